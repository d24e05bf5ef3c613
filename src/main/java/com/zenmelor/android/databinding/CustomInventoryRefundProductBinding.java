/*
 * Binds the custom_inventory_refund_product layout into typed fields: a ConstraintLayout root with
 * sixteen required children. These include two Guidelines, three CardViews, a project
 * SquareImageView and a plain View. Either inflate overload inflates the layout and calls bind.
 * bind looks up every child in a set order and, if all are found, passes them with the cast root
 * to the private constructor. The first absent child instead causes a NullPointerException naming
 * its resource id. The Guidelines go through the same required-view check as visible widgets, so
 * removing one from the layout breaks binding.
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

public final class CustomInventoryRefundProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CvAddPd;

  @NonNull
  public final ImageView ImgChoice;

  @NonNull
  public final ImageView ImgEvent;

  /**
   * Typed as the project's SquareImageView rather than ImageView. The layout's element for this id
   * must be of that class or a subclass.
   */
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

  /**
   * Guidelines are views in the ConstraintLayout, so they are found and null-checked like any
   * widget.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final LinearLayout layPdname;

  @NonNull
  public final CardView marginCardview;

  @NonNull
  public final Guideline startLine;

  /**
   * Declared as plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private. Every argument comes from bind after a successful non-null lookup, so the public
   * fields never hold null.
   */
  private CustomInventoryRefundProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CvAddPd, @NonNull ImageView ImgChoice, @NonNull ImageView ImgEvent,
      @NonNull SquareImageView ImgProduct, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtDateRemain, @NonNull TextView TxtGauge, @NonNull TextView TxtName,
      @NonNull TextView TxtPrice, @NonNull TextView TxtTradeLimit, @NonNull CardView cardview0,
      @NonNull Guideline endLine, @NonNull LinearLayout layPdname,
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

  @NonNull
  public static CustomInventoryRefundProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInventoryRefundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below, so the returned
    // view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.custom_inventory_refund_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInventoryRefundProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing. CvAddPd is checked
      // first, viewTop last.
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
      // The lookup's result type is inferred from this declaration. A view with this id that is
      // not a SquareImageView throws ClassCastException here rather than breaking out.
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
      // The Guideline lookups sit between ordinary views. If this id is missing, no later lookup
      // such as layPdname runs.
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

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Runs only if all sixteen lookups matched. The root cast can still fail if the layout's top
      // element is not a ConstraintLayout.
      return new CustomInventoryRefundProductBinding((ConstraintLayout) rootView, CvAddPd,
          ImgChoice, ImgEvent, ImgProduct, TxtCodeBefore, TxtDateRemain, TxtGauge, TxtName,
          TxtPrice, TxtTradeLimit, cardview0, endLine, layPdname, marginCardview, startLine,
          viewTop);
    }
    // Only the break path reaches here. The id stored before the failed lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
