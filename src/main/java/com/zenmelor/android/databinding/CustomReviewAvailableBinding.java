/*
 * Binds the custom_review_available layout. inflate builds the tree from the layout resource, and
 * bind finds nine required child views by id, including two Guidelines, a CardView and a
 * LinearLayout, and stores them with the root ConstraintLayout in final public fields. bind is the
 * only caller of the private constructor and calls it only after every lookup has returned
 * non-null, so a binding never holds a null field. A layout that lacks any of the ids makes bind
 * throw rather than return a partial binding.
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

public final class CustomReviewAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProduct;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPrice;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtState;

  /**
   * The parameter order must match the positional call in bind. Several arguments share the
   * TextView type, so a swap there would still compile.
   */
  private CustomReviewAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProduct, @NonNull TextView TxtDatacnt, @NonNull TextView TxtName,
      @NonNull TextView TxtPrice, @NonNull CardView cardview0, @NonNull Guideline endLine,
      @NonNull LinearLayout linearlayout1, @NonNull Guideline startLine,
      @NonNull TextView txtState) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.cardview0 = cardview0;
    this.endLine = endLine;
    this.linearlayout1 = linearlayout1;
    this.startLine = startLine;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReviewAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReviewAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout params. Keeping attachToParent false here
    // makes the returned view the layout's own root, which bind needs, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.custom_review_available, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReviewAvailableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The nine lookups run in declaration order, and the first null one jumps past the return to
    // the throw. For example, if both TxtName and txtState were missing, the message would name
    // TxtName, since it is checked fourth and txtState ninth.
    missingId: {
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

      id = R.id.linearlayout_1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // nine children were found.
      return new CustomReviewAvailableBinding((ConstraintLayout) rootView, ImgProduct, TxtDatacnt,
          TxtName, TxtPrice, cardview0, endLine, linearlayout1, startLine, txtState);
    }
    // getResourceName turns the id into a package:type/entry string for the message. It throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
