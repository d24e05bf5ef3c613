/*
 * Gives typed access to the views of the custom_inventory_product layout, so callers don't have to
 * look up each child by id. Both inflate overloads end in bind. bind looks up all eleven required
 * child ids under the root and passes them to the private constructor, with the root cast to
 * ConstraintLayout. If any child is missing, bind throws instead of returning a partly filled
 * binding, so every public field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomInventoryProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts to that type, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgMore;

  @NonNull
  public final ImageView ImgProduct;

  /**
   * Only the reference is held here. Its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView RvProductMore;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPriceBox;

  @NonNull
  public final TextView TxtTradeLimit;

  @NonNull
  public final TextView border;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final LinearLayout linearlayout1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CustomInventoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgMore, @NonNull ImageView ImgProduct,
      @NonNull RecyclerView RvProductMore, @NonNull TextView TxtDatacnt,
      @NonNull TextView TxtNameBox, @NonNull TextView TxtPriceBox,
      @NonNull TextView TxtTradeLimit, @NonNull TextView border, @NonNull TextView borderTxt1,
      @NonNull CardView cardview0, @NonNull LinearLayout linearlayout1) {
    this.rootView = rootView;
    this.ImgMore = ImgMore;
    this.ImgProduct = ImgProduct;
    this.RvProductMore = RvProductMore;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtNameBox = TxtNameBox;
    this.TxtPriceBox = TxtPriceBox;
    this.TxtTradeLimit = TxtTradeLimit;
    this.border = border;
    this.borderTxt1 = borderTxt1;
    this.cardview0 = cardview0;
    this.linearlayout1 = linearlayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInventoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent. A caller
    // that adds the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInventoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can build layout params for the
    // root without attaching it. With true, inflate would return the parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.custom_inventory_product, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws NullPointerException, so
      // a caller asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInventoryProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      // The lookups run in this fixed order. If several views are absent, the reported one is
      // whichever comes first here, for example ImgMore before ImgProduct.
      id = R.id.ImgMore;
      ImageView ImgMore = ViewBindings.findChildViewById(rootView, id);
      if (ImgMore == null) {
        break missingId;
      }

      id = R.id.ImgProduct;
      ImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.RvProductMore;
      // The lookup is generic, so a view with this id but of another class fails with
      // ClassCastException on this assignment rather than reaching the missing-view path.
      RecyclerView RvProductMore = ViewBindings.findChildViewById(rootView, id);
      if (RvProductMore == null) {
        break missingId;
      }

      id = R.id.TxtDatacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
        break missingId;
      }

      id = R.id.TxtNameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.TxtPriceBox;
      TextView TxtPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtPriceBox == null) {
        break missingId;
      }

      id = R.id.TxtTradeLimit;
      TextView TxtTradeLimit = ViewBindings.findChildViewById(rootView, id);
      if (TxtTradeLimit == null) {
        break missingId;
      }

      id = R.id.border;
      TextView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.cardview0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      // All children were found by this point. The cast still throws ClassCastException if
      // rootView itself is not a ConstraintLayout.
      return new CustomInventoryProductBinding((ConstraintLayout) rootView, ImgMore, ImgProduct,
          RvProductMore, TxtDatacnt, TxtNameBox, TxtPriceBox, TxtTradeLimit, border, borderTxt1,
          cardview0, linearlayout1);
    }
    // Reached only through a break. getResourceName turns the int left in id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
