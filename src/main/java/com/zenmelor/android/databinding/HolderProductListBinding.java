/*
 * Gives typed access to a product list item layout with a boxed price. inflate creates the view
 * tree, optionally attaches it to a parent, and hands it to bind. bind resolves six required child
 * views by id and builds the binding only when all are present. The fields are therefore non-null
 * for any instance. A missing view makes bind throw, naming the first absent id.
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

public final class HolderProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from price; both text views are required, so the layout must keep both ids.
   */
  @NonNull
  public final TextView boxPrice;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView event;

  /**
   * Typed as SquareImageView, so the layout's image element must be that class or the assignment
   * in bind fails.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  /**
   * Private; bind is the only caller and has null-checked each argument.
   */
  private HolderProductListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView boxPrice,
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
  public static HolderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is told not to attach, so it returns
    // the item root for bind.
    View root = inflater.inflate(R.layout.holder_product_list, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each search, breaking out leaves it on the failing view. With
    // boxPrice, card_view and event present but image missing, the exception names image and the
    // price and product_name lookups never run.
    missingId: {
      id = R.id.boxPrice;
      TextView boxPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxPrice == null) {
        break missingId;
      }

      id = R.id.card_view;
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

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HolderProductListBinding((ConstraintLayout) rootView, boxPrice, cardView, event,
          image, price, productName);
    }
    // getResourceName expands the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
