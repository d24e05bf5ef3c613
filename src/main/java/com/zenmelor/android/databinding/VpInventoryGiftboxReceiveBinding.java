/*
 * Gives typed access to the views of the vp_inventory_giftbox_receive layout: thirteen child views
 * plus the ConstraintLayout root. Each inflate overload builds the tree and calls bind. bind looks
 * up every child by ID in a fixed order and builds the binding through the private constructor. A
 * layout missing any of the thirteen views fails with an exception instead of producing a partial
 * binding. Callers then reach the views through the public final fields and getRoot.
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

public final class VpInventoryGiftboxReceiveBinding implements ViewBinding {
  /**
   * Kept only for getRoot; no child view is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClAfter;

  @NonNull
  public final ConstraintLayout ClBefore;

  @NonNull
  public final RecyclerView RvGiftboxReceive;

  @NonNull
  public final SwipeRefreshLayout SwGiftboxReceive;

  @NonNull
  public final TextView TxtCancel;

  @NonNull
  public final TextView TxtLocker;

  @NonNull
  public final TextView TxtPresentCode;

  @NonNull
  public final TextView TxtPresentReceive;

  @NonNull
  public final TextView TxtReceiveManual;

  @NonNull
  public final TextView TxtTotal;

  @NonNull
  public final TextView TxtValue;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final ImageView imgSort;

  /**
   * The constructor is private, so every instance comes from bind, and each argument has already
   * been checked for null there.
   */
  private VpInventoryGiftboxReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClAfter, @NonNull ConstraintLayout ClBefore,
      @NonNull RecyclerView RvGiftboxReceive, @NonNull SwipeRefreshLayout SwGiftboxReceive,
      @NonNull TextView TxtCancel, @NonNull TextView TxtLocker, @NonNull TextView TxtPresentCode,
      @NonNull TextView TxtPresentReceive, @NonNull TextView TxtReceiveManual,
      @NonNull TextView TxtTotal, @NonNull TextView TxtValue,
      @NonNull ConstraintLayout constraintlayout1, @NonNull ImageView imgSort) {
    this.rootView = rootView;
    this.ClAfter = ClAfter;
    this.ClBefore = ClBefore;
    this.RvGiftboxReceive = RvGiftboxReceive;
    this.SwGiftboxReceive = SwGiftboxReceive;
    this.TxtCancel = TxtCancel;
    this.TxtLocker = TxtLocker;
    this.TxtPresentCode = TxtPresentCode;
    this.TxtPresentReceive = TxtPresentReceive;
    this.TxtReceiveManual = TxtReceiveManual;
    this.TxtTotal = TxtTotal;
    this.TxtValue = TxtValue;
    this.constraintlayout1 = constraintlayout1;
    this.imgSort = imgSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpInventoryGiftboxReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not placed in any container and gets
    // no parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpInventoryGiftboxReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // layout's own root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.vp_inventory_giftbox_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpInventoryGiftboxReceiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit. A null result breaks out with id set
    // to the ID that was just searched, and the code after the block turns that ID into a readable
    // name.
    missingId: {
      // Lookups run in this order and stop at the first gap. For example, if ClAfter and ClBefore
      // are found but RvGiftboxReceive is not, the later IDs are never searched and the exception
      // names RvGiftboxReceive.
      id = R.id.ClAfter;
      // The lookup searches beneath rootView only, so the root itself can never satisfy one of
      // these IDs.
      ConstraintLayout ClAfter = ViewBindings.findChildViewById(rootView, id);
      if (ClAfter == null) {
        break missingId;
      }

      id = R.id.ClBefore;
      ConstraintLayout ClBefore = ViewBindings.findChildViewById(rootView, id);
      if (ClBefore == null) {
        break missingId;
      }

      id = R.id.RvGiftboxReceive;
      RecyclerView RvGiftboxReceive = ViewBindings.findChildViewById(rootView, id);
      if (RvGiftboxReceive == null) {
        break missingId;
      }

      id = R.id.SwGiftboxReceive;
      SwipeRefreshLayout SwGiftboxReceive = ViewBindings.findChildViewById(rootView, id);
      if (SwGiftboxReceive == null) {
        break missingId;
      }

      id = R.id.TxtCancel;
      TextView TxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (TxtCancel == null) {
        break missingId;
      }

      id = R.id.TxtLocker;
      TextView TxtLocker = ViewBindings.findChildViewById(rootView, id);
      if (TxtLocker == null) {
        break missingId;
      }

      id = R.id.TxtPresentCode;
      TextView TxtPresentCode = ViewBindings.findChildViewById(rootView, id);
      if (TxtPresentCode == null) {
        break missingId;
      }

      id = R.id.TxtPresentReceive;
      TextView TxtPresentReceive = ViewBindings.findChildViewById(rootView, id);
      if (TxtPresentReceive == null) {
        break missingId;
      }

      id = R.id.TxtReceiveManual;
      TextView TxtReceiveManual = ViewBindings.findChildViewById(rootView, id);
      if (TxtReceiveManual == null) {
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

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A different root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new VpInventoryGiftboxReceiveBinding((ConstraintLayout) rootView, ClAfter, ClBefore,
          RvGiftboxReceive, SwGiftboxReceive, TxtCancel, TxtLocker, TxtPresentCode,
          TxtPresentReceive, TxtReceiveManual, TxtTotal, TxtValue, constraintlayout1, imgSort);
    }
    // getResourceName turns the integer ID back into its package:type/entry form, so the message
    // reads as a layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
