/*
 * Binds the rv_rank_header layout to typed view references. Either inflate overload inflates the
 * layout and hands its root to bind, which looks up fifteen child views by resource id in a fixed
 * order. If every view is found, bind builds the binding; its public fields then hold non-null
 * views, and getRoot returns the inflated ConstraintLayout. At the first absent view, bind throws
 * a NullPointerException that names that view's id. Callers may also call bind directly on a view
 * they inflated themselves, as long as its root is a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Instances come only from bind, because the constructor is private; all fields are final and
 * assigned once, so a binding never changes which views it points to.
 */
public final class RvRankHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClLoggedIn;

  @NonNull
  public final ConstraintLayout ClNonLogin;

  @NonNull
  public final ImageView ImgBoxScore;

  @NonNull
  public final ImageView ImgNonLogInBg;

  @NonNull
  public final ImageView ImgTime;

  @NonNull
  public final ImageView ImgTradeScore;

  @NonNull
  public final TextView TxtCommLoginTitle;

  @NonNull
  public final TextView TxtLogIn;

  @NonNull
  public final TextView TxtRank;

  @NonNull
  public final TextView TxtScore;

  @NonNull
  public final TextView TxtTime;

  @NonNull
  public final TextView borderTxt;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout topBannerLayout;

  /**
   * Does no checks of its own: the non-null promise on every field rests on bind having rejected
   * any missing view before calling here.
   */
  private RvRankHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClLoggedIn, @NonNull ConstraintLayout ClNonLogin,
      @NonNull ImageView ImgBoxScore, @NonNull ImageView ImgNonLogInBg,
      @NonNull ImageView ImgTime, @NonNull ImageView ImgTradeScore,
      @NonNull TextView TxtCommLoginTitle, @NonNull TextView TxtLogIn, @NonNull TextView TxtRank,
      @NonNull TextView TxtScore, @NonNull TextView TxtTime, @NonNull TextView borderTxt,
      @NonNull ImageView imgBanner, @NonNull LinearLayout linearlayout1,
      @NonNull LinearLayout topBannerLayout) {
    this.rootView = rootView;
    this.ClLoggedIn = ClLoggedIn;
    this.ClNonLogin = ClNonLogin;
    this.ImgBoxScore = ImgBoxScore;
    this.ImgNonLogInBg = ImgNonLogInBg;
    this.ImgTime = ImgTime;
    this.ImgTradeScore = ImgTradeScore;
    this.TxtCommLoginTitle = TxtCommLoginTitle;
    this.TxtLogIn = TxtLogIn;
    this.TxtRank = TxtRank;
    this.TxtScore = TxtScore;
    this.TxtTime = TxtTime;
    this.borderTxt = borderTxt;
    this.imgBanner = imgBanner;
    this.linearlayout1 = linearlayout1;
    this.topBannerLayout = topBannerLayout;
  }

  /**
   * Returns the same view that bind received and cast, so callers can add it to a container or
   * hand it to a host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater cannot turn layout_
   * attributes on the root element into layout params.
   */
  @NonNull
  public static RvRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static RvRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to parent, yet
    // still returns the inflated root. Inflating with attach set to true would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.rv_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRankHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups follow field order and search beneath rootView. For example, if ClLoggedIn and
    // ClNonLogin are found but ImgBoxScore is not, id equals R.id.ImgBoxScore at the break, and
    // the remaining twelve lookups never run.
    missingId: {
      id = R.id.ClLoggedIn;
      ConstraintLayout ClLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (ClLoggedIn == null) {
        break missingId;
      }

      id = R.id.ClNonLogin;
      ConstraintLayout ClNonLogin = ViewBindings.findChildViewById(rootView, id);
      if (ClNonLogin == null) {
        break missingId;
      }

      id = R.id.ImgBoxScore;
      ImageView ImgBoxScore = ViewBindings.findChildViewById(rootView, id);
      if (ImgBoxScore == null) {
        break missingId;
      }

      id = R.id.ImgNonLogInBg;
      ImageView ImgNonLogInBg = ViewBindings.findChildViewById(rootView, id);
      if (ImgNonLogInBg == null) {
        break missingId;
      }

      id = R.id.ImgTime;
      ImageView ImgTime = ViewBindings.findChildViewById(rootView, id);
      if (ImgTime == null) {
        break missingId;
      }

      id = R.id.ImgTradeScore;
      ImageView ImgTradeScore = ViewBindings.findChildViewById(rootView, id);
      if (ImgTradeScore == null) {
        break missingId;
      }

      id = R.id.TxtCommLoginTitle;
      TextView TxtCommLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (TxtCommLoginTitle == null) {
        break missingId;
      }

      id = R.id.TxtLogIn;
      TextView TxtLogIn = ViewBindings.findChildViewById(rootView, id);
      if (TxtLogIn == null) {
        break missingId;
      }

      id = R.id.TxtRank;
      TextView TxtRank = ViewBindings.findChildViewById(rootView, id);
      if (TxtRank == null) {
        break missingId;
      }

      id = R.id.TxtScore;
      TextView TxtScore = ViewBindings.findChildViewById(rootView, id);
      if (TxtScore == null) {
        break missingId;
      }

      id = R.id.TxtTime;
      TextView TxtTime = ViewBindings.findChildViewById(rootView, id);
      if (TxtTime == null) {
        break missingId;
      }

      id = R.id.borderTxt;
      TextView borderTxt = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      LinearLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child view was found.
      return new RvRankHeaderBinding((ConstraintLayout) rootView, ClLoggedIn, ClNonLogin,
          ImgBoxScore, ImgNonLogInBg, ImgTime, ImgTradeScore, TxtCommLoginTitle, TxtLogIn, TxtRank,
          TxtScore, TxtTime, borderTxt, imgBanner, linearlayout1, topBannerLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding with a
    // field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
