/*
 * Gives typed access to the three text views of the holder_box_list_purchase_main layout and to
 * its ConstraintLayout root. Either inflate creates the tree and passes it to bind. bind finds
 * box_price, purchase_btn and title in that order and builds the binding only if all three exist;
 * otherwise it throws a NullPointerException naming the first one absent.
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

public final class HolderBoxListPurchaseMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boxPrice;

  @NonNull
  public final TextView purchaseBtn;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after all three lookups have returned a view.
   */
  private HolderBoxListPurchaseMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boxPrice, @NonNull TextView purchaseBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.boxPrice = boxPrice;
    this.purchaseBtn = purchaseBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBoxListPurchaseMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBoxListPurchaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_box_list_purchase_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBoxListPurchaseMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.box_price;
      TextView boxPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxPrice == null) {
        break missingId;
      }

      id = R.id.purchase_btn;
      TextView purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new HolderBoxListPurchaseMainBinding((ConstraintLayout) rootView, boxPrice,
          purchaseBtn, title);
    }
    // id is the value of the failed lookup. For example, if box_price and purchase_btn are found
    // but title is not, the message reports title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
