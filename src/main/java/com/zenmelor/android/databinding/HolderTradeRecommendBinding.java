/*
 * Binds the holder_trade_recommend layout, a root ConstraintLayout holding one RecyclerView,
 * rcyTradeProduct. inflate creates the views and then calls bind. bind returns a binding only when
 * that RecyclerView is found, and otherwise throws with its resource name.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class HolderTradeRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyTradeProduct;

  private HolderTradeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyTradeProduct) {
    this.rootView = rootView;
    this.rcyTradeProduct = rcyTradeProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTradeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is attached only if asked, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_trade_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static HolderTradeRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any early exit reports rcyTradeProduct. The view found with
      // this ID must be a RecyclerView to be assigned here.
      id = R.id.rcyTradeProduct;
      RecyclerView rcyTradeProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcyTradeProduct == null) {
        break missingId;
      }

      return new HolderTradeRecommendBinding((ConstraintLayout) rootView, rcyTradeProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
