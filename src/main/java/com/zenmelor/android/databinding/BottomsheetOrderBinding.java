/*
 * Binds the bottomsheet_order layout's root and three child views to typed final fields. inflate
 * inflates the layout, adds it to a parent only on request, and hands the inflated view to bind.
 * bind looks up each child by id and throws a NullPointerException naming the first one missing.
 * The root is cast to ConstraintLayout and stored twice, as rootView and as ClBackground.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class BottomsheetOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final LinearLayout ClDialog;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRecent;

  /**
   * bind passes the same object for rootView and ClBackground, so both fields refer to one view.
   */
  private BottomsheetOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull LinearLayout ClDialog,
      @NonNull TextView txtBrand, @NonNull TextView txtPrice, @NonNull TextView txtRecent) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ClDialog = ClDialog;
    this.txtBrand = txtBrand;
    this.txtPrice = txtPrice;
    this.txtRecent = txtRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.bottomsheet_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetOrderBinding bind(@NonNull View rootView) {
    // The root view itself is the ClBackground layout.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // ClBackground gets no lookup in this block because findChildViewById searches only below
    // rootView and would not match the root itself.
    missingId: {
      id = R.id.ClDialog;
      LinearLayout ClDialog = ViewBindings.findChildViewById(rootView, id);
      if (ClDialog == null) {
        break missingId;
      }

      id = R.id.txt_brand;
      TextView txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_recent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      // root fills both the rootView and ClBackground parameters.
      return new BottomsheetOrderBinding(root, root, ClDialog, txtBrand, txtPrice, txtRecent);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
