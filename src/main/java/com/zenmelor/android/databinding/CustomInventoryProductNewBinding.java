/*
 * Gives typed access to the custom_inventory_product_new layout. It has a ConstraintLayout root
 * and sixteen required children, including a locking image and text pair and a LinearLayout named
 * layPdname. Control flows from either inflate overload into bind. bind finds each child by id in
 * a fixed order and builds the binding only when every one is present; otherwise it throws with
 * the name of the first absent id. The views hold no state of their own besides the references.
 * The caller owns the root returned by getRoot and decides where it goes in the view hierarchy.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomInventoryProductNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProduct;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView TxtDateBox;

  @NonNull
  public final TextView TxtPdname;

  @NonNull
  public final TextView TxtPriceBox;

  @NonNull
  public final TextView TxtTradeLimit;

  @NonNull
  public final TextView border;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout layPdname;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtExpireCnt;

  @NonNull
  public final TextView txtGift;

  @NonNull
  public final TextView txtLock;

  @NonNull
  public final TextView txtRemain;

  /**
   * Reachable only from bind, which passes every argument only after its null check has passed.
   */
  private CustomInventoryProductNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProduct, @NonNull TextView TxtDatacnt, @NonNull TextView TxtDateBox,
      @NonNull TextView TxtPdname, @NonNull TextView TxtPriceBox,
      @NonNull TextView TxtTradeLimit, @NonNull TextView border, @NonNull CardView cardview0,
      @NonNull ImageView imgLock, @NonNull LinearLayout layPdname,
      @NonNull LinearLayout linearlayout1, @NonNull TextView txtDelivery,
      @NonNull TextView txtExpireCnt, @NonNull TextView txtGift, @NonNull TextView txtLock,
      @NonNull TextView txtRemain) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtDateBox = TxtDateBox;
    this.TxtPdname = TxtPdname;
    this.TxtPriceBox = TxtPriceBox;
    this.TxtTradeLimit = TxtTradeLimit;
    this.border = border;
    this.cardview0 = cardview0;
    this.imgLock = imgLock;
    this.layPdname = layPdname;
    this.linearlayout1 = linearlayout1;
    this.txtDelivery = txtDelivery;
    this.txtExpireCnt = txtExpireCnt;
    this.txtGift = txtGift;
    this.txtLock = txtLock;
    this.txtRemain = txtRemain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInventoryProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view. Without a parent the root's own layout attributes
    // are not turned into layout params, so they must be set when the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInventoryProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attachment lets the root get parent-appropriate layout
    // params. inflate then still returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.custom_inventory_product_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInventoryProductNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      // Each step first stores the id and only then looks it up, so after any break the id
      // variable names exactly the view that was missing.
      id = R.id.ImgProduct;
      ImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.TxtDatacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
        break missingId;
      }

      id = R.id.TxtDateBox;
      TextView TxtDateBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateBox == null) {
        break missingId;
      }

      id = R.id.TxtPdname;
      TextView TxtPdname = ViewBindings.findChildViewById(rootView, id);
      if (TxtPdname == null) {
        break missingId;
      }

      id = R.id.TxtPriceBox;
      TextView TxtPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtPriceBox == null) {
        break missingId;
      }

      id = R.id.TxtTradeLimit;
      TextView TxtTradeLimit = ViewBindings.findChildViewById(rootView, id);
      if (TxtTradeLimit == null) {
        break missingId;
      }

      id = R.id.border;
      TextView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cardview0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.imgLock;
      // Declared as ImageView. A view with this id of another class throws ClassCastException at
      // this assignment instead of taking the missing-view path.
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.layPdname;
      LinearLayout layPdname = ViewBindings.findChildViewById(rootView, id);
      if (layPdname == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.txtDelivery;
      TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txtExpireCnt;
      TextView txtExpireCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireCnt == null) {
        break missingId;
      }

      id = R.id.txtGift;
      TextView txtGift = ViewBindings.findChildViewById(rootView, id);
      if (txtGift == null) {
        break missingId;
      }

      id = R.id.txtLock;
      TextView txtLock = ViewBindings.findChildViewById(rootView, id);
      if (txtLock == null) {
        break missingId;
      }

      // txtRemain is the last check. A layout missing only this view still fails the whole bind,
      // because no partial binding is ever returned.
      id = R.id.txtRemain;
      TextView txtRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain == null) {
        break missingId;
      }

      // The cast of rootView happens only after all sixteen lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException, not as a missing id.
      return new CustomInventoryProductNewBinding((ConstraintLayout) rootView, ImgProduct,
          TxtDatacnt, TxtDateBox, TxtPdname, TxtPriceBox, TxtTradeLimit, border, cardview0, imgLock,
          layPdname, linearlayout1, txtDelivery, txtExpireCnt, txtGift, txtLock, txtRemain);
    }
    // Resolves the int id left by the break into its resource name. If the id is unknown to these
    // resources, getResourceName throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
