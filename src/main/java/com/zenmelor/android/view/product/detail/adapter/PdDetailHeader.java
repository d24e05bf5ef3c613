/*
 * Binds a ProductDetail into the product detail page header: an image pager built from up to three
 * file paths, the name and formatted price, a read-only delivery gauge, three embedded web pages
 * for delivery, refund and exchange, an ice/fresh label and a trade button. The constructor
 * creates PdDetailPagerAdapter and attaches it to the pager while it is still empty. setView then
 * builds imageUrls through setIndicatorImage and checkImages, hands the list to the adapter, sets
 * up the dot indicator and wires clicks last. setView must run before any click, because the
 * listeners read detailData and imageUrls, and only setView assigns them.
 */
package com.zenmelor.android.view.product.detail.adapter;

import app.ui.listener.ViewClickListener;
import app.api.RetrofitFactory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.ProductDetail;
import com.zenmelor.android.databinding.ActivityProductDetailIncludeNewBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.product.detail.ProductWebView;
import com.zenmelor.android.view.trade.pdUser.TradePdUserActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.analytics.SdkInfoReporter;
import app.ui2.AppHelper;
import app.ui2.BaseActivity;

/**
 * 상품 상세정보 페이지 헤더부분을 관리하는 커스텀 뷰 홀더
 */
public class PdDetailHeader extends RecyclerView.ViewHolder {

    /**
     * Must be a BaseActivity for the constructor cast; the trade branch with mType 1 also casts it
     * to ProductDetailActivity2.
     */
    private final Context context;
    private ActivityProductDetailIncludeNewBinding binding;
    private final RequestManager glide;
    /**
     * Full image URLs in file order, rebuilt on every setView; the adapter copies it, while the
     * indicator callbacks and the indicator click listener read it directly.
     */
    private ArrayList<String> imageUrls;
    /**
     * 1 closes the current screen on a trade tap; any other value opens the trade posting screen.
     */
    private final int mType;
    private final AppHelper appHelper;
    private boolean sizeSetting = false;
    private ImageView[] pagerIndicatorView;
    private PdDetailPagerAdapter pagerAdapter;
    /**
     * Null until setView runs, so the click handlers that read its seq and price rely on setView
     * having been called first.
     */
    private ProductDetail detailData;

    public PdDetailHeader(@NonNull ActivityProductDetailIncludeNewBinding binding, RequestManager glide, Context context, int mType) {
        super(binding.getRoot());
        this.binding = binding;
        this.glide = glide;
        this.context = context;
        this.mType = mType;
        // Taken from the activity's dm field and used for price formatting and web view setup.
        appHelper = ((BaseActivity) context).dm;

        // Runs before any data exists, so the pager starts with zero pages until setView supplies
        // images.
        init();
    }

    /**
     * 상품 상세정보 페이지 헤더 구성하는 함수
     */
    private void init() {
        pagerAdapter = new PdDetailPagerAdapter((BaseActivity) context, glide);
        Handler pageHandler = new Handler();
        binding.VpDetailPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(final int position) {
                        super.onPageSelected(position);

                        // Positions are zero-based, so selecting the first page reports page 1.
                        setNowPageNum(position + 1);
                        pageHandler.removeMessages(0);
                        Runnable runnable = () -> {
                        };
                        if (position < pagerAdapter.getItemCount()) {
                            pageHandler.postDelayed(runnable, 3000);
                        }
                    }
                }
        );
        // Attached here with no items; setIndicator attaches the same adapter again after data
        // arrives.
        binding.VpDetailPager.setAdapter(pagerAdapter);
    }

    /**
     * 이미지 url 유효성 체크 함수
     *
     * @param url 각 이미지 파일 url
     * @return 기본 주소가 붙은 url, 비어 있으면 null
     */
    private String checkImages(String url) {
        // Non-empty paths are appended to this fixed base with no separator added, so each path
        // needs its own leading slash.
        String baseUrl = "https://cdn.shop.example";

        // 만약 url이 null 또는 공백인 경우 null 반환
        if (url == null || url.equals("")) {
            // Null marks a missing image so setIndicatorImage can skip it; a whitespace-only path
            // is not treated as empty and still gets the base prepended.
            return null;
        } else {
            // 공백이 아닌 경우 올바른 url 반환
            return baseUrl + url;
        }
    }

    /**
     * 외부 웹뷰 오픈
     */

        private void goDetailWebView (String url, String title){
            // ProductWebView receives the page address and the title under the extras keys url and
            // title.
            Intent intent = new Intent(context, ProductWebView.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }


        private void setIndicatorImage (String url1, String url2, String url3){
            // A new list on each call, so images from an earlier product never carry over.
            imageUrls = new ArrayList<>();

            // Each path goes through checkImages twice, once to test and once to add; order stays
            // file1, file2, file3 with gaps removed, so (path, empty, path) gives two entries and
            // page 2 shows file3.
            if (checkImages(url1) != null) {
                imageUrls.add(checkImages(url1));
            }
            if (checkImages(url2) != null) {
                imageUrls.add(checkImages(url2));
            }

            if (checkImages(url3) != null) {
                imageUrls.add(checkImages(url3));
            }

        }

        public void setNowPageNum ( int pageNum){
            String nowPage = Integer.toString(pageNum);
        }

        public void setTotalPageNum ( int totalPageNum){
            String totalNum = Integer.toString(totalPageNum);
        }

        private void setOnClick () {
            // Only ImgTrade and layMore get the single-click listener here.
            List<View> clickViews = Arrays.asList(binding.ImgTrade, binding.layMore);
            for (View view : clickViews) {
                view.setOnClickListener(onSingleClick);
            }

        }


    /**
     * 클릭 이벤트 함수
     */
    ViewClickListener onSingleClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (view.getId() == R.id.ImgTrade) {    // 거래 게시 버튼
                // With mType 1 the detail screen is closed instead of a trade screen being opened;
                // the cast needs the context to be ProductDetailActivity2.
                if (mType == 1) {
                    ((ProductDetailActivity2) context).finish();
                } else {
                    // The trade screen receives the product seq, the price and a fixed type of 1.
                    Intent intent = new Intent(context, TradePdUserActivity.class);
                    intent.putExtra("product_seq", detailData.getSeq());
                    intent.putExtra("price", detailData.getPrice());
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                }

            } else if (view.getId() == R.id.ImgDeliveryInfoBtn) {   //배송 정보 버튼
                // 숨어있는 웹뷰 외부 페이지 열기
                String baseUrl = RetrofitFactory.withServer("https://api.shop.example:33000").replaceFirst("/$", "");

                // A trailing slash is stripped from the server base, then the resource path and
                // the product seq are appended; the refund and exchange branches build their URLs
                // the same way.
                goDetailWebView(baseUrl + context.getString(R.string.ProductDeliveryUrl) + detailData.getSeq(), context.getString(R.string.ProductDelivery));

                // 숨어있는 웹뷰 외부 페이지 열기
            } else if (view.getId() == R.id.ImgRefundInfoBtn) {
                String baseUrl = RetrofitFactory.withServer("https://api.shop.example:33000").replaceFirst("/$", "");
                goDetailWebView(baseUrl + context.getString(R.string.ProductRefundUrl) + detailData.getSeq(), context.getString(R.string.ProductRefund));

            } else if (view.getId() == R.id.ImgChangeInfoBtn) {
                String baseUrl = RetrofitFactory.withServer("https://api.shop.example:33000").replaceFirst("/$", "");
                goDetailWebView(baseUrl + context.getString(R.string.ProductChangeUrl) + detailData.getSeq(), context.getString(R.string.ProductChange));

            } else if (view.getId() == R.id.layMore) {
                // WebView 높이 조정
                if (binding.layWebview.getMaxHeight() == (int) context.getResources().getDimension(R.dimen.product_detail_webvIew_max_height)) {
                    // A max height equal to the dimension means the collapsed state: expanding
                    // lifts the cap to Integer.MAX_VALUE and hides the shadow, while the else
                    // branch restores the cap and shows the shadow, so each tap switches between
                    // the two.
                    binding.layWebview.setMaxHeight(Integer.MAX_VALUE);
                    binding.imgMore.setImageResource(R.drawable.ic_more_bottom);
                    binding.txtMore.setText(R.string.Expand);
                    binding.viewShadow.setVisibility(View.GONE);
                } else {
                    binding.layWebview.setMaxHeight((int) context.getResources().getDimension(R.dimen.product_detail_webvIew_max_height));
                    binding.imgMore.setImageResource(R.drawable.ic_more_top);
                    binding.txtMore.setText(R.string.Collapse);
                    binding.viewShadow.setVisibility(View.VISIBLE);
                }

            }

        }
    };

    /**
     * 이미지 보여주는 인디케이터 클릭할 시 이미지 넘기는 함수
     */
    View.OnClickListener onClick = view -> {  // 사진 인디케이터 클릭 리스너
        // The index of the indicator whose id matches the tapped view is the page to show.
        for (int i = 0; i < pagerIndicatorView.length; i++) {
            if (pagerIndicatorView[i].getId() == view.getId()) {    // 클릭된 인디케이터와 동일한 인디케이터 구분
                if (i < imageUrls.size()) {     // 이미지가 있는 경우에만 사진 이동 실행
                    binding.VpDetailPager.setCurrentItem(i, true);
                }
                return;
            }
        }
    };

    private void setGaugeNumber(int percentageGauge) {
    }

    /**
     * 해당 제품이 신선상품(아이스, 프레시)인지 체크하는 함수
     **/
    private void setIceOrFresh(int isIceOrFresh) {
        // The label is shown first and hidden again unless the code is 400 or 300; e.g. 400 shows
        // the Ice text, while 100 hides the label.
        binding.txtIceFresh.setVisibility(View.VISIBLE);
        if (isIceOrFresh == 400) {
            binding.txtIceFresh.setText(context.getString(R.string.Ice));
        } else if (isIceOrFresh == 300) {
            binding.txtIceFresh.setText(context.getString(R.string.Fresh));
        } else {
            binding.txtIceFresh.setVisibility(View.GONE);
        }

    }

    /**
     * 거래 게시 버튼 표시 여부를 정하는 함수
     *
     * @param detail 해당 재료에 램덤톡 글의 존재 유무
     */
    private void setTradeButton(ProductDetail detail) {
        // Only 0 hides the button; any other value shows it.
        if (detail.getIsMarketRaged() == 0) {
            binding.ImgTrade.setVisibility(View.GONE);
        } else {
            binding.ImgTrade.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 상세 정보 세팅 , 불러온 데이터 값을 변수에 대입 및 처리하는 함수
     *
     * @param detailData : 상품 상세 정보 데이터 클래스
     */
    @SuppressLint("SetTextI18n")
    public void setView(ProductDetail detailData) {
        // Stored first, because the click listener wired at the end reads it.
        this.detailData = detailData;

        setIndicatorImage(detailData.getFile1(), detailData.getFile2(), detailData.getFile3());
        // The adapter copies this list into its own, then setIndicator attaches the adapter to the
        // pager again.
        pagerAdapter.setImgData(imageUrls);
        pagerAdapter.setIndicator(binding.VpDetailPager);

        binding.TxtNameBox.setText(detailData.getName());
        // The price is formatted by appHelper and passed to SdkInfoReporter together with the
        // EncoreTemp string resource and TxtPriceBox as the target.
        SdkInfoReporter.setTextResource(context, R.string.EncoreTemp, new StringBuilder().append(appHelper.formatNumber(detailData.getPrice())), binding.TxtPriceBox);

        binding.TxtPriceBox.setVisibility(View.VISIBLE);
        binding.originalPrice.setVisibility(View.VISIBLE);
        // One gauge value drives both the number text and the seek bar progress.
        binding.TxtGaugeCnt.setText(String.valueOf(detailData.getDeliveryGauge()));
        binding.SbProduct.setProgress(detailData.getDeliveryGauge());
        binding.SbProduct.setEnabled(false);    // 프로그래스바 터치 못하게 비활성화

        setGaugeNumber(detailData.getDeliveryGauge());

        // Dots are set up only for two or more images; with one or none the indicator is left
        // untouched.
        if (imageUrls.size() > 1) {
            binding.indicator.setCheckedColor(context.getColor(R.color.primary));
            binding.indicator.setNormalColor(context.getColor(R.color.white));
            binding.indicator.setSliderWidth(18.0F, 27.0F);
            binding.indicator.setIndicatorGap(25);
            // The page count is taken from the filtered list, so it matches the pager items; the
            // dots start on the first page.
            binding.indicator.setPageSize(imageUrls.size());
            binding.indicator.notifyDataChanged();

            // Pager positions are mapped onto dot indexes with a modulo, so with 3 images position
            // 4 maps to dot 1. Each setView call with more than one image registers another such
            // callback alongside any earlier ones.
            binding.VpDetailPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    binding.indicator.onPageScrolled(position % imageUrls.size(), positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    binding.indicator.onPageSelected(position % imageUrls.size());
                }
            });
        }

        // Each web view is set up with its progress bar before loading; the URL is the server base
        // without a trailing slash, a resource path and the product seq, so seq 42 ends the
        // address with 42.
        appHelper.setupWebViewWithTouch(binding.WvWebView, binding.PbWebView);
        String baseUrl = RetrofitFactory.withServer("https://api.shop.example:33000").replaceFirst("/$", "");
        binding.WvWebView.loadUrl(baseUrl + context.getString(R.string.ProductDeliveryUrl) + this.detailData.getSeq());  // 배송정보
        appHelper.setupWebViewWithTouch(binding.WvWebView2, binding.PbWebView2);
        binding.WvWebView2.loadUrl(baseUrl + context.getString(R.string.ProductRefundUrl) + this.detailData.getSeq());
        appHelper.setupWebViewWithTouch(binding.WvWebView3, binding.PbWebView3);
        binding.WvWebView3.loadUrl(baseUrl + context.getString(R.string.ProductChangeUrl) + this.detailData.getSeq());
        // The shipping location code decides the ice/fresh label.
        setIceOrFresh(detailData.getShippingLocation());
        setTradeButton(detailData); // 거래 게시 유무
        // Wired last, once detailData and imageUrls are in place.
        setOnClick();
    }
}
