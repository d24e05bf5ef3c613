/*
 * Wraps one inflated rv_inventory_box tree, rooted in a ConstraintLayout, as an object holding
 * typed references to its 13 required child views. Both inflate methods inflate the layout and
 * hand the root to bind, and bind can also be called on an existing tree. bind looks the ids up
 * one after another and calls the private constructor only when all are found, so every public
 * field of an instance is non-null. The first missing view ends the lookups and becomes a
 * NullPointerException carrying that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class RvInventoryBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgBox;

  @NonNull
  public final LinearLayout LiCancel;

  @NonNull
  public final TextView TxtBoxName;

  @NonNull
  public final TextView TxtCancel;

  @NonNull
  public final TextView TxtCancelRemain;

  @NonNull
  public final TextView TxtDateBox;

  @NonNull
  public final TextView TxtExplain;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final LinearLayout layBoxname;

  @NonNull
  public final TextView txtGift;

  @NonNull
  public final TextView txtOpenbox;

  @NonNull
  public final TextView txtProduct;

  /**
   * Parameters follow the order bind passes them in; many are TextView, so a swap here would
   * compile and silently mislabel fields.
   */
  private RvInventoryBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgBox,
      @NonNull LinearLayout LiCancel, @NonNull TextView TxtBoxName, @NonNull TextView TxtCancel,
      @NonNull TextView TxtCancelRemain, @NonNull TextView TxtDateBox,
      @NonNull TextView TxtExplain, @NonNull CardView cardview0, @NonNull ImageView imgEvent,
      @NonNull LinearLayout layBoxname, @NonNull TextView txtGift, @NonNull TextView txtOpenbox,
      @NonNull TextView txtProduct) {
    this.rootView = rootView;
    this.ImgBox = ImgBox;
    this.LiCancel = LiCancel;
    this.TxtBoxName = TxtBoxName;
    this.TxtCancel = TxtCancel;
    this.TxtCancelRemain = TxtCancelRemain;
    this.TxtDateBox = TxtDateBox;
    this.TxtExplain = TxtExplain;
    this.cardview0 = cardview0;
    this.imgEvent = imgEvent;
    this.layBoxname = layBoxname;
    this.txtGift = txtGift;
    this.txtOpenbox = txtOpenbox;
    this.txtProduct = txtProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvInventoryBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvInventoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies LayoutParams and the inflater
    // returns the inflated root itself, which is what bind must search.
    View root = inflater.inflate(R.layout.rv_inventory_box, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call builds a new binding that refers to the same view objects in rootView.
   */
  @NonNull
  public static RvInventoryBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in field order, so only the first absent view in that order is reported, even
    // when several are missing.
    missingId: {
      id = R.id.ImgBox;
      // The generic lookup casts to the variable's type here, so a view with this id but the wrong
      // class throws ClassCastException rather than being treated as missing.
      ImageView ImgBox = ViewBindings.findChildViewById(rootView, id);
      if (ImgBox == null) {
        break missingId;
      }

      id = R.id.LiCancel;
      LinearLayout LiCancel = ViewBindings.findChildViewById(rootView, id);
      if (LiCancel == null) {
        break missingId;
      }

      id = R.id.TxtBoxName;
      TextView TxtBoxName = ViewBindings.findChildViewById(rootView, id);
      if (TxtBoxName == null) {
        break missingId;
      }

      id = R.id.TxtCancel;
      TextView TxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (TxtCancel == null) {
        break missingId;
      }

      id = R.id.TxtCancelRemain;
      TextView TxtCancelRemain = ViewBindings.findChildViewById(rootView, id);
      if (TxtCancelRemain == null) {
        break missingId;
      }

      id = R.id.TxtDateBox;
      TextView TxtDateBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateBox == null) {
        break missingId;
      }

      id = R.id.TxtExplain;
      TextView TxtExplain = ViewBindings.findChildViewById(rootView, id);
      if (TxtExplain == null) {
        break missingId;
      }

      id = R.id.cardview0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.layBoxname;
      LinearLayout layBoxname = ViewBindings.findChildViewById(rootView, id);
      if (layBoxname == null) {
        break missingId;
      }

      id = R.id.txtGift;
      TextView txtGift = ViewBindings.findChildViewById(rootView, id);
      if (txtGift == null) {
        break missingId;
      }

      // The field txtOpenbox is found under the id txt_openbox, so a missing view here is reported
      // as "com.zenmelor.android:id/txt_openbox", not by the field name; txtProduct and
      // txt_product below differ the same way.
      id = R.id.txt_openbox;
      TextView txtOpenbox = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenbox == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RvInventoryBoxBinding((ConstraintLayout) rootView, ImgBox, LiCancel, TxtBoxName,
          TxtCancel, TxtCancelRemain, TxtDateBox, TxtExplain, cardview0, imgEvent, layBoxname,
          txtGift, txtOpenbox, txtProduct);
    }
    // For example, a layout without the box image reports "com.zenmelor.android:id/ImgBox".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind or inflate crash here unless they catch it; no null binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
