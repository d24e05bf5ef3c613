/*
 * Binds the six child views of the custom_main_list layout to typed fields. Callers either inflate
 * the layout, with or without a parent, and have it bound right away, or pass an existing root to
 * bind. bind fails fast with a NullPointerException naming the first id it cannot find, so an
 * instance never holds a null field.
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

public final class CustomMainListBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot. Every public field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boxPrice;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView event;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  private CustomMainListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView boxPrice,
      @NonNull CardView cardView, @NonNull ImageView event, @NonNull SquareImageView image,
      @NonNull TextView price, @NonNull TextView productName) {
    this.rootView = rootView;
    this.boxPrice = boxPrice;
    this.cardView = cardView;
    this.event = event;
    this.image = image;
    this.price = price;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent is used only for layout params. Attaching is done
    // separately, which keeps the returned root the inflated view.
    View root = inflater.inflate(R.layout.custom_main_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMainListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.boxPrice;
      TextView boxPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxPrice == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.event;
      ImageView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new CustomMainListBinding((ConstraintLayout) rootView, boxPrice, cardView, event,
          image, price, productName);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
