/*
 * Gives typed access to the views of the vp_inventory_product layout: ten child views under a
 * ConstraintLayout root. Both inflate overloads inflate that layout and call bind. bind resolves
 * the children one by one in declaration order and then passes them all to the private
 * constructor. If any child is absent, bind throws instead of returning, so every public field of
 * a returned binding refers to a view in this tree.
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

public final class VpInventoryProductBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the root that bind was given, not a view looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvProduct;

  @NonNull
  public final SwipeRefreshLayout SwProduct;

  @NonNull
  public final TextView TxtTotal;

  @NonNull
  public final TextView TxtValue;

  @NonNull
  public final TextView borderTxt1;

  /**
   * Guideline is a ConstraintLayout positioning helper that is not drawn. This binding still
   * requires it, so deleting guideline1 or guideline2 from the layout makes bind throw even if
   * nothing else references them.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TextView txtNo;

  /**
   * The constructor is private and only stores references. All checking happens in bind before it
   * is called.
   */
  private VpInventoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvProduct, @NonNull SwipeRefreshLayout SwProduct,
      @NonNull TextView TxtTotal, @NonNull TextView TxtValue, @NonNull TextView borderTxt1,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView imgFilter,
      @NonNull ImageView imgSort, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.RvProduct = RvProduct;
    this.SwProduct = SwProduct;
    this.TxtTotal = TxtTotal;
    this.TxtValue = TxtValue;
    this.borderTxt1 = borderTxt1;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgFilter = imgFilter;
    this.imgSort = imgSort;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpInventoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container. The
    // caller must attach the returned root and supply suitable parameters itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpInventoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout parameters only. Attachment happens by hand just
    // below, so bind always gets the layout's own root rather than parent. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.vp_inventory_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpInventoryProductBinding bind(@NonNull View rootView) {
    int id;
    // This block runs ten lookups with one shared failure exit. A null result breaks out with id
    // unchanged, so the exception names that view.
    missingId: {
      // Order matters for the error only. If both RvProduct and txtNo are missing, the report
      // names RvProduct, because the search stops at the first gap.
      id = R.id.RvProduct;
      RecyclerView RvProduct = ViewBindings.findChildViewById(rootView, id);
      if (RvProduct == null) {
        break missingId;
      }

      id = R.id.SwProduct;
      SwipeRefreshLayout SwProduct = ViewBindings.findChildViewById(rootView, id);
      if (SwProduct == null) {
        break missingId;
      }

      id = R.id.TxtTotal;
      TextView TxtTotal = ViewBindings.findChildViewById(rootView, id);
      if (TxtTotal == null) {
        break missingId;
      }

      id = R.id.TxtValue;
      TextView TxtValue = ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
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

      // imgFilter and imgSort are separate required ImageViews. Both must exist in the layout for
      // bind to succeed.
      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A non-ConstraintLayout root therefore
      // surfaces as ClassCastException here, not as a missing-view error.
      return new VpInventoryProductBinding((ConstraintLayout) rootView, RvProduct, SwProduct,
          TxtTotal, TxtValue, borderTxt1, guideline1, guideline2, imgFilter, imgSort, txtNo);
    }
    // Converts the integer ID into its package:type/entry name for the message. For example, a
    // missing txtNo is reported by its id/txtNo entry instead of by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
