/*
 * Binds the fragment_luckyhall layout and exposes eleven child views: an ImageView, a
 * RecyclerView, a SwipeRefreshLayout, a nested ConstraintLayout and seven TextViews. inflate hands
 * the inflated root to bind, which resolves the eleven ids in a fixed order. It constructs the
 * binding only when all of them are found, and otherwise throws naming the first missing id.
 * Fields are final and set once, so the binding holds no changing state.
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

public final class FragmentLuckyhallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final RecyclerView RvAll;

  @NonNull
  public final SwipeRefreshLayout SwAll;

  /**
   * A nested ConstraintLayout found by id under the root; it is a separate view from rootView even
   * though both have the same type.
   */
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

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentLuckyhallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProfile, @NonNull RecyclerView RvAll,
      @NonNull SwipeRefreshLayout SwAll, @NonNull ConstraintLayout layUser,
      @NonNull TextView txtBorder, @NonNull TextView txtFriend, @NonNull TextView txtName,
      @NonNull TextView txtRecent, @NonNull TextView txtState, @NonNull TextView txtTrade,
      @NonNull TextView txtTradeCnt) {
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
  public static FragmentLuckyhallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyhallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; when attachToParent is true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_luckyhall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyhallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is reassigned
    // before every lookup, so on a break it names the failing view; for example, it is
    // R.id.txt_state when the first eight lookups succeed and the ninth returns null.
    missingId: {
      id = R.id.Img_profile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.Rv_all;
      RecyclerView RvAll = ViewBindings.findChildViewById(rootView, id);
      if (RvAll == null) {
        break missingId;
      }

      id = R.id.Sw_all;
      SwipeRefreshLayout SwAll = ViewBindings.findChildViewById(rootView, id);
      if (SwAll == null) {
        break missingId;
      }

      id = R.id.lay_user;
      ConstraintLayout layUser = ViewBindings.findChildViewById(rootView, id);
      if (layUser == null) {
        break missingId;
      }

      id = R.id.txt_border;
      TextView txtBorder = ViewBindings.findChildViewById(rootView, id);
      if (txtBorder == null) {
        break missingId;
      }

      id = R.id.txt_friend;
      TextView txtFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtFriend == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_recent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_trade;
      TextView txtTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtTrade == null) {
        break missingId;
      }

      id = R.id.txt_trade_cnt;
      TextView txtTradeCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeCnt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentLuckyhallBinding((ConstraintLayout) rootView, ImgProfile, RvAll, SwAll,
          layUser, txtBorder, txtFriend, txtName, txtRecent, txtState, txtTrade, txtTradeCnt);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
