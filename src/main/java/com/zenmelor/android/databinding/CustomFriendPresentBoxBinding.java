/*
 * Binds the custom_friend_present_box layout's thirteen child views, including a SquareImageView
 * from the app's own view package, to typed public fields. The inflate overloads create the view
 * tree and hand its root to bind, and bind can also wrap a root inflated elsewhere. bind looks up
 * each id in a fixed order and, at the first one not found, throws a NullPointerException naming
 * it, so a returned binding always has every field non-null. The root must be a ConstraintLayout.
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

public final class CustomFriendPresentBoxBinding implements ViewBinding {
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
   * Private so that instances come only from bind, after every lookup has succeeded. It stores the
   * references without checking them.
   */
  private CustomFriendPresentBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CvAddPd, @NonNull ImageView ImgChoice, @NonNull ImageView ImgEvent,
      @NonNull SquareImageView ImgProduct, @NonNull TextView TxtName, @NonNull TextView TxtPrice,
      @NonNull TextView TxtTradeLimit, @NonNull CardView cardview0, @NonNull Guideline endLine,
      @NonNull LinearLayout layPdname, @NonNull CardView marginCardview,
      @NonNull Guideline startLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.CvAddPd = CvAddPd;
    this.ImgChoice = ImgChoice;
    this.ImgEvent = ImgEvent;
    this.ImgProduct = ImgProduct;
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
  public static CustomFriendPresentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFriendPresentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent gives the root parent's
    // layout params. The separate addView then attaches it when requested, and bind runs the same
    // way in both cases.
    View root = inflater.inflate(R.layout.custom_friend_present_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFriendPresentBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing id. For example,
    // if Img_Product is missing, then CvAddPd, ImgChoice and ImgEvent were found and the message
    // names Img_Product.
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
      // findChildViewById is generic, so the result is assigned to SquareImageView without a
      // written cast. If the view with this id has a different class, the assignment fails with
      // ClassCastException.
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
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

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Several arguments share CardView or ImageView, so reordering one list without the other
      // would put views in the wrong fields without a compile error.
      return new CustomFriendPresentBoxBinding((ConstraintLayout) rootView, CvAddPd, ImgChoice,
          ImgEvent, ImgProduct, TxtName, TxtPrice, TxtTradeLimit, cardview0, endLine, layPdname,
          marginCardview, startLine, viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
