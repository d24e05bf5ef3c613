/*
 * Holds the box-open screen's root and six child views in final fields set once through a public
 * constructor. There is no inflate, lookup or null check here, so the NonNull marks hold only as
 * far as the caller passes real views. CountObserver uses liOpenAllBox to show the open-all row
 * when more than one box is left. It also uses imgBoxOpen to restore the box image after an error.
 */
package com.zenmelor.android.view.inventory.box.boxOpen;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_inventory_boxopen, looked up by BoxOpenActivity itself and handed over
 * through the constructor.
 */
public final class ActivityBoxopenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOpenAllBox;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBoxOpen;

  @NonNull
  public final LinearLayout liOpenAllBox;

  @NonNull
  public final TextView txtMsg1;

  @NonNull
  public final TextView txtMsg2;

  /**
   * The arguments are assigned in field order; same-typed pairs such as imgBack/imgBoxOpen or
   * txtMsg1/txtMsg2 can be swapped without a compile error.
   */
  public ActivityBoxopenBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbOpenAllBox,
      @NonNull ImageView imgBack, @NonNull ImageView imgBoxOpen, @NonNull LinearLayout liOpenAllBox,
      @NonNull TextView txtMsg1, @NonNull TextView txtMsg2) {
    this.rootView = rootView;
    this.cbOpenAllBox = cbOpenAllBox;
    this.imgBack = imgBack;
    this.imgBoxOpen = imgBoxOpen;
    this.liOpenAllBox = liOpenAllBox;
    this.txtMsg1 = txtMsg1;
    this.txtMsg2 = txtMsg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
