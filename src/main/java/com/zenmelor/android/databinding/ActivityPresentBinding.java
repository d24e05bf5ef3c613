/*
 * Gives typed access to the views of the activity_present layout, including a TabLayout, a
 * ViewPager2 and an included toolbar wrapped in its own ToolbarBinding. Both inflate overloads
 * route through bind, which checks six ids in turn and throws on the first one absent. An instance
 * therefore exists only when all six views were found.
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

public final class ActivityPresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout TlStatus;

  @NonNull
  public final TextView TxtVerify;

  @NonNull
  public final ViewPager2 VpStatus;

  @NonNull
  public final ConstraintLayout certLayout;

  /**
   * Holds a ToolbarBinding, not a View, and the included toolbar's own views are reached through
   * that object.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final TextView textview2;

  private ActivityPresentBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout TlStatus,
      @NonNull TextView TxtVerify, @NonNull ViewPager2 VpStatus,
      @NonNull ConstraintLayout certLayout, @NonNull ToolbarBinding include1,
      @NonNull TextView textview2) {
    this.rootView = rootView;
    this.TlStatus = TlStatus;
    this.TxtVerify = TxtVerify;
    this.VpStatus = VpStatus;
    this.certLayout = certLayout;
    this.include1 = include1;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens separately below, so root
    // stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id and the block is left for the error below.
    int id;
    missingId: {
      // Resource ids differ from the field names here: Tl_Status feeds the field TlStatus and
      // cert_layout feeds certLayout, so search the layout by the R.id name.
      id = R.id.Tl_Status;
      TabLayout TlStatus = ViewBindings.findChildViewById(rootView, id);
      if (TlStatus == null) {
        break missingId;
      }

      id = R.id.Txt_Verify;
      TextView TxtVerify = ViewBindings.findChildViewById(rootView, id);
      if (TxtVerify == null) {
        break missingId;
      }

      id = R.id.Vp_Status;
      ViewPager2 VpStatus = ViewBindings.findChildViewById(rootView, id);
      if (VpStatus == null) {
        break missingId;
      }

      id = R.id.cert_layout;
      ConstraintLayout certLayout = ViewBindings.findChildViewById(rootView, id);
      if (certLayout == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Built only after the null check, since ToolbarBinding.bind is handed the include view that
      // was found.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. It runs only after all six
      // lookups succeeded.
      return new ActivityPresentBinding((ConstraintLayout) rootView, TlStatus, TxtVerify, VpStatus,
          certLayout, binding_include1, textview2);
    }
    // Names the first missing id. When Tl_Status and Txt_Verify exist but the pager is absent, the
    // message ends in the Vp_Status entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
