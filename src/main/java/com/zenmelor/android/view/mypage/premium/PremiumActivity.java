/*
 * Shows the user's gauge toward a premium box out of 1000, plays a box video that matches that
 * gauge, and lists products in a two-column grid that loads page by page. init() runs on create
 * and again on every resume. Each run rebuilds the adapter, the request helpers and the search
 * filter, then calls refresh() to load page 1. Products arrive through requestProduct(), and its
 * isLoading flag allows only one search at a time. Likes go through the ShopViewModel, whose
 * result observer uses the product details that clickLike() saved. Tapping the box button at a
 * gauge of 1000 or more opens PremiumOpenDialog, and a result carrying request code 41 sends the
 * user to the inventory in MainActivity.
 */
package com.zenmelor.android.view.mypage.premium;

import app.api.ApiRequester;
import app.api.DataCallback;

import app.callback.AnalyticsTracker;
import app.callback.DataObserver;

import app.decor.IncludeEdgeGridDecoration;

import app.ui.listener.ViewClickListener;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import co.ab180.airbridge.Airbridge;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.data.model.product.SearchArr;
import com.zenmelor.android.databinding.ActivityPremiumBinding;
import com.zenmelor.android.utils.view.BackgroundDrawableFactory;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.mypage.setting.GaugeHistoryActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.r2shop.ShopViewModel;

import api.request.ProductApi;

import app.ui2.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.listener.MainBannerCallback;

/**
 * The activity passes itself to PremiumProductAdapter as its MainBannerCallback, so like and
 * product taps arrive at clickLike() and clickMainBannerProduct().
 */
public class PremiumActivity extends BaseActivity implements MainBannerCallback {

    private ApiRequester mServerApi = null;

    private ActivityPremiumBinding binding;

    private PremiumProductAdapter pdAdapter;

    private MainActivity mainActivity;
    private RequestManager glide;
    private ShopViewModel viewModel;
    private ProductApi params;
    private ArrayList<SearchArr> searchArrs;
    private SearchArr boxSearchArr;
    private MediaPlayer mediaPlayer;
    /**
     * Next page to request. refresh() sets it to 1, and each successful search replaces it with
     * the server's next page. Once it is 0, the scroll listener stops asking for more.
     */
    private int pageNum = 1;
    /**
     * The row index and product fields saved by clickLike(). The like observer gets only the
     * server's answer, so it reads the row and the wishlist analytics values from these fields.
     */
    private int likePosition = 0;
    private String pdGrade;
    private String brandSeq;
    private int categorySeq;
    private String categoryName;
    private int price;
    private int pdSeq;

    private int orderType = 0;

    private int areaType = 0;

    /**
     * Search type and start value of the only filter sent with each product search; init() copies
     * them into boxSearchArr.
     */
    private int boxType = 0;
    private int boxStartValue = -1;

    private boolean isLoading = false;
    /**
     * Stays true until the More button is tapped. While it is true, searches ask for 6 items and
     * reaching the bottom loads nothing further.
     */
    private boolean isFirstLoad = true;
    /**
     * Keeps observableData() from attaching a second pair of observers when init() runs again on
     * resume.
     */
    private boolean isObserving = false;

    /**
     * Must match the "requestCode" extra that PremiumOpenDialog puts in its result Intent.
     */
    private final int INVENTORY_BOX_OPEN_CODE = 41;
    private String prevType = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPremiumBinding.inflate(getLayoutInflater());
        // ViewModelProvider hands back the same ShopViewModel after a rotation, so
        // observableData() has to tell an old like answer from a new one.
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        setContentView(binding.getRoot());

        init();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the whole setup on each resume, so the gauge text, button style, video and page
        // 1 of the list are rebuilt from current data.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mediaPlayer is assigned only in onVideoPrepared(), so it stays null if the video was
        // never prepared.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    private void init() {

        int gauge = dm.getUserInfo().getGaugeTotal();

        // For a gauge of 350 this builds "350/1000", and "350" is passed as the part to highlight.
        String div = gauge + "/1000";

        String sub = String.valueOf(gauge);
        CharSequence gaugeText = dm.getHighlightText(div, sub, false, R.color.premium_highlight);
        binding.txtGauge.setText(gaugeText);

        glide = Glide.with(PremiumActivity.this);
        mServerApi = new ApiRequester(this);

        pdAdapter = new PremiumProductAdapter(glide, this);
        params = new ProductApi(this, dm);

        // A new filter list holding one SearchArr is built on each init(), and that same list
        // object is sent with every page request.
        searchArrs = new ArrayList<>();
        boxSearchArr = new SearchArr();
        boxSearchArr.setSearch_type(boxType);
        boxSearchArr.setStart_value(boxStartValue);
        searchArrs.add(boxSearchArr);

        // The scroll-to-top button is hidden while the view is at the top and shown as soon as
        // scrollY is above 0.
        binding.imgTop.setVisibility(View.GONE);

        binding.layScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    binding.imgTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imgTop.setVisibility(View.GONE);
                }

                // canScrollVertically(1) is false only at the bottom. A page is requested when the
                // grid's last item is fully visible, the first stage is over and pageNum is not 0.
                // findLastCompletelyVisibleItemPosition() returns -1 when no item is fully
                // visible.
                if (!v.canScrollVertically(1)) {
                    GridLayoutManager layoutManager = ((GridLayoutManager) binding.rcyProduct.getLayoutManager());
                    int lastCompletePos = layoutManager.findLastCompletelyVisibleItemPosition();

                    if (lastCompletePos != -1 && lastCompletePos == pdAdapter.getItemCount() - 1) {
                        if (pageNum != 0 && !isFirstLoad) requestProduct();
                    }
                }
            }
        });

        // The caller's "type" extra is used as the event label; it is null when the starting
        // Intent carries no such extra.
        prevType = getIntent().getStringExtra("type");
        Context appContext = getApplicationContext();
        appContext.getResources().getInteger(R.integer.analytics_category_id);
        appContext.getResources().getInteger(R.integer.analytics_screen_id);

        Airbridge.trackEvent("GaugeGuide",prevType);

        setTxt(gauge);
        setRecyclerView();
        setOnClick();
        observableData();
        setVideo(gauge);
        // Loads page 1, which replaces whatever the new adapter would otherwise show.
        refresh();
    }

    /**
     * Acts only on RESULT_OK with a "requestCode" extra of 41. For example, the dialog returns OK
     * with 41 and MainActivity is available: its inventory is shown and this screen closes. A
     * cancelled result, or one without data, makes requestCode 0 and is ignored.
     */
    private void onLauncherResult(ActivityResult result) {
        int requestCode = 0;
        if (result.getData() != null)
            requestCode = result.getData().getIntExtra("requestCode", 0);

        if (result.getResultCode() == Activity.RESULT_OK && requestCode == INVENTORY_BOX_OPEN_CODE) {
            // MainActivity.context is a static field. The inventory switch happens only when it
            // holds a MainActivity; otherwise this screen stays open.
            Context context = MainActivity.context;
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
            }
            if (mainActivity != null) {
                mainActivity.showInventory(1);
                finish();
            }
        }
    }

    private void onLoadingObserved(Boolean isLoading) {
        if (isLoading != null)
            dm.setLoading(isLoading);
    }


    /**
     * Restarts the finished clip from the 2000 ms mark, so a full box replays only its later part
     * after the first full play.
     */
    private void loopVideo(MediaPlayer player) {
        mediaPlayer.seekTo(2000);
        mediaPlayer.start();
    }
    private void onVideoPrepared(int gauge, MediaPlayer player) {
        this.mediaPlayer = player;
        // Looping is off so that completion fires. At a gauge of 1000 or more the completion
        // listener restarts the clip; below that it plays once and stops.
        mediaPlayer.setLooping(false);

        if(gauge >= 1000){
            mediaPlayer.setOnCompletionListener(this::loopVideo);
        }

        mediaPlayer.start();
    }

    private void observableData() {
        if (isObserving) return;
        isObserving = true;

        viewModel.getLoading().observe(this, this::onLoadingObserved);

        // A like answer kept from before the screen was made anew (a rotation) belongs to the old
        // list and is not applied again.
        Data kept = viewModel.result.getValue();
        viewModel.result.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data response) {
                if (response == kept) return;
                boolean isLike;
                // An answer of 1 means the product is now liked; any other value is handled as
                // removed.
                if (response.getData().getAsInt() == 1) {
                    Toast.makeText(getApplicationContext(), getString(R.string.wish_added), Toast.LENGTH_SHORT).show();
                    isLike = true;
                    new AnalyticsTracker(getApplicationContext()).trackAddToWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.wish_removed), Toast.LENGTH_SHORT).show();
                    isLike = false;
                    new AnalyticsTracker(getApplicationContext()).trackDeleteFromWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);

                }
                // Updates only the row saved by the most recent clickLike().
                pdAdapter.setLike(likePosition, isLike);
                }


            @Override
            public void onError(int code, String errorMsg) {
                if (viewModel.result.getValue() == kept) return;
                dm.showErrorDialog(getString(R.string.alert_notice), errorMsg);
            }
        });

    }

    private void requestLike() {
        viewModel.request(getString(R.string.api_product_like), params.buildProductParams(pdSeq));
    }

    /**
     * Loads pageNum with the shared filter. A call made while another search is running returns at
     * once; the running request's onSuccess then handles a page reset.
     */
    private void requestProduct() {
        if (isLoading) return;
        isLoading = true;
        dm.setLoading(true);
        // The first stage asks for 6 products; after More is tapped, each page holds 10.
        int size = isFirstLoad ? 6 : 10;
        // Remembered so that onSuccess can tell whether refresh() reset pageNum while this request
        // was in flight.
        final int requestPage = pageNum;

        mServerApi.searchProducts(pageNum, size, null, areaType, orderType, dm.getUserSeq(), searchArrs , new DataCallback("상품리스트", dm) {
            @Override
            public void onNetworkError() {
                Log.d("getproductlist : ", "실패");
                // On failure pageNum is left as it was, so the next trigger asks for the same page
                // again.
                isLoading = false;
                dm.hideLoading();
            }

            @Override
            public void onServerError(int code, String errorMsg) {
                Log.d("getproductlist : ", "에러");
                isLoading = false;
                dm.hideLoading();
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                // Example: page 3 is in flight and refresh() sets pageNum to 1. The answer for 3
                // is dropped, the flag is cleared and page 1 is requested, which then replaces the
                // list.
                if (requestPage != pageNum) {
                    // A refresh reset the page while this one was loading, so load page 1 instead.
                    isLoading = false;
                    requestProduct();
                    return;
                }
                List<R2ShopProductData> products = data.getListFromJson(data.getData(), R2ShopProductData.class);
                // An empty or null list leaves the grid unchanged, but pageNum still moves to the
                // server's next page below.
                if (products != null && !products.isEmpty()) {
                    // Page 1 replaces the adapter's list; every later page is appended to it.
                    if (pageNum == 1) {
                        pdAdapter.refresh(products);
                    }else {
                        pdAdapter.addList(products);
                    }
                }
                pageNum = data.getNextPage();
                isLoading = false;
                dm.hideLoading();
            }
        });
    }

    private void setOnClick() {
        // All eight views share the single onClick listener, which tells them apart by view id.
        View[] views = new View[]{ binding.txtBoxGet, binding.txtBoxQuestion, binding.txtBoxProduct, binding.txtGaugeList , binding.imgTop, binding.txtLuckyPurchase, binding.txtMore, binding.toolbar.backBtn};

        for (View item : views){
            item.setOnClickListener(onClick);
        }
    }

    /**
     * Handles clicks by view id. The gauge history and lucky purchase items send logged-out users
     * to LoginActivity instead.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if(v.getId() == R.id.backBtn){
                finish();
            }else if(v.getId() == R.id.imgTop){
                binding.layScroll.smoothScrollTo(0, 0);
            }else if(v.getId() == R.id.txtGaugeList){

                if(dm.isLogin()) startActivity(new Intent(getApplicationContext(), GaugeHistoryActivity.class));

                else startActivity(new Intent(getApplicationContext(), LoginActivity.class));

            }else if(v.getId() == R.id.txtLuckyPurchase){
                if(dm.isLogin()){
                    // Same static MainActivity.context check as in onLauncherResult(); if it does
                    // not hold a MainActivity, and no earlier one was kept in mainActivity, the
                    // tap does nothing.
                    if(MainActivity.context instanceof MainActivity) mainActivity  = (MainActivity)MainActivity.context;

                    if(mainActivity != null){
                        mainActivity.goPurchase("GaugeGuide", 2);
                    }
                } else{
                    Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(loginIntent);
                }
            }else if(v.getId() == R.id.txtBoxQuestion){
                // Brings the section title to 10 px below the top of the scroll view, taking at
                // most 500 ms.
                smoothScrollToView(binding.layScroll, binding.txtTitle1, 10, 500);

            }else if(v.getId() == R.id.txtBoxProduct){
                smoothScrollToView(binding.layScroll, binding.txtTitle3, 10, 500);

            }else if(v.getId() == R.id.txtMore){
                // Hides the More button, ends the first stage and loads the next page of 10. From
                // then on, reaching the bottom loads further pages.
                binding.layMore.setVisibility(View.GONE);
                isFirstLoad = false;
                requestProduct();
            } else if(v.getId() == R.id.txtBoxGet){
                int gauge = dm.getUserInfo().getGaugeTotal();

                // The gauge is read fresh at tap time. For example, 350 shows the shortfall
                // message with 650.
                if (gauge >= 1000) {
                    Intent intent = new Intent(PremiumActivity.this, PremiumOpenDialog.class);
                    premiumLauncher.launch(intent);
                } else {
                    dm.showAlert(getString(R.string.premium_gauge_short, 1000 - gauge));
                }
            }
        }
    };

    /**
     * Registered as a field initializer because the activity result API needs registration before
     * the activity is started.
     */
    private final ActivityResultLauncher<Intent> premiumLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onLauncherResult(result)
    );

    private void setRecyclerView() {
        pdAdapter = new PremiumProductAdapter(glide, this);

        binding.rcyProduct.setLayoutManager(new GridLayoutManager(PremiumActivity.this, 2));
        // The decoration count check stops repeated init() calls from stacking spacing on the same
        // RecyclerView. The values passed are 9 dp and 24 dp converted to pixels.
        if (binding.rcyProduct.getItemDecorationCount() == 0) {
            binding.rcyProduct.addItemDecoration(new IncludeEdgeGridDecoration(
                    dm.dpToPx(9),
                    dm.dpToPx(24),
                    false
            ));
        }
        binding.rcyProduct.setAdapter(pdAdapter);

    }

    private void setTxt(int gauge) {
        // Uses the same 1000 threshold as the box button's click, so the enabled look matches what
        // a tap will do.
        if(gauge >= 1000){
            LayerDrawable bgDrawable = BackgroundDrawableFactory.create(this, 20);

            binding.txtBoxGet.setBackground(bgDrawable);
            binding.txtBoxGet.setTextColor(ContextCompat.getColor(this, R.color.filter_text_on));
        }else{
            binding.txtBoxGet.setBackground(AppCompatResources.getDrawable(this, R.drawable.premium_get_off_bg));
            binding.txtBoxGet.setTextColor(ContextCompat.getColor(this, R.color.premium_get_off));
        }
    }

    private void setVideo(int gauge) {

        Uri uri;

        // Chooses one of three clips: a gauge of exactly 0, a gauge of 1000 or more, or any value
        // in between.
        if(gauge == 0){
            uri = Uri.parse("android.resource://" + getPackageName() + "/R.raw.premium_box_empty");

        }else if(gauge >= 1000){
            uri = Uri.parse("android.resource://" + getPackageName() + "/R.raw.premium_box_full");
        }
        else{
            uri = Uri.parse("android.resource://" + getPackageName() + "/R.raw.premium_box_filling");
        }

        binding.videoBox.setVideoURI(uri); 
        // The gauge is captured here so the prepare callback can decide whether the clip repeats.
        binding.videoBox.setOnPreparedListener(player -> onVideoPrepared(gauge, player));
        binding.videoBox.requestFocus();
    }

    /**
     * If a search is running, requestProduct() returns at once, and that search's onSuccess sees
     * the reset page and reloads page 1.
     */
    public void refresh() {
        pageNum = 1;
        requestProduct();
    }

    @Override
    public void clickLike(int seq, int position, String pdGrade, String brandSeq, int categorySeq, String categoryName, int price) {
        this.likePosition = position;
        this.pdGrade = pdGrade;
        this.brandSeq = brandSeq;
        this.categorySeq = categorySeq;
        this.categoryName = categoryName;
        this.price = price;
        this.pdSeq = seq;
        if (dm.isLogin()) {
            requestLike();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void clickMainBannerProduct(int seq) {
        // Opens the product detail screen with the tapped product's seq as the "seq" extra.
        Intent intent = new Intent(this, ProductDetailActivity2.class);
        intent.putExtra("seq", seq);
        startActivity(intent);
    }



    /**
     * Returns the target's Y position in scroll-content space: the current scrollY plus the
     * target's on-screen offset below the scroll view. Example: scrollY 200 and a target 300 px
     * below the view's top give 500.
     */
    private static int computeDistanceToView(NestedScrollView scrollView, View target) {
        int[] targetLocation = new int[2];
        int[] scrollViewLocation = new int[2];

        target.getLocationOnScreen(targetLocation);
        scrollView.getLocationOnScreen(scrollViewLocation);

        int relativeY = targetLocation[1] - scrollViewLocation[1];
        return scrollView.getScrollY() + relativeY;
    }

    public static void smoothScrollToView(NestedScrollView scrollView, View targetView, int offset, long duration) {
        // When the content is no taller than the view there is nothing to scroll, so no animation
        // runs.
        if (scrollView.getChildAt(0).getHeight() <= scrollView.getHeight()) {
            return; // Not scrollable
        }

        int targetScrollY = computeDistanceToView(scrollView, targetView) - offset;

        // Calculate distance to scroll
        int scrollOffset = scrollView.getScrollY();
        int scrollDistance = targetScrollY - scrollOffset;

        // Perform ObjectAnimator smooth scroll
        float scrollScale = (float) Math.abs(scrollDistance) / (scrollView.getChildAt(0).getHeight() - scrollView.getHeight());
        duration *= scrollScale;

        // Animates the view's scrollY property directly, with an ease in and out.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", targetScrollY);
        objectAnimator.setDuration(duration);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }

}
