/*
 * Binds the holder_friend layout, giving typed fields for two text views, two buttons and an image
 * view beneath a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * resolves each required child by id. bind builds the binding only when all five are found. A
 * failed lookup ends the search and throws a NullPointerException naming that id.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class HolderFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button presentBtn;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final Button tradeBtn;

  /**
   * Private, so a binding cannot exist with any of its five views absent.
   */
  private HolderFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView nameTv, @NonNull Button presentBtn, @NonNull ImageView profileIv,
      @NonNull Button tradeBtn) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.presentBtn = presentBtn;
    this.profileIv = profileIv;
    this.tradeBtn = tradeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.holder_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The order decides reporting. If date_tv and tradeBtn are both absent, only date_tv is
      // named.
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.presentBtn;
      Button presentBtn = ViewBindings.findChildViewById(rootView, id);
      if (presentBtn == null) {
        break missingId;
      }

      id = R.id.profileIv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.tradeBtn;
      Button tradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tradeBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, in the order date_tv, name_tv, presentBtn,
      // profileIv, tradeBtn.
      return new HolderFriendBinding((ConstraintLayout) rootView, dateTv, nameTv, presentBtn,
          profileIv, tradeBtn);
    }
    // id holds the value of the failing lookup. If the first three views are present but profileIv
    // is not, the message gives its resource name in the form package:id/profileIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
