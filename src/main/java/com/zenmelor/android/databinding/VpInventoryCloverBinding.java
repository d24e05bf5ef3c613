/*
 * Binds the vp_inventory_clover layout, the largest of these bindings. It exposes its
 * ConstraintLayout root and eleven descendant views: a RecyclerView inside a SwipeRefreshLayout,
 * five TextViews, an ImageView, an inner ConstraintLayout and two Guidelines. Both inflate
 * overloads create the tree and call bind. bind looks up each id in a fixed order and stops at the
 * first missing one, throwing with its resource name. A returned binding therefore has all eleven
 * fields non-null, and the class holds no state beyond them.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class VpInventoryCloverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvProduct;

  @NonNull
  public final SwipeRefreshLayout SwProduct;

  /**
   * Filled from the view with id BtnSelect, not an id spelled like this field, so a failed lookup
   * names BtnSelect.
   */
  @NonNull
  public final TextView TxtSelect;

  /**
   * An inner container, separate from rootView; bind finds it by its own id, constraintlayout_2.
   */
  @NonNull
  public final ConstraintLayout constraintlayout2;

  /**
   * The two Guidelines are required as strictly as the visible views; bind throws if either is
   * absent.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtCloverValue;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtRefund;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private; only bind constructs this, after each argument has passed its null check.
   */
  private VpInventoryCloverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvProduct, @NonNull SwipeRefreshLayout SwProduct,
      @NonNull TextView TxtSelect, @NonNull ConstraintLayout constraintlayout2,
      @NonNull Guideline endLine, @NonNull ImageView imgFilter, @NonNull Guideline startLine,
      @NonNull TextView txtCloverValue, @NonNull TextView txtNo, @NonNull TextView txtRefund,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.RvProduct = RvProduct;
    this.SwProduct = SwProduct;
    this.TxtSelect = TxtSelect;
    this.constraintlayout2 = constraintlayout2;
    this.endLine = endLine;
    this.imgFilter = imgFilter;
    this.startLine = startLine;
    this.txtCloverValue = txtCloverValue;
    this.txtNo = txtNo;
    this.txtRefund = txtRefund;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpInventoryCloverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot in a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpInventoryCloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned tree's root is this layout's root and never
    // parent.
    View root = inflater.inflate(R.layout.vp_inventory_clover, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpInventoryCloverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Eleven lookups run in this order. If txtRefund is the only missing view, the first nine
      // lookups succeed and the tenth breaks with id set to txtRefund.
      id = R.id.Rv_Product;
      RecyclerView RvProduct = ViewBindings.findChildViewById(rootView, id);
      if (RvProduct == null) {
        break missingId;
      }

      id = R.id.Sw_Product;
      SwipeRefreshLayout SwProduct = ViewBindings.findChildViewById(rootView, id);
      if (SwProduct == null) {
        break missingId;
      }

      // id BtnSelect is looked up as a TextView; a view with this id of another type fails when
      // assigned here with ClassCastException, not with the missing-view error.
      id = R.id.BtnSelect;
      TextView TxtSelect = ViewBindings.findChildViewById(rootView, id);
      if (TxtSelect == null) {
        break missingId;
      }

      id = R.id.constraintlayout_2;
      ConstraintLayout constraintlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout2 == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtCloverValue;
      TextView txtCloverValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCloverValue == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtRefund;
      TextView txtRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtRefund == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when all eleven views are found; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new VpInventoryCloverBinding((ConstraintLayout) rootView, RvProduct, SwProduct,
          TxtSelect, constraintlayout2, endLine, imgFilter, startLine, txtCloverValue, txtNo,
          txtRefund, txtTotal);
    }
    // id holds the last value set before the break, which is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
