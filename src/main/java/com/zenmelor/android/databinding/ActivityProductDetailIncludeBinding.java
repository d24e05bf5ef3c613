/*
 * Binds the views of the activity_product_detail_include layout to typed final fields, so callers
 * need no per-view lookups. Callers either inflate the layout through one of the inflate methods
 * or pass an already-inflated root to bind. Both routes end in bind, which finds each required
 * view by id, wraps the two included sub-layouts in their own binding objects and passes
 * everything to the private constructor. If any view is absent, bind stops at the first missing id
 * and throws a NullPointerException naming it, so a returned binding always holds every view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;

public final class ActivityProductDetailIncludeBinding implements ViewBinding {
  /**
   * Root of the layout, kept as a ConstraintLayout because bind casts the view it receives to that
   * type; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CvDetail1;

  @NonNull
  public final CardView CvDetail2;

  @NonNull
  public final CardView CvDetail3;

  @NonNull
  public final ImageView ImgDelivery;

  @NonNull
  public final ImageView ImgDetailPager1;

  @NonNull
  public final ImageView ImgDetailPager2;

  @NonNull
  public final ImageView ImgDetailPager3;

  @NonNull
  public final ImageView ImgTrade;

  @NonNull
  public final LinearLayout LiBtnDetail;

  @NonNull
  public final LinearLayout LiBtnFAQ;

  @NonNull
  public final LinearLayout LiBtnLegal;

  @NonNull
  public final LinearLayout LiMd;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final TextView TxtMDComments;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPriceBox;

  @NonNull
  public final ViewPager2 VpDetailPager;

  @NonNull
  public final ConstraintLayout constMd;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final Guideline endline;

  /**
   * Holds a binding object for the included gauge layout rather than the include's root view, so
   * that layout's inner views are reached through this field.
   */
  @NonNull
  public final ActivityDetailGaugeBinding gaugeInclude;

  /**
   * Like gaugeInclude, this is a nested binding built from the view with id indicator, not the
   * view itself.
   */
  @NonNull
  public final CustomPageIndicatorBinding indicator;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtIceFresh;

  /**
   * Private, so instances come only from bind, which null-checks every argument first; that check
   * is what makes the NonNull markers on the fields hold.
   */
  private ActivityProductDetailIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CvDetail1, @NonNull CardView CvDetail2, @NonNull CardView CvDetail3,
      @NonNull ImageView ImgDelivery, @NonNull ImageView ImgDetailPager1,
      @NonNull ImageView ImgDetailPager2, @NonNull ImageView ImgDetailPager3,
      @NonNull ImageView ImgTrade, @NonNull LinearLayout LiBtnDetail,
      @NonNull LinearLayout LiBtnFAQ, @NonNull LinearLayout LiBtnLegal,
      @NonNull LinearLayout LiMd, @NonNull TextView TxtGauge, @NonNull TextView TxtMDComments,
      @NonNull TextView TxtNameBox, @NonNull TextView TxtPriceBox,
      @NonNull ViewPager2 VpDetailPager, @NonNull ConstraintLayout constMd,
      @NonNull ConstraintLayout constraintlayout1, @NonNull Guideline endline,
      @NonNull ActivityDetailGaugeBinding gaugeInclude, @NonNull CustomPageIndicatorBinding indicator,
      @NonNull TextView originalPrice, @NonNull Guideline startLine, @NonNull TextView txtIceFresh) {
    this.rootView = rootView;
    this.CvDetail1 = CvDetail1;
    this.CvDetail2 = CvDetail2;
    this.CvDetail3 = CvDetail3;
    this.ImgDelivery = ImgDelivery;
    this.ImgDetailPager1 = ImgDetailPager1;
    this.ImgDetailPager2 = ImgDetailPager2;
    this.ImgDetailPager3 = ImgDetailPager3;
    this.ImgTrade = ImgTrade;
    this.LiBtnDetail = LiBtnDetail;
    this.LiBtnFAQ = LiBtnFAQ;
    this.LiBtnLegal = LiBtnLegal;
    this.LiMd = LiMd;
    this.TxtGauge = TxtGauge;
    this.TxtMDComments = TxtMDComments;
    this.TxtNameBox = TxtNameBox;
    this.TxtPriceBox = TxtPriceBox;
    this.VpDetailPager = VpDetailPager;
    this.constMd = constMd;
    this.constraintlayout1 = constraintlayout1;
    this.endline = endline;
    this.gaugeInclude = gaugeInclude;
    this.indicator = indicator;
    this.originalPrice = originalPrice;
    this.startLine = startLine;
    this.txtIceFresh = txtIceFresh;
  }

  /**
   * Returns the view that was passed to bind, typed as ConstraintLayout; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent and the
   * caller must place it in a hierarchy.
   */
  @NonNull
  public static ActivityProductDetailIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from that
    // parent while leaving the root unattached, so the layout's own root is returned and bind can
    // start from it.
    View root = inflater.inflate(R.layout.activity_product_detail_include, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout that lacks a required view is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; that root must be a ConstraintLayout, or the cast at
   * construction throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityProductDetailIncludeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // the code after the block reports it; the return inside the block is the only way to skip
    // that report.
    missingId: {
      id = R.id.CvDetail1;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has the id. Lookups run in this fixed order, so when both CvDetail1 and ImgTrade are
      // missing, the exception names CvDetail1.
      CardView CvDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (CvDetail1 == null) {
        break missingId;
      }

      id = R.id.CvDetail2;
      CardView CvDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (CvDetail2 == null) {
        break missingId;
      }

      id = R.id.CvDetail3;
      CardView CvDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (CvDetail3 == null) {
        break missingId;
      }

      id = R.id.ImgDelivery;
      ImageView ImgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ImgDelivery == null) {
        break missingId;
      }

      id = R.id.ImgDetailPager1;
      ImageView ImgDetailPager1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgDetailPager1 == null) {
        break missingId;
      }

      id = R.id.ImgDetailPager2;
      ImageView ImgDetailPager2 = ViewBindings.findChildViewById(rootView, id);
      if (ImgDetailPager2 == null) {
        break missingId;
      }

      id = R.id.ImgDetailPager3;
      ImageView ImgDetailPager3 = ViewBindings.findChildViewById(rootView, id);
      if (ImgDetailPager3 == null) {
        break missingId;
      }

      id = R.id.ImgTrade;
      ImageView ImgTrade = ViewBindings.findChildViewById(rootView, id);
      if (ImgTrade == null) {
        break missingId;
      }

      id = R.id.LiBtnDetail;
      LinearLayout LiBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (LiBtnDetail == null) {
        break missingId;
      }

      id = R.id.LiBtnFAQ;
      LinearLayout LiBtnFAQ = ViewBindings.findChildViewById(rootView, id);
      if (LiBtnFAQ == null) {
        break missingId;
      }

      id = R.id.LiBtnLegal;
      LinearLayout LiBtnLegal = ViewBindings.findChildViewById(rootView, id);
      if (LiBtnLegal == null) {
        break missingId;
      }

      id = R.id.LiMd;
      LinearLayout LiMd = ViewBindings.findChildViewById(rootView, id);
      if (LiMd == null) {
        break missingId;
      }

      id = R.id.TxtGauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
        break missingId;
      }

      id = R.id.TxtMDComments;
      TextView TxtMDComments = ViewBindings.findChildViewById(rootView, id);
      if (TxtMDComments == null) {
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
      // The lookup is generic, so the assignment checks the type: a view with this id that is not
      // a ViewPager2 throws ClassCastException rather than the missing-view exception.
      ViewPager2 VpDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (VpDetailPager == null) {
        break missingId;
      }

      id = R.id.constMd;
      ConstraintLayout constMd = ViewBindings.findChildViewById(rootView, id);
      if (constMd == null) {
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

      id = R.id.gaugeInclude;
      // Found as a plain View and then handed to the gauge binding's bind, so this layout checks
      // only that the include's root id is present.
      View gaugeInclude = ViewBindings.findChildViewById(rootView, id);
      if (gaugeInclude == null) {
        break missingId;
      }
      // The constructor stores this nested binding object, not the view, in gaugeInclude.
      ActivityDetailGaugeBinding binding_gaugeInclude = ActivityDetailGaugeBinding.bind(gaugeInclude);

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      // Follows the same pattern as the gauge include: the indicator view is wrapped in its own
      // binding before the remaining lookups run.
      CustomPageIndicatorBinding binding_indicator = CustomPageIndicatorBinding.bind(indicator);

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

      id = R.id.txtIceFresh;
      TextView txtIceFresh = ViewBindings.findChildViewById(rootView, id);
      if (txtIceFresh == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; casting rootView is the one step left that
      // can fail.
      return new ActivityProductDetailIncludeBinding((ConstraintLayout) rootView, CvDetail1,
          CvDetail2, CvDetail3, ImgDelivery, ImgDetailPager1, ImgDetailPager2, ImgDetailPager3,
          ImgTrade, LiBtnDetail, LiBtnFAQ, LiBtnLegal, LiMd, TxtGauge, TxtMDComments, TxtNameBox,
          TxtPriceBox, VpDetailPager, constMd, constraintlayout1, endline, binding_gaugeInclude,
          binding_indicator, originalPrice, startLine, txtIceFresh);
    }
    // Turns the numeric id left by the failing lookup into its resource name, a package-qualified
    // string ending in id/ and the view's id name, so the message reads like "Missing required
    // view with ID: ...:id/TxtGauge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
