/*
 * Binds the custom_inventory_delivery layout, a ConstraintLayout with eight required children, to
 * typed public fields. An instance comes from inflate, which builds the tree and passes it to
 * bind, or from bind on a tree that already exists. bind finds each child by id, and only when all
 * are present does it call the private constructor, so every field of a binding is non-null.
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

public final class CustomInventoryDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the app's SquareImageView type, so the view at this id must be of that class or assigning
   * the lookup result throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final ImageView ImgRemove;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPrice;

  /**
   * cardview0 and linearlayout2 are bound under the same names as their resource ids.
   */
  @NonNull
  public final CardView cardview0;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout linearlayout2;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private CustomInventoryDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView ImgProduct, @NonNull ImageView ImgRemove,
      @NonNull TextView TxtGauge, @NonNull TextView TxtName, @NonNull TextView TxtPrice,
      @NonNull CardView cardview0, @NonNull Guideline guideline3,
      @NonNull LinearLayout linearlayout2) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.ImgRemove = ImgRemove;
    this.TxtGauge = TxtGauge;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.cardview0 = cardview0;
    this.guideline3 = guideline3;
    this.linearlayout2 = linearlayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for inflating with no parent and no attaching, so the root gets no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static CustomInventoryDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInventoryDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below, so inflate
    // returns the new row itself rather than the parent.
    View root = inflater.inflate(R.layout.custom_inventory_delivery, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInventoryDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. For example,
    // a layout missing only guideline3 passes the first six checks and reports R.id.guideline3.
    missingId: {
      id = R.id.ImgProduct;
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.ImgRemove;
      ImageView ImgRemove = ViewBindings.findChildViewById(rootView, id);
      if (ImgRemove == null) {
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

      id = R.id.linearlayout2;
      LinearLayout linearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout2 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new CustomInventoryDeliveryBinding((ConstraintLayout) rootView, ImgProduct, ImgRemove,
          TxtGauge, TxtName, TxtPrice, cardview0, guideline3, linearlayout2);
    }
    // Turns the failing integer id into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
