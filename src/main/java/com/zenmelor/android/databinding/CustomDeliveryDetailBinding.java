/*
 * Builds and holds typed references into the custom_delivery_detail layout: a ConstraintLayout
 * root plus ten required descendants, one of them the app's SquareImageView. inflate creates the
 * tree and forwards its root to bind. bind looks each id up in a fixed order and either constructs
 * the binding from all ten views or throws, naming the first id it could not find.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CustomDeliveryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as SquareImageView, so the view carrying this id in the layout must be that class or
   * a subclass; any other view type makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPrice;

  @NonNull
  public final TextView border;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout linearlayout2;

  private CustomDeliveryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView ImgProduct, @NonNull TextView TxtDatacnt, @NonNull TextView TxtGauge,
      @NonNull TextView TxtName, @NonNull TextView TxtPrice, @NonNull TextView border,
      @NonNull CardView cardview0, @NonNull Guideline guideline3,
      @NonNull LinearLayout linearlayout1, @NonNull LinearLayout linearlayout2) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtGauge = TxtGauge;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.border = border;
    this.cardview0 = cardview0;
    this.guideline3 = guideline3;
    this.linearlayout1 = linearlayout1;
    this.linearlayout2 = linearlayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and the root is created without a
   * parent to resolve layout params against.
   */
  @NonNull
  public static CustomDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout root itself; with true it would return
    // parent, and bind would then search and cast the wrong tree.
    View root = inflater.inflate(R.layout.custom_delivery_detail, parent, false);
    // Attaching is done here instead, which needs a non-null parent; true with null throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: if the layout has ImgProduct, TxtDatacnt and TxtGauge but no TxtName, the fourth
   * lookup returns null, the block is left with id equal to R.id.TxtName, and TxtPrice onward are
   * never searched.
   */
  @NonNull
  public static CustomDeliveryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failing check breaks out of this labelled block and lands on the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.ImgProduct;
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.TxtDatacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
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

      // rootView must be a ConstraintLayout; the cast happens only once all ten children exist, so
      // a wrong root type shows up as ClassCastException rather than a missing-view error.
      return new CustomDeliveryDetailBinding((ConstraintLayout) rootView, ImgProduct, TxtDatacnt,
          TxtGauge, TxtName, TxtPrice, border, cardview0, guideline3, linearlayout1, linearlayout2);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
