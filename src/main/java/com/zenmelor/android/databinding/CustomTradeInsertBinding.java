/*
 * Binds the custom_trade_insert layout to sixteen typed fields so callers reach its child views
 * without repeated lookups. Either inflate overload builds the tree and hands its root to bind.
 * bind searches for each child id in field order and throws on the first one not found; only when
 * all are found does it call the private constructor. All fields are final and point into the one
 * tree that getRoot returns, so a binding never changes after bind returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

public final class CustomTradeInsertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CvAddPd;

  @NonNull
  public final ImageView ImgChoice;

  @NonNull
  public final ImageView ImgEvent;

  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtDateRemain;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPrice;

  @NonNull
  public final TextView TxtTradeLimit;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final LinearLayout layPdname;

  @NonNull
  public final CardView marginCardview;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final View viewTop;

  /**
   * Called only from bind after every lookup has returned non-null, so no field of a constructed
   * binding holds null.
   */
  private CustomTradeInsertBinding(@NonNull ConstraintLayout rootView, @NonNull CardView CvAddPd,
      @NonNull ImageView ImgChoice, @NonNull ImageView ImgEvent, @NonNull SquareImageView ImgProduct,
      @NonNull TextView TxtCodeBefore, @NonNull TextView TxtDateRemain, @NonNull TextView TxtGauge,
      @NonNull TextView TxtName, @NonNull TextView TxtPrice, @NonNull TextView TxtTradeLimit,
      @NonNull CardView cardview0, @NonNull Guideline endLine, @NonNull LinearLayout layPdname,
      @NonNull CardView marginCardview, @NonNull Guideline startLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.CvAddPd = CvAddPd;
    this.ImgChoice = ImgChoice;
    this.ImgEvent = ImgEvent;
    this.ImgProduct = ImgProduct;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtDateRemain = TxtDateRemain;
    this.TxtGauge = TxtGauge;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.TxtTradeLimit = TxtTradeLimit;
    this.cardview0 = cardview0;
    this.endLine = endLine;
    this.layPdname = layPdname;
    this.marginCardview = marginCardview;
    this.startLine = startLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container; the
   * caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CustomTradeInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params from the root's layout_ attributes;
   * attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static CustomTradeInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; bind
    // needs that root to find the children beneath it.
    View root = inflater.inflate(R.layout.custom_trade_insert, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing the exception is thrown with the
      // root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, never rootView itself; each lookup result is cast
   * to its local's type, so a view with a matching id but another class ends in
   * ClassCastException.
   */
  @NonNull
  public static CustomTradeInsertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if TxtGauge is absent, the first six lookups succeed, id is set to R.id.TxtGauge,
    // the seventh returns null and control jumps past the block with that id.
    missingId: {
      id = R.id.CvAddPd;
      CardView CvAddPd = ViewBindings.findChildViewById(rootView, id);
      if (CvAddPd == null) {
        break missingId;
      }

      id = R.id.ImgChoice;
      ImageView ImgChoice = ViewBindings.findChildViewById(rootView, id);
      if (ImgChoice == null) {
        break missingId;
      }

      id = R.id.ImgEvent;
      ImageView ImgEvent = ViewBindings.findChildViewById(rootView, id);
      if (ImgEvent == null) {
        break missingId;
      }

      id = R.id.ImgProduct;
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtDateRemain;
      TextView TxtDateRemain = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateRemain == null) {
        break missingId;
      }

      id = R.id.TxtGauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtPrice;
      TextView TxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (TxtPrice == null) {
        break missingId;
      }

      id = R.id.TxtTradeLimit;
      TextView TxtTradeLimit = ViewBindings.findChildViewById(rootView, id);
      if (TxtTradeLimit == null) {
        break missingId;
      }

      id = R.id.cardview0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.layPdname;
      LinearLayout layPdname = ViewBindings.findChildViewById(rootView, id);
      if (layPdname == null) {
        break missingId;
      }

      id = R.id.marginCardview;
      CardView marginCardview = ViewBindings.findChildViewById(rootView, id);
      if (marginCardview == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // The layout id is view_top while the field is viewTop, so this lookup's R.id name follows
      // the layout, not the field.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast to ConstraintLayout
      // here, so a root of another type fails only after the children are found.
      return new CustomTradeInsertBinding((ConstraintLayout) rootView, CvAddPd, ImgChoice, ImgEvent,
          ImgProduct, TxtCodeBefore, TxtDateRemain, TxtGauge, TxtName, TxtPrice, TxtTradeLimit,
          cardview0, endLine, layPdname, marginCardview, startLine, viewTop);
    }
    // getResourceName gives the id's package:type/entry name, so the TxtGauge case above yields a
    // message ending in id/TxtGauge; the first missing view in field order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
