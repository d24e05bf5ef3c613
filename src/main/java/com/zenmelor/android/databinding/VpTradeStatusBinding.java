/*
 * Binds the vp_trade_status layout: three text views, an image, a RecyclerView and a
 * SwipeRefreshLayout under a ConstraintLayout root. inflate builds the view tree and gives its
 * root to bind. bind resolves the six children by id and throws for the first one missing, so code
 * holding an instance can use every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class VpTradeStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtTotal;

  @NonNull
  public final TextView TxtValue;

  @NonNull
  public final TextView borderTxt;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private VpTradeStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtTotal,
      @NonNull TextView TxtValue, @NonNull TextView borderTxt, @NonNull ImageView imgSort,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.TxtTotal = TxtTotal;
    this.TxtValue = TxtValue;
    this.borderTxt = borderTxt;
    this.imgSort = imgSort;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpTradeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpTradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; passing true would return parent, and
    // bind would look for children under it instead.
    View root = inflater.inflate(R.layout.vp_trade_status, parent, false);
    // Attaching is done after inflation and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpTradeStatusBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the failed lookup. Example: a layout lacking recycler breaks at the
    // fifth check with id equal to R.id.recycler, and swipe is not searched.
    missingId: {
      id = R.id.TxtTotal;
      TextView TxtTotal = ViewBindings.findChildViewById(rootView, id);
      if (TxtTotal == null) {
        break missingId;
      }

      id = R.id.TxtValue;
      TextView TxtValue = ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
        break missingId;
      }

      id = R.id.borderTxt;
      TextView borderTxt = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      // swipe is assigned as a SwipeRefreshLayout; if the id belongs to another view class, the
      // assignment throws ClassCastException rather than yielding null.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new VpTradeStatusBinding((ConstraintLayout) rootView, TxtTotal, TxtValue, borderTxt,
          imgSort, recycler, swipe);
    }
    // Only reached by a break; the message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
