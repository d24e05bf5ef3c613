/*
 * Binds the vp_inventory_box layout: a ConstraintLayout root, a RecyclerView inside a
 * SwipeRefreshLayout, four TextViews and an ImageView, each exposed as a final field. Both inflate
 * overloads end in bind, which searches the tree for seven ids in a fixed order. bind either
 * returns a fully filled binding or throws naming the first id it could not find. Callers then use
 * the fields and getRoot; the class keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class VpInventoryBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvBox;

  @NonNull
  public final SwipeRefreshLayout SwBox;

  @NonNull
  public final TextView TxtTotal;

  @NonNull
  public final TextView TxtValue;

  @NonNull
  public final TextView boxPurchase;

  /**
   * Required like the others: a layout without img_sort fails in bind even if every TextView is
   * present.
   */
  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TextView txtNo;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private VpInventoryBoxBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RvBox,
      @NonNull SwipeRefreshLayout SwBox, @NonNull TextView TxtTotal, @NonNull TextView TxtValue,
      @NonNull TextView boxPurchase, @NonNull ImageView imgSort, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.RvBox = RvBox;
    this.SwBox = SwBox;
    this.TxtTotal = TxtTotal;
    this.TxtValue = TxtValue;
    this.boxPurchase = boxPurchase;
    this.imgSort = imgSort;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static VpInventoryBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller adds getRoot to a container itself and layout params are not
    // preset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpInventoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's own root; a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.vp_inventory_box, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpInventoryBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Seven lookups run in this order. If both Txt_Value and txt_no are missing, the break at
      // Txt_Value leaves id at Txt_Value, so only that id is reported.
      id = R.id.Rv_Box;
      RecyclerView RvBox = ViewBindings.findChildViewById(rootView, id);
      if (RvBox == null) {
        break missingId;
      }

      id = R.id.Sw_Box;
      SwipeRefreshLayout SwBox = ViewBindings.findChildViewById(rootView, id);
      if (SwBox == null) {
        break missingId;
      }

      id = R.id.Txt_Total;
      TextView TxtTotal = ViewBindings.findChildViewById(rootView, id);
      if (TxtTotal == null) {
        break missingId;
      }

      id = R.id.Txt_Value;
      TextView TxtValue = ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
        break missingId;
      }

      // Although found as a TextView field, box_purchase is only required to exist here; bind does
      // nothing else with it.
      id = R.id.box_purchase;
      TextView boxPurchase = ViewBindings.findChildViewById(rootView, id);
      if (boxPurchase == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      // Every view is present at this point; the root cast throws ClassCastException for any root
      // that is not a ConstraintLayout.
      return new VpInventoryBoxBinding((ConstraintLayout) rootView, RvBox, SwBox, TxtTotal,
          TxtValue, boxPurchase, imgSort, txtNo);
    }
    // id still holds the lookup that returned null, because each break comes straight after its
    // own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
