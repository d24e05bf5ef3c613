/*
 * Binds the custom_trade_pduser layout's profile image and three text views to final fields.
 * inflate creates the tree without attaching, adds it to the parent if asked, then passes the root
 * to bind. bind finds each id below the root, throws on the first missing one and otherwise builds
 * the binding.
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

public final class CustomTradePduserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final TextView TxtCnt;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtTime;

  private CustomTradePduserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgProfile,
      @NonNull TextView TxtCnt, @NonNull TextView TxtNameBox, @NonNull TextView TxtTime) {
    this.rootView = rootView;
    this.ImgProfile = ImgProfile;
    this.TxtCnt = TxtCnt;
    this.TxtNameBox = TxtNameBox;
    this.TxtTime = TxtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTradePduserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTradePduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind searches beneath;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_trade_pduser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTradePduserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if TxtCnt is missing, ImgProfile is found, id becomes R.id.TxtCnt, the lookup
    // returns null and the exception names TxtCnt; TxtNameBox and TxtTime are then never searched.
    missingId: {
      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.TxtCnt;
      TextView TxtCnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtCnt == null) {
        break missingId;
      }

      id = R.id.TxtNameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.TxtTime;
      TextView TxtTime = ViewBindings.findChildViewById(rootView, id);
      if (TxtTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all four children are found.
      return new CustomTradePduserBinding((ConstraintLayout) rootView, ImgProfile, TxtCnt,
          TxtNameBox, TxtTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
