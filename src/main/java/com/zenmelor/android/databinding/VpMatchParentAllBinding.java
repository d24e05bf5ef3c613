/*
 * Binds the vp_match_parent_all layout: a ConstraintLayout root holding an image, a RecyclerView,
 * a SwipeRefreshLayout, a nested ConstraintLayout and seven text views. inflate creates the view
 * tree and hands its root to bind. bind resolves each child by id in field order and either
 * returns a holder whose fields are all non-null or throws, naming the first absent id.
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

public final class VpMatchParentAllBinding implements ViewBinding {
  /**
   * Distinct from layUser: rootView is the layout's own root, while layUser is a ConstraintLayout
   * found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final RecyclerView RvAll;

  @NonNull
  public final SwipeRefreshLayout SwAll;

  @NonNull
  public final ConstraintLayout layUser;

  @NonNull
  public final TextView txtBorder;

  @NonNull
  public final TextView txtFriend;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRecent;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTrade;

  @NonNull
  public final TextView txtTradeCnt;

  private VpMatchParentAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgProfile,
      @NonNull RecyclerView RvAll, @NonNull SwipeRefreshLayout SwAll,
      @NonNull ConstraintLayout layUser, @NonNull TextView txtBorder, @NonNull TextView txtFriend,
      @NonNull TextView txtName, @NonNull TextView txtRecent, @NonNull TextView txtState,
      @NonNull TextView txtTrade, @NonNull TextView txtTradeCnt) {
    this.rootView = rootView;
    this.ImgProfile = ImgProfile;
    this.RvAll = RvAll;
    this.SwAll = SwAll;
    this.layUser = layUser;
    this.txtBorder = txtBorder;
    this.txtFriend = txtFriend;
    this.txtName = txtName;
    this.txtRecent = txtRecent;
    this.txtState = txtState;
    this.txtTrade = txtTrade;
    this.txtTradeCnt = txtTradeCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpMatchParentAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpMatchParentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned view is the layout
    // root that bind expects; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.vp_match_parent_all, parent, false);
    // Attaching happens here, after inflation; a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpMatchParentAllBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out with id still set to the failing lookup. For a layout missing only
    // txtState, the error names txtState, and txtTrade and txtTradeCnt are never checked.
    missingId: {
      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.RvAll;
      RecyclerView RvAll = ViewBindings.findChildViewById(rootView, id);
      if (RvAll == null) {
        break missingId;
      }

      id = R.id.SwAll;
      SwipeRefreshLayout SwAll = ViewBindings.findChildViewById(rootView, id);
      if (SwAll == null) {
        break missingId;
      }

      // The generic lookup result is assigned to ConstraintLayout, so a view of another class
      // under this id throws ClassCastException instead of yielding null.
      id = R.id.layUser;
      ConstraintLayout layUser = ViewBindings.findChildViewById(rootView, id);
      if (layUser == null) {
        break missingId;
      }

      id = R.id.txtBorder;
      TextView txtBorder = ViewBindings.findChildViewById(rootView, id);
      if (txtBorder == null) {
        break missingId;
      }

      id = R.id.txtFriend;
      TextView txtFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtFriend == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRecent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtTrade;
      TextView txtTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtTrade == null) {
        break missingId;
      }

      id = R.id.txtTradeCnt;
      TextView txtTradeCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeCnt == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout.
      return new VpMatchParentAllBinding((ConstraintLayout) rootView, ImgProfile, RvAll, SwAll,
          layUser, txtBorder, txtFriend, txtName, txtRecent, txtState, txtTrade, txtTradeCnt);
    }
    // Reached only by a break; the stored int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
