/*
 * Binds the views of the dialog layout that lists trade products: the root ConstraintLayout, an
 * inner product container, a RecyclerView and a title. inflate builds
 * R.layout.dialog_trade_all_product and calls bind, which casts the root and looks up the three
 * children in order. It throws on the first one that is missing.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogTradeAllProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layAll;

  @NonNull
  public final ConstraintLayout layProduct;

  @NonNull
  public final RecyclerView rcyTradeProduct;

  @NonNull
  public final TextView txtTitle;

  private DialogTradeAllProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layAll, @NonNull ConstraintLayout layProduct,
      @NonNull RecyclerView rcyTradeProduct, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layAll = layAll;
    this.layProduct = layProduct;
    this.rcyTradeProduct = rcyTradeProduct;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradeAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind casts;
    // attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_trade_all_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeAllProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view; if rcy_trade_product
    // is missing, id is R.id.rcy_trade_product and txtTitle is never looked up.
    missingId: {
      // layAll is the root itself, so the cast comes before any lookup; a root that is not a
      // ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout layAll = (ConstraintLayout) rootView;

      id = R.id.layProduct;
      ConstraintLayout layProduct = ViewBindings.findChildViewById(rootView, id);
      if (layProduct == null) {
        break missingId;
      }

      id = R.id.rcy_trade_product;
      RecyclerView rcyTradeProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcyTradeProduct == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so no field of the result is null.
      return new DialogTradeAllProductBinding((ConstraintLayout) rootView, layAll, layProduct,
          rcyTradeProduct, txtTitle);
    }
    // Turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
