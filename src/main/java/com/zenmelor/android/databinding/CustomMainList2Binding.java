/*
 * Binds the views of the custom_main_list2 layout to typed fields, through the same flow: inflate,
 * then bind, then the private constructor. Seven children are found by id. topLayout is not looked
 * up, because it is the root view itself. bind throws as soon as one required id is missing, so a
 * returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

public final class CustomMainList2Binding implements ViewBinding {
  /**
   * Root of the hierarchy. The topLayout field below refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgEvent;

  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final TextView TxtBoxPrice;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPrice;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * Same instance as rootView, so changes made through topLayout and through getRoot touch one
   * view.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private CustomMainList2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgEvent,
      @NonNull SquareImageView ImgProduct, @NonNull TextView TxtBoxPrice,
      @NonNull TextView TxtName, @NonNull TextView TxtPrice, @NonNull CardView cardView,
      @NonNull ConstraintLayout imageLayout, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.ImgEvent = ImgEvent;
    this.ImgProduct = ImgProduct;
    this.TxtBoxPrice = TxtBoxPrice;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.cardView = cardView;
    this.imageLayout = imageLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMainList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMainList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies layout params. Attaching is done explicitly, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.custom_main_list2, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMainList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ImgEvent;
      ImageView ImgEvent = ViewBindings.findChildViewById(rootView, id);
      if (ImgEvent == null) {
        break missingId;
      }

      id = R.id.ImgProduct;
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.TxtBoxPrice;
      TextView TxtBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (TxtBoxPrice == null) {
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

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The root stands in for the topLayout id, so no lookup is done and this step cannot break
      // out. A root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      return new CustomMainList2Binding((ConstraintLayout) rootView, ImgEvent, ImgProduct,
          TxtBoxPrice, TxtName, TxtPrice, cardView, imageLayout, topLayout);
    }
    // Runs only after a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
