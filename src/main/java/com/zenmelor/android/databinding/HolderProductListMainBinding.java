/*
 * Gives typed access to a product list item layout whose image sits inside a CardView. inflate
 * builds the tree, optionally adds it to a parent, and passes it to bind. bind finds six required
 * children by id and constructs the binding only when every one was found. A missing child raises
 * an exception that reports the first id not found, so partial bindings never exist.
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

public final class HolderProductListMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boxPrice;

  /**
   * A plain ImageView here, unlike the SquareImageView used for the image id in the other product
   * item bindings.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageLayout;

  /**
   * A ConstraintLayout found by the id layout among the root's children. It is a separate object
   * from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  /**
   * Private; reached only from bind once all six views are non-null.
   */
  private HolderProductListMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boxPrice, @NonNull ImageView image, @NonNull CardView imageLayout,
      @NonNull ConstraintLayout layout, @NonNull TextView price, @NonNull TextView productName) {
    this.rootView = rootView;
    this.boxPrice = boxPrice;
    this.image = image;
    this.imageLayout = imageLayout;
    this.layout = layout;
    this.price = price;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductListMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root instead of the parent; the parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.holder_product_list_main, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductListMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the view being searched before each lookup. If boxPrice and image resolve but
    // imageLayout does not, the break leaves id = R.id.imageLayout, and the remaining three
    // lookups are skipped.
    missingId: {
      id = R.id.boxPrice;
      TextView boxPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new HolderProductListMainBinding((ConstraintLayout) rootView, boxPrice, image,
          imageLayout, layout, price, productName);
    }
    // Turns the last id that was tried into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
