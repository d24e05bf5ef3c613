/*
 * Gives typed access to the views of the activity_main layout, whose root is a DrawerLayout. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves 29 child views by
 * resource ID, reuses the root itself as the DrMain field, and passes all of them to the private
 * constructor. Construction only happens when every child is found; the first missing ID is turned
 * into its resource name and thrown as a NullPointerException. Fields are final and set once, so
 * each binding belongs to one inflated tree.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zenmelor.android.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The DrawerLayout root that getRoot returns; it is the same object as DrMain, since bind casts
   * the given root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView BnvMain;

  @NonNull
  public final ConstraintLayout ClLoggedIn;

  @NonNull
  public final ConstraintLayout ClNonLogin;

  /**
   * Not a child lookup: this is the root view itself, so DrMain and getRoot() refer to one
   * DrawerLayout, and opening or closing the drawer through either has the same effect.
   */
  @NonNull
  public final DrawerLayout DrMain;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final ImageView ImgDot;

  @NonNull
  public final ImageView ImgLogo;

  @NonNull
  public final ImageView ImgPageNum1;

  @NonNull
  public final ImageView ImgProfile;

  /**
   * Bound from the ID Img_QR; the field name is a converted form of it, so search the layout for
   * Img_QR.
   */
  @NonNull
  public final ImageView ImgQr;

  @NonNull
  public final LinearLayout LiClover;

  @NonNull
  public final LinearLayout LiMenu1;

  @NonNull
  public final LinearLayout LiMenu2;

  @NonNull
  public final LinearLayout LiMenu3;

  @NonNull
  public final LinearLayout LiMenu4;

  @NonNull
  public final LinearLayout LiMenu5;

  @NonNull
  public final LinearLayout LiMenu6;

  @NonNull
  public final TextView TxtClover;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtLogIn;

  @NonNull
  public final TextView TxtLogOut;

  @NonNull
  public final TextView TxtLogo;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final ViewPager2 VpMain;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final ImageView drawer;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private so only bind can create a binding, after it has checked that every child is non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull BottomNavigationView BnvMain,
      @NonNull ConstraintLayout ClLoggedIn, @NonNull ConstraintLayout ClNonLogin,
      @NonNull DrawerLayout DrMain, @NonNull ImageView ImgClose, @NonNull ImageView ImgDot,
      @NonNull ImageView ImgLogo, @NonNull ImageView ImgPageNum1, @NonNull ImageView ImgProfile,
      @NonNull ImageView ImgQr, @NonNull LinearLayout LiClover, @NonNull LinearLayout LiMenu1,
      @NonNull LinearLayout LiMenu2, @NonNull LinearLayout LiMenu3, @NonNull LinearLayout LiMenu4,
      @NonNull LinearLayout LiMenu5, @NonNull LinearLayout LiMenu6, @NonNull TextView TxtClover,
      @NonNull TextView TxtCodeBefore, @NonNull TextView TxtLogIn, @NonNull TextView TxtLogOut,
      @NonNull TextView TxtLogo, @NonNull TextView TxtName, @NonNull ViewPager2 VpMain,
      @NonNull TextView borderTxt1, @NonNull ImageView drawer, @NonNull LinearLayout linearlayout1,
      @NonNull NavigationView navView, @NonNull ImageView notification,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.BnvMain = BnvMain;
    this.ClLoggedIn = ClLoggedIn;
    this.ClNonLogin = ClNonLogin;
    this.DrMain = DrMain;
    this.ImgClose = ImgClose;
    this.ImgDot = ImgDot;
    this.ImgLogo = ImgLogo;
    this.ImgPageNum1 = ImgPageNum1;
    this.ImgProfile = ImgProfile;
    this.ImgQr = ImgQr;
    this.LiClover = LiClover;
    this.LiMenu1 = LiMenu1;
    this.LiMenu2 = LiMenu2;
    this.LiMenu3 = LiMenu3;
    this.LiMenu4 = LiMenu4;
    this.LiMenu5 = LiMenu5;
    this.LiMenu6 = LiMenu6;
    this.TxtClover = TxtClover;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtLogIn = TxtLogIn;
    this.TxtLogOut = TxtLogOut;
    this.TxtLogo = TxtLogo;
    this.TxtName = TxtName;
    this.VpMain = VpMain;
    this.borderTxt1 = borderTxt1;
    this.drawer = drawer;
    this.linearlayout1 = linearlayout1;
    this.navView = navView;
    this.notification = notification;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root as a DrawerLayout, the same type bind casts it to, so callers need no further
   * cast to use drawer methods on it.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent; the caller must place getRoot() somewhere, such as
   * with setContentView, before the views are shown.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's DrawerLayout root rather than the
    // parent. The parent only supplies layout params, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a DrawerLayout and it holds
   * every ID looked up below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    // Leaving the block by break keeps id at the ID that failed, which is what the error path
    // below names; only a full pass reaches the return. The order matters for diagnostics: with
    // both ImgDot and toolbar missing, ImgDot is the one reported.
    missingId: {
      id = R.id.BnvMain;
      BottomNavigationView BnvMain = ViewBindings.findChildViewById(rootView, id);
      if (BnvMain == null) {
        break missingId;
      }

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

      // There is no lookup and no null check here. Because the cast runs in the middle of the
      // sequence, a root that is not a DrawerLayout fails with a ClassCastException once the first
      // three lookups pass, before any later missing view is reported.
      DrawerLayout DrMain = (DrawerLayout) rootView;

      id = R.id.ImgClose;
      ImageView ImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ImgClose == null) {
        break missingId;
      }

      id = R.id.ImgDot;
      ImageView ImgDot = ViewBindings.findChildViewById(rootView, id);
      if (ImgDot == null) {
        break missingId;
      }

      id = R.id.ImgLogo;
      ImageView ImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ImgLogo == null) {
        break missingId;
      }

      id = R.id.ImgPageNum1;
      ImageView ImgPageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum1 == null) {
        break missingId;
      }

      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.Img_QR;
      ImageView ImgQr = ViewBindings.findChildViewById(rootView, id);
      if (ImgQr == null) {
        break missingId;
      }

      id = R.id.LiClover;
      LinearLayout LiClover = ViewBindings.findChildViewById(rootView, id);
      if (LiClover == null) {
        break missingId;
      }

      id = R.id.LiMenu1;
      LinearLayout LiMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (LiMenu1 == null) {
        break missingId;
      }

      id = R.id.LiMenu2;
      LinearLayout LiMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (LiMenu2 == null) {
        break missingId;
      }

      id = R.id.LiMenu3;
      LinearLayout LiMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (LiMenu3 == null) {
        break missingId;
      }

      id = R.id.LiMenu4;
      LinearLayout LiMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (LiMenu4 == null) {
        break missingId;
      }

      id = R.id.LiMenu5;
      LinearLayout LiMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (LiMenu5 == null) {
        break missingId;
      }

      id = R.id.LiMenu6;
      LinearLayout LiMenu6 = ViewBindings.findChildViewById(rootView, id);
      if (LiMenu6 == null) {
        break missingId;
      }

      id = R.id.TxtClover;
      TextView TxtClover = ViewBindings.findChildViewById(rootView, id);
      if (TxtClover == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtLogIn;
      TextView TxtLogIn = ViewBindings.findChildViewById(rootView, id);
      if (TxtLogIn == null) {
        break missingId;
      }

      id = R.id.TxtLogOut;
      TextView TxtLogOut = ViewBindings.findChildViewById(rootView, id);
      if (TxtLogOut == null) {
        break missingId;
      }

      id = R.id.TxtLogo;
      TextView TxtLogo = ViewBindings.findChildViewById(rootView, id);
      if (TxtLogo == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.VpMain;
      ViewPager2 VpMain = ViewBindings.findChildViewById(rootView, id);
      if (VpMain == null) {
        break missingId;
      }

      id = R.id.border_txt_1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      // The ID here is iv_drawer while the field is drawer, and nav_view below fills navView, so
      // field names do not always match IDs.
      id = R.id.iv_drawer;
      ImageView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here; by now the earlier DrMain cast has already shown it to be a
      // DrawerLayout, so this cast cannot fail.
      return new ActivityMainBinding((DrawerLayout) rootView, BnvMain, ClLoggedIn, ClNonLogin,
          DrMain, ImgClose, ImgDot, ImgLogo, ImgPageNum1, ImgProfile, ImgQr, LiClover, LiMenu1,
          LiMenu2, LiMenu3, LiMenu4, LiMenu5, LiMenu6, TxtClover, TxtCodeBefore, TxtLogIn,
          TxtLogOut, TxtLogo, TxtName, VpMain, borderTxt1, drawer, linearlayout1, navView,
          notification, toolbar);
    }
    // getResourceName gives the full "package:type/entry" form. A missing toolbar would be
    // reported as "com.zenmelor.android:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child ends in this one NullPointerException, so callers cannot tell missing
    // views apart by type, only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
