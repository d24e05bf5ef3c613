/*
 * Gives typed access to the rv_main_header layout, whose root is a LinearLayout holding eighteen
 * required child views, one of them an included layout with its own binding. inflate turns the
 * layout resource into a view tree and calls bind. bind looks up each child by resource id in a
 * fixed order, stops at the first one that is absent and reports it through a NullPointerException
 * naming that id. When every lookup succeeds, the root and the children go into final public
 * fields, so the holder always refers to one complete tree.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;
import com.zhpan.indicator.IndicatorView;

public final class RvMainHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImgFilter and TxtPdCnt keep the capitalised names of their resource ids, as R.id.ImgFilter and
   * R.id.TxtPdCnt show.
   */
  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final TextView TxtPdCnt;

  /**
   * Holds the binding of the included layout rather than the included root view itself.
   */
  @NonNull
  public final CustomPageIndicatorBinding bigPagerInclude;

  @NonNull
  public final TextView eventBox;

  @NonNull
  public final TextView eventBoxCost;

  @NonNull
  public final ConstraintLayout eventBtn;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgRan;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final FrameLayout layBanner;

  @NonNull
  public final LinearLayout layPurchase;

  @NonNull
  public final ViewPager2 mainBigViewpager;

  @NonNull
  public final ViewPager2 mainSmallViewpager;

  @NonNull
  public final TextView orderTxt;

  @NonNull
  public final TextView ranBox;

  @NonNull
  public final TextView ranBoxCost;

  @NonNull
  public final ConstraintLayout ranBtn;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, which passes views found under the same root.
   */
  private RvMainHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImgFilter,
      @NonNull TextView TxtPdCnt, @NonNull CustomPageIndicatorBinding bigPagerInclude,
      @NonNull TextView eventBox, @NonNull TextView eventBoxCost,
      @NonNull ConstraintLayout eventBtn, @NonNull ImageView imgEvent, @NonNull ImageView imgRan,
      @NonNull IndicatorView indicator, @NonNull FrameLayout layBanner,
      @NonNull LinearLayout layPurchase, @NonNull ViewPager2 mainBigViewpager,
      @NonNull ViewPager2 mainSmallViewpager, @NonNull TextView orderTxt,
      @NonNull TextView ranBox, @NonNull TextView ranBoxCost, @NonNull ConstraintLayout ranBtn,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ImgFilter = ImgFilter;
    this.TxtPdCnt = TxtPdCnt;
    this.bigPagerInclude = bigPagerInclude;
    this.eventBox = eventBox;
    this.eventBoxCost = eventBoxCost;
    this.eventBtn = eventBtn;
    this.imgEvent = imgEvent;
    this.imgRan = imgRan;
    this.indicator = indicator;
    this.layBanner = layBanner;
    this.layPurchase = layPurchase;
    this.mainBigViewpager = mainBigViewpager;
    this.mainSmallViewpager = mainSmallViewpager;
    this.orderTxt = orderTxt;
    this.ranBox = ranBox;
    this.ranBoxCost = ranBoxCost;
    this.ranBtn = ranBtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMainHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the child that was
    // missing. The order of steps decides which id is reported when several are absent; for
    // example, a layout lacking both eventBox and txtTitle reports eventBox.
    missingId: {
      id = R.id.ImgFilter;
      ImageView ImgFilter = ViewBindings.findChildViewById(rootView, id);
      if (ImgFilter == null) {
        break missingId;
      }

      id = R.id.TxtPdCnt;
      TextView TxtPdCnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtPdCnt == null) {
        break missingId;
      }

      id = R.id.bigPagerInclude;
      // The include is fetched as a plain View and then handed to CustomPageIndicatorBinding.bind,
      // which builds the nested binding before the remaining lookups run.
      View bigPagerInclude = ViewBindings.findChildViewById(rootView, id);
      if (bigPagerInclude == null) {
        break missingId;
      }
      CustomPageIndicatorBinding binding_bigPagerInclude = CustomPageIndicatorBinding.bind(bigPagerInclude);

      id = R.id.eventBox;
      TextView eventBox = ViewBindings.findChildViewById(rootView, id);
      if (eventBox == null) {
        break missingId;
      }

      id = R.id.eventBoxCost;
      TextView eventBoxCost = ViewBindings.findChildViewById(rootView, id);
      if (eventBoxCost == null) {
        break missingId;
      }

      id = R.id.eventBtn;
      ConstraintLayout eventBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventBtn == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.imgRan;
      ImageView imgRan = ViewBindings.findChildViewById(rootView, id);
      if (imgRan == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layBanner;
      FrameLayout layBanner = ViewBindings.findChildViewById(rootView, id);
      if (layBanner == null) {
        break missingId;
      }

      id = R.id.layPurchase;
      LinearLayout layPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layPurchase == null) {
        break missingId;
      }

      // Resource ids here use underscores while the fields use camel case, so main_big_viewpager
      // is stored as mainBigViewpager; searching the layout for the field name will not find it.
      id = R.id.main_big_viewpager;
      ViewPager2 mainBigViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainBigViewpager == null) {
        break missingId;
      }

      id = R.id.main_small_viewpager;
      ViewPager2 mainSmallViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainSmallViewpager == null) {
        break missingId;
      }

      id = R.id.order_txt;
      TextView orderTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTxt == null) {
        break missingId;
      }

      id = R.id.ranBox;
      TextView ranBox = ViewBindings.findChildViewById(rootView, id);
      if (ranBox == null) {
        break missingId;
      }

      id = R.id.ranBoxCost;
      TextView ranBoxCost = ViewBindings.findChildViewById(rootView, id);
      if (ranBoxCost == null) {
        break missingId;
      }

      id = R.id.ranBtn;
      ConstraintLayout ranBtn = ViewBindings.findChildViewById(rootView, id);
      if (ranBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is any other type fails here with
      // a ClassCastException even after all eighteen lookups succeed.
      return new RvMainHeaderBinding((LinearLayout) rootView, ImgFilter, TxtPdCnt,
          binding_bigPagerInclude, eventBox, eventBoxCost, eventBtn, imgEvent, imgRan, indicator,
          layBanner, layPurchase, mainBigViewpager, mainSmallViewpager, orderTxt, ranBox, ranBoxCost,
          ranBtn, txtTitle);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.zenmelor.android:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
