/*
 * Shows a paged two-column product grid with a horizontal category strip, sort, price and gauge
 * filter chips, a gauge progress bar and an HTML info block. Filter state is kept in int fields:
 * price is an index range 0..8 into getTickerValue, and gauge is a raw range 0..20. setSearchArr
 * is the central step. It redraws the chips and rebuilds the three SearchArr criteria. It then
 * bumps productRequestId so older product responses are ignored, and calls refresh, which reloads
 * page 1 and the box info. Pages accumulate in allProducts, and the next one is requested when an
 * idle scroll reaches the last item. Like taps go through ShopViewModel, whose result observer
 * flips the like state at the remembered adapter position.
 */
package com.zenmelor.android.view.r2shop.fragment;

import app.decor.EdgeSpacingDecoration;
import app.decor.IncludeEdgeGridDecoration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.BackgroundData;
import com.zenmelor.android.data.model.ect.BoxInfo;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.data.model.product.SearchArr;
import com.zenmelor.android.databinding.FragmentR2shopPremiumboxBinding;
import com.zenmelor.android.utils.view.BackgroundDrawableFactory;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.mypage.premium.PremiumActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.r2shop.R2ShopNewFragment;
import com.zenmelor.android.view.r2shop.ShopViewModel;
import com.zenmelor.android.view.r2shop.adapter.BaseCategoryProductAdapter;
import com.zenmelor.android.view.r2shop.adapter.R2ShopProductAdapterDiff;

import api.request.ProductApi;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.callback.AnalyticsTracker;
import app.callback.DataObserver;
import app.ui.listener.ViewClickListener;
import app.listener.BannerListener;
import app.listener.FilterListener;
import app.listener.FilterSelectionListener2;
import app.listener.FragmentCommunicationInterface;
import app.listener.MainBannerCallback;
import app.filter.FilterBottomSheet;
import app.filter.OrderSheetFragment;
import app.filter.TopSheetDialogFragment;
import com.google.gson.reflect.TypeToken;
import app.ui2.BaseFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives sort, filter, like, banner and refresh callbacks from the sheets and adapters that are
 * given this instance.
 */
public class R2ShopPremiumBoxFragment extends BaseFragment implements FilterListener, BannerListener, FilterSelectionListener2, MainBannerCallback {
    /**
     * SharedPreferences file and key that setProgress uses to show the top sheet only once to a
     * logged-in user whose gauge is zero.
     */
    private static final String PREFS_NAME = "R2ShopPremiumBoxPrefs";
    private static final String KEY_PREMIUM_TOP_SHEET_SHOWN = "premiumTopSheetShown";
    private FragmentR2shopPremiumboxBinding binding;
    private ProductApi params;
    private ApiRequester mServerApi = null;
    private FragmentCommunicationInterface communicationInterface;
    private ArrayList<SearchArr> searchArrs;
    private ArrayList<Integer> categoryArrs;
    private SearchArr boxSearchArr, priceSearchArr, gaugeSearchArr;
    private RequestManager glide;
    private MainActivity mainActivity;
    private R2ShopProductAdapterDiff pdAdapter;
    private BaseCategoryProductAdapter categoryAdapter;
    private ShopViewModel viewModel;
    /**
     * 1 means the next response replaces the list rather than appending. 0 stops scroll paging.
     * Any other value comes from the server's next-page field.
     */
    private int pageNum = 1;
    /**
     * Adapter position of the last liked product, kept until the like result arrives in
     * observableData so updateLike can change the right row.
     */
    private int likePosition = 0;
    /**
     * 0, 1 and 2 select the sort labels in setSearchArr; any other value leaves the chip text
     * unchanged.
     */
    private int orderType = 0;
    private int areaType = 0;
    private int boxType = 0;
    /**
     * Default box value, restored by refresh2 and copied into boxSearchArr's start value.
     */
    private int boxStartValue = -1;
    /**
     * The search_type codes for the box, price and gauge criteria; each is also the first argument
     * of FilterBottomSheet.newInstance, so each chip opens the sheet in its own mode.
     */
    private int priceType = 1;
    /**
     * Price bounds are indices into getTickerValue, not amounts; start 0 with end 8 means no price
     * filter is set.
     */
    private int priceStartValue = 0;
    private int priceEndValue = 8;
    private int gaugeType = 2;
    /**
     * Gauge bounds are used as raw values; 0 to 20 means no gauge filter is set.
     */
    private int gaugeStartValue = 0;
    private int gaugeEndValue = 20;
    /**
     * Set while a product request is in flight, so scroll and refresh calls made meanwhile are
     * dropped.
     */
    private boolean isLoading = false;
    /**
     * Generation counter for product requests; each response compares its captured value with this
     * one before touching state.
     */
    private int productRequestId = 0;
    private String pdGrade;
    /**
     * Details of the last liked product, passed to the wishlist analytics call once the like
     * result comes back.
     */
    private String brandSeq;
    private int pdSeq;
    private int categorySeq;
    private String categoryName;
    private int price;
    private R2ShopNewFragment parentFragment;

    /**
     * All pages loaded for the current search; a copy is handed to the adapter on every response.
     */
    private final List<R2ShopProductData> allProducts = new ArrayList<>();

    //클릭이벤트
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.filter_order) {
                OrderSheetFragment bottomSheet = OrderSheetFragment.newInstance(orderType);
                bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
            }else if(v.getId() == R.id.filterBox) {
                FilterBottomSheet bottomSheet = FilterBottomSheet.newInstance(boxType, boxStartValue,
                        priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
            }else if(v.getId() == R.id.filter_price ) {
                FilterBottomSheet bottomSheet = FilterBottomSheet.newInstance(priceType, boxStartValue,
                        priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
            }else if(v.getId() == R.id.filter_gauge ) {
                FilterBottomSheet bottomSheet = FilterBottomSheet.newInstance(gaugeType, boxStartValue,
                        priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
            } else if(v.getId() == R.id.clear_filter_price) {
                clearPriceFilter();
            } else if(v.getId() == R.id.clear_filter_gauge) {
                clearGaugeFilter();
            }
            else if(v.getId() == R.id.img_gauge_box) {
                Intent intent = new Intent(context, PremiumActivity.class);
                context.startActivity(intent);
            }
        }
    };

    public R2ShopPremiumBoxFragment() {
    }

    public static R2ShopPremiumBoxFragment newInstance() {
        R2ShopPremiumBoxFragment fragment = new R2ShopPremiumBoxFragment();
        return fragment;
    }

    /**
     * A parent of another type raises ClassCastException with a clearer message. With no parent
     * fragment the field is just left null, since casting null succeeds in Java.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            communicationInterface = (FragmentCommunicationInterface) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FragmentCommunicationInterface");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentR2shopPremiumboxBinding.inflate(inflater, container, false);
        setBinding(binding);

        setDefaultMethod(getContext());

        // The ViewModel is scoped to this fragment, so its like results and loading state are
        // observed only here.
        viewModel  = new ViewModelProvider(this).get(ShopViewModel.class);
        params = new ProductApi(context, dm);

        mainActivity = (MainActivity) getActivity();

        // parentFragment is set only when the parent really is an R2ShopNewFragment; otherwise it
        // stays null.
        if (getParentFragment() instanceof R2ShopNewFragment) {
            parentFragment = (R2ShopNewFragment) getParentFragment();
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }


    /**
     * Sets up state in dependency order. The criteria objects and searchArrs must exist before
     * setSearchArr reads them. setCategories and setRecyclerView must create categoryAdapter and
     * pdAdapter before setSearchArr calls refresh, because requestProduct reads the selected
     * category and its callback submits to pdAdapter.
     */
    private void init() {

        // 필수 초기화
        glide = Glide.with(this);
        mServerApi = new ApiRequester(context);
        mainActivity = (MainActivity) MainActivity.context;
        params = new ProductApi(context, dm);
        searchArrs = new ArrayList<>();
        categoryArrs = new ArrayList<>();
        boxSearchArr = new SearchArr();
        priceSearchArr = new SearchArr();
        gaugeSearchArr = new SearchArr();
        boxSearchArr.setSearch_type(boxType);
        boxSearchArr.setStart_value(boxStartValue);
        priceSearchArr.setSearch_type(priceType);
        priceSearchArr.setStart_value(priceStartValue);
        // Converts the end index to an amount: index 8 maps to 99999999, the open top bound.
        priceSearchArr.setEnd_value(getTickerValue().get(priceEndValue));
        gaugeSearchArr.setSearch_type(gaugeType);
        gaugeSearchArr.setStart_value(gaugeStartValue);
        gaugeSearchArr.setEnd_value(gaugeEndValue);
        // Seeds the list in box, price, gauge order. setSearchArr rebuilds it only when it is
        // non-empty, so this seeding is what makes later rebuilds happen.
        searchArrs.add(boxSearchArr);
        searchArrs.add(priceSearchArr);
        searchArrs.add(gaugeSearchArr);

        LayerDrawable layerDrawable = BackgroundDrawableFactory.createLayerBackground(context, 6);
        binding.layBoxInfo.setBackground(layerDrawable);


        // 카테고리 상태 기본값 설정 (모두)
        ArrayList<Integer> cateIdx = new ArrayList<>();
        cateIdx.add(-1); // 모두 선택 상태
        // Builds the category strip with the all-categories marker selected before any product
        // request reads the selection.
        setCategories(cateIdx);

        setOnClick();
        setRecyclerView();

        // Draws the chips from the defaults and starts the first page-1 load through refresh.
        setSearchArr();

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        observableData();
    }

    /**
     * setProgress first draws the gauge from the cached account. For a logged-in user the server
     * fetch later stores fresh counts and redraws. The refresh here may lose its product part to
     * the isLoading guard if init's request is still in flight, while box info is requested again
     * regardless.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (dm.isLoggedIn()) {
            requestGetWakeUpInfo();
        }
        setProgress();

        // 제품 새로고침
        refresh();
        binding.getRoot().requestLayout();
    }

    private void observableData() {
        // Mirrors the ViewModel's loading flag onto the shared loading indicator; null values are
        // ignored.
        viewModel.getLoading().observe(
                getViewLifecycleOwner(),
                loading -> {
                    if (loading != null) {
                        dm.showLoading(loading);
                    }
                });

        viewModel.result.observe(
                getViewLifecycleOwner(),
                new DataObserver() {
                    @Override
                    public void onSuccess(Data data) {
                        // The server answers 1 when the product is now liked and anything else
                        // when the like was removed; each branch shows a toast, logs the matching
                        // analytics event and updates the row at likePosition.
                        if (data.getData().getAsInt() == 1) {
                            Toast.makeText(context, getString(R.string.like_select), Toast.LENGTH_SHORT).show();
                            new AnalyticsTracker(context).trackAddToWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                            updateLike(true);
                        } else {
                            Toast.makeText(context, getString(R.string.like_delete), Toast.LENGTH_SHORT).show();
                            new AnalyticsTracker(context).trackDeleteFromWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                            updateLike(false);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                        // Like failures open the error screen with the server message instead of
                        // changing the row.
                        dm.openErrorActivity(getString(R.string.fail_connect), msg);
                    }
                });
    }

    //좋아요 클릭 이벤트 Callback
    @Override
    public void clickLike(int id, int position, String pGrade, String brand, int category, String categoryName, int price) {
        likePosition = position;
        this.pdGrade = pGrade;
        this.brandSeq = brand;
        this.categorySeq = category;
        this.categoryName = categoryName;
        this.price = price;
        pdSeq = id;
        if (!dm.isLoggedIn()) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        } else {
            requestLike();
        }

    }

    @Override
    public void clickMainBannerProduct(int seq) {
        Intent intent = new Intent(context, ProductDetailActivity2.class);
        intent.putExtra("seq", seq);
        startActivity(intent);
    }


    /**
     * Only the first requested id is used. scrollPosition ends as the last index whose seq equals
     * it, or 0 when none match, as with the -1 marker unless a category carries that seq. The
     * selection is set before the list is added, so the adapter knows it when the items bind.
     */
    private void setCategories(ArrayList<Integer> ftCategories) {
        ArrayList<Category> categories = new ArrayList<>(dm.getCategories());
        int scrollPosition = 0;

        for (int i = 0; i < categories.size(); i++) {
            if (ftCategories.get(0).equals(categories.get(i).getSeq())) {
                scrollPosition = i;
            }
        }

        categoryAdapter = new BaseCategoryProductAdapter(this);
        binding.categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryList.addItemDecoration(new EdgeSpacingDecoration(context,16.0,16.0,16.0 ));
        binding.categoryList.setAdapter(categoryAdapter);
        categoryAdapter.setSelectedCategory(ftCategories.get(0), scrollPosition, false);
        categoryAdapter.addList(categories);
    }



    /**
     * The listed views are the ones that can reach the shared onClick dispatcher.
     */
    private void setOnClick() {
        FragmentR2shopPremiumboxBinding binding = this.binding;
        View[] clickableViews = new View[]{
                binding.filterOrder,     // 정렬
                binding.filterGauge,     // 게이지
                binding.filterPrice,     // 가격
                binding.clearFilterPrice,
                binding.clearFilterGauge,
                binding.imgGaugeBox
        };

        for (View v : clickableViews) {
            v.setOnClickListener(onClick);
        }
    }

    /**
     * The price icon has two roles. With the filter unset it shows an arrow and opens the sheet.
     * With a range set it shows a close icon and resets to 0..8, and setSearchArr then reloads
     * from page 1. This matches the icon choice in setSearchArr.
     */
    private void clearPriceFilter() {
        if (priceStartValue == 0 && priceEndValue == 8) {
            FilterBottomSheet bottomSheet = FilterBottomSheet.newInstance(priceType, boxStartValue,
                    priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
            bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
        } else {
            priceStartValue = 0;
            priceEndValue = 8;
            setSearchArr();
        }
    }

    /**
     * Same two roles as the price icon, using the gauge defaults 0..20 for both the unset check
     * and the reset.
     */
    private void clearGaugeFilter() {
        if (gaugeStartValue == 0 && gaugeEndValue == 20) {
            FilterBottomSheet bottomSheet = FilterBottomSheet.newInstance(gaugeType, boxStartValue,
                    priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
            bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
        } else {
            gaugeStartValue = 0;
            gaugeEndValue = 20;
            setSearchArr();
        }
    }

    /**
     * Redraws the gauge area from the cached account total in one of three styles: 0 is empty,
     * 1000 or more is full, and anything between is partial with the percentage balloon. Text, bar
     * progress and percentage are then set for every case. Example: a total of 375 gives "375",
     * progress 375 and a 37.5% balloon.
     */
    private void setProgress() {
        int gaugeTotal = dm.loadUserAccount().getGaugeTotal();
        if (gaugeTotal == 0) {
            binding.customProgressBar.leftEdge.setBackground(AppCompatResources.getDrawable(context, R.drawable.box_corner_black));
            binding.customProgressBar.rightEdge.setBackground(AppCompatResources.getDrawable(context, R.drawable.box_corner_black));

            binding.customProgressBar.leftEdge.setTextColor(context.getColor(R.color.white));
            binding.customProgressBar.rightEdge.setTextColor(context.getColor(R.color.white));

            binding.imgGaugeBox.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.gauge_box_none));
            binding.customProgressBar.balloonImg.setVisibility(View.GONE);
            binding.customProgressBar.balloonText.setVisibility(View.GONE);
            binding.customProgressBar.blurBackground.setVisibility(View.GONE);

            // Only the zero-gauge branch reads this flag: logged-in users see the top sheet once,
            // then the flag is stored.
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            boolean isPremiumTopSheetShown = prefs.getBoolean(KEY_PREMIUM_TOP_SHEET_SHOWN, false);

            if (dm.isLoggedIn()) {
                if (!isPremiumTopSheetShown) {
                    TopSheetDialogFragment bottomSheet = new TopSheetDialogFragment();
                    bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());

                    // 로그인 상태에서는 최초 1회만 노출
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean(KEY_PREMIUM_TOP_SHEET_SHOWN, true);
                    editor.apply();
                }
            } else {
                // Logged-out users see the top sheet each time setProgress runs with a zero total;
                // no flag is read or written for them.
                TopSheetDialogFragment bottomSheet = new TopSheetDialogFragment();
                bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
            }
        } else if (gaugeTotal >= 1000) {
            binding.customProgressBar.leftEdge.setBackground(AppCompatResources.getDrawable(context, R.drawable.box_corner));
            binding.customProgressBar.rightEdge.setBackground(AppCompatResources.getDrawable(context, R.drawable.box_corner_primary));

            binding.customProgressBar.leftEdge.setTextColor(context.getColor(R.color.primary));
            binding.customProgressBar.rightEdge.setTextColor(context.getColor(R.color.primary));

            binding.imgGaugeBox.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.gauge_box_full));
            binding.customProgressBar.balloonImg.setVisibility(View.GONE);
            binding.customProgressBar.balloonText.setVisibility(View.GONE);
            binding.customProgressBar.blurBackground.setVisibility(View.VISIBLE);
        }else {
            binding.customProgressBar.leftEdge.setBackground(AppCompatResources.getDrawable(context, R.drawable.box_corner));
            binding.customProgressBar.leftEdge.setTextColor(context.getColor(R.color.primary));
            binding.customProgressBar.rightEdge.setTextColor(context.getColor(R.color.white));

            binding.customProgressBar.rightEdge.setBackground(AppCompatResources.getDrawable(context, R.drawable.box_corner_black));

            binding.imgGaugeBox.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.gauge_box_none));
            binding.customProgressBar.balloonImg.setVisibility(View.VISIBLE);
            binding.customProgressBar.balloonText.setVisibility(View.VISIBLE);
            binding.customProgressBar.blurBackground.setVisibility(View.VISIBLE);
        }

        binding.txtGaugeValue.setText(String.valueOf(gaugeTotal));
        binding.customProgressBar.progressbar.setProgress(gaugeTotal);
        binding.customProgressBar.leftEdge.setText(gaugeTotal+"개");

        DecimalFormat df = new DecimalFormat("#.#");
        // Percentage out of 1000 with at most one decimal: 12 gives "1.2", 1000 gives "100" and
        // 1500 gives "150", because the value is not capped.
        String fillPercentageText = df.format((gaugeTotal / (float) 1000) * 100);

        binding.customProgressBar.balloonText.setText(fillPercentageText+"%");

        // Widths are zero until layout, so the balloon is placed on the next global layout and the
        // listener removes itself to run only once per setProgress call.
        binding.customProgressBar.progressbar.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        updateBalloonPosition();
                        // 레이아웃 관찰자를 제거하여 반복 실행 방지
                        binding.customProgressBar.progressbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Centers the balloon text under the bar's fill point, offset by the left edge label's width,
     * and places it 15dp below the bar. Example: edge width 60, progress 375 of 1000, bar width
     * 800 and text width 80 give x = 60 + 300 - 40 = 320. The image is then centered on the same
     * point with its bottom on the text's top.
     */
    private void updateBalloonPosition() {
        int progress = binding.customProgressBar.progressbar.getProgress();
        int max = binding.customProgressBar.progressbar.getMax();
        int progressWidth = binding.customProgressBar.progressbar.getWidth();
        int translatedEdge = binding.customProgressBar.leftEdge.getWidth();

        Rect progressBounds = new Rect();
        binding.customProgressBar.progressbar.getHitRect(progressBounds);

        int newX = translatedEdge + (int)((progress / (float) max) * progressWidth) - (binding.customProgressBar.balloonText.getWidth() / 2);
        int newY = progressBounds.top+binding.customProgressBar.progressbar.getHeight()+dm.dpToPx(15);

        binding.customProgressBar.balloonText.setX(newX);
        binding.customProgressBar.balloonText.setY(newY);

        // 이미지의 텍스트와 동일한 x 좌표를 유지
        int imgX = newX+(binding.customProgressBar.balloonText.getWidth()/2)-(binding.customProgressBar.balloonImg.getWidth()/2);
        binding.customProgressBar.balloonImg.setX(imgX);

        // 텍스트 위에 이미지가 오도록 y 좌표를 설정, 이미지 높이를 고려함
        binding.customProgressBar.balloonImg.setY(newY - binding.customProgressBar.balloonImg.getHeight());
    }

    //product
    private void setRecyclerView() {
        pdAdapter = new R2ShopProductAdapterDiff(glide, this);
        binding.rcyProduct.setLayoutManager(new GridLayoutManager(context, 2));
        // Item spacing values are given in dp and converted to pixels before the decoration gets
        // them.
        binding.rcyProduct.addItemDecoration(new IncludeEdgeGridDecoration(dm.dpToPx(9), dm.dpToPx(24), false));
        binding.rcyProduct.setHasFixedSize(true);
        binding.rcyProduct.setAdapter(pdAdapter);
        binding.rcyProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    Log.d("eeeeeeeee", "first : " + firstVisibleItem + ", last : " + lastVisibleItem);
                    // Uses the completely visible position, so a half-shown last row does not
                    // trigger the next page.
                    if (lastVisibleItem == pdAdapter.getItemCount() - 1 && pageNum != 0) {
                        requestProduct();
                    }
                }
            }
        });
    }

    private void requestProduct() {
        // Drops any call made while a request is still in flight. This covers init() and
        // onResume() both calling refresh(), and repeated idle scroll events. Every callback path
        // of the current request below clears the flag again; superseded requests are ignored.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Captured so the callbacks can tell whether setSearchArr started a newer search after
        // this request was sent.
        final int requestId = productRequestId;

        dm.showLoading(true);

        // Each call asks for 20 items for the current category, area, sort and criteria list;
        // pageNum decides whether the result starts a new list.
        int categoryId = categoryAdapter.getSelectedCategory();
        int userSeq = dm.getUserSeq();

        mServerApi.searchProducts(pageNum, 20, categoryId, areaType, orderType, userSeq, searchArrs,
                new DataCallback("상품리스트", dm) {
                    @Override
                    public void onSuccess(Gson gson, Data data) {
                        if (requestId != productRequestId) {
                            return;
                        }
                        List<R2ShopProductData> productList = data.getListFromJson(data.getData(), R2ShopProductData.class);
                        // A page-1 response replaces the accumulated list and logs the catalog
                        // view. Price bounds are logged as amounts from priceSearchArr, while
                        // gauge bounds are the raw values.
                        if (pageNum == 1) {
                            allProducts.clear();

                            context.getResources().getInteger(R.integer.price_tick_size);
                            context.getResources().getInteger(R.integer.gauge_tick_size);

                            AnalyticsTracker.trackProductCatalog(
                                    categoryAdapter.getSelectedCategory(),
                                    priceSearchArr.getStart_value(),
                                    "Premium",
                                    priceSearchArr.getEnd_value(),
                                    gaugeStartValue,
                                    gaugeEndValue
                            );
                        }

                        // Later pages append in arrival order; nothing here removes duplicates the
                        // server might return across pages.
                        allProducts.addAll(productList);

                        // 리스트가 변경되었음을 명시적으로 전달
                        pdAdapter.submitList(new ArrayList<>(allProducts));

                        binding.getRoot().requestLayout();

                        // The server's next page drives paging: 0 ends it, and any other value is
                        // used by the next scroll request.
                        pageNum = data.getNextPage();
                        isLoading = false;
                        dm.dismissDialog();
                    }

                    @Override
                    public void onServerError(int resultCode, String message) {
                        Log.d("getproductlist : ", "에러");
                        if (requestId != productRequestId) {
                            return;
                        }
                        // Errors clear the flag but keep pageNum, so the next idle scroll at the
                        // bottom asks for the same page again.
                        isLoading = false;
                        dm.dismissDialog();
                    }

                    @Override
                    public void onNetworkError() {
                        Log.d("getproductlist : ", "실패");
                        if (requestId != productRequestId) {
                            return;
                        }
                        isLoading = false;
                        dm.dismissDialog();
                    }
                });
    }
    /**
     * Fetches the user's point and gauge counts and stores them in the "user_account" preferences
     * as pointTotal and gaugeTotal. It then redraws the gauge area through setProgress. This runs
     * only from onResume and only when logged in.
     */
    private void requestGetWakeUpInfo() {
        int userSeq = dm.getUserSeq();

        mServerApi.fetchCount(userSeq, new Callback<Data>() {
            @Override
            public void onResponse(@NonNull Call<Data> call,
                          @NonNull Response<Data> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Data responseData = response.body();
                        if (responseData.getErrorCode() == 0) {
                            Gson gson = new Gson();
                            BackgroundData backgroundData = gson.fromJson(responseData.getData(), new TypeToken<BackgroundData>() {}.getType());

                            SharedPreferences sharedPreferences = context.getSharedPreferences("user_account", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // An empty string counts as 0; any other non-numeric text would make
                            // Integer.parseInt throw NumberFormatException.
                            int point = !backgroundData.getPoint().equals("") ? Integer.parseInt(backgroundData.getPoint()) : 0;
                            int gauge = !backgroundData.getGauge().equals("") ? Integer.parseInt(backgroundData.getGauge()) : 0;
                            editor.putInt("pointTotal", point);
                            editor.putInt("gaugeTotal", gauge);
                            editor.apply();

                            binding.txtGaugeValue.setText(dm.formatNumber(gauge));
                            setProgress();
                        }
                    }
                }
            }

            // Failures are ignored, so the gauge keeps showing the cached total drawn earlier in
            // onResume.
            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                t.getMessage();
            }
        });

    }

    /**
     * Loads the info text and turns its paragraphs into line breaks before rendering. For example,
     * "<p>A</p><p>B</p>" becomes "A<br>B". Server and network errors leave the previous text in
     * place.
     */
    private void requestBoxInfo() {
        mServerApi.fetchDetail(4, new DataCallback("박스정보", dm) {
                    @Override
                    public void onSuccess(Gson gson, Data data) {
                        BoxInfo boxInfo = data.getDataFromJson(data.getData(), BoxInfo.class);
                        String htmlFormatted = boxInfo.getInfo().replace("</p><p>","<br>").replace("<p>","").replace("</p>","");
                        binding.txtBoxInfo.setText(HtmlCompat.fromHtml(htmlFormatted, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    }

                    @Override
                    public void onServerError(int resultCode, String message) {
                    }

                    @Override
                    public void onNetworkError() {
                    }
                });
    }

    // 좋아요 요청
    private void requestLike() {
        // Builds the request parameters from the stored product number and posts them to the like
        // URL; the answer comes back through viewModel.result in observableData.
        HashMap param = params.buildProductParams(pdSeq);
        viewModel.request(getString(R.string.url_like), param);
    }

    private void updateLike(boolean isLike) {
        // Changes only the row at the remembered position; a list reload between the tap and the
        // answer can shift which product sits there.
        pdAdapter.setLike(likePosition, isLike);
    }


    // 제품 리스트, 박스 정보 새로고침
    @Override
    public void refresh() {
        pageNum = 1;
        requestProduct();

        requestBoxInfo();
    }

    // 필터 초기화 후 새로고침
    @Override
    public void refresh2() {
        boxType = 0;
        boxStartValue = -1;
        priceStartValue = 0;
        priceEndValue = 8;
        gaugeStartValue = 0;
        gaugeEndValue = 20;
        setSearchArr();
        requestBoxInfo();
    }

    @Override
    public void orderSelected(int order) {
        orderType = order;
        setSearchArr();
    }

    @Override
    public void filterSelected(
            int boxSearchType,
            int priceStart,
            int priceEnd,
            int gaugeStart,
            int gaugeEnd
    ) {
        // 필터 값 저장
        this.boxStartValue = boxSearchType;
        this.priceStartValue = priceStart;
        this.priceEndValue = priceEnd;
        this.gaugeStartValue = gaugeStart;
        this.gaugeEndValue = gaugeEnd;

        // UI 및 내부 검색 조건 반영
        setSearchArr();
    }


    /**
     * Maps a price index 0..8 to its chip label, in the same index order as getTickerValue; any
     * other index yields an empty string.
     */
    private String getFormattedPriceNum(int priceEndValue) {
        switch (priceEndValue) {
            case 0: return "5천원";
            case 1: return "만원";
            case 2: return "3만원";
            case 3: return "5만원";
            case 4: return "10만원";
            case 5: return "20만원";
            case 6: return "30만원";
            case 7: return "50만원";
            case 8: return "100만원";
            default: return "";
        }
    }


    /**
     * Redraws the chips, rebuilds the criteria and restarts the search. The price chip has four
     * cases: the defaults show "not set", start 0 gives the upper-bound form, end 8 the
     * lower-bound form, and anything else a range. For example, indices 2 and 5 are sent as 30000
     * to 200000. A start index of 8 is sent as 1000000 rather than the table's top value.
     */
    private void setSearchArr() {
        int orderTypeResId = 0;

        if (orderType == 0) orderTypeResId = R.string.rankingSort;
        else if (orderType == 1) orderTypeResId = R.string.lowSort;
        else if (orderType == 2) orderTypeResId = R.string.recentSort;

        // An unknown sort code leaves the chip's previous text unchanged.
        if (orderTypeResId != 0) {
            binding.filterOrder.setText(getString(orderTypeResId));
        }
        // Set price

        if (priceStartValue == 0 && priceEndValue == 8){
            binding.filterPrice.setText(getString(R.string.price_not_set));

            binding.layPrice.setBackground(ContextCompat.getDrawable(context,R.drawable.capsule_filter_background));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_70));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.arrow_down));
        }
        else if(priceStartValue == 0) {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceEndValue) + " 이하");
            binding.layPrice.setBackground(ContextCompat.getDrawable(context,R.drawable.capsule_filter_background_selected));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.primary));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.black_close));
        }
        else if(priceEndValue == 8) {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceStartValue) + " 이상");
            binding.layPrice.setBackground(ContextCompat.getDrawable(context,R.drawable.capsule_filter_background_selected));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.primary));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.black_close));
        }
        else {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceStartValue) + "~" + getFormattedPriceNum(priceEndValue));
            binding.layPrice.setBackground(ContextCompat.getDrawable(context,R.drawable.capsule_filter_background_selected));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.primary));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.black_close));
        }

        // The gauge chip is selected for any range other than 0..20 and shows the raw bounds, for
        // example "5-15" followed by the gauge label.
        if(gaugeStartValue == 0 && gaugeEndValue == 20) {
            binding.filterGauge.setText(getString(R.string.gauge_not_set));

            binding.layGauge.setBackground(ContextCompat.getDrawable(context,R.drawable.capsule_filter_background));
            binding.filterGauge.setTextColor(ContextCompat.getColor(context, R.color.gray_70));
            binding.clearFilterGauge.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.arrow_down));
        }
        else {
            binding.filterGauge.setText(gaugeStartValue+"-"+gaugeEndValue+getString(R.string.gauge_not_set));

            binding.layGauge.setBackground(ContextCompat.getDrawable(context,R.drawable.capsule_filter_background_selected));
            binding.filterGauge.setTextColor(ContextCompat.getColor(context, R.color.primary));
            binding.clearFilterGauge.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.black_close));
        }

        boxSearchArr.setStart_value(boxStartValue);
        if(priceStartValue == 8) {
            priceSearchArr.setStart_value(1000000);
        }
        else {
            priceSearchArr.setStart_value(getTickerValue().get(priceStartValue));
        }
        priceSearchArr.setEnd_value(getTickerValue().get(priceEndValue));
        gaugeSearchArr.setStart_value(gaugeStartValue);
        gaugeSearchArr.setEnd_value(gaugeEndValue);
        // The same three objects are re-added in box, price, gauge order; an empty list stays
        // empty.
        if (!searchArrs.isEmpty()) {
            searchArrs.clear();
            searchArrs.add(boxSearchArr);
            searchArrs.add(priceSearchArr);
            searchArrs.add(gaugeSearchArr);
        }

        // A new search supersedes any product request still in flight.
        productRequestId++;
        // Clearing the flag lets refresh start the new request at once; the older request's
        // callbacks see a stale id and return without touching the flag or the list.
        isLoading = false;
        refresh();

    }

    /**
     * A fresh map is built on each call. It maps a price index to an amount in won, and index 8 is
     * the open top bound used when no upper limit is chosen.
     */
    private ArrayMap<Integer, Integer> getTickerValue(){
        // 가격 구간 인덱스별 금액
        ArrayMap<Integer,Integer> sv = new ArrayMap<>();
        sv.put(0,5000);
        sv.put(1,10000);
        sv.put(2,30000);
        sv.put(3,50000);
        sv.put(4,100000);
        sv.put(5,200000);
        sv.put(6,300000);
        sv.put(7,500000);
        sv.put(8, 99999999);
        return sv;
    }
}
