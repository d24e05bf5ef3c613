/*
 * Binds the custom_friend_present_pd layout's sixteen child views to typed public fields. These
 * are the same thirteen ids the present box binding uses, plus Txt_Code_Before, Txt_DateRemain and
 * Txt_Gauge. Callers get an instance through inflate, which inflates the layout, optionally adds
 * it to a parent and delegates to bind, or by calling bind on an existing root. bind resolves the
 * ids one after another and either returns a binding with every field set or throws a
 * NullPointerException naming the first id that was absent. The binding holds no state beyond
 * these final references and the ConstraintLayout root.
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

public final class CustomFriendPresentPdBinding implements ViewBinding {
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
   * Only bind calls this private constructor, and only after all sixteen lookups have returned
   * non-null views.
   */
  private CustomFriendPresentPdBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomFriendPresentPdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with a null parent and false, the root gets no parent layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFriendPresentPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without attaching. Inflating with true would return the parent instead of the layout root,
    // so attaching is left to the addView below and bind always receives the root itself.
    View root = inflater.inflate(R.layout.custom_friend_present_pd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFriendPresentPdBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out with id set to the failing id, skipping the return.
    // For example, if Txt_Gauge is absent, the first six lookups succeed, the seventh breaks, and
    // the error names Txt_Gauge.
    missingId: {
      id = R.id.Cv_Add_Pd;
      CardView CvAddPd = ViewBindings.findChildViewById(rootView, id);
      if (CvAddPd == null) {
        break missingId;
      }

      id = R.id.Img_Choice;
      ImageView ImgChoice = ViewBindings.findChildViewById(rootView, id);
      if (ImgChoice == null) {
        break missingId;
      }

      id = R.id.Img_Event;
      ImageView ImgEvent = ViewBindings.findChildViewById(rootView, id);
      if (ImgEvent == null) {
        break missingId;
      }

      id = R.id.Img_Product;
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.Txt_Code_Before;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      // The order of lookups only decides which id is reported when several are missing. The first
      // one in this sequence wins.
      id = R.id.Txt_DateRemain;
      TextView TxtDateRemain = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateRemain == null) {
        break missingId;
      }

      id = R.id.Txt_Gauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
        break missingId;
      }

      id = R.id.Txt_Name;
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

      id = R.id.cardview_0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.lay_pdname;
      LinearLayout layPdname = ViewBindings.findChildViewById(rootView, id);
      if (layPdname == null) {
        break missingId;
      }

      id = R.id.margin_cardview;
      CardView marginCardview = ViewBindings.findChildViewById(rootView, id);
      if (marginCardview == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share a type such as
      // TextView, so a swap would compile and silently bind views to the wrong fields.
      return new CustomFriendPresentPdBinding((ConstraintLayout) rootView, CvAddPd, ImgChoice,
          ImgEvent, ImgProduct, TxtCodeBefore, TxtDateRemain, TxtGauge, TxtName, TxtPrice,
          TxtTradeLimit, cardview0, endLine, layPdname, marginCardview, startLine, viewTop);
    }
    // Runs only after a break, so id here is never one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
