/*
 * Wraps one inflated rv_inventory_pd_more_header tree, rooted in a ConstraintLayout, as an object
 * holding its 8 required children: four TextView fields and four Guideline fields. The inflate
 * methods inflate the layout and pass the root to bind, which looks up each id in order and builds
 * the binding only when all are present. The first absent id becomes a NullPointerException with
 * that id's resource name, so an instance never has a null field.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class RvInventoryPdMoreHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field numbering starts at borderTxt2 because the fields match the layout's ids exactly; the
   * binding has no borderTxt1.
   */
  @NonNull
  public final TextView borderTxt2;

  @NonNull
  public final TextView borderTxt3;

  @NonNull
  public final TextView borderTxt4;

  @NonNull
  public final TextView borderTxt5;

  /**
   * The four guidelines are required like the text views, so bind throws if any is removed from
   * the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Parameter order must match the argument order in bind; same-typed neighbours would swap
   * silently.
   */
  private RvInventoryPdMoreHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView borderTxt2, @NonNull TextView borderTxt3, @NonNull TextView borderTxt4,
      @NonNull TextView borderTxt5, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.borderTxt2 = borderTxt2;
    this.borderTxt3 = borderTxt3;
    this.borderTxt4 = borderTxt4;
    this.borderTxt5 = borderTxt5;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvInventoryPdMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvInventoryPdMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root, not the parent, as the value handed to bind;
    // attaching happens afterwards, and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_inventory_pd_more_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvInventoryPdMoreHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.borderTxt2;
      TextView borderTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt2 == null) {
        break missingId;
      }

      id = R.id.borderTxt3;
      TextView borderTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt3 == null) {
        break missingId;
      }

      id = R.id.borderTxt4;
      TextView borderTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt4 == null) {
        break missingId;
      }

      id = R.id.borderTxt5;
      TextView borderTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt5 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // Reached only after all 8 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RvInventoryPdMoreHeaderBinding((ConstraintLayout) rootView, borderTxt2, borderTxt3,
          borderTxt4, borderTxt5, guideline1, guideline2, guideline3, guideline4);
    }
    // For example, a layout lacking the first border text reports
    // "com.zenmelor.android:id/borderTxt2".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception: callers of bind or inflate crash here unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
