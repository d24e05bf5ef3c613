/*
 * Gives typed access to a product list item layout that has a like control. inflate creates the
 * view tree from the layout resource, optionally attaches it to a parent, and hands it to bind.
 * bind resolves eight required child views by id and stores them with the root. Because bind
 * constructs the object only after every lookup succeeds, callers can use the fields without null
 * checks; a missing view ends in an exception instead.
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

public final class HolderMdProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View for blur_Background, so only View methods are available on it without a
   * cast.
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
   * Private, so bind is the only way to obtain an instance with all eight views checked.
   */
  private HolderMdProductListBinding(@NonNull ConstraintLayout rootView,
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
  public static HolderMdProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMdProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The inflater is told not to attach so that it
    // returns the item root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.holder_md_product_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMdProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable always holds the id currently being searched, so on a break it names the
    // missing view. If blur_Background and card_view resolve but event does not, the exception
    // reports event and the last five lookups never run.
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

      // Fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new HolderMdProductListBinding((ConstraintLayout) rootView, blurBackground, cardView,
          event, image, imgLike, layLike, price, productName);
    }
    // Converts the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
