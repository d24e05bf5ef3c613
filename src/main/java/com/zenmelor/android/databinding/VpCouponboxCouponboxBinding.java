/*
 * Binds the vp_couponbox_couponbox layout, exposing its ConstraintLayout root and seven descendant
 * views as final fields: a list, its refresh wrapper, two text views, an inner ConstraintLayout
 * and two Guidelines. The two inflate overloads create the tree, optionally attach it to a parent,
 * and pass it to bind. bind resolves each view in a fixed order and stops at the first one it
 * cannot find. It then throws with that view's resource name, so a binding either has every field
 * set or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class VpCouponboxCouponboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvCouponBox;

  @NonNull
  public final SwipeRefreshLayout SwCouponBox;

  @NonNull
  public final TextView TxtDatacntCouponBox;

  @NonNull
  public final TextView borderTxt1;

  /**
   * An inner container, separate from rootView; bind finds it by its own id, constraintlayout_1.
   */
  @NonNull
  public final ConstraintLayout constraintlayout1;

  /**
   * endLine and startLine are required like the visible views, so a layout without these
   * Guidelines cannot be bound.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline startLine;

  /**
   * Private; the only path to an instance is bind, which passes views it has already checked for
   * null.
   */
  private VpCouponboxCouponboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvCouponBox, @NonNull SwipeRefreshLayout SwCouponBox,
      @NonNull TextView TxtDatacntCouponBox, @NonNull TextView borderTxt1,
      @NonNull ConstraintLayout constraintlayout1, @NonNull Guideline endLine,
      @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.RvCouponBox = RvCouponBox;
    this.SwCouponBox = SwCouponBox;
    this.TxtDatacntCouponBox = TxtDatacntCouponBox;
    this.borderTxt1 = borderTxt1;
    this.constraintlayout1 = constraintlayout1;
    this.endLine = endLine;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpCouponboxCouponboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params stay unset until the caller adds the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpCouponboxCouponboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params built by parent
    // while keeping it detached.
    View root = inflater.inflate(R.layout.vp_couponbox_couponbox, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent; with attachToParent true and parent null,
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpCouponboxCouponboxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Seven lookups run in this order. If Sw_CouponBox and start_line are both missing, the
      // break at Sw_CouponBox means only that id is reported.
      id = R.id.Rv_CouponBox;
      RecyclerView RvCouponBox = ViewBindings.findChildViewById(rootView, id);
      if (RvCouponBox == null) {
        break missingId;
      }

      id = R.id.Sw_CouponBox;
      SwipeRefreshLayout SwCouponBox = ViewBindings.findChildViewById(rootView, id);
      if (SwCouponBox == null) {
        break missingId;
      }

      id = R.id.Txt_Datacnt_CouponBox;
      TextView TxtDatacntCouponBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacntCouponBox == null) {
        break missingId;
      }

      // borderTxt_1, constraintlayout_1, end_line and start_line are app-wide R ids that bind in
      // vp_couponbox_obtainable also looks up, so each of those layouts must define them with
      // these ids.
      id = R.id.borderTxt_1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.constraintlayout_1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other root type throws
      // ClassCastException here even though every child was found.
      return new VpCouponboxCouponboxBinding((ConstraintLayout) rootView, RvCouponBox, SwCouponBox,
          TxtDatacntCouponBox, borderTxt1, constraintlayout1, endLine, startLine);
    }
    // Reached only through a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
