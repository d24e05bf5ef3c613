/*
 * Wraps an inflated topsheet_premium view tree so callers reach its CoordinatorLayout root and
 * four other views through final fields. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child by resource id and either returns a binding or throws. The root
 * view fills both rootView and ClBackground, so those two fields refer to one object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class TopsheetPremiumBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout ClBackground;

  @NonNull
  public final ConstraintLayout ClDialog;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final TextView txtBox;

  @NonNull
  public final TextView txtBoxGo;

  /**
   * Private, so an instance exists only after bind has found every required view and none of these
   * arguments is null.
   */
  private TopsheetPremiumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout ClBackground, @NonNull ConstraintLayout ClDialog,
      @NonNull ImageView imgBox, @NonNull TextView txtBox, @NonNull TextView txtBoxGo) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ClDialog = ClDialog;
    this.imgBox = imgBox;
    this.txtBox = txtBox;
    this.txtBoxGo = txtBoxGo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that was inflated or passed to bind, with no lookup.
    return rootView;
  }

  @NonNull
  public static TopsheetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopsheetPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while a non-null parent still supplies layout params; any
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.topsheet_premium, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopsheetPremiumBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast, not looked up: a root of any other type throws ClassCastException before
      // any child lookup.
      CoordinatorLayout ClBackground = (CoordinatorLayout) rootView;

      // id is set before each lookup so that after a break it still holds the failing id. For
      // example, if img_box and txt_box are both absent, the break at img_box means only img_box
      // is named.
      id = R.id.Cl_Dialog;
      ConstraintLayout ClDialog = ViewBindings.findChildViewById(rootView, id);
      if (ClDialog == null) {
        break missingId;
      }

      id = R.id.img_box;
      ImageView imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.txt_box;
      TextView txtBox = ViewBindings.findChildViewById(rootView, id);
      if (txtBox == null) {
        break missingId;
      }

      id = R.id.txt_boxGo;
      TextView txtBoxGo = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxGo == null) {
        break missingId;
      }

      return new TopsheetPremiumBinding((CoordinatorLayout) rootView, ClBackground, ClDialog,
          imgBox, txtBox, txtBoxGo);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
