/*
 * Gives typed access to a product item layout with a like control. It looks up the same eight view
 * ids as HolderMdProductListBinding but inflates a different layout resource. inflate builds the
 * tree, optionally attaches it, and passes it to bind. bind resolves every child by id before
 * constructing the binding, so all public fields are non-null. If any child is absent, bind throws
 * instead and names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

public final class HolderR2shopProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View; only View methods are reachable without a cast.
   */
  @NonNull
  public final View blurBackground;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView event;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout layLike;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  /**
   * Private, so the only instances are those bind produced after checking all eight views.
   */
  private HolderR2shopProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blurBackground, @NonNull CardView cardView, @NonNull ImageView event,
      @NonNull SquareImageView image, @NonNull ImageView imgLike, @NonNull LinearLayout layLike,
      @NonNull TextView price, @NonNull TextView productName) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
    this.cardView = cardView;
    this.event = event;
    this.image = image;
    this.imgLike = imgLike;
    this.layLike = layLike;
    this.price = price;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderR2shopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderR2shopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false the inflater returns
    // the item root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.holder_r2shop_product, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderR2shopProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so the break carries the failing id out of the block.
    // If everything up to imgLike resolves but layLike is missing, the message names layLike and
    // the price and product_name lookups are skipped.
    missingId: {
      id = R.id.blur_Background;
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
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

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.layLike;
      LinearLayout layLike = ViewBindings.findChildViewById(rootView, id);
      if (layLike == null) {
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

      // ClassCastException results here if the layout root is not a ConstraintLayout.
      return new HolderR2shopProductBinding((ConstraintLayout) rootView, blurBackground, cardView,
          event, image, imgLike, layLike, price, productName);
    }
    // Reached only after a break; the numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
