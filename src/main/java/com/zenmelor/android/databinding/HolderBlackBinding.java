/*
 * Gives typed access to the views of the holder_black layout. inflate builds the view tree and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * each required child by id in a fixed order and constructs the binding only when all ten are
 * found; otherwise it throws a NullPointerException naming the first id it could not find. The
 * fields are final and set once, so a binding always points at the views of one tree.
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

public final class HolderBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView blackDate;

  @NonNull
  public final TextView blackDelBtn;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final ConstraintLayout layWrap;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button presentBtn;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final Button tradeBtn;

  @NonNull
  public final TextView txtFriend;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private HolderBlackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull TextView blackDate, @NonNull TextView blackDelBtn, @NonNull TextView delBtn,
      @NonNull ConstraintLayout layWrap, @NonNull TextView nameTv, @NonNull Button presentBtn,
      @NonNull ImageView profileIv, @NonNull Button tradeBtn, @NonNull TextView txtFriend) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.blackDate = blackDate;
    this.blackDelBtn = blackDelBtn;
    this.delBtn = delBtn;
    this.layWrap = layWrap;
    this.nameTv = nameTv;
    this.presentBtn = presentBtn;
    this.profileIv = profileIv;
    this.tradeBtn = tradeBtn;
    this.txtFriend = txtFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, LayoutInflater
    // would return parent, and bind would search and cast the wrong view. parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.holder_black, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, gives the caller an attached tree while bind still
      // receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBlackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.add_btn;
      // findChildViewById searches the children of rootView, so the root itself never counts as a
      // match.
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.black_date;
      TextView blackDate = ViewBindings.findChildViewById(rootView, id);
      if (blackDate == null) {
        break missingId;
      }

      id = R.id.black_del_btn;
      TextView blackDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackDelBtn == null) {
        break missingId;
      }

      id = R.id.del_btn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.lay_wrap;
      ConstraintLayout layWrap = ViewBindings.findChildViewById(rootView, id);
      if (layWrap == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.present_btn;
      Button presentBtn = ViewBindings.findChildViewById(rootView, id);
      if (presentBtn == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.trade_btn;
      Button tradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tradeBtn == null) {
        break missingId;
      }

      id = R.id.txt_friend;
      TextView txtFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtFriend == null) {
        break missingId;
      }

      return new HolderBlackBinding((ConstraintLayout) rootView, addBtn, blackDate, blackDelBtn,
          delBtn, layWrap, nameTv, presentBtn, profileIv, tradeBtn, txtFriend);
    }
    // id still holds the value of the last lookup. If add_btn and black_date are found but
    // black_del_btn is not, the message names black_del_btn in the form package:id/black_del_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
