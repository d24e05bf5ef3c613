/*
 * Binds the expiring-product dialog layout to seventeen typed child references: two ImageViews, a
 * RecyclerView, nine TextViews, a CardView, one ConstraintLayout, two LinearLayouts and a plain
 * View. Callers get an instance from either inflate overload, both of which delegate to bind, or
 * by calling bind on a view they already hold. bind looks up each child by id in a fixed order and
 * constructs the binding only after all seventeen are found, throwing otherwise with the first
 * missing id's resource name. The root is kept privately and reached through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogExpireProductBinding implements ViewBinding {
  /**
   * No public field refers to this root; getRoot() is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProduct;

  @NonNull
  public final RecyclerView RvProduct;

  @NonNull
  public final TextView TxtApply;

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
  public final ImageView imgEvent;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final LinearLayout layPdname;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final TextView txtExpireCnt;

  @NonNull
  public final TextView txtRemain;

  /**
   * Typed only as View, so callers needing a specific subclass must cast it themselves.
   */
  @NonNull
  public final View viewOne;

  private DialogExpireProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProduct, @NonNull RecyclerView RvProduct, @NonNull TextView TxtApply,
      @NonNull TextView TxtDatacnt, @NonNull TextView TxtDateBox, @NonNull TextView TxtPdname,
      @NonNull TextView TxtPriceBox, @NonNull TextView TxtTradeLimit, @NonNull TextView border,
      @NonNull CardView cardview0, @NonNull ImageView imgEvent, @NonNull ConstraintLayout layBottom,
      @NonNull LinearLayout layPdname, @NonNull LinearLayout linearlayout1,
      @NonNull TextView txtExpireCnt, @NonNull TextView txtRemain, @NonNull View viewOne) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.RvProduct = RvProduct;
    this.TxtApply = TxtApply;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtDateBox = TxtDateBox;
    this.TxtPdname = TxtPdname;
    this.TxtPriceBox = TxtPriceBox;
    this.TxtTradeLimit = TxtTradeLimit;
    this.border = border;
    this.cardview0 = cardview0;
    this.imgEvent = imgEvent;
    this.layBottom = layBottom;
    this.layPdname = layPdname;
    this.linearlayout1 = linearlayout1;
    this.txtExpireCnt = txtExpireCnt;
    this.txtRemain = txtRemain;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpireProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy: no parent supplies layout params and the root is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpireProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the root itself; attaching, if asked
    // for, is done by hand below, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_expire_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpireProductBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the listed order, and id is updated before each one, so a break leaves id
      // naming the first view absent from the hierarchy; with ImgProduct present and RvProduct
      // missing, the message names RvProduct even if later views are also missing.
      id = R.id.ImgProduct;
      ImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.RvProduct;
      RecyclerView RvProduct = ViewBindings.findChildViewById(rootView, id);
      if (RvProduct == null) {
        break missingId;
      }

      id = R.id.TxtApply;
      TextView TxtApply = ViewBindings.findChildViewById(rootView, id);
      if (TxtApply == null) {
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

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      // Field names and resource ids may differ: this view is found under lay_bottom but stored as
      // layBottom, and the same holds for lay_pdname and view_one.
      id = R.id.lay_bottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_pdname;
      LinearLayout layPdname = ViewBindings.findChildViewById(rootView, id);
      if (layPdname == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.txtExpireCnt;
      TextView txtExpireCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireCnt == null) {
        break missingId;
      }

      id = R.id.txtRemain;
      TextView txtRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain == null) {
        break missingId;
      }

      id = R.id.view_one;
      // Any view type is accepted for this id, so this lookup fails only when nothing with
      // view_one exists.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new DialogExpireProductBinding((ConstraintLayout) rootView, ImgProduct, RvProduct,
          TxtApply, TxtDatacnt, TxtDateBox, TxtPdname, TxtPriceBox, TxtTradeLimit, border,
          cardview0, imgEvent, layBottom, layPdname, linearlayout1, txtExpireCnt, txtRemain,
          viewOne);
    }
    // The integer id is turned into its full resource name so the exception identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
