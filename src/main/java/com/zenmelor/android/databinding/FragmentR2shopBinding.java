/*
 * Holds typed references to the views that the fragment_r2shop layout exposes by id, so callers
 * reach them as fields instead of searching the tree. inflate builds the view tree and hands it to
 * bind, and bind may also be called on a tree inflated elsewhere; bind is the only caller of the
 * private constructor. bind looks up 43 child views one by one, in alphabetical order of their
 * ids. It stops at the first one it cannot find and reports that id, so a returned instance always
 * has every field filled. Nothing here sets adapters, listeners or text; the binding only carries
 * references.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;

public final class FragmentR2shopBinding implements ViewBinding {
  /**
   * The top-level view of the inflated tree. It is not looked up by id; it is the argument to
   * bind, cast to ConstraintLayout, and getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ViewPager2 field has a LinearLayout field whose id adds _layout to the pager's id. bind
   * fetches the two one after the other, but nothing in this class ties them together beyond that.
   */
  @NonNull
  public final ViewPager2 botBanner;

  @NonNull
  public final LinearLayout botBannerLayout;

  @NonNull
  public final TextView boxPurchase;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView companyInfo;

  @NonNull
  public final TextView companyIntro;

  /**
   * Field types must match the view classes declared in the layout. bind assigns the generic
   * lookup result to a typed local, so a mismatch shows up as a ClassCastException inside bind.
   */
  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView copyright;

  /**
   * This class sets no adapter or layout manager on the RecyclerView fields; that is left to the
   * code holding the binding.
   */
  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final TextView eventMoreBtn;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView goodsMore;

  @NonNull
  public final TextView goodsSubTitle;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final ViewPager2 marketingPager;

  @NonNull
  public final LinearLayout marketingPagerLayout;

  @NonNull
  public final TextView marketingTitle;

  @NonNull
  public final ImageView naverBlog;

  @NonNull
  public final ImageView naverCafe;

  @NonNull
  public final ViewPager2 newsBanner;

  @NonNull
  public final LinearLayout newsBannerLayout;

  @NonNull
  public final TextView personalReg;

  @NonNull
  public final RecyclerView ranList;

  @NonNull
  public final TextView ranMoreBtn;

  @NonNull
  public final TextView ranText;

  @NonNull
  public final LinearLayout regBtnLayout;

  /**
   * The only SwipeRefreshLayout in the binding. Like the other fields it is found by id under the
   * root, so it may sit at any depth below the top ConstraintLayout, not only as a direct child.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ViewPager2 topBanner;

  @NonNull
  public final LinearLayout topBannerLayout;

  @NonNull
  public final TextView useReg;

  @NonNull
  public final RecyclerView wantsList;

  @NonNull
  public final TextView wantsSubTitle;

  @NonNull
  public final TextView wantsTitle;

  @NonNull
  public final TextView weekAllBtn;

  @NonNull
  public final RecyclerView weekCategoryList;

  @NonNull
  public final RecyclerView weekPdList;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final ImageView youtube;

  @NonNull
  public final RecyclerView youtubeList;

  @NonNull
  public final TextView youtubeSubTitle;

  @NonNull
  public final TextView youtubeTile;

  /**
   * Private and only called from bind, after all 43 lookups have returned non-null views. The
   * argument order must match the call in bind: most parameters share a type, so swapping two of
   * them compiles but binds the wrong view.
   */
  private FragmentR2shopBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 botBanner,
      @NonNull LinearLayout botBannerLayout, @NonNull TextView boxPurchase,
      @NonNull TextView company, @NonNull TextView companyInfo, @NonNull TextView companyIntro,
      @NonNull ImageView companyLogo, @NonNull TextView copyright, @NonNull RecyclerView eventList,
      @NonNull TextView eventMoreBtn, @NonNull TextView eventText,
      @NonNull RecyclerView goodsList, @NonNull TextView goodsMore,
      @NonNull TextView goodsSubTitle, @NonNull TextView goodsTitle, @NonNull ImageView insta,
      @NonNull ViewPager2 marketingPager, @NonNull LinearLayout marketingPagerLayout,
      @NonNull TextView marketingTitle, @NonNull ImageView naverBlog,
      @NonNull ImageView naverCafe, @NonNull ViewPager2 newsBanner,
      @NonNull LinearLayout newsBannerLayout, @NonNull TextView personalReg,
      @NonNull RecyclerView ranList, @NonNull TextView ranMoreBtn, @NonNull TextView ranText,
      @NonNull LinearLayout regBtnLayout, @NonNull SwipeRefreshLayout swipe,
      @NonNull ViewPager2 topBanner, @NonNull LinearLayout topBannerLayout,
      @NonNull TextView useReg, @NonNull RecyclerView wantsList,
      @NonNull TextView wantsSubTitle, @NonNull TextView wantsTitle,
      @NonNull TextView weekAllBtn, @NonNull RecyclerView weekCategoryList,
      @NonNull RecyclerView weekPdList, @NonNull TextView weekText, @NonNull ImageView youtube,
      @NonNull RecyclerView youtubeList, @NonNull TextView youtubeSubTitle,
      @NonNull TextView youtubeTile) {
    // Fields are assigned once here and, being final, never change afterwards. The binding holds
    // these view references for as long as it is kept.
    this.rootView = rootView;
    this.botBanner = botBanner;
    this.botBannerLayout = botBannerLayout;
    this.boxPurchase = boxPurchase;
    this.company = company;
    this.companyInfo = companyInfo;
    this.companyIntro = companyIntro;
    this.companyLogo = companyLogo;
    this.copyright = copyright;
    this.eventList = eventList;
    this.eventMoreBtn = eventMoreBtn;
    this.eventText = eventText;
    this.goodsList = goodsList;
    this.goodsMore = goodsMore;
    this.goodsSubTitle = goodsSubTitle;
    this.goodsTitle = goodsTitle;
    this.insta = insta;
    this.marketingPager = marketingPager;
    this.marketingPagerLayout = marketingPagerLayout;
    this.marketingTitle = marketingTitle;
    this.naverBlog = naverBlog;
    this.naverCafe = naverCafe;
    this.newsBanner = newsBanner;
    this.newsBannerLayout = newsBannerLayout;
    this.personalReg = personalReg;
    this.ranList = ranList;
    this.ranMoreBtn = ranMoreBtn;
    this.ranText = ranText;
    this.regBtnLayout = regBtnLayout;
    this.swipe = swipe;
    this.topBanner = topBanner;
    this.topBannerLayout = topBannerLayout;
    this.useReg = useReg;
    this.wantsList = wantsList;
    this.wantsSubTitle = wantsSubTitle;
    this.wantsTitle = wantsTitle;
    this.weekAllBtn = weekAllBtn;
    this.weekCategoryList = weekCategoryList;
    this.weekPdList = weekPdList;
    this.weekText = weekText;
    this.youtube = youtube;
    this.youtubeList = youtubeList;
    this.youtubeSubTitle = youtubeSubTitle;
    this.youtubeTile = youtubeTile;
  }

  /**
   * Returns the tree root given to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentR2shopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentR2shopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater generate layout params for the root while attachToRoot stays
    // false. Attaching then happens by hand, so attachToParent true with a null parent fails with
    // a NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_r2shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown only after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentR2shopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the return to the error code below. The
    // only way out of the block without a break is the return, so the lines after the block run
    // only when a view is missing.
    missingId: {
      id = R.id.bot_banner;
      // Lookups run in alphabetical order of id, which decides which view is reported when several
      // are absent. With both company_logo and swipe missing, the check stops at company_logo and
      // swipe is never searched.
      ViewPager2 botBanner = ViewBindings.findChildViewById(rootView, id);
      if (botBanner == null) {
        break missingId;
      }

      id = R.id.bot_banner_layout;
      LinearLayout botBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (botBannerLayout == null) {
        break missingId;
      }

      id = R.id.box_purchase;
      TextView boxPurchase = ViewBindings.findChildViewById(rootView, id);
      if (boxPurchase == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.company_info;
      TextView companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.company_intro;
      TextView companyIntro = ViewBindings.findChildViewById(rootView, id);
      if (companyIntro == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.event_list;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.event_more_btn;
      TextView eventMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventMoreBtn == null) {
        break missingId;
      }

      id = R.id.event_text;
      TextView eventText = ViewBindings.findChildViewById(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.goods_more;
      TextView goodsMore = ViewBindings.findChildViewById(rootView, id);
      if (goodsMore == null) {
        break missingId;
      }

      id = R.id.goods_sub_title;
      TextView goodsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsSubTitle == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.marketing_pager;
      ViewPager2 marketingPager = ViewBindings.findChildViewById(rootView, id);
      if (marketingPager == null) {
        break missingId;
      }

      id = R.id.marketing_pager_layout;
      // The container is fetched straight after its pager. So a layout that lacks only this
      // container reports marketing_pager_layout, even though the pager itself was found.
      LinearLayout marketingPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketingPagerLayout == null) {
        break missingId;
      }

      id = R.id.marketing_title;
      TextView marketingTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingTitle == null) {
        break missingId;
      }

      id = R.id.naver_blog;
      ImageView naverBlog = ViewBindings.findChildViewById(rootView, id);
      if (naverBlog == null) {
        break missingId;
      }

      id = R.id.naver_cafe;
      ImageView naverCafe = ViewBindings.findChildViewById(rootView, id);
      if (naverCafe == null) {
        break missingId;
      }

      id = R.id.news_banner;
      ViewPager2 newsBanner = ViewBindings.findChildViewById(rootView, id);
      if (newsBanner == null) {
        break missingId;
      }

      id = R.id.news_banner_layout;
      LinearLayout newsBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsBannerLayout == null) {
        break missingId;
      }

      id = R.id.personal_reg;
      TextView personalReg = ViewBindings.findChildViewById(rootView, id);
      if (personalReg == null) {
        break missingId;
      }

      id = R.id.ran_list;
      RecyclerView ranList = ViewBindings.findChildViewById(rootView, id);
      if (ranList == null) {
        break missingId;
      }

      id = R.id.ran_more_btn;
      TextView ranMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ranMoreBtn == null) {
        break missingId;
      }

      id = R.id.ran_text;
      TextView ranText = ViewBindings.findChildViewById(rootView, id);
      if (ranText == null) {
        break missingId;
      }

      id = R.id.reg_btn_layout;
      LinearLayout regBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (regBtnLayout == null) {
        break missingId;
      }

      // If the view with id swipe is missing, every view from bot_banner through reg_btn_layout
      // has already been searched and found, since any earlier miss would have broken out first.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.top_banner;
      ViewPager2 topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_banner_layout;
      LinearLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = R.id.use_reg;
      TextView useReg = ViewBindings.findChildViewById(rootView, id);
      if (useReg == null) {
        break missingId;
      }

      id = R.id.wants_list;
      RecyclerView wantsList = ViewBindings.findChildViewById(rootView, id);
      if (wantsList == null) {
        break missingId;
      }

      id = R.id.wants_sub_title;
      TextView wantsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (wantsSubTitle == null) {
        break missingId;
      }

      id = R.id.wants_title;
      TextView wantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (wantsTitle == null) {
        break missingId;
      }

      id = R.id.week_all_btn;
      TextView weekAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (weekAllBtn == null) {
        break missingId;
      }

      id = R.id.week_category_list;
      RecyclerView weekCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (weekCategoryList == null) {
        break missingId;
      }

      id = R.id.week_pd_list;
      RecyclerView weekPdList = ViewBindings.findChildViewById(rootView, id);
      if (weekPdList == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      id = R.id.youtube_list;
      RecyclerView youtubeList = ViewBindings.findChildViewById(rootView, id);
      if (youtubeList == null) {
        break missingId;
      }

      id = R.id.youtube_sub_title;
      TextView youtubeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeSubTitle == null) {
        break missingId;
      }

      // Last of the lookups. A miss here means every other view was found and only this id is
      // reported.
      id = R.id.youtube_tile;
      TextView youtubeTile = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTile == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only at runtime: a root of any other class throws
      // ClassCastException here, after all the id lookups have already passed.
      return new FragmentR2shopBinding((ConstraintLayout) rootView, botBanner, botBannerLayout,
          boxPurchase, company, companyInfo, companyIntro, companyLogo, copyright, eventList,
          eventMoreBtn, eventText, goodsList, goodsMore, goodsSubTitle, goodsTitle, insta,
          marketingPager, marketingPagerLayout, marketingTitle, naverBlog, naverCafe, newsBanner,
          newsBannerLayout, personalReg, ranList, ranMoreBtn, ranText, regBtnLayout, swipe,
          topBanner, topBannerLayout, useReg, wantsList, wantsSubTitle, wantsTitle, weekAllBtn,
          weekCategoryList, weekPdList, weekText, youtube, youtubeList, youtubeSubTitle,
          youtubeTile);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/name form for the message. The exception thrown is a NullPointerException, so
    // callers that want to catch a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
