/*
 * Binds the custom_review_ing layout by the same inflate-then-bind path as the other review
 * bindings. inflate builds the tree from the layout resource, and bind finds thirteen required
 * child views by id and keeps them, with the root ConstraintLayout, in final public fields. bind
 * is the only caller of the private constructor and calls it only when every lookup returned a
 * view. So either a whole binding exists or bind throws.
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

public final class CustomReviewIngBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as SquareImageView, so bind's assignment casts the found view and fails with
   * ClassCastException if the layout uses another class at this id.
   */
  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final TextView TxtCnt;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPrice;

  @NonNull
  public final TextView TxtReviewState;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView imgWrite;

  /**
   * Found by its own id under the root, so it is not the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView txtWrite;

  /**
   * The arguments arrive by position from bind in the field order. Six of them are TextViews, so a
   * mismatch between this list and the call would compile and silently bind the wrong views.
   */
  private CustomReviewIngBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView ImgProduct, @NonNull ImageView ImgProfile,
      @NonNull TextView TxtCnt, @NonNull TextView TxtName, @NonNull TextView TxtPrice,
      @NonNull TextView TxtReviewState, @NonNull TextView borderTxt1,
      @NonNull CardView cardview0, @NonNull ConstraintLayout constraintLayout1,
      @NonNull Guideline guide1, @NonNull ImageView imgWrite, @NonNull ConstraintLayout layout,
      @NonNull TextView txtWrite) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.ImgProfile = ImgProfile;
    this.TxtCnt = TxtCnt;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.TxtReviewState = TxtReviewState;
    this.borderTxt1 = borderTxt1;
    this.cardview0 = cardview0;
    this.constraintLayout1 = constraintLayout1;
    this.guide1 = guide1;
    this.imgWrite = imgWrite;
    this.layout = layout;
    this.txtWrite = txtWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReviewIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReviewIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, not parent, while still letting a non-null
    // parent supply layout params. Attaching follows separately.
    View root = inflater.inflate(R.layout.custom_review_ing, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReviewIngBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A failed lookup breaks to the throw with id set to that view's id. For example, if TxtPrice
    // were missing, id stays at TxtPrice's id, and the eight later lookups, down to txtWrite, are
    // skipped.
    missingId: {
      id = R.id.ImgProduct;
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.TxtCnt;
      TextView TxtCnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtCnt == null) {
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

      id = R.id.TxtReviewState;
      TextView TxtReviewState = ViewBindings.findChildViewById(rootView, id);
      if (TxtReviewState == null) {
        break missingId;
      }

      id = R.id.border_txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.cardview_0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.imgWrite;
      ImageView imgWrite = ViewBindings.findChildViewById(rootView, id);
      if (imgWrite == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtWrite;
      TextView txtWrite = ViewBindings.findChildViewById(rootView, id);
      if (txtWrite == null) {
        break missingId;
      }

      // Runs only once all thirteen lookups returned views. The cast throws ClassCastException if
      // the root element is not a ConstraintLayout.
      return new CustomReviewIngBinding((ConstraintLayout) rootView, ImgProduct, ImgProfile,
          TxtCnt, TxtName, TxtPrice, TxtReviewState, borderTxt1, cardview0, constraintLayout1,
          guide1, imgWrite, layout, txtWrite);
    }
    // Yields a full name such as "com.zenmelor.android:id/txtWrite" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
