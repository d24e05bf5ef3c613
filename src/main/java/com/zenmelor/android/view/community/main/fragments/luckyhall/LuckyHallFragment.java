/*
 * Shows a paged list of products under a banner header, with banner ads placed between products,
 * and a user panel with friend and trade actions. Each request goes out through a callback object
 * that writes the answer into a LiveData of LuckyHallViewModel. The observers set up in
 * observableData parse that answer into the banner, product or user fields and rebuild the whole
 * adapter list through renderAll. A banner answer restarts paging at page 1 and asks for the first
 * page. Each later page is appended, and the next page number the server returns is kept for the
 * scroll listener.
 */
package com.zenmelor.android.view.community.main.fragments.luckyhall;


import app.params.RequestParams3;

import app.api.ApiRequester;

import app.callback.DataObserver;

import app.listener.BannerActionListener;

import app.ui.listener.ViewClickListener;

import app.listener.ScrollListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.community.NewsRoomBanner;
import com.zenmelor.android.data.model.community.NewsRoomProduct;
import com.zenmelor.android.data.model.community.UserInfoData;
import com.zenmelor.android.data.model.ect.BannersAdsData;
import com.zenmelor.android.databinding.FragmentLuckyhallBinding;
import com.zenmelor.android.view.community.main.fragments.luckyhall.adapter.LuckyHallListAdapter;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.HolderBannerAdItem;
import com.zenmelor.android.view.friend.present.PresentActivity;
import com.zenmelor.android.view.trade.apply.TradeApplyActivity;

import listitem.BannerAdItem;
import listitem.CommunityListItem;
import listitem.LuckyHallHeaderItem;
import listitem.LuckyHallItem;

import app.ui2.AppHelper;
import app.ui2.BaseFragment;
import app.ui2.RequestObserver;

import api.InactiveLoginRequestBuilder;
import api.SendEmailRequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.params.ListParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter is built with this fragment as its listener, so ad actions reach onBannerAction and
 * user taps reach getInfo.
 */
public class LuckyHallFragment extends BaseFragment implements BannerActionListener {
    private ListParams params;
    private LuckyHallViewModel viewModel;
    private LuckyHallListAdapter adapter;
    private UserInfoData userData = null;
    private RequestParams3 userParams;
    /**
     * Page to ask for next. It starts at 1, is reset to 1 on each banner answer and is then taken
     * from the server's next page value; while it is 0, onLoadMore sends nothing.
     */
    private int pageNum = 1;
    /**
     * Set when scrolling asks for a page. It is cleared when that page arrives, when the ads
     * request reports an error, or when loading turns off, so one pending page blocks further
     * scroll loads.
     */
    private boolean isAddingList = false;
    private FragmentLuckyhallBinding binding;
    private ApiRequester mServerApi = null;
    /**
     * All pages received since the last banner answer, in order; renderAll rebuilds the list from
     * it.
     */
    private final List<NewsRoomProduct> currentProducts = new ArrayList<>();
    /**
     * Replaced by each getBannerAdback answer.
     */
    private final List<BannersAdsData> currentAds = new ArrayList<>();
    /**
     * Drawn as the header row when not null.
     */
    private NewsRoomBanner currentBanner;
    /**
     * Static, so an ad seq recorded here stays recorded for the whole process, across fragment
     * instances and view recreation, and its display is reported once.
     */
    private static final Set<Integer> displayedAds = new HashSet<>();
    /**
     * Each branch reads userData, which is only set once a productData answer has arrived for the
     * panel.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {
            int id = v.getId();
            // The panel is hidden before the trade screen opens, so it is not left showing on
            // return.
            if (id == R.id.txt_trade) {
                binding.layUser.setVisibility(View.GONE);
                Intent i = new Intent(context, TradeApplyActivity.class);
                i.putExtra("type", 0);
                i.putExtra("user_seq", userData.getAccountSeq());
                startActivity(i);
                return;
            }
            if (v.getId() == R.id.txt_state) {
                binding.layUser.setVisibility(View.GONE);
                // Relation "1" opens the present screen for that user; "2" and "3" send requests
                // built from userParams instead.
                if (userData.getRelation_type().equals("1")) {
                    Intent i = new Intent(context, PresentActivity.class);
                    i.putExtra("target_account_seq", userData.getAccountSeq());
                    i.putExtra("profile_image_url", userData.getProfile_image_url());
                    i.putExtra("name", userData.getName());
                    i.putExtra("presentType", -1);
                    startActivity(i);
                } else if (userData.getRelation_type().equals("2")) {
                    // getRequest_seq is a string here and Integer.parseInt throws if it is not a
                    // plain integer.
                    HashMap<String, Object> map = userParams.getRequestSeqMap(Integer.parseInt(userData.getRequest_seq()));
                    String url = LuckyHallFragment.this.getString(R.string.msg_request_fail);
                    viewModel.loading.setValue(true);
                    RequestObserver request = new SendEmailRequestBuilder(viewModel, 1).request(url,map);
                    viewModel.disposables.add(request);
                } else if (userData.getRelation_type().equals("3")) {
                    HashMap<String, Object> map = userParams.getAccountSeqMap(userData.getAccountSeq());
                    String url = LuckyHallFragment.this.getString(R.string.msg_request_ok);
                    viewModel.loading.setValue(true);
                    RequestObserver request = new InactiveLoginRequestBuilder(viewModel, 2).request(url,map);
                    viewModel.disposables.add(request);
                }
                return;
            }
            v.getId();
        }
    };

    public LuckyHallFragment() {
    }

    @NonNull
    public static LuckyHallFragment newInstance() {
        return new LuckyHallFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ApiRequester, ListParams and RequestParams3 are built from context and dm, so they are
        // created after setDefaultMethod.
        binding = FragmentLuckyhallBinding.inflate(inflater, container, false);
        setDefaultMethod(getContext());
        setBinding(binding);
        mServerApi = new ApiRequester(context);
        // Scoped to the fragment, so the view model and its LiveData values outlive a recreated
        // view; observableData accounts for this.
        viewModel = new ViewModelProvider(this).get(LuckyHallViewModel.class);
        params = new ListParams(getContext(), dm);
        userParams = new RequestParams3(context, dm);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
        setOnClick();
    }

    @Override
    public void onDestroyView() {
        // Every request method adds its request to viewModel.disposables, and those requests are
        // cleared here when the view goes away.
        viewModel.clearDisposables();
        super.onDestroyView();
    }

    private void setOnClick() {
        // layUser is in the list so taps on the panel itself go to onClick and are not passed
        // through to the list below.
        List<View> onClickList = Arrays.asList(
                binding.txtTrade, binding.txtState,binding.layUser
        );
        for (View v : onClickList) {
            v.setOnClickListener(onClick);
        }
    }


    private void setView() {
        adapter = new LuckyHallListAdapter(Glide.with(this), this);
        binding.RvAll.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.RvAll.setAdapter(adapter);
        binding.RvAll.addOnScrollListener(new ScrollListener() {
            @Override
            public final void onLoadMore() {
                // A load is skipped when there is no next page, during a swipe refresh, or while a
                // page is already pending.
                if (pageNum != 0) {
                    if (!binding.SwAll.isRefreshing()) {
                        if (!isAddingList) {
                            isAddingList = true;
                            reloadList(LuckyHallFragment.this, false);
                        }
                    }
                }
            }
        });
        binding.SwAll.setOnRefreshListener(() -> refreshFromSwipe(this));
        // Returning false leaves the touch unconsumed, so the list still scrolls while the panel
        // is hidden.
        binding.RvAll.setOnTouchListener((view, event) -> {
            binding.layUser.setVisibility(View.GONE);
            return false;
        });
        binding.RvAll.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public final void onChildViewAttachedToWindow(@NonNull View view) {
                RecyclerView.ViewHolder holder =  binding.RvAll.getChildViewHolder(view);
                if (holder instanceof HolderBannerAdItem) {
                    // The binding position is used to look up the item in
                    // adapter.getCurrentList(), which is the list last given to submitList.
                    int pos = holder.getBindingAdapterPosition();
                    LuckyHallItem item = adapter.getCurrentList().get(pos);
                    if (item.getType() == 2) {
                        BannerAdItem bannerAdItem = (BannerAdItem) item;
                        // Only type 2 rows are cast to BannerAdItem, and their ad seq is the key
                        // for the report.
                        int adSeq = bannerAdItem.ad.getSeq();
                        // 중복 방지 필터링
                        if (!displayedAds.contains(adSeq)) {
                            displayedAds.add(adSeq);
                            // 광고보울을 때 한 번만 호출
                            reportBannerDisplay(LuckyHallFragment.this, adSeq);
                        }
                    }
                }
            }

            @Override
            public final void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });

        // requestBanner sets loading to true before the loading observer exists. The observer is
        // handed that current value when it is attached, so the loading indicator still shows.
        requestBanner();
        observableData();
    }

    private void observableData() {
        // Answers kept from before the view was made anew (a rotation) belong to the old list and
        // are not applied; the banner and first page that setView asks for replace them.
        Data keptBanner = viewModel.bannerData.getValue();
        // Both values are read before any observer is attached, because attaching one redelivers
        // the current value at once.
        Data kept = viewModel.adsData.getValue();
        viewModel.bannerData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public final void onError(int resultCode, String message) {
                // The check is by reference, so only the very object held before this view existed
                // is ignored; any new answer passes.
                if (viewModel.bannerData.getValue() == keptBanner) return;
                dm.showErrorDialog(LuckyHallFragment.this.getString(R.string.dialog_error),message);
            }

            @Override
            public final void onSuccess(Data data) {
                if (data == keptBanner) return;
                currentBanner = data.getDataFromJson(data.getData(),NewsRoomBanner.class);
                // A new banner starts the list over: page 1, no products, then a first page
                // request that does not set loading again.
                pageNum = 1;
                currentProducts.clear();
                LuckyHallFragment.reloadList(LuckyHallFragment.this, true);
            }
        });
        viewModel.adsData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public final void onError(int resultCode, String message) {
                if (viewModel.adsData.getValue() == kept) return;
                isAddingList = false;
                dm.showErrorDialog(LuckyHallFragment.this.getString(R.string.dialog_error),message);
            }

            @Override
            public final void onSuccess(Data data) {
                if (data == kept) return;
                List<NewsRoomProduct> result = data.getListFromJson(data.getData(), NewsRoomProduct.class);
                // Page 1 replaces the products and later pages append. For example, two pages of
                // 20 give 40 products, rendered in order.
                if (pageNum == 1) {
                    currentProducts.clear();
                    currentProducts.addAll(result);
                    LuckyHallFragment.renderList(LuckyHallFragment.this);
                } else {
                    currentProducts.addAll(result);
                    LuckyHallFragment.renderList(LuckyHallFragment.this);
                }
                // The scroll listener stops asking once this value is 0.
                pageNum = data.getNextPage();
                // Reset here, on error and when loading ends.
                isAddingList = false;
            }
        });
        // Fills the user panel that getInfo made visible.
        viewModel.productData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public final void onError(int resultCode, String message) {
                dm.showErrorDialog(LuckyHallFragment.this.getString(R.string.dialog_error),message);
            }

            @Override
            public final void onSuccess(Data data) {
               userData = data.getDataFromJson(data.getData(),UserInfoData.class);
               applyUserInfo(LuckyHallFragment.this,userData );
            }
        });
        // A null loading value is ignored by setLoadingState.
        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> setLoadingState(this, isLoading));
        viewModel.extraData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public final void onError(int resultCode, String message) {
                dm.showErrorDialog(LuckyHallFragment.this.getString(R.string.dialog_error),message);
            }

            @Override
            public final void onSuccess(Data data) {
                dm.showToast("친구신청이 완료되었습니다.");
            }
        });
        viewModel.rankingData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public final void onError(int resultCode, String message) {
                dm.showErrorDialog(LuckyHallFragment.this.getString(R.string.dialog_error),message);
            }

            @Override
            public final void onSuccess(Data data) {
                dm.showToast("친구신청이 취소되었습니다.");
            }
        });
    }

    // --- UI 렌더 ---
    private void renderAll() {
        // The list is rebuilt in full on each call, and submitList lets the adapter work out what
        // changed.
        ArrayList<LuckyHallItem> newList = new ArrayList<>();
        if (currentBanner != null) {
            newList.add(new LuckyHallHeaderItem(currentBanner));
        }
        List<BannersAdsData> ads = AppHelper.getItemsHalf(false);
        int adIndex = 0;
        for (int i = 0; i < currentProducts.size(); i++) {
            // 상품 30개마다 광고를 하나씩 끼워 넣음
            if (i > 0 && i % 30 == 0 && adIndex < ads.size()) {
                BannersAdsData ad = ads.get(adIndex++);
                LuckyHallItem item = new BannerAdItem(ad);
                newList.size();
                newList.add(item);
            }
            NewsRoomProduct user = currentProducts.get(i);
            LuckyHallItem item = new CommunityListItem(user);
            newList.add(item);
        }
        adapter.submitList(newList);
    }

    // --- 네트워크 호출 ---

    private void requestBanner() {
        // ResultCallback kind 0 writes the answer to bannerData and turns loading off only on
        // failure. On success, loading stays on until the first page answer arrives.
        HashMap<String, Object> map = params.createMap();
        map.put("min_price", params.minPrice);
        map.put("max_price", params.maxPrice);
        String url = this.getString(R.string.banner_list);
        viewModel.loading.setValue(true);
        RequestObserver request = new ResultCallback(viewModel, 0).request(url,map);
        viewModel.disposables.add(request);
    }

    /**
     * The show flag is true when called from a banner answer, where loading is already on. Scroll
     * loads pass false and turn loading on here. Either way, RequestCallback kind 0 turns it off
     * when the page arrives or fails.
     */
    private void requestList(boolean show) {
        HashMap<String, Object> map = params.createMap();
        map.put("min_price", params.minPrice);
        map.put("max_price", params.maxPrice);
        map.put("pagenum", pageNum);
        map.put("account_seq", params.appHelper.getAccountSeq());
        String url = getString(R.string.today_min_price);
        RequestObserver request;
        if(!show){
            viewModel.loading.setValue(true);
            request = new RequestCallback(viewModel, 0).request(url,map);
        }else{
            request = new RequestCallback(viewModel, 0).request(url,map);
        }
        viewModel.disposables.add(request);
    }

    public static void setLoadingState(LuckyHallFragment fragment, Boolean isLoading) {
        if (isLoading != null) {
            fragment.handleLoading(isLoading);
        }
    }
    private void handleLoading(Boolean isLoading) {
        // Loading turning off also ends a pending scroll load, including a failed one that never
        // reaches the adsData observer.
        if (!isLoading) isAddingList = false;
        dm.showLoading(isLoading);
    }
    public static void reloadList(LuckyHallFragment fragment, boolean show) {
        fragment.requestList(show);
    }

    private void refreshData() {
        requestBanner();
        // The swipe indicator is turned off as soon as the banner request is sent, not when it
        // answers.
        binding.SwAll.setRefreshing(false);
    }
    public static void refreshFromSwipe(LuckyHallFragment fragment) {
        fragment.refreshData();
    }



    private void requestGetBannersAds() {
        // The answer is handled by getBannerAdback.
        mServerApi.getBannersAds(dm.getAccountSeq(), 2, getBannerAdback);
    }
    private final Callback<Data> getBannerAdback = new Callback<Data>() {
        @Override
        public final void onFailure(@NonNull Call<Data> call, Throwable t) {
            Log.e("getBannerAdback 에러", String.valueOf(t.getMessage()));
        }
        @Override
        public final void onResponse(@NonNull Call<Data> call, Response<Data> response) {
            if (!response.isSuccessful()) {
                Log.d("getBannerAdback : ", "실패");
                return;
            }
            Data data = response.body();
            if (data != null) {
                // The held ads are replaced and the list is rebuilt from the current products.
                List<BannersAdsData> results = data.getListFromJson(data.getData(),BannersAdsData.class);
                currentAds.clear();
                currentAds.addAll(results);
                renderList(LuckyHallFragment.this);
                Log.d("getBannerAdback : ", "성공");
            } else {
                Log.d("getBannerAdback : ", "에러");
            }
        }
    };
    /**
     * The result only reaches BannerCountCallback, which logs it.
     */
    private void requestSetBannersAdsCount(String viewType, int id) {
        mServerApi.setBannersAdsCount(id, viewType, setBannerAdCount);
    }
    private final Callback<Data> setBannerAdCount = new BannerCountCallback();
    /**
     * Called from the attach listener with the type "disp" the first time each ad seq comes into
     * view.
     */
    public static void reportBannerDisplay(LuckyHallFragment fragment, int id) {
        fragment.requestSetBannersAdsCount("disp", id);
    }

    /**
     * Passes the action type from the adapter straight through as the count's view type.
     */
    @Override
    public void onBannerAction(String type, int id) {
        requestSetBannersAdsCount(type, id);
    }

    private void setUi(UserInfoData user) {

        // The profile path is appended to a fixed host, and the image is loaded at 150 by 150 and
        // kept in the disk cache.
        Glide.with(context)
                .load("https://cdn.example" + user.getProfile_image_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(150, 150)
                .into(binding.ImgProfile);
        binding.txtName.setText(user.getName());
        // The label and count are joined with a space, and the count's digits are highlighted in
        // the main colour.
        String rawTrade = getString(R.string.card_text) + " " + user.getTrade_cnt();
        binding.txtTradeCnt.setText(dm.highlightText(rawTrade,String.valueOf(user.getTrade_cnt()),false,R.color.main));
        binding.txtRecent.setText(getString(R.string.recent_update) + " " + dm.formatDate(user.getLast_logged_at()));
        // The friend and trade buttons are only shown to a logged-in user; otherwise all three are
        // hidden.
        if(dm.isLoggedIn()){
            binding.txtState.setVisibility(View.VISIBLE);
            binding.txtTrade.setVisibility(View.VISIBLE);
            // Any relation value other than "1", "2" or "3" leaves the state button's previous
            // text and colours.
            switch (user.getRelation_type()){
                case "1" :
                    binding.txtFriend.setVisibility(View.VISIBLE);

                    binding.txtState.setTextColor(ContextCompat.getColor(context, R.color.main));
                    binding.txtState.setBackground(ContextCompat.getDrawable(context, R.drawable.cr_boxer_solid_maindeep));
                    binding.txtState.setText(getString(R.string.state_friend));
                    break;
                case "2" :
                    binding.txtFriend.setVisibility(View.GONE);

                    binding.txtState.setTextColor(ContextCompat.getColor(context, R.color.cab));
                    binding.txtState.setBackground(ContextCompat.getDrawable(context, R.drawable.cr_boxer_solid_cab));
                    binding.txtState.setText(getString(R.string.request));
                    break;
                case "3" :
                    binding.txtFriend.setVisibility(View.GONE);
                    binding.txtState.setTextColor(ContextCompat.getColor(context, R.color.main));
                    binding.txtState.setBackground(ContextCompat.getDrawable(context, R.drawable.cr_boxer_solid_maindeep));
                    binding.txtState.setText(getString(R.string.add_friend));
                    break;
            }
        }else{
            binding.txtFriend.setVisibility(View.GONE);
            binding.txtState.setVisibility(View.GONE);
            binding.txtTrade.setVisibility(View.GONE);
        }

    }

    /**
     * Turns loading on; the user info answer is read by the productData observer, which fills the
     * panel.
     */
    private void requestUserInfo(int id) {
        HashMap<String, Object> map = params.createMap();
        map.put("target_account_seq", id);
        map.put("account_seq", params.appHelper.getAccountSeq());
        String url = getString(R.string.user_info);
        viewModel.loading.setValue(true);
        RequestObserver request = new LuckyHallLoadCallback(viewModel, 0).request(url,map);
        viewModel.disposables.add(request);
    }

    public static void applyUserInfo(LuckyHallFragment fragment, UserInfoData res) {
        fragment.setUi(res);
    }

    public static void renderList(LuckyHallFragment fragment) {
        fragment.renderAll();
    }


    @Override
    public void getInfo(int userSeq, NewsRoomProduct user) {
        // The panel is shown at once and keeps its previous contents until the new user info
        // arrives.
        binding.layUser.setVisibility(View.VISIBLE);
        requestUserInfo(userSeq);
    }
}
