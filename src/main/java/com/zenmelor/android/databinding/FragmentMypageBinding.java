/*
 * Binds the views of the fragment_mypage layout to typed fields so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up every required child by id, stops at the first one it
 * cannot find, and otherwise passes them all to the private constructor. The resulting object only
 * holds references and changes nothing in the views after construction. A caller reaches the top
 * container through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;

/**
 * Holds one final reference per bound view plus the root; every reference is set once, in the
 * constructor, and the class exposes no setters.
 */
public final class FragmentMypageBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to satisfy the ViewBinding contract; it is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names come from the layout ids with underscores dropped and the following letter
   * upper-cased, while the id's first letter stays as written: Img_Profile becomes ImgProfile and
   * img_coupon_dot becomes imgCouponDot, which is why a few fields start with a capital.
   */
  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final TextView TxtName;

  /**
   * Guideline views are ConstraintLayout positioning helpers; endline and startLine are still
   * bound like any other view, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endline;

  @NonNull
  public final ImageView imgClover;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgCouponDot;

  @NonNull
  public final ImageView imgGauge;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgGiftDot;

  @NonNull
  public final ImageView imgGrade;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final ImageView imgReviewDot;

  /**
   * The lay-prefixed fields are typed by the container class each id has in the layout:
   * LinearLayout for lay_clover, ConstraintLayout for lay_coupon, and so on. Changing a
   * container's class in the layout means changing the field type here too.
   */
  @NonNull
  public final LinearLayout layClover;

  @NonNull
  public final ConstraintLayout layContainer;

  @NonNull
  public final ConstraintLayout layCoupon;

  @NonNull
  public final LinearLayout layGauge;

  @NonNull
  public final ConstraintLayout layGift;

  @NonNull
  public final NestedScrollView layNested;

  @NonNull
  public final LinearLayout layNickname;

  @NonNull
  public final LinearLayout layProfile;

  @NonNull
  public final ConstraintLayout layReview;

  @NonNull
  public final LinearLayout laySecondWrap;

  @NonNull
  public final LinearLayout layTopMenu;

  @NonNull
  public final ConstraintLayout layWrap;

  /**
   * Declared as ViewPager2, so the view carrying main_small_viewpager must be a ViewPager2; a
   * different view type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ViewPager2 mainSmallViewpager;

  /**
   * This SwipeRefreshLayout is a child found by id, not the root; the root stays the
   * ConstraintLayout held in rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtBlacklist;

  @NonNull
  public final TextView txtClover;

  @NonNull
  public final TextView txtCloverValue;

  @NonNull
  public final TextView txtCommunity;

  @NonNull
  public final TextView txtCoupon;

  @NonNull
  public final TextView txtCouponValue;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtEvent;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtFriend;

  @NonNull
  public final TextView txtGauge;

  @NonNull
  public final TextView txtGaugeValue;

  @NonNull
  public final TextView txtGift;

  @NonNull
  public final TextView txtGiftValue;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtMyactivity;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtReviewValue;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtSystem;

  @NonNull
  public final TextView txtTrade;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged in
   * the matching field. The parameter order must match the argument list in bind exactly, because
   * many parameters share a type and a swap would compile but bind the wrong view.
   */
  private FragmentMypageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProfile, @NonNull TextView TxtName, @NonNull Guideline endline,
      @NonNull ImageView imgClover, @NonNull ImageView imgCoupon, @NonNull ImageView imgCouponDot,
      @NonNull ImageView imgGauge, @NonNull ImageView imgGift, @NonNull ImageView imgGiftDot,
      @NonNull ImageView imgGrade, @NonNull ImageView imgNext, @NonNull ImageView imgReview,
      @NonNull ImageView imgReviewDot, @NonNull LinearLayout layClover,
      @NonNull ConstraintLayout layContainer, @NonNull ConstraintLayout layCoupon,
      @NonNull LinearLayout layGauge, @NonNull ConstraintLayout layGift,
      @NonNull NestedScrollView layNested, @NonNull LinearLayout layNickname,
      @NonNull LinearLayout layProfile, @NonNull ConstraintLayout layReview,
      @NonNull LinearLayout laySecondWrap, @NonNull LinearLayout layTopMenu,
      @NonNull ConstraintLayout layWrap, @NonNull ViewPager2 mainSmallViewpager,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Guideline startLine,
      @NonNull TextView txtBlacklist, @NonNull TextView txtClover, @NonNull TextView txtCloverValue,
      @NonNull TextView txtCommunity, @NonNull TextView txtCoupon,
      @NonNull TextView txtCouponValue, @NonNull TextView txtCustomer,
      @NonNull TextView txtDelivery, @NonNull TextView txtEvent, @NonNull TextView txtFaq,
      @NonNull TextView txtFriend, @NonNull TextView txtGauge, @NonNull TextView txtGaugeValue,
      @NonNull TextView txtGift, @NonNull TextView txtGiftValue, @NonNull TextView txtLike,
      @NonNull TextView txtMyactivity, @NonNull TextView txtNotice, @NonNull TextView txtReview,
      @NonNull TextView txtReviewValue, @NonNull TextView txtSetting, @NonNull TextView txtSystem,
      @NonNull TextView txtTrade) {
    this.rootView = rootView;
    this.ImgProfile = ImgProfile;
    this.TxtName = TxtName;
    this.endline = endline;
    this.imgClover = imgClover;
    this.imgCoupon = imgCoupon;
    this.imgCouponDot = imgCouponDot;
    this.imgGauge = imgGauge;
    this.imgGift = imgGift;
    this.imgGiftDot = imgGiftDot;
    this.imgGrade = imgGrade;
    this.imgNext = imgNext;
    this.imgReview = imgReview;
    this.imgReviewDot = imgReviewDot;
    this.layClover = layClover;
    this.layContainer = layContainer;
    this.layCoupon = layCoupon;
    this.layGauge = layGauge;
    this.layGift = layGift;
    this.layNested = layNested;
    this.layNickname = layNickname;
    this.layProfile = layProfile;
    this.layReview = layReview;
    this.laySecondWrap = laySecondWrap;
    this.layTopMenu = layTopMenu;
    this.layWrap = layWrap;
    this.mainSmallViewpager = mainSmallViewpager;
    this.refreshLayout = refreshLayout;
    this.startLine = startLine;
    this.txtBlacklist = txtBlacklist;
    this.txtClover = txtClover;
    this.txtCloverValue = txtCloverValue;
    this.txtCommunity = txtCommunity;
    this.txtCoupon = txtCoupon;
    this.txtCouponValue = txtCouponValue;
    this.txtCustomer = txtCustomer;
    this.txtDelivery = txtDelivery;
    this.txtEvent = txtEvent;
    this.txtFaq = txtFaq;
    this.txtFriend = txtFriend;
    this.txtGauge = txtGauge;
    this.txtGaugeValue = txtGaugeValue;
    this.txtGift = txtGift;
    this.txtGiftValue = txtGiftValue;
    this.txtLike = txtLike;
    this.txtMyactivity = txtMyactivity;
    this.txtNotice = txtNotice;
    this.txtReview = txtReview;
    this.txtReviewValue = txtReviewValue;
    this.txtSetting = txtSetting;
    this.txtSystem = txtSystem;
    this.txtTrade = txtTrade;
  }

  /**
   * Returns the same root on every call; for instances built by inflate this is the view the
   * inflater created from fragment_mypage.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
   * built from a parent; the caller must add getRoot to a container for it to be shown.
   */
  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout parameters; attaching then happens once, below, and only on request.
    View root = inflater.inflate(R.layout.fragment_mypage, parent, false);
    // Attaching happens before bind runs, so a missing child view still throws after the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for every required child, in the order the fields are declared, then
   * casts rootView itself to ConstraintLayout; any failure ends in an exception rather than a
   * partly filled binding. Example: if both img_coupon_dot and txt_trade were absent, the message
   * names only img_coupon_dot, since it is checked first.
   */
  @NonNull
  public static FragmentMypageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the single exit for a missing view. The only normal
    // way out is the return at its end, so the code after the block runs only on failure.
    missingId: {
      // id is overwritten before each lookup, so when the block is left it still holds the id that
      // failed.
      id = R.id.Img_Profile;
      // findChildViewById matches only views inside rootView, not rootView itself, so the root
      // cannot stand in for a child with the same id.
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.Txt_Name;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.imgClover;
      ImageView imgClover = ViewBindings.findChildViewById(rootView, id);
      if (imgClover == null) {
        break missingId;
      }

      id = R.id.imgCoupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.img_coupon_dot;
      ImageView imgCouponDot = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponDot == null) {
        break missingId;
      }

      id = R.id.imgGauge;
      ImageView imgGauge = ViewBindings.findChildViewById(rootView, id);
      if (imgGauge == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_gift_dot;
      ImageView imgGiftDot = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftDot == null) {
        break missingId;
      }

      id = R.id.img_grade;
      ImageView imgGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgReview;
      ImageView imgReview = ViewBindings.findChildViewById(rootView, id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.img_review_dot;
      ImageView imgReviewDot = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewDot == null) {
        break missingId;
      }

      id = R.id.lay_clover;
      LinearLayout layClover = ViewBindings.findChildViewById(rootView, id);
      if (layClover == null) {
        break missingId;
      }

      id = R.id.lay_container;
      ConstraintLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_coupon;
      ConstraintLayout layCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layCoupon == null) {
        break missingId;
      }

      id = R.id.lay_gauge;
      LinearLayout layGauge = ViewBindings.findChildViewById(rootView, id);
      if (layGauge == null) {
        break missingId;
      }

      id = R.id.lay_gift;
      ConstraintLayout layGift = ViewBindings.findChildViewById(rootView, id);
      if (layGift == null) {
        break missingId;
      }

      id = R.id.lay_nested;
      NestedScrollView layNested = ViewBindings.findChildViewById(rootView, id);
      if (layNested == null) {
        break missingId;
      }

      id = R.id.lay_nickname;
      LinearLayout layNickname = ViewBindings.findChildViewById(rootView, id);
      if (layNickname == null) {
        break missingId;
      }

      id = R.id.lay_profile;
      LinearLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.lay_review;
      ConstraintLayout layReview = ViewBindings.findChildViewById(rootView, id);
      if (layReview == null) {
        break missingId;
      }

      id = R.id.lay_second_wrap;
      LinearLayout laySecondWrap = ViewBindings.findChildViewById(rootView, id);
      if (laySecondWrap == null) {
        break missingId;
      }

      id = R.id.lay_top_menu;
      LinearLayout layTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (layTopMenu == null) {
        break missingId;
      }

      id = R.id.lay_wrap;
      ConstraintLayout layWrap = ViewBindings.findChildViewById(rootView, id);
      if (layWrap == null) {
        break missingId;
      }

      id = R.id.main_small_viewpager;
      ViewPager2 mainSmallViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainSmallViewpager == null) {
        break missingId;
      }

      // refresh_layout is matched by id like the other children; if the layout made it the root,
      // this search would not find it and bind would throw.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtBlacklist;
      TextView txtBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (txtBlacklist == null) {
        break missingId;
      }

      id = R.id.txt_clover;
      TextView txtClover = ViewBindings.findChildViewById(rootView, id);
      if (txtClover == null) {
        break missingId;
      }

      id = R.id.txt_clover_value;
      TextView txtCloverValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCloverValue == null) {
        break missingId;
      }

      id = R.id.txt_community;
      TextView txtCommunity = ViewBindings.findChildViewById(rootView, id);
      if (txtCommunity == null) {
        break missingId;
      }

      id = R.id.txt_coupon;
      TextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txt_coupon_value;
      TextView txtCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponValue == null) {
        break missingId;
      }

      id = R.id.txt_customer;
      TextView txtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomer == null) {
        break missingId;
      }

      id = R.id.txt_delivery;
      TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      // Ids here mix camel case and underscores (txtEvent beside txt_faq). The constant must match
      // the layout's id exactly, otherwise this line no longer compiles.
      id = R.id.txtEvent;
      TextView txtEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txt_faq;
      TextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txt_friend;
      TextView txtFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtFriend == null) {
        break missingId;
      }

      id = R.id.txt_gauge;
      TextView txtGauge = ViewBindings.findChildViewById(rootView, id);
      if (txtGauge == null) {
        break missingId;
      }

      id = R.id.txt_gauge_value;
      TextView txtGaugeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGaugeValue == null) {
        break missingId;
      }

      id = R.id.txt_gift;
      TextView txtGift = ViewBindings.findChildViewById(rootView, id);
      if (txtGift == null) {
        break missingId;
      }

      id = R.id.txt_gift_value;
      TextView txtGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftValue == null) {
        break missingId;
      }

      id = R.id.txtLike;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_myactivity;
      TextView txtMyactivity = ViewBindings.findChildViewById(rootView, id);
      if (txtMyactivity == null) {
        break missingId;
      }

      id = R.id.txtNotice;
      TextView txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      id = R.id.txtReview;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txt_review_value;
      TextView txtReviewValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewValue == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txt_system;
      TextView txtSystem = ViewBindings.findChildViewById(rootView, id);
      if (txtSystem == null) {
        break missingId;
      }

      id = R.id.txt_trade;
      TextView txtTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtTrade == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentMypageBinding((ConstraintLayout) rootView, ImgProfile, TxtName, endline,
          imgClover, imgCoupon, imgCouponDot, imgGauge, imgGift, imgGiftDot, imgGrade, imgNext,
          imgReview, imgReviewDot, layClover, layContainer, layCoupon, layGauge, layGift, layNested,
          layNickname, layProfile, layReview, laySecondWrap, layTopMenu, layWrap,
          mainSmallViewpager, refreshLayout, startLine, txtBlacklist, txtClover, txtCloverValue,
          txtCommunity, txtCoupon, txtCouponValue, txtCustomer, txtDelivery, txtEvent, txtFaq,
          txtFriend, txtGauge, txtGaugeValue, txtGift, txtGiftValue, txtLike, txtMyactivity,
          txtNotice, txtReview, txtReviewValue, txtSetting, txtSystem, txtTrade);
    }
    // Reached only through a break. getResourceName turns the failed numeric id into its resource
    // name, of the form package:id/entry, so the message names the view, for example ending in
    // id/txt_gift_value.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives a NullPointerException carrying that name instead of a binding with a
    // null field, which keeps the fields' @NonNull markings true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
