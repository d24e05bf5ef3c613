/*
 * Gives typed access to the views of the vp_inventory_giftbox_send layout: six child views under a
 * ConstraintLayout root. Either inflate overload inflates the layout and hands its root to bind.
 * bind resolves each child by ID and builds the binding only when all six are present; otherwise
 * it throws, naming the first ID it failed to find.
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

public final class VpInventoryGiftboxSendBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvGiftboxSend;

  @NonNull
  public final SwipeRefreshLayout SwGiftboxSend;

  @NonNull
  public final TextView TxtSendManual;

  @NonNull
  public final TextView TxtTotal;

  @NonNull
  public final TextView TxtValue;

  @NonNull
  public final ImageView imgSort;

  private VpInventoryGiftboxSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvGiftboxSend, @NonNull SwipeRefreshLayout SwGiftboxSend,
      @NonNull TextView TxtSendManual, @NonNull TextView TxtTotal, @NonNull TextView TxtValue,
      @NonNull ImageView imgSort) {
    this.rootView = rootView;
    this.RvGiftboxSend = RvGiftboxSend;
    this.SwGiftboxSend = SwGiftboxSend;
    this.TxtSendManual = TxtSendManual;
    this.TxtTotal = TxtTotal;
    this.TxtValue = TxtValue;
    this.imgSort = imgSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpInventoryGiftboxSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpInventoryGiftboxSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true, so that bind sees the layout's
    // own root. addView then does the attaching, and it throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.vp_inventory_giftbox_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpInventoryGiftboxSendBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, leaving id set to the last ID searched. The
    // code after the block reports that ID.
    missingId: {
      id = R.id.RvGiftboxSend;
      RecyclerView RvGiftboxSend = ViewBindings.findChildViewById(rootView, id);
      if (RvGiftboxSend == null) {
        break missingId;
      }

      id = R.id.SwGiftboxSend;
      SwipeRefreshLayout SwGiftboxSend = ViewBindings.findChildViewById(rootView, id);
      if (SwGiftboxSend == null) {
        break missingId;
      }

      id = R.id.TxtSendManual;
      TextView TxtSendManual = ViewBindings.findChildViewById(rootView, id);
      if (TxtSendManual == null) {
        break missingId;
      }

      // TxtTotal, TxtValue and imgSort share IDs with views in other layouts. Because the search
      // is scoped to rootView's subtree, these lookups cannot pick up a view from another inflated
      // page.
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

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException at this cast, not with
      // the missing-view message.
      return new VpInventoryGiftboxSendBinding((ConstraintLayout) rootView, RvGiftboxSend,
          SwGiftboxSend, TxtSendManual, TxtTotal, TxtValue, imgSort);
    }
    // Reached only through a break, so id always names a required view that the lookup returned as
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
