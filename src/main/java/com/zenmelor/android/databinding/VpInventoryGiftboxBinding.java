/*
 * Gives typed access to the views of the vp_inventory_giftbox layout: two text views and a
 * ViewPager2 under a ConstraintLayout root. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by resource ID and either returns a fully populated
 * binding or throws, so a caller never holds one with a null field.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;

public final class VpInventoryGiftboxBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it with
   * that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtReceive;

  @NonNull
  public final TextView TxtSend;

  @NonNull
  public final ViewPager2 VpGiftBox;

  private VpInventoryGiftboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtReceive, @NonNull TextView TxtSend, @NonNull ViewPager2 VpGiftBox) {
    this.rootView = rootView;
    this.TxtReceive = TxtReceive;
    this.TxtSend = TxtSend;
    this.VpGiftBox = VpGiftBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpInventoryGiftboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpInventoryGiftboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so the method
    // returns the layout's own root rather than the parent. Passing attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.vp_inventory_giftbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpInventoryGiftboxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it searched for.
    // The error below therefore names the first missing view in lookup order.
    missingId: {
      // The field TxtReceive is bound to the resource ID Txt_receive, and TxtSend to Txt_send.
      // Renaming either ID in the layout changes these constants, not the field names.
      id = R.id.Txt_receive;
      TextView TxtReceive = ViewBindings.findChildViewById(rootView, id);
      if (TxtReceive == null) {
        break missingId;
      }

      id = R.id.Txt_send;
      TextView TxtSend = ViewBindings.findChildViewById(rootView, id);
      if (TxtSend == null) {
        break missingId;
      }

      id = R.id.VpGiftBox;
      ViewPager2 VpGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (VpGiftBox == null) {
        break missingId;
      }

      return new VpInventoryGiftboxBinding((ConstraintLayout) rootView, TxtReceive, TxtSend,
          VpGiftBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
