/*
 * Binds the activity_service_center layout's five text views and included toolbar to final fields
 * using the same inflate-then-bind path: inflate builds the view tree from the layout and passes
 * its root to bind, which resolves each required child by id and throws with the resource name of
 * the first one it cannot find.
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

import com.zenmelor.android.R;

public final class ActivityServiceCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtEvent;

  @NonNull
  public final TextView TxtFAQ;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final TextView borderTxt2;

  @NonNull
  public final TextView borderTxt3;

  @NonNull
  public final ToolbarBinding include1;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private ActivityServiceCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtEvent, @NonNull TextView TxtFAQ, @NonNull TextView borderTxt1,
      @NonNull TextView borderTxt2, @NonNull TextView borderTxt3,
      @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.TxtEvent = TxtEvent;
    this.TxtFAQ = TxtFAQ;
    this.borderTxt1 = borderTxt1;
    this.borderTxt2 = borderTxt2;
    this.borderTxt3 = borderTxt3;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the return value as the layout root
    // that bind searches.
    View root = inflater.inflate(R.layout.activity_service_center, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // id is set before each search, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.TxtEvent;
      TextView TxtEvent = ViewBindings.findChildViewById(rootView, id);
      if (TxtEvent == null) {
        break missingId;
      }

      id = R.id.TxtFAQ;
      TextView TxtFAQ = ViewBindings.findChildViewById(rootView, id);
      if (TxtFAQ == null) {
        break missingId;
      }

      // These ids use underscores (border_txt1) while the fields use camelCase (borderTxt1); the
      // R.id name is what must match the layout.
      id = R.id.border_txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.border_txt2;
      TextView borderTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt2 == null) {
        break missingId;
      }

      id = R.id.border_txt3;
      TextView borderTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt3 == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The include's root is wrapped rather than stored, so include1 exposes the toolbar's views
      // through its own binding.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityServiceCenterBinding((ConstraintLayout) rootView, TxtEvent, TxtFAQ,
          borderTxt1, borderTxt2, borderTxt3, binding_include1);
    }
    // Reached only through a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
