/*
 * Binds the views of the activity_product_detail_2 layout to typed fields so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by resource id in a fixed order and wraps the include1 view in
 * its own ToolbarBinding. Only when every lookup succeeds does it call the private constructor,
 * which stores the views in final fields. If any lookup fails, no binding is built and a
 * NullPointerException naming the first absent id is thrown.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;
import com.zhpan.indicator.IndicatorView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps the view references of the single root it was built from.
 */
public final class ActivityProductDetail2Binding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives to that class. The layout's
   * top-level element must therefore be a FrameLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter capitalised.
   * For example, ClRandombox comes from R.id.ClRandombox and RvDetail comes from R.id.Rv_detail,
   * so look up the id in bind rather than guessing it from the field name.
   */
  @NonNull
  public final ConstraintLayout ClRandombox;

  @NonNull
  public final ImageView ImgLike;

  @NonNull
  public final ImageView ImgTrade;

  @NonNull
  public final ProgressBar PbWebView;

  @NonNull
  public final ProgressBar PbWebView2;

  @NonNull
  public final ProgressBar PbWebView3;

  @NonNull
  public final RecyclerView RvDetail;

  @NonNull
  public final AppCompatSeekBar SbProduct;

  @NonNull
  public final SwipeRefreshLayout SwDetail;

  @NonNull
  public final TextView TxtAll;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final TextView TxtGaugeCnt;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPriceBox;

  @NonNull
  public final ViewPager2 VpDetailPager;

  @NonNull
  public final WebView WvWebView;

  @NonNull
  public final WebView WvWebView2;

  @NonNull
  public final WebView WvWebView3;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final Guideline endline;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgMore;

  /**
   * Holds a nested ToolbarBinding rather than a View. bind finds the include1 view and passes it
   * to ToolbarBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ConstraintLayout layCon;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final ConstraintLayout layWebview;

  @NonNull
  public final NestedScrollView layoutNested;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView sortTxtDatacnt;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtEx;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtIceFresh;

  @NonNull
  public final TextView txtLaw;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtRandombox;

  /**
   * Typed as plain View, so only View methods are available through this field and the three that
   * follow unless the caller casts.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewTwo;

  private ActivityProductDetail2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ClRandombox, @NonNull ImageView ImgLike,
      @NonNull ImageView ImgTrade, @NonNull ProgressBar PbWebView,
      @NonNull ProgressBar PbWebView2, @NonNull ProgressBar PbWebView3,
      @NonNull RecyclerView RvDetail, @NonNull AppCompatSeekBar SbProduct,
      @NonNull SwipeRefreshLayout SwDetail, @NonNull TextView TxtAll, @NonNull TextView TxtDatacnt,
      @NonNull TextView TxtGauge, @NonNull TextView TxtGaugeCnt, @NonNull TextView TxtNameBox,
      @NonNull TextView TxtPriceBox, @NonNull ViewPager2 VpDetailPager,
      @NonNull WebView WvWebView, @NonNull WebView WvWebView2, @NonNull WebView WvWebView3,
      @NonNull ConstraintLayout constraintlayout1, @NonNull Guideline endline,
      @NonNull ImageView imgAll, @NonNull ImageView imgMore, @NonNull ToolbarBinding include1,
      @NonNull IndicatorView indicator, @NonNull ConstraintLayout layCon,
      @NonNull LinearLayout layMore, @NonNull ConstraintLayout layTop,
      @NonNull ConstraintLayout layWebview, @NonNull NestedScrollView layoutNested,
      @NonNull TextView originalPrice, @NonNull TextView sortTxtDatacnt,
      @NonNull Guideline startLine, @NonNull TextView txtDetail, @NonNull TextView txtEx,
      @NonNull TextView txtFaq, @NonNull TextView txtIceFresh, @NonNull TextView txtLaw,
      @NonNull TextView txtMore, @NonNull TextView txtRandombox, @NonNull View viewEmpty,
      @NonNull View viewOne, @NonNull View viewShadow, @NonNull View viewTwo) {
    // Only references are copied here; no view is changed.
    this.rootView = rootView;
    this.ClRandombox = ClRandombox;
    this.ImgLike = ImgLike;
    this.ImgTrade = ImgTrade;
    this.PbWebView = PbWebView;
    this.PbWebView2 = PbWebView2;
    this.PbWebView3 = PbWebView3;
    this.RvDetail = RvDetail;
    this.SbProduct = SbProduct;
    this.SwDetail = SwDetail;
    this.TxtAll = TxtAll;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtGauge = TxtGauge;
    this.TxtGaugeCnt = TxtGaugeCnt;
    this.TxtNameBox = TxtNameBox;
    this.TxtPriceBox = TxtPriceBox;
    this.VpDetailPager = VpDetailPager;
    this.WvWebView = WvWebView;
    this.WvWebView2 = WvWebView2;
    this.WvWebView3 = WvWebView3;
    this.constraintlayout1 = constraintlayout1;
    this.endline = endline;
    this.imgAll = imgAll;
    this.imgMore = imgMore;
    this.include1 = include1;
    this.indicator = indicator;
    this.layCon = layCon;
    this.layMore = layMore;
    this.layTop = layTop;
    this.layWebview = layWebview;
    this.layoutNested = layoutNested;
    this.originalPrice = originalPrice;
    this.sortTxtDatacnt = sortTxtDatacnt;
    this.startLine = startLine;
    this.txtDetail = txtDetail;
    this.txtEx = txtEx;
    this.txtFaq = txtFaq;
    this.txtIceFresh = txtIceFresh;
    this.txtLaw = txtLaw;
    this.txtMore = txtMore;
    this.txtRandombox = txtRandombox;
    this.viewEmpty = viewEmpty;
    this.viewOne = viewOne;
    this.viewShadow = viewShadow;
    this.viewTwo = viewTwo;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the FrameLayout type, so callers get
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent, and
    // that root is what bind needs. Attaching is done by hand below. Passing parent still lets the
    // inflater create layout params for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.activity_product_detail_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root itself, whether or not it was attached above.
    return bind(root);
  }

  /**
   * Resolves the listed children of rootView one by one. On success the order does not affect the
   * result; it only decides which missing id gets reported.
   */
  @NonNull
  public static ActivityProductDetail2Binding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies the view that
    // was not found.
    int id;
    // A labelled block used as an early exit. Any break skips the constructor call at the end of
    // the block and falls through to the exception below, so the success path stays one straight
    // run of lookups.
    missingId: {
      id = R.id.ClRandombox;
      // ViewBindings.findChildViewById returns null when no view with this id is found under
      // rootView. Its generic result is inferred from the variable's type, so a view with this id
      // but of an unrelated class fails here with a ClassCastException rather than a null.
      ConstraintLayout ClRandombox = ViewBindings.findChildViewById(rootView, id);
      if (ClRandombox == null) {
        break missingId;
      }

      id = R.id.ImgLike;
      ImageView ImgLike = ViewBindings.findChildViewById(rootView, id);
      if (ImgLike == null) {
        break missingId;
      }

      id = R.id.ImgTrade;
      ImageView ImgTrade = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the layout had no ImgTrade, id would equal R.id.ImgTrade at this break.
      // The message would then end with that id's resource name, and none of the later lookups
      // would run.
      if (ImgTrade == null) {
        break missingId;
      }

      id = R.id.PbWebView;
      ProgressBar PbWebView = ViewBindings.findChildViewById(rootView, id);
      if (PbWebView == null) {
        break missingId;
      }

      id = R.id.PbWebView2;
      ProgressBar PbWebView2 = ViewBindings.findChildViewById(rootView, id);
      if (PbWebView2 == null) {
        break missingId;
      }

      id = R.id.PbWebView3;
      ProgressBar PbWebView3 = ViewBindings.findChildViewById(rootView, id);
      if (PbWebView3 == null) {
        break missingId;
      }

      id = R.id.Rv_detail;
      RecyclerView RvDetail = ViewBindings.findChildViewById(rootView, id);
      if (RvDetail == null) {
        break missingId;
      }

      id = R.id.Sb_product;
      AppCompatSeekBar SbProduct = ViewBindings.findChildViewById(rootView, id);
      if (SbProduct == null) {
        break missingId;
      }

      id = R.id.Sw_detail;
      SwipeRefreshLayout SwDetail = ViewBindings.findChildViewById(rootView, id);
      if (SwDetail == null) {
        break missingId;
      }

      id = R.id.TxtAll;
      TextView TxtAll = ViewBindings.findChildViewById(rootView, id);
      if (TxtAll == null) {
        break missingId;
      }

      id = R.id.Txt_datacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
        break missingId;
      }

      id = R.id.Txt_gauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
        break missingId;
      }

      id = R.id.Txt_gauge_cnt;
      TextView TxtGaugeCnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtGaugeCnt == null) {
        break missingId;
      }

      id = R.id.Txt_name_box;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.Txt_price_box;
      TextView TxtPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtPriceBox == null) {
        break missingId;
      }

      id = R.id.VpDetail_pager;
      ViewPager2 VpDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (VpDetailPager == null) {
        break missingId;
      }

      id = R.id.WvWebView;
      WebView WvWebView = ViewBindings.findChildViewById(rootView, id);
      if (WvWebView == null) {
        break missingId;
      }

      id = R.id.WvWebView2;
      WebView WvWebView2 = ViewBindings.findChildViewById(rootView, id);
      if (WvWebView2 == null) {
        break missingId;
      }

      id = R.id.WvWebView3;
      WebView WvWebView3 = ViewBindings.findChildViewById(rootView, id);
      if (WvWebView3 == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.imgAll;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.include1;
      // Looked up as a plain View; only the null check happens here, and building a typed binding
      // for it is left to ToolbarBinding.bind.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The included toolbar is bound before the remaining lookups run, so this call still happens
      // when a later view turns out to be missing and bind then throws.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lay_con;
      ConstraintLayout layCon = ViewBindings.findChildViewById(rootView, id);
      if (layCon == null) {
        break missingId;
      }

      id = R.id.lay_more;
      LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.lay_top;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lay_webview;
      ConstraintLayout layWebview = ViewBindings.findChildViewById(rootView, id);
      if (layWebview == null) {
        break missingId;
      }

      id = R.id.layout_nested;
      NestedScrollView layoutNested = ViewBindings.findChildViewById(rootView, id);
      if (layoutNested == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.sortTxt_datacnt;
      TextView sortTxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (sortTxtDatacnt == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_ex;
      TextView txtEx = ViewBindings.findChildViewById(rootView, id);
      if (txtEx == null) {
        break missingId;
      }

      id = R.id.txt_faq;
      TextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txt_ice_fresh;
      TextView txtIceFresh = ViewBindings.findChildViewById(rootView, id);
      if (txtIceFresh == null) {
        break missingId;
      }

      id = R.id.txt_law;
      TextView txtLaw = ViewBindings.findChildViewById(rootView, id);
      if (txtLaw == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_randombox;
      TextView txtRandombox = ViewBindings.findChildViewById(rootView, id);
      if (txtRandombox == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes rootView is a
      // FrameLayout, which holds when the binding comes from inflate but is the caller's duty when
      // bind is called directly.
      return new ActivityProductDetail2Binding((FrameLayout) rootView, ClRandombox, ImgLike,
          ImgTrade, PbWebView, PbWebView2, PbWebView3, RvDetail, SbProduct, SwDetail, TxtAll,
          TxtDatacnt, TxtGauge, TxtGaugeCnt, TxtNameBox, TxtPriceBox, VpDetailPager, WvWebView,
          WvWebView2, WvWebView3, constraintlayout1, endline, imgAll, imgMore, binding_include1,
          indicator, layCon, layMore, layTop, layWebview, layoutNested, originalPrice,
          sortTxtDatacnt, startLine, txtDetail, txtEx, txtFaq, txtIceFresh, txtLaw, txtMore,
          txtRandombox, viewEmpty, viewOne, viewShadow, viewTwo);
    }
    // getResourceName returns the full package:type/entry name, so the message names the id as
    // written in resources rather than as a bare integer. It throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, instead of
    // leaving a null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
