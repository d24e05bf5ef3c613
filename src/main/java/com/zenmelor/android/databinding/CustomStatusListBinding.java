/*
 * Binds the custom_status_list layout, a ConstraintLayout root holding two image views and two
 * text views, to typed fields. inflate creates the tree and forwards its root to bind. bind checks
 * the four ids in order and throws naming the first one absent; otherwise it builds the binding
 * through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomStatusListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final ImageView ImgStatus;

  @NonNull
  public final TextView TxtTime;

  @NonNull
  public final TextView TxtValue;

  private CustomStatusListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgProfile,
      @NonNull ImageView ImgStatus, @NonNull TextView TxtTime, @NonNull TextView TxtValue) {
    this.rootView = rootView;
    this.ImgProfile = ImgProfile;
    this.ImgStatus = ImgStatus;
    this.TxtTime = TxtTime;
    this.TxtValue = TxtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStatusListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is Img_Profile, Img_Status, Txt_Time, Txt_Value, so if both text views are
    // missing the error names Txt_Time. A view of the wrong class under any id throws
    // ClassCastException instead.
    missingId: {
      id = R.id.Img_Profile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.Img_Status;
      ImageView ImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (ImgStatus == null) {
        break missingId;
      }

      id = R.id.Txt_Time;
      TextView TxtTime = ViewBindings.findChildViewById(rootView, id);
      if (TxtTime == null) {
        break missingId;
      }

      id = R.id.Txt_Value;
      TextView TxtValue = ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
        break missingId;
      }

      return new CustomStatusListBinding((ConstraintLayout) rootView, ImgProfile, ImgStatus,
          TxtTime, TxtValue);
    }
    // Reached only through a break, with id still holding the lookup that returned null; it is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
