/*
 * Gives typed access to the fourteen child views of custom_trade_add_holder and its
 * ConstraintLayout root. The inflate overloads build the tree from the layout and hand it to bind.
 * bind resolves the ids in declaration order, throws on the first one absent, and only then calls
 * the private constructor, so a returned binding has every field set. Callers may also call bind
 * on a tree that already exists, such as a recycled row.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class CustomTradeAddHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CvAddPd;

  @NonNull
  public final ImageView ImgChoice;

  /**
   * Typed as SquareImageView, so the layout must declare that class at R.id.Img_Product; a plain
   * ImageView there fails the typed assignment in bind.
   */
  @NonNull
  public final SquareImageView ImgProduct;

  /**
   * Bound to R.id.Txt_codebefore; field names change the id's casing and underscores, so search
   * the layout by the id form.
   */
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
  public final TextView borderTxt1;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final CardView marginCardview;

  @NonNull
  public final Guideline startLine;

  private CustomTradeAddHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CvAddPd, @NonNull ImageView ImgChoice,
      @NonNull SquareImageView ImgProduct, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtDateRemain, @NonNull TextView TxtGauge, @NonNull TextView TxtName,
      @NonNull TextView TxtPrice, @NonNull TextView TxtTradeLimit, @NonNull TextView borderTxt1,
      @NonNull CardView cardview0, @NonNull Guideline endLine, @NonNull CardView marginCardview,
      @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.CvAddPd = CvAddPd;
    this.ImgChoice = ImgChoice;
    this.ImgProduct = ImgProduct;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtDateRemain = TxtDateRemain;
    this.TxtGauge = TxtGauge;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.TxtTradeLimit = TxtTradeLimit;
    this.borderTxt1 = borderTxt1;
    this.cardview0 = cardview0;
    this.endLine = endLine;
    this.marginCardview = marginCardview;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the layout's root layout_ attributes are not applied as layout params;
   * prefer the three-argument overload when the container is known.
   */
  @NonNull
  public static CustomTradeAddHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTradeAddHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the layout root instead of parent. The
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_trade_add_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTradeAddHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Cv_Add_pd;
      CardView CvAddPd = ViewBindings.findChildViewById(rootView, id);
      if (CvAddPd == null) {
        break missingId;
      }

      id = R.id.Img_Choice;
      ImageView ImgChoice = ViewBindings.findChildViewById(rootView, id);
      if (ImgChoice == null) {
        break missingId;
      }

      id = R.id.Img_Product;
      // The generic result is cast to SquareImageView here, so a different view class under this
      // id throws ClassCastException instead of breaking out with the missing-id message.
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.Txt_codebefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.Txt_date_remain;
      TextView TxtDateRemain = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateRemain == null) {
        break missingId;
      }

      id = R.id.Txt_Gauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
        break missingId;
      }

      id = R.id.Txt_name;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.Txt_Price;
      TextView TxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (TxtPrice == null) {
        break missingId;
      }

      id = R.id.Txt_Trade_Limit;
      TextView TxtTradeLimit = ViewBindings.findChildViewById(rootView, id);
      if (TxtTradeLimit == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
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

      id = R.id.marginCardview;
      CardView marginCardview = ViewBindings.findChildViewById(rootView, id);
      if (marginCardview == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all fourteen ids resolved to
      // views of the declared types.
      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      return new CustomTradeAddHolderBinding((ConstraintLayout) rootView, CvAddPd, ImgChoice,
          ImgProduct, TxtCodeBefore, TxtDateRemain, TxtGauge, TxtName, TxtPrice, TxtTradeLimit,
          borderTxt1, cardview0, endLine, marginCardview, startLine);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if only R.id.cardview0 is absent, the message carries cardview0's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only that first absent view is reported; once it is restored, bind may still fail on a later
    // id in the sequence.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
