/*
 * Builds the product detail screen once the detail request succeeds. It parses a ProductDetail,
 * picks a grid or list layout for the reviews and attaches the review paging listener. It collects
 * up to three image URLs for the top pager, configures the page indicator, and loads three web
 * views keyed by the product sequence. It then fills name, price, gauge, like icon, shipping label
 * and trade badge. Finally it stores the detail on the activity, requests the first review page
 * and sends a tracking event. Later callbacks for likes and review paging read productDetail,
 * imageUrls and detailAdapter as set here.
 */
package com.zenmelor.android.view.product.detail;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RetrofitFactory;
import app.callback.AnalyticsTracker;
import app.callback.DataObserver;
import app.decor.ThreeColumnDecoration;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.product.ProductDetail;
import com.zenmelor.android.view.product.detail.adapter.PdDetailPagerAdapter;
import com.zenmelor.android.view.product.detail.adapter.ProductDetailAdapter2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProductDetailCallback extends DataObserver {
    public final ProductDetailActivity2 activity;

    public ProductDetailCallback(ProductDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override public final void onSuccess(Data data) {
        // Parsed from the response JSON; the adapter, the layout choice and the labels below all
        // read from this instance.
        ProductDetail detail = data.getDataFromJson(ProductDetail.class);

        activity.detailAdapter = new ProductDetailAdapter2(Glide.with(activity), detail, activity);

        if (detail.getCommentType() == 2) { // 포토리뷰일때 3개씩 보기
            activity.binding.RvDetail.setLayoutManager(new GridLayoutManager(activity, 3));
            activity.binding.RvDetail.addItemDecoration(new ThreeColumnDecoration(activity.dm.dpToPx(7), false));
            activity.binding.RvDetail.setAdapter(activity.detailAdapter);
        } else {
            // Any comment type other than 2 gets a single vertical list with no spacing
            // decoration.
            activity.binding.RvDetail.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            activity.binding.RvDetail.setAdapter(activity.detailAdapter);
        }
        // When scrolling nears the end, ReviewPagingListener.onLoadMore asks the activity for the
        // next review page.
        activity.binding.RvDetail.addOnScrollListener(new ReviewPagingListener(activity));

        activity.imageUrls = new ArrayList<>();

        String file1 = detail.getFile1();
        String file2 = detail.getFile2();
        String file3 = detail.getFile3();

        activity.imageUrls = new ArrayList<>();
        // Each file field is converted with toFullUrl and added only when the result is non-null,
        // so imageUrls holds zero to three entries in file order; if only file1 and file3 convert,
        // the list has two URLs.
        if (ProductDetailActivity2.toFullUrl(file1) != null) {
            activity.imageUrls.add(ProductDetailActivity2.toFullUrl(file1));
        }
        if (ProductDetailActivity2.toFullUrl(file2) != null) {
            activity.imageUrls.add(ProductDetailActivity2.toFullUrl(file2));
        }
        if (ProductDetailActivity2.toFullUrl(file3) != null) {
            activity.imageUrls.add(ProductDetailActivity2.toFullUrl(file3));
        }

        // The pager adapter is given the URL list and then handed the pager view through
        // setIndicator.
        activity.pagerAdapter = new PdDetailPagerAdapter(activity, activity.glide);

        activity.pagerAdapter.setImgData(activity.imageUrls);
        activity.pagerAdapter.setIndicator(activity.binding.VpDetailPager);

        activity.binding.TxtNameBox.setText(detail.getName());
        // The price text is the formatted number followed by a unit string resource.
        activity.binding.TxtPriceBox.setText(activity.dm.formatNumber(detail.getPrice()) + activity.getString(R.string.t_val4));

        activity.binding.TxtGaugeCnt.setText(String.valueOf(detail.getDeliveryGauge()));
        // The seek bar shows the delivery gauge as its progress and is disabled, so the user
        // cannot drag it.
        activity.binding.SbProduct.setProgress(detail.getDeliveryGauge());
        activity.binding.SbProduct.setEnabled(false);

        // Values other than 0 and 1 leave the like icon as the layout provides it.
        if (detail.getIsInterested() == 0) {
            activity.binding.ImgLike.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.icon_star_like02));
        } else if (detail.getIsInterested() == 1) {
            activity.binding.ImgLike.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.icon_star_like01));
        }

        int debug = detail.getDeliveryGauge();

        //set indicator number of pages and type of shapes;
        if (activity.imageUrls.size() > 1) {
            // The indicator is configured and the page callback registered only with two or more
            // images; with one image or none, the indicator is left untouched.
            activity.binding.indicator.setCheckedColor(activity.getColor(R.color.indicator_checked));
            activity.binding.indicator.setNormalColor(activity.getColor(R.color.item_border));

            activity.binding.indicator.setSliderWidth(27f, 18f);
            activity.binding.indicator.setIndicatorGap(25f);
            activity.binding.indicator.setSlideMode(0);
            activity.binding.indicator.setIndicatorStyle(0);
            activity.binding.indicator.setPageSize(activity.imageUrls.size());
            activity.binding.indicator.notifyDataChanged();
            activity.binding.VpDetailPager.registerOnPageChangeCallback(new ImagePageChangeCallback(activity));
            //change indicator when view pager is scrolled;
        }

        // Each web view is prepared with its progress bar, then loads the server base with any
        // trailing slash removed, followed by a page path string resource and the product
        // sequence.
        activity.dm.setupWebView(activity.binding.WvWebView, activity.binding.PbWebView);
        activity.binding.WvWebView.loadUrl(RetrofitFactory.withServer("https://api.shop.example:33000").replaceFirst("/$", "") + activity.getString(R.string.url_val23) + detail.getSeq());
        activity.dm.setupWebView(activity.binding.WvWebView2, activity.binding.PbWebView2);
        activity.binding.WvWebView2.loadUrl(RetrofitFactory.withServer("https://api.shop.example:33000").replaceFirst("/$", "") + activity.getString(R.string.url_val9) + detail.getSeq());
        activity.dm.setupWebView(activity.binding.WvWebView3, activity.binding.PbWebView3);
        activity.binding.WvWebView3.loadUrl(RetrofitFactory.withServer("https://api.shop.example:33000").replaceFirst("/$", "") + activity.getString(R.string.url_val26) + detail.getSeq());

        //쇼핑 상품 페이지뷰 분석
        AnalyticsTracker tracking = new AnalyticsTracker(activity);
        detail.getSubCategoryName();
        // Records a product detail view event that includes the current user's sequence.
        tracking.trackProductDetailView(detail.getSeq(), detail.getPrice(), detail.getCategoryName(),
                detail.getProductGrade(), activity.dm.getUserSeq(), detail.getBrandSeq(), detail.getCategorySeq());

        int shippingLocation = detail.getShippingLocation();

        // The shipping label starts visible and is hidden unless the shipping location is 400 or
        // 300, each of which selects its own text.
        activity.binding.txtIceFresh.setVisibility(View.VISIBLE);
        if (shippingLocation == 400) {
            activity.binding.txtIceFresh.setText(activity.getString(R.string.t_new_s21));
        } else if (shippingLocation == 300) {
            activity.binding.txtIceFresh.setText(activity.getString(R.string.t_new_s22));
        } else {
            activity.binding.txtIceFresh.setVisibility(View.GONE);
        }

        // The trade badge is shown for any nonzero market flag.
        if (detail.getIsMarketRaged() == 0) {
            activity.binding.ImgTrade.setVisibility(View.GONE);
        } else {
            activity.binding.ImgTrade.setVisibility(View.VISIBLE);
        }

        // product and productDetail end up referencing the same newly parsed object, which the
        // review and like callbacks read later.
        activity.product = data.getDataFromJson(ProductDetail.class);
        activity.productDetail = activity.product;

        // Review loading starts only after productDetail is set, because ReviewListCallback reads
        // its comment type.
        activity.requestRevList();

        // Builds tracking parameters from the product sequence, product name and user sequence and
        // posts them; ProductTrackerCallback handles the reply.
        HashMap map = activity.paramsHelper.buildTrackingParams(String.valueOf(activity.productSeq), activity.product.getName(),
                String.valueOf(activity.dm.getUserSeq()));
        activity.helper.services.getSendApi().sendEvent(map).enqueue(new ProductTrackerCallback(activity, activity.dm));
    }

    /**
     * If the detail request fails, the error screen opens with the server message and none of the
     * screen is built.
     */
    @Override public final void onError(int code, String message) {
        activity.dm.openErrorActivity(activity.getString(R.string.warning), message);
    }
}
