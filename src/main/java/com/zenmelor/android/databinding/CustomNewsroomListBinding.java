/*
 * Binds the custom_newsroom_list layout's eight child views to typed fields. The inflate overloads
 * inflate the layout and hand the root to bind. bind finds each child by id and passes all of them
 * to the private constructor. If any id is absent, bind throws instead of returning a partial
 * binding, so every public field of an instance is non-null.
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

public final class CustomNewsroomListBinding implements ViewBinding {
  /**
   * Root of the hierarchy, exposed through getRoot. The public fields hold views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, so the layout may use any ImageView subclass for this id and
   * the lookup still succeeds.
   */
  @NonNull
  public final ImageView ImgProduct;

  @NonNull
  public final TextView TxtComment;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPdName;

  @NonNull
  public final TextView TxtPriceBox;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView txtMarketPrice;

  /**
   * Private, so bind is the only way to create one, and bind supplies only views it has already
   * checked.
   */
  private CustomNewsroomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProduct, @NonNull TextView TxtComment, @NonNull TextView TxtNameBox,
      @NonNull TextView TxtPdName, @NonNull TextView TxtPriceBox, @NonNull CardView cardView2,
      @NonNull ImageView imageView7, @NonNull TextView txtMarketPrice) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.TxtComment = TxtComment;
    this.TxtNameBox = TxtNameBox;
    this.TxtPdName = TxtPdName;
    this.TxtPriceBox = TxtPriceBox;
    this.cardView2 = cardView2;
    this.imageView7 = imageView7;
    this.txtMarketPrice = txtMarketPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNewsroomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNewsroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used only for layout params. The explicit addView below
    // attaches the root, and the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.custom_newsroom_list, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView, so
    // callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNewsroomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ImgProduct;
      ImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.TxtComment;
      TextView TxtComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtComment == null) {
        break missingId;
      }

      id = R.id.TxtNameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.TxtPdName;
      TextView TxtPdName = ViewBindings.findChildViewById(rootView, id);
      if (TxtPdName == null) {
        break missingId;
      }

      id = R.id.TxtPriceBox;
      TextView TxtPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtPriceBox == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.txtMarketPrice;
      TextView txtMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException.
      return new CustomNewsroomListBinding((ConstraintLayout) rootView, ImgProduct, TxtComment,
          TxtNameBox, TxtPdName, TxtPriceBox, cardView2, imageView7, txtMarketPrice);
    }
    // Only reached through a break. It turns the missing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
