/*
 * Exposes the views of the activity_inventory_boxopen layout, including a TextureView, a CheckBox
 * and a LinearLayout, under a ConstraintLayout root. inflate builds the tree and hands it to bind.
 * bind resolves nine children by ID in a fixed order and throws a NullPointerException naming the
 * first absent one. One field, layBackground, is not looked up at all: it is the root itself, so
 * the binding holds the root under two names and passes it to the private constructor twice.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Binding for activity_inventory_boxopen. ImgBoxOpen (Img_box_open) and imgBoxopen are two
 * separate ImageViews.
 */
public final class ActivityInventoryBoxopenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CbOpenAllBox;

  @NonNull
  public final ImageView ImgBack;

  @NonNull
  public final ImageView ImgBoxOpen;

  @NonNull
  public final LinearLayout LiOpenAllBox;

  @NonNull
  public final ImageView imgBoxopen;

  /**
   * Holds the same object as rootView, because bind assigns it from the root; getRoot() and this
   * field refer to one view.
   */
  @NonNull
  public final ConstraintLayout layBackground;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView txtMsg1;

  @NonNull
  public final TextView txtMsg2;

  @NonNull
  public final TextureView videoRandombox;

  /**
   * layBackground and rootView receive the same reference from bind; the constructor does not
   * check this, it only stores each argument.
   */
  private ActivityInventoryBoxopenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CbOpenAllBox, @NonNull ImageView ImgBack, @NonNull ImageView ImgBoxOpen,
      @NonNull LinearLayout LiOpenAllBox, @NonNull ImageView imgBoxopen,
      @NonNull ConstraintLayout layBackground, @NonNull Guideline topLine,
      @NonNull TextView txtMsg1, @NonNull TextView txtMsg2, @NonNull TextureView videoRandombox) {
    this.rootView = rootView;
    this.CbOpenAllBox = CbOpenAllBox;
    this.ImgBack = ImgBack;
    this.ImgBoxOpen = ImgBoxOpen;
    this.LiOpenAllBox = LiOpenAllBox;
    this.imgBoxopen = imgBoxopen;
    this.layBackground = layBackground;
    this.topLine = topLine;
    this.txtMsg1 = txtMsg1;
    this.txtMsg2 = txtMsg2;
    this.videoRandombox = videoRandombox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryBoxopenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryBoxopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching goes through addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_inventory_boxopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryBoxopenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs with underscores map to camel-case field names, for example Cb_open_allBox becomes
      // CbOpenAllBox and Img_back becomes ImgBack.
      id = R.id.Cb_open_allBox;
      CheckBox CbOpenAllBox = ViewBindings.findChildViewById(rootView, id);
      if (CbOpenAllBox == null) {
        break missingId;
      }

      id = R.id.Img_back;
      ImageView ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBack == null) {
        break missingId;
      }

      id = R.id.Img_box_open;
      ImageView ImgBoxOpen = ViewBindings.findChildViewById(rootView, id);
      if (ImgBoxOpen == null) {
        break missingId;
      }

      id = R.id.Li_open_allBox;
      LinearLayout LiOpenAllBox = ViewBindings.findChildViewById(rootView, id);
      if (LiOpenAllBox == null) {
        break missingId;
      }

      id = R.id.imgBoxopen;
      ImageView imgBoxopen = ViewBindings.findChildViewById(rootView, id);
      if (imgBoxopen == null) {
        break missingId;
      }

      // No lookup and no break here: the root itself fills the layBackground role. A root of
      // another type throws ClassCastException at this cast, before topLine is checked, rather
      // than the missing-view error.
      ConstraintLayout layBackground = (ConstraintLayout) rootView;

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.txt_msg1;
      TextView txtMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg1 == null) {
        break missingId;
      }

      id = R.id.txt_msg2;
      TextView txtMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg2 == null) {
        break missingId;
      }

      id = R.id.video_randombox;
      // The TextureView is bound like any other child; bind only checks that a view with this ID
      // exists.
      TextureView videoRandombox = ViewBindings.findChildViewById(rootView, id);
      if (videoRandombox == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument, giving the same object already held
      // in layBackground.
      return new ActivityInventoryBoxopenBinding((ConstraintLayout) rootView, CbOpenAllBox, ImgBack,
          ImgBoxOpen, LiOpenAllBox, imgBoxopen, layBackground, topLine, txtMsg1, txtMsg2,
          videoRandombox);
    }
    // Reached only after a break. For example, if txt_msg2 is absent the message names txt_msg2,
    // even when video_randombox is absent too, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
