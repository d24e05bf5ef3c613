/*
 * Wraps one inflated custom_coupon_box_new layout, whose root must be a ConstraintLayout, in an
 * object that holds direct references to twelve of its descendant views, so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes its root to
 * bind. bind finds each required child by id and stops at the first one that is absent; when all
 * are present it hands them to the private constructor. The fields are final and set once, so a
 * binding stays tied to the one tree it was built from, and a new tree needs a new call to bind or
 * inflate.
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

public final class CustomCouponBoxNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtEndDate;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtType;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline divideLine;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ConstraintLayout layLeft;

  @NonNull
  public final ConstraintLayout layRight;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final Guideline startLine;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * reaches here as null.
   */
  private CustomCouponBoxNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtEndDate,
      @NonNull TextView TxtName, @NonNull TextView TxtType, @NonNull CardView cardView,
      @NonNull Guideline divideLine, @NonNull Guideline endLine, @NonNull ImageView imgState,
      @NonNull ConstraintLayout layLeft, @NonNull ConstraintLayout layRight,
      @NonNull LinearLayout linearlayout1, @NonNull LinearLayout linearlayout2,
      @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.TxtEndDate = TxtEndDate;
    this.TxtName = TxtName;
    this.TxtType = TxtType;
    this.cardView = cardView;
    this.divideLine = divideLine;
    this.endLine = endLine;
    this.imgState = imgState;
    this.layLeft = layLeft;
    this.layRight = layRight;
    this.linearlayout1 = linearlayout1;
    this.linearlayout2 = linearlayout2;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params worked out against a
   * container, and the caller must add it to one itself.
   */
  @NonNull
  public static CustomCouponBoxNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly in addView;
   * true with a null parent throws NullPointerException.
   */
  @NonNull
  public static CustomCouponBoxNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned View is the layout's own root
    // rather than the parent, while the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.custom_coupon_box_new, parent, false);
    // Adding the root by hand gives the same attached result and keeps root pointing at the
    // inflated layout, which is the tree bind must search.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. Each id is searched among rootView's descendants, and the
   * first one not found ends the search and leads to the exception below. Example: if TxtEndDate
   * is present but TxtName is absent, id holds R.id.TxtName when the block is left, and no later
   * id is checked.
   */
  @NonNull
  public static CustomCouponBoxNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early skips the return, so control reaches the throw only when
    // some lookup came back null.
    missingId: {
      id = R.id.TxtEndDate;
      TextView TxtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtEndDate == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtType;
      TextView TxtType = ViewBindings.findChildViewById(rootView, id);
      if (TxtType == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divideLine;
      Guideline divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.layLeft;
      ConstraintLayout layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.layRight;
      ConstraintLayout layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.linearlayout2;
      LinearLayout linearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout2 == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new CustomCouponBoxNewBinding((ConstraintLayout) rootView, TxtEndDate, TxtName,
          TxtType, cardView, divideLine, endLine, imgState, layLeft, layRight, linearlayout1,
          linearlayout2, startLine);
    }
    // id still holds the value set just before the failed lookup, so the name resolved here, in
    // package:type/entry form, identifies exactly the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
