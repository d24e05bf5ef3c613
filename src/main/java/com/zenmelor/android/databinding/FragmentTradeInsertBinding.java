/*
 * Binds the fragment_trade_insert layout, giving typed access to ten children of its
 * ConstraintLayout root: a RecyclerView, a SwipeRefreshLayout, five TextViews, an ImageView and
 * two Guidelines. Whether the caller inflates through inflate or supplies an already inflated
 * view, construction goes through bind. bind looks up each id in field order and stops at the
 * first one missing by throwing NullPointerException with its resource name. Instances come only
 * from bind, so all eleven final fields, root included, are non-null.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class FragmentTradeInsertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvProduct;

  @NonNull
  public final SwipeRefreshLayout SwProduct;

  @NonNull
  public final TextView TxtValue;

  /**
   * Guidelines count as required views, so a layout without endLine or startLine cannot be bound.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtPurchase;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTrade;

  /**
   * Private, because bind is the sole caller and has null-checked every view passed in.
   */
  private FragmentTradeInsertBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvProduct, @NonNull SwipeRefreshLayout SwProduct,
      @NonNull TextView TxtValue, @NonNull Guideline endLine, @NonNull ImageView imgSort,
      @NonNull Guideline startLine, @NonNull TextView txtNo, @NonNull TextView txtPurchase,
      @NonNull TextView txtTotal, @NonNull TextView txtTrade) {
    this.rootView = rootView;
    this.RvProduct = RvProduct;
    this.SwProduct = SwProduct;
    this.TxtValue = TxtValue;
    this.endLine = endLine;
    this.imgSort = imgSort;
    this.startLine = startLine;
    this.txtNo = txtNo;
    this.txtPurchase = txtPurchase;
    this.txtTotal = txtTotal;
    this.txtTrade = txtTrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the new root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, which bind needs;
    // attaching, if requested, follows separately.
    View root = inflater.inflate(R.layout.fragment_trade_insert, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeInsertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup so that, on a break, it names the view that failed. For
    // instance, a missing txtPurchase is reported before a missing txtTotal because it is looked
    // up first.
    missingId: {
      id = R.id.RvProduct;
      RecyclerView RvProduct = ViewBindings.findChildViewById(rootView, id);
      if (RvProduct == null) {
        break missingId;
      }

      id = R.id.SwProduct;
      SwipeRefreshLayout SwProduct = ViewBindings.findChildViewById(rootView, id);
      if (SwProduct == null) {
        break missingId;
      }

      id = R.id.TxtValue;
      TextView TxtValue = ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtPurchase;
      TextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTrade;
      TextView txtTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtTrade == null) {
        break missingId;
      }

      // This cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise, even when all ten children were found.
      return new FragmentTradeInsertBinding((ConstraintLayout) rootView, RvProduct, SwProduct,
          TxtValue, endLine, imgSort, startLine, txtNo, txtPurchase, txtTotal, txtTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
