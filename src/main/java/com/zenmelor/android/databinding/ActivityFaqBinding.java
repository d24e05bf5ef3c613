/*
 * Binds the FAQ screen layout: a TabLayout, a text view, a ViewPager2 and an included toolbar. The
 * inflate overloads produce the layout root and pass it to bind. bind looks up each id and
 * constructs the binding only when all four views are present; the first absent id ends the search
 * with a NullPointerException naming it.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout TlStatus;

  @NonNull
  public final TextView TxtQna;

  @NonNull
  public final ViewPager2 VpStatus;

  @NonNull
  public final ToolbarBinding include1;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout TlStatus,
      @NonNull TextView TxtQna, @NonNull ViewPager2 VpStatus, @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.TlStatus = TlStatus;
    this.TxtQna = TxtQna;
    this.VpStatus = VpStatus;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out here with id still set to that view's id, so later ids
    // are not checked.
    missingId: {
      id = R.id.TlStatus;
      TabLayout TlStatus = ViewBindings.findChildViewById(rootView, id);
      if (TlStatus == null) {
        break missingId;
      }

      id = R.id.TxtQna;
      TextView TxtQna = ViewBindings.findChildViewById(rootView, id);
      if (TxtQna == null) {
        break missingId;
      }

      id = R.id.VpStatus;
      ViewPager2 VpStatus = ViewBindings.findChildViewById(rootView, id);
      if (VpStatus == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFaqBinding((ConstraintLayout) rootView, TlStatus, TxtQna, VpStatus,
          binding_include1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
