/*
 * Gives typed access to the custom_delivery_sub layout, whose root must be a ConstraintLayout,
 * through nine final fields filled once. inflate produces the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind resolves the nine ids one after another and builds the
 * binding only when all are present; otherwise it throws with the name of the first absent id.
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

public final class CustomDeliverySubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView here, unlike the SquareImageView that CustomDeliveryDetailBinding
   * uses for the same id name.
   */
  @NonNull
  public final ImageView ImgProduct;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPrice;

  @NonNull
  public final TextView border;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final Guideline startLine;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private CustomDeliverySubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProduct, @NonNull TextView TxtDatacnt, @NonNull TextView TxtName,
      @NonNull TextView TxtPrice, @NonNull TextView border, @NonNull CardView cardview0,
      @NonNull Guideline endLine, @NonNull LinearLayout linearlayout1,
      @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.border = border;
    this.cardview0 = cardview0;
    this.endLine = endLine;
    this.linearlayout1 = linearlayout1;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeliverySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller is responsible for placing the returned root
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeliverySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so inflate returns the layout's root, which is what bind
    // expects; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.custom_delivery_sub, parent, false);
    // Needs parent to be non-null when true; a null parent with true fails with
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the declared order from ImgProduct to startLine. Example: if only endLine is
   * absent, six lookups succeed and the seventh fails, so the message names endLine, while
   * linearlayout1 and startLine are never searched.
   */
  @NonNull
  public static CustomDeliverySubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root with all children present fails
      // with ClassCastException.
      return new CustomDeliverySubBinding((ConstraintLayout) rootView, ImgProduct, TxtDatacnt,
          TxtName, TxtPrice, border, cardview0, endLine, linearlayout1, startLine);
    }
    // Because id was updated before each lookup, it identifies the failed one when control arrives
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
