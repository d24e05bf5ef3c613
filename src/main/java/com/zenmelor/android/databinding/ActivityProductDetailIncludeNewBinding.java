/*
 * Binds the views of the activity_product_detail_include_new layout to typed final fields,
 * including three WebViews, three ProgressBars, a seek bar, a ViewPager2 and an IndicatorView from
 * the zhpan indicator library. Both inflate methods funnel into bind, which finds each of the 27
 * child views by id in a fixed order and passes them with the root to the private constructor. The
 * first missing id aborts bind with a NullPointerException naming that id, so a returned binding
 * has every field filled. No sub-layout is wrapped in a nested binding here; every field holds a
 * view.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;
import com.zhpan.indicator.IndicatorView;

public final class ActivityProductDetailIncludeNewBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout there; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgTrade;

  @NonNull
  public final ProgressBar PbWebView;

  @NonNull
  public final ProgressBar PbWebView2;

  @NonNull
  public final ProgressBar PbWebView3;

  @NonNull
  public final AppCompatSeekBar SbProduct;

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
  public final ImageView imgMore;

  /**
   * Holds the IndicatorView widget itself, so callers configure it directly instead of going
   * through a nested binding.
   */
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final ConstraintLayout layWebview;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtIceFresh;

  @NonNull
  public final TextView txtLaw;

  @NonNull
  public final TextView txtMore;

  /**
   * Typed only as View, so bind accepts any widget with this id and callers get no type-specific
   * methods without casting.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Only bind calls this, after checking that all 28 arguments are non-null, which is why every
   * field can be marked NonNull.
   */
  private ActivityProductDetailIncludeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgTrade, @NonNull ProgressBar PbWebView,
      @NonNull ProgressBar PbWebView2, @NonNull ProgressBar PbWebView3,
      @NonNull AppCompatSeekBar SbProduct, @NonNull TextView TxtGauge,
      @NonNull TextView TxtGaugeCnt, @NonNull TextView TxtNameBox,
      @NonNull TextView TxtPriceBox, @NonNull ViewPager2 VpDetailPager,
      @NonNull WebView WvWebView, @NonNull WebView WvWebView2, @NonNull WebView WvWebView3,
      @NonNull ConstraintLayout constraintlayout1, @NonNull Guideline endline,
      @NonNull ImageView imgMore, @NonNull IndicatorView indicator,
      @NonNull LinearLayout layMore, @NonNull ConstraintLayout layWebview,
      @NonNull TextView originalPrice, @NonNull Guideline startLine, @NonNull TextView txtDetail,
      @NonNull TextView txtFaq, @NonNull TextView txtIceFresh, @NonNull TextView txtLaw,
      @NonNull TextView txtMore, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ImgTrade = ImgTrade;
    this.PbWebView = PbWebView;
    this.PbWebView2 = PbWebView2;
    this.PbWebView3 = PbWebView3;
    this.SbProduct = SbProduct;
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
    this.imgMore = imgMore;
    this.indicator = indicator;
    this.layMore = layMore;
    this.layWebview = layWebview;
    this.originalPrice = originalPrice;
    this.startLine = startLine;
    this.txtDetail = txtDetail;
    this.txtFaq = txtFaq;
    this.txtIceFresh = txtIceFresh;
    this.txtLaw = txtLaw;
    this.txtMore = txtMore;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the root given to bind without any further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root comes back detached, with no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityProductDetailIncludeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailIncludeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToRoot false, the inflater returns the layout's own root sized for
    // that parent instead of the parent, which is what bind needs to search from.
    View root = inflater.inflate(R.layout.activity_product_detail_include_new, parent, false);
    // Done separately from inflation; a true attachToParent with a null parent fails here with a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a required view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on a root from either inflate method or from any other inflation, as long as the root is
   * a ConstraintLayout and contains every id below.
   */
  @NonNull
  public static ActivityProductDetailIncludeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the error code, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.ImgTrade;
      // Searches only the root's descendants and yields null when no descendant has the id.
      // Lookups run in this order, so if PbWebView2 and txtLaw are both missing, only PbWebView2
      // is reported.
      ImageView ImgTrade = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.SbProduct;
      // The generic lookup casts at this assignment, so a view with this id that is not an
      // AppCompatSeekBar throws ClassCastException instead of the missing-view exception.
      AppCompatSeekBar SbProduct = ViewBindings.findChildViewById(rootView, id);
      if (SbProduct == null) {
        break missingId;
      }

      id = R.id.TxtGauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
        break missingId;
      }

      id = R.id.TxtGaugeCnt;
      TextView TxtGaugeCnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtGaugeCnt == null) {
        break missingId;
      }

      id = R.id.TxtNameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.TxtPriceBox;
      TextView TxtPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtPriceBox == null) {
        break missingId;
      }

      id = R.id.VpDetailPager;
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

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Fetched with its concrete library type, unlike a nested binding, so the cast rule above
      // applies to IndicatorView as well.
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layMore;
      LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.layWebview;
      ConstraintLayout layWebview = ViewBindings.findChildViewById(rootView, id);
      if (layWebview == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtFaq;
      TextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txtIceFresh;
      TextView txtIceFresh = ViewBindings.findChildViewById(rootView, id);
      if (txtIceFresh == null) {
        break missingId;
      }

      id = R.id.txtLaw;
      TextView txtLaw = ViewBindings.findChildViewById(rootView, id);
      if (txtLaw == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      // Declared as plain View, so any widget with this id passes the check and no type cast can
      // fail here.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the cast of rootView to ConstraintLayout is the
      // only remaining step that can fail.
      return new ActivityProductDetailIncludeNewBinding((ConstraintLayout) rootView, ImgTrade,
          PbWebView, PbWebView2, PbWebView3, SbProduct, TxtGauge, TxtGaugeCnt, TxtNameBox,
          TxtPriceBox, VpDetailPager, WvWebView, WvWebView2, WvWebView3, constraintlayout1, endline,
          imgMore, indicator, layMore, layWebview, originalPrice, startLine, txtDetail, txtFaq,
          txtIceFresh, txtLaw, txtMore, viewShadow);
    }
    // Converts the id of the first missing view into its package-qualified resource name, ending
    // in id/ and that view's id name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so a layout lacking a
    // required view cannot produce a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
