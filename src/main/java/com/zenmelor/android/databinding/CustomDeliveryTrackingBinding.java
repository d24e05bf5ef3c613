/*
 * Binds the custom_delivery_tracking layout: a ConstraintLayout root and twenty-two required
 * descendants, namely twelve TextViews, four ImageViews, two LinearLayouts, two Guidelines, a
 * CardView and a RecyclerView. inflate creates the tree and hands its root to bind. bind looks the
 * ids up one by one and throws on the first absent one; otherwise it passes every view to the
 * private constructor in the same order. The binding only stores references and configures none of
 * the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomDeliveryTrackingBinding implements ViewBinding {
  /**
   * The same ConstraintLayout instance that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProduct;

  /**
   * Held only as a RecyclerView reference; nothing here sets an adapter, so one must come from the
   * code that uses the binding before the list can show items.
   */
  @NonNull
  public final RecyclerView RvOrderMore;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView TxtDate;

  @NonNull
  public final TextView TxtDeliveryCancel;

  @NonNull
  public final TextView TxtDeliveryDetail;

  @NonNull
  public final TextView TxtDeliveryPrice;

  @NonNull
  public final TextView TxtDeliveryReview;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPayment;

  @NonNull
  public final TextView TxtPrice;

  @NonNull
  public final TextView TxtState;

  @NonNull
  public final TextView border;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textView1;

  /**
   * Parameter order matches the lookup order in bind. A new view id has to be added to the fields,
   * this signature, the assignments and the lookup chain together, or the argument lists stop
   * lining up.
   */
  private CustomDeliveryTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProduct, @NonNull RecyclerView RvOrderMore,
      @NonNull TextView TxtDatacnt, @NonNull TextView TxtDate,
      @NonNull TextView TxtDeliveryCancel, @NonNull TextView TxtDeliveryDetail,
      @NonNull TextView TxtDeliveryPrice, @NonNull TextView TxtDeliveryReview,
      @NonNull TextView TxtName, @NonNull TextView TxtPayment, @NonNull TextView TxtPrice,
      @NonNull TextView TxtState, @NonNull TextView border, @NonNull CardView cardview0,
      @NonNull Guideline endLine, @NonNull ImageView imgDetail, @NonNull ImageView imgDown,
      @NonNull ImageView imgUp, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout linearlayout1, @NonNull Guideline startLine,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.RvOrderMore = RvOrderMore;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtDate = TxtDate;
    this.TxtDeliveryCancel = TxtDeliveryCancel;
    this.TxtDeliveryDetail = TxtDeliveryDetail;
    this.TxtDeliveryPrice = TxtDeliveryPrice;
    this.TxtDeliveryReview = TxtDeliveryReview;
    this.TxtName = TxtName;
    this.TxtPayment = TxtPayment;
    this.TxtPrice = TxtPrice;
    this.TxtState = TxtState;
    this.border = border;
    this.cardview0 = cardview0;
    this.endLine = endLine;
    this.imgDetail = imgDetail;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.layBottom = layBottom;
    this.linearlayout1 = linearlayout1;
    this.startLine = startLine;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned binding's root stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static CustomDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself, so bind searches
    // this layout rather than the parent's whole tree.
    View root = inflater.inflate(R.layout.custom_delivery_tracking, parent, false);
    // Manual attach; parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the root has already been added to
    // parent, so that parent keeps a view for which no binding was returned.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing these ids. Example: a layout
   * lacking only imgUp passes the first seventeen lookups and fails on the eighteenth, so the
   * exception names imgUp, and layBottom, linearlayout1, startLine and textView1 are not searched.
   */
  @NonNull
  public static CustomDeliveryTrackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check jumps past the return to the throw, leaving id as the value of the
    // failed lookup.
    missingId: {
      id = R.id.ImgProduct;
      ImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.RvOrderMore;
      // Declared type RecyclerView: if the view with this id is of another class, the assignment
      // throws ClassCastException before the null check is reached.
      RecyclerView RvOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (RvOrderMore == null) {
        break missingId;
      }

      id = R.id.TxtDatacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
        break missingId;
      }

      id = R.id.TxtDate;
      TextView TxtDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtDate == null) {
        break missingId;
      }

      id = R.id.TxtDeliveryCancel;
      TextView TxtDeliveryCancel = ViewBindings.findChildViewById(rootView, id);
      if (TxtDeliveryCancel == null) {
        break missingId;
      }

      id = R.id.TxtDeliveryDetail;
      TextView TxtDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (TxtDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.TxtDeliveryPrice;
      TextView TxtDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (TxtDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.TxtDeliveryReview;
      TextView TxtDeliveryReview = ViewBindings.findChildViewById(rootView, id);
      if (TxtDeliveryReview == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtPayment;
      TextView TxtPayment = ViewBindings.findChildViewById(rootView, id);
      if (TxtPayment == null) {
        break missingId;
      }

      id = R.id.TxtPrice;
      TextView TxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (TxtPrice == null) {
        break missingId;
      }

      id = R.id.TxtState;
      TextView TxtState = ViewBindings.findChildViewById(rootView, id);
      if (TxtState == null) {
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

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgUp;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root cast is the last check, so a root of another type throws ClassCastException even
      // when all twenty-two views exist.
      return new CustomDeliveryTrackingBinding((ConstraintLayout) rootView, ImgProduct,
          RvOrderMore, TxtDatacnt, TxtDate, TxtDeliveryCancel, TxtDeliveryDetail, TxtDeliveryPrice,
          TxtDeliveryReview, TxtName, TxtPayment, TxtPrice, TxtState, border, cardview0, endLine,
          imgDetail, imgDown, imgUp, layBottom, linearlayout1, startLine, textView1);
    }
    // getResourceName gives the package:type/entry name of the failed id; an id unknown to these
    // resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
