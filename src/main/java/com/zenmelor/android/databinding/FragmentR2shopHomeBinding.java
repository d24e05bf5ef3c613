/*
 * Binds the views of the fragment_r2shop_home layout into one object holding typed, non-null
 * references to 28 child views plus the root, among them six RecyclerViews, two ViewPager2 pagers
 * and a ScrollingPagerIndicator. Callers either hand a LayoutInflater to inflate, which builds the
 * tree and passes its root to bind, or give an existing root straight to bind. bind checks each id
 * in a fixed order and either returns an instance with every field set or throws naming the first
 * id it could not find. The root stays private and is reached only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.ScrollingPagerIndicator;

/**
 * The constructor is private, so bind is the sole producer of instances and its null checks cover
 * every object that callers receive.
 */
public final class FragmentR2shopHomeBinding implements ViewBinding {
  /**
   * The layout root itself, cast in bind and returned by getRoot; unlike the public fields it is
   * never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView companyInfo;

  @NonNull
  public final TextView companyIntro;

  @NonNull
  public final TextView copyright;

  /**
   * Typed as the app's own ScrollingPagerIndicator class, so the view at indicator_review must be
   * that class or a subclass, or the typed lookup in bind fails.
   */
  @NonNull
  public final ScrollingPagerIndicator indicatorReview;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final LinearLayout layReviewMore;

  @NonNull
  public final ImageView naverCafe;

  @NonNull
  public final TextView personalReg;

  @NonNull
  public final RecyclerView rcyCategory;

  @NonNull
  public final RecyclerView rcyMainProduct;

  @NonNull
  public final RecyclerView rcyMd;

  @NonNull
  public final RecyclerView rcyPmreview;

  @NonNull
  public final RecyclerView rcyReview;

  @NonNull
  public final RecyclerView rcyTrade;

  @NonNull
  public final LinearLayout regBtnLayout;

  @NonNull
  public final TextView txtCategoryTitle;

  @NonNull
  public final TextView txtMd;

  @NonNull
  public final TextView txtPremiumReview;

  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final TextView txtRecentLuck;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtTrade;

  @NonNull
  public final TextView useReg;

  @NonNull
  public final View viewBottom;

  /**
   * Both pagers are ViewPager2 widgets, which page through content supplied by an adapter; bind
   * only finds them and leaves adapters to the caller.
   */
  @NonNull
  public final ViewPager2 viewpagerBottomBanner;

  @NonNull
  public final ViewPager2 viewpagerLuck;

  @NonNull
  public final ImageView youtube;

  /**
   * Only assigns fields; each argument was already confirmed non-null by bind, and the parameter
   * order must match the argument order in the call at the end of bind.
   */
  private FragmentR2shopHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView company,
      @NonNull TextView companyInfo, @NonNull TextView companyIntro, @NonNull TextView copyright,
      @NonNull ScrollingPagerIndicator indicatorReview, @NonNull ImageView insta,
      @NonNull LinearLayout layReviewMore, @NonNull ImageView naverCafe,
      @NonNull TextView personalReg, @NonNull RecyclerView rcyCategory,
      @NonNull RecyclerView rcyMainProduct, @NonNull RecyclerView rcyMd,
      @NonNull RecyclerView rcyPmreview, @NonNull RecyclerView rcyReview,
      @NonNull RecyclerView rcyTrade, @NonNull LinearLayout regBtnLayout,
      @NonNull TextView txtCategoryTitle, @NonNull TextView txtMd,
      @NonNull TextView txtPremiumReview, @NonNull TextView txtProductTitle,
      @NonNull TextView txtRecentLuck, @NonNull TextView txtReview, @NonNull TextView txtTrade,
      @NonNull TextView useReg, @NonNull View viewBottom,
      @NonNull ViewPager2 viewpagerBottomBanner, @NonNull ViewPager2 viewpagerLuck,
      @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.company = company;
    this.companyInfo = companyInfo;
    this.companyIntro = companyIntro;
    this.copyright = copyright;
    this.indicatorReview = indicatorReview;
    this.insta = insta;
    this.layReviewMore = layReviewMore;
    this.naverCafe = naverCafe;
    this.personalReg = personalReg;
    this.rcyCategory = rcyCategory;
    this.rcyMainProduct = rcyMainProduct;
    this.rcyMd = rcyMd;
    this.rcyPmreview = rcyPmreview;
    this.rcyReview = rcyReview;
    this.rcyTrade = rcyTrade;
    this.regBtnLayout = regBtnLayout;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtMd = txtMd;
    this.txtPremiumReview = txtPremiumReview;
    this.txtProductTitle = txtProductTitle;
    this.txtRecentLuck = txtRecentLuck;
    this.txtReview = txtReview;
    this.txtTrade = txtTrade;
    this.useReg = useReg;
    this.viewBottom = viewBottom;
    this.viewpagerBottomBanner = viewpagerBottomBanner;
    this.viewpagerLuck = viewpagerLuck;
    this.youtube = youtube;
  }

  /**
   * Returns the exact ConstraintLayout passed to bind, fulfilling ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * has no container to resolve its layout params against.
   */
  @NonNull
  public static FragmentR2shopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentR2shopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's root instead of
    // parent; passing parent still gives that root layout params for the container.
    View root = inflater.inflate(R.layout.fragment_r2shop_home, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it without a check;
    // the root is added before bind runs, so a later bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentR2shopHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being tried; after a break it is the one the error message reports, and
    // because the checks run in a fixed order, company is reported first when several views are
    // absent.
    int id;
    // Any failed lookup breaks to the throw after this block; the last statement inside returns,
    // so the throw runs only on failure.
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      // The R.id constants mix camelCase (companyInfo, layReviewMore, useReg) and snake_case
      // (rcy_category, view_bottom); each must match the resource id exactly, while the local and
      // field names are always camelCase.
      id = R.id.companyInfo;
      TextView companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.companyIntro;
      TextView companyIntro = ViewBindings.findChildViewById(rootView, id);
      if (companyIntro == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.indicator_review;
      // findChildViewById returns null if no view beneath rootView has this id; the declared type
      // fixes what class the match is expected to be.
      ScrollingPagerIndicator indicatorReview = ViewBindings.findChildViewById(rootView, id);
      if (indicatorReview == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.layReviewMore;
      LinearLayout layReviewMore = ViewBindings.findChildViewById(rootView, id);
      if (layReviewMore == null) {
        break missingId;
      }

      id = R.id.naverCafe;
      ImageView naverCafe = ViewBindings.findChildViewById(rootView, id);
      if (naverCafe == null) {
        break missingId;
      }

      id = R.id.personalReg;
      TextView personalReg = ViewBindings.findChildViewById(rootView, id);
      if (personalReg == null) {
        break missingId;
      }

      id = R.id.rcy_category;
      RecyclerView rcyCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcyCategory == null) {
        break missingId;
      }

      id = R.id.rcy_main_product;
      RecyclerView rcyMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcyMainProduct == null) {
        break missingId;
      }

      id = R.id.rcy_md;
      RecyclerView rcyMd = ViewBindings.findChildViewById(rootView, id);
      if (rcyMd == null) {
        break missingId;
      }

      id = R.id.rcy_pmreview;
      RecyclerView rcyPmreview = ViewBindings.findChildViewById(rootView, id);
      if (rcyPmreview == null) {
        break missingId;
      }

      id = R.id.rcy_review;
      RecyclerView rcyReview = ViewBindings.findChildViewById(rootView, id);
      if (rcyReview == null) {
        break missingId;
      }

      id = R.id.rcy_trade;
      RecyclerView rcyTrade = ViewBindings.findChildViewById(rootView, id);
      if (rcyTrade == null) {
        break missingId;
      }

      id = R.id.reg_btn_layout;
      LinearLayout regBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (regBtnLayout == null) {
        break missingId;
      }

      id = R.id.txt_category_title;
      TextView txtCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitle == null) {
        break missingId;
      }

      id = R.id.txt_md;
      TextView txtMd = ViewBindings.findChildViewById(rootView, id);
      if (txtMd == null) {
        break missingId;
      }

      id = R.id.txt_premium_review;
      TextView txtPremiumReview = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumReview == null) {
        break missingId;
      }

      id = R.id.txt_product_title;
      TextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
        break missingId;
      }

      id = R.id.txt_recent_luck;
      TextView txtRecentLuck = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentLuck == null) {
        break missingId;
      }

      id = R.id.txt_review;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txt_trade;
      TextView txtTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtTrade == null) {
        break missingId;
      }

      id = R.id.useReg;
      TextView useReg = ViewBindings.findChildViewById(rootView, id);
      if (useReg == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewpager_bottom_banner;
      ViewPager2 viewpagerBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBottomBanner == null) {
        break missingId;
      }

      id = R.id.viewpager_luck;
      ViewPager2 viewpagerLuck = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLuck == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // only after all 28 lookups succeed, and the arguments must follow the constructor's
      // parameter order exactly, since many share a type and a swap would still compile.
      return new FragmentR2shopHomeBinding((ConstraintLayout) rootView, company, companyInfo,
          companyIntro, copyright, indicatorReview, insta, layReviewMore, naverCafe, personalReg,
          rcyCategory, rcyMainProduct, rcyMd, rcyPmreview, rcyReview, rcyTrade, regBtnLayout,
          txtCategoryTitle, txtMd, txtPremiumReview, txtProductTitle, txtRecentLuck, txtReview,
          txtTrade, useReg, viewBottom, viewpagerBottomBanner, viewpagerLuck, youtube);
    }
    // getResourceName yields the package:type/entry form, e.g. an absent viewpager_luck is
    // reported as package:id/viewpager_luck, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying that name, not as a null field,
    // so callers see binding fail at once rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
