/*
 * Binds the vp_couponbox_obtainable layout: a ConstraintLayout root with a RecyclerView, a
 * SwipeRefreshLayout, three TextViews, an inner ConstraintLayout and two Guidelines, each held in
 * a final field. Callers use one of the inflate overloads or call bind directly on a tree they
 * already have. bind searches the root's children for eight ids in order and throws on the first
 * one missing, so a binding either has every field set or is never made. Four of its ids are the
 * same R ids that bind in VpCouponboxCouponboxBinding looks up.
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

public final class VpCouponboxObtainableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvObtainable;

  @NonNull
  public final SwipeRefreshLayout SwObtainable;

  @NonNull
  public final TextView TxtDatacntObtainable;

  /**
   * Filled from the view with id TXT_register, so a failed lookup reports that name and not this
   * field's spelling.
   */
  @NonNull
  public final TextView TxtRegister;

  @NonNull
  public final TextView borderTxt1;

  /**
   * An inner container, separate from rootView; bind finds it by its own id, constraintlayout_1.
   */
  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline startLine;

  /**
   * Private; instances come only from bind, after each argument has passed its null check.
   */
  private VpCouponboxObtainableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvObtainable, @NonNull SwipeRefreshLayout SwObtainable,
      @NonNull TextView TxtDatacntObtainable, @NonNull TextView TxtRegister,
      @NonNull TextView borderTxt1, @NonNull ConstraintLayout constraintlayout1,
      @NonNull Guideline endLine, @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.RvObtainable = RvObtainable;
    this.SwObtainable = SwObtainable;
    this.TxtDatacntObtainable = TxtDatacntObtainable;
    this.TxtRegister = TxtRegister;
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
  public static VpCouponboxObtainableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpCouponboxObtainableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root and not parent; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.vp_couponbox_obtainable, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpCouponboxObtainableBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Eight lookups run in this order. A tree missing only end_line gets through the first six
      // checks and is reported as end_line.
      id = R.id.Rv_Obtainable;
      RecyclerView RvObtainable = ViewBindings.findChildViewById(rootView, id);
      if (RvObtainable == null) {
        break missingId;
      }

      id = R.id.Sw_Obtainable;
      SwipeRefreshLayout SwObtainable = ViewBindings.findChildViewById(rootView, id);
      if (SwObtainable == null) {
        break missingId;
      }

      id = R.id.Txt_Datacnt_Obtainable;
      TextView TxtDatacntObtainable = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacntObtainable == null) {
        break missingId;
      }

      // The id spelling differs from the field name; id is set first, so a failure here reports
      // TXT_register.
      id = R.id.TXT_register;
      TextView TxtRegister = ViewBindings.findChildViewById(rootView, id);
      if (TxtRegister == null) {
        break missingId;
      }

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

      // Every lookup succeeded when this runs; the cast still throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new VpCouponboxObtainableBinding((ConstraintLayout) rootView, RvObtainable,
          SwObtainable, TxtDatacntObtainable, TxtRegister, borderTxt1, constraintlayout1, endLine,
          startLine);
    }
    // id holds the last value set, which is the id whose lookup returned null, because each break
    // leaves the block right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
