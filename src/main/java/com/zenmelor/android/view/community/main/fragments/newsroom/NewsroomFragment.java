/*
 * Shows a community newsroom list: an optional banner header, then products loaded page by page,
 * with an ad item before every 30th product. setView asks for the banner, and the banner's arrival
 * on mainData resets paging and asks for page 1. Each pageOneData answer appends products and
 * rebuilds the whole list. Scrolling near the end asks for the next page, guarded by pageNum and
 * isAddingList. Tapping a product's user opens a popup filled from nextPageData, whose buttons
 * start a trade, send a gift or change a friend request. Ad impressions are reported once per ad
 * seq per process through a static set.
 */
package com.zenmelor.android.view.community.main.fragments.newsroom;

import app.params.RequestParams3;

import app.api.ApiRequester;

import app.callback.DataObserver;

import app.ui.listener.ViewClickListener;
import app.listener.ScrollListener;

import app.listener.BannerActionListener;

import listitem.BannerAdItem;
import listitem.CommunityListItem;
import listitem.LuckyHallHeaderItem;
import listitem.LuckyHallItem;

import requestparams.CommunityParams;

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

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.community.NewsRoomBanner;
import com.zenmelor.android.data.model.community.NewsRoomProduct;
import com.zenmelor.android.data.model.community.UserInfoData;
import com.zenmelor.android.data.model.ect.BannersAdsData;
import com.zenmelor.android.databinding.VpMatchParentAllBinding;
import com.zenmelor.android.view.community.comment.ResultPublisher;
import com.zenmelor.android.view.community.comment.StatePublisher;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.HolderBannerAdItem;
import com.zenmelor.android.view.community.main.fragments.newsroom.diff.CommunityNewsListAdapter;
import com.zenmelor.android.view.friend.present.PresentActivity;
import com.zenmelor.android.view.trade.apply.TradeApplyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui2.AppHelper;
import app.ui2.BaseFragment;
import app.ui2.RequestObserver;

public class NewsroomFragment extends BaseFragment implements BannerActionListener {

    private VpMatchParentAllBinding binding;
    private CommunityNewsListAdapter adapter;
    private NewsroomViewModel viewModel;

    private UserInfoData userData = null;
    private ApiRequester mServerApi = null;
    private CommunityParams params;

    /**
     * Page that requestList sends next. The banner observer resets it to 1, and each page answer
     * replaces it with getNextPage(). A value of 0 stops load-more in the scroll listener.
     */
    private int pageNum = 1;
    /**
     * Set just before a load-more request and cleared when pageOneData delivers a page or an error,
     * or when loading ends, so scrolling cannot queue a second request for the same page.
     */
    private boolean isAddingList = false;

    /**
     * Every product loaded so far, in page order. renderAll rebuilds the visible list from it.
     */
    private final List<NewsRoomProduct> currentProducts = new ArrayList<>();
    private final List<BannersAdsData> currentAds = new ArrayList<>();
    /**
     * Header source for renderAll; while null the list has no header item.
     */
    private NewsRoomBanner currentBanner;

    public static NewsroomFragment newInstance() {
        return new NewsroomFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // context and dialogHelper, read further down, are BaseFragment fields, and they are used
        // only after setDefaultMethod and setBinding run.
        binding = VpMatchParentAllBinding.inflate(inflater, container, false);

        setDefaultMethod(getContext());
        setBinding(binding);

        mServerApi = new ApiRequester(this.context);
        // Scoped to the fragment rather than its view, so its LiveData can still hold answers from
        // a previous view; observableData skips those.
        viewModel = new ViewModelProvider(this).get(NewsroomViewModel.class);

        params = new CommunityParams(getContext(), this.dialogHelper);
        userParams = new RequestParams3(this.context, this.dialogHelper);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Requests are added to viewModel.disposables, which outlives the view, so they are
        // cleared here when the view goes away.
        viewModel.clearDisposables();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setView();
        setOnClick();
    }

    private void setView() {

        adapter = new CommunityNewsListAdapter(com.bumptech.glide.Glide.with(this), this);
        adapter.setHasStableIds(false);
        binding.RvAll.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false));
        binding.RvAll.setAdapter(adapter);

        // A load-more runs only if another page exists (pageNum not 0), no pull refresh is
        // running, and no earlier load-more is pending.
        binding.RvAll.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                if (pageNum != 0 && !binding.SwAll.isRefreshing() && !isAddingList) {
                    // Set before the request so a second scroll event arriving before the answer
                    // does nothing.
                    isAddingList = true;
                    requestList(false);
                }
            }
        });

        binding.SwAll.setOnRefreshListener(() -> {
            handleRefresh();
        });

        // Any touch on the list hides the user popup. Returning false lets the list still scroll
        // and take clicks.
        binding.RvAll.setOnTouchListener((view, event) -> {
            binding.layUser.setVisibility(View.GONE);
            return false;
        });

        // Reports an ad impression when an ad row is attached to the window, meaning it scrolls
        // into view.
        binding.RvAll.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                RecyclerView.ViewHolder holder = binding.RvAll.getChildViewHolder(view);

                if (holder instanceof HolderBannerAdItem) {
                    int position = holder.getBindingAdapterPosition();

                    LuckyHallItem item = adapter.getCurrentList().get(position);

                    // 광고 아이템인지 확인
                    if (item.getType() == 2) {
                        BannerAdItem adItem = (BannerAdItem) item;
                        int adSeq = adItem.adData.getSeq();

                        // displayedAds is static and only ever added to. If ad seq 7 scrolls in,
                        // out and back in, even after the fragment is rebuilt, one "disp" report
                        // is sent.
                        if (!displayedAds.contains(adSeq)) {
                            displayedAds.add(adSeq); // 기록함
                            requestSetBannersAdsCount("disp", adSeq);
                        }
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });

        // The banner request starts the load chain: its mainData answer triggers page 1. The
        // observers are registered after the request goes out, so the snapshots taken inside
        // observableData are the old values, not this answer.
        requestBanner();
        observableData();
    }

    private void observableData() {
        // Answers kept from before the view was made anew (a rotation) belong to the old list and
        // are not applied; the banner and first page that setView asks for replace them.
        Data keptBanner = viewModel.mainData.getValue();
        Data kept = viewModel.pageOneData.getValue();
        viewModel.mainData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // LiveData replays its stored value to a new observer. That replay is the same
                // object as the snapshot, so the identity check drops it and only fresh answers
                // pass.
                if (data == keptBanner) return;
                NewsRoomBanner banner = data.getDataFromJson(data.getData(), NewsRoomBanner.class);

                currentBanner = banner;
                // Paging restarts because a new banner means a new list. first=true keeps
                // requestList from setting loading again: requestBanner set it, and the kind 0
                // success path of ViewModelRequestCallback leaves it set.
                pageNum = 1;
                currentProducts.clear();
                requestList(true); // 1페이지 요청
            }

            @Override
            public void onError(int code, String message) {
                // onError receives no Data, so the stored value is compared to the snapshot
                // instead.
                if (viewModel.mainData.getValue() == keptBanner) return;
                dialogHelper.showAlert(getString(R.string.msg_waring), message);
            }
        });

        viewModel.pageOneData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                if (data == kept) return;
                List<NewsRoomProduct> newList = data.getListFromJson(data.getData(), NewsRoomProduct.class);

                // On page 1 the list is replaced. Later pages append: 20 items on page 1, then 20
                // on page 2, gives 40 products rendered.
                if (pageNum == 1) {
                    currentProducts.clear();
                    currentProducts.addAll(newList);
                    renderAll(); // 레이아웃 재구성
                } else {
                    currentProducts.addAll(newList);
                    renderAll(); // 리스트 업데이트
                }
                // Read only after rendering. A next page of 0 ends load-more.
                pageNum = data.getNextPage(); // 다음 페이지 번호 갱신
                // Frees the scroll listener to ask for the following page.
                isAddingList = false;
            }

            @Override
            public void onError(int code, String message) {
                if (viewModel.pageOneData.getValue() == kept) return;
                // pageNum is unchanged on error, so the next scroll retries the same page.
                isAddingList = false;
                dialogHelper.showAlert(getString(R.string.msg_waring), message);
            }
        });

        // ObserverDispatcher with kind 0 forwards each loading value to onLoadingChanged on this
        // fragment.
        viewModel.getLoading().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 0));

        // 사용자 정보 (userData)
        viewModel.nextPageData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // Kept in userData because the popup's click handler reads the relation type,
                // account seq and request seq from it.
                UserInfoData userInfo = data.getDataFromJson(data.getData(), UserInfoData.class);
                userData = userInfo;
                setUi(userInfo);
            }

            @Override
            public void onError(int code, String message) {
                dialogHelper.showAlert(getString(R.string.msg_waring), message);
            }
        });

        // This observer and the next each show a fixed message on success and the server message
        // in an alert on error.
        viewModel.bannerData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                dialogHelper.showMessage("친구신청이 완료되었습니다.");
            }

            @Override
            public void onError(int code, String message) {
                dialogHelper.showAlert(getString(R.string.msg_waring), message);
            }
        });

        viewModel.headerData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                dialogHelper.showMessage("친구신청이 취소되었습니다.");
            }

            @Override
            public void onError(int code, String message) {
                dialogHelper.showAlert(getString(R.string.msg_waring), message);
            }
        });
    }

    /**
     * Refresh starts over from the banner, and the product list reloads through mainData. The pull
     * spinner is hidden at once; the loading dialog shows progress instead. While a load-more
     * request is still running, the refresh is skipped.
     */
    private void handleRefresh() {
        if (isAddingList) {
            binding.SwAll.setRefreshing(false);
            return;
        }
        requestBanner();

        binding.SwAll.setRefreshing(false);
    }

    // MultiCallbackListener calls this.
    public static void callHandleRefresh(NewsroomFragment fragment) {
        fragment.handleRefresh();
    }

    /**
     * Builds a fresh list each call: the header if a banner exists, then the products, with the
     * next ad from AppHelper.getBannerAds(true) inserted before products 30, 60, 90 and so on
     * while ads remain. With 65 products and one ad, the list is header, products 0 to 29, the ad,
     * then products 30 to 64. The slot at 60 stays empty because the ads have run out.
     */
    private void renderAll() {
        List<LuckyHallItem> visibleList = new ArrayList<>();

        if (this.currentBanner != null) {
            visibleList.add(new LuckyHallHeaderItem(currentBanner));
        }

        // 광고 리스트 체크 (현재 상태 확인)
        List<BannersAdsData> adsList = AppHelper.getBannerAds(true);

        int adIndexCounter = 0; // 광고를 순서대로 하나씩 가져오기 위한 카운터

        // 상품 리스트 순회하며 사이사이에 광고 삽입
        for (int i = 0; i < currentProducts.size(); i++) {

            // The i > 0 check stops an ad from being placed before the first product.
            if (i > 0 && i % 30 == 0 && adIndexCounter < adsList.size()) {

                // 삽입할 광고 객체 하나 선택
                BannersAdsData targetAdItem = adsList.get(adIndexCounter);

                int insertPosition = visibleList.size(); // 리스트의 현재 맨 뒤에 추가될 위치
                visibleList.add(new BannerAdItem(targetAdItem));

                adIndexCounter++; // 다음 광고를 위해 카운터 증가
            }

            // 상품 추가
            NewsRoomProduct p = currentProducts.get(i);
            visibleList.add(new CommunityListItem(p));
        }

        // The whole list is resubmitted after every page or ad change.
        adapter.submitList(visibleList);
    }

    /**
     * Static entry point that ObserverDispatcher calls for each loading change.
     */
    public static void onLoadingChanged(NewsroomFragment fragment, Boolean isLoading) {
        fragment.handleObservedBoolean(isLoading);
    }

    private void handleObservedBoolean(Boolean isLoading) {
        // Null loading values are ignored.
        if (isLoading != null) {
            // Loading ending also clears isAddingList. This covers a request that finishes without
            // posting to pageOneData.
            if (!isLoading) isAddingList = false;
            dialogHelper.showLoading(isLoading);
        }
    }

    /**
     * Sends both the tapped user's seq and the viewer's own account seq. Loading is shown before
     * the request and released by the callback side.
     */
    private void requestUserInfo(int target_account_seq) {
        HashMap<String, Object> map = params.getBaseParams();
        map.put("target_account_seq", target_account_seq);
        map.put("account_seq", params.helper.getAccountSeq());

        String url = getString(R.string.req_get_user_info);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver disposable = new NewsroomRefreshCallback(viewModel, 0).request(url, map);
        viewModel.disposables.add(disposable);
    }

    /**
     * Reads pageNum at call time, so callers must set it first. The banner observer sets it to 1
     * before asking for page 1.
     */
    private void requestList(boolean first) {
        HashMap<String, Object> map = params.getBaseParams();
        map.put("pagenum", pageNum);
        map.put("account_seq", params.helper.getAccountSeq());
        String url = getString(R.string.req_get_community_news);

        if (!first) {
            viewModel.loading.setValue(Boolean.TRUE);
        }
        RequestObserver disposable = new NewsroomLoadCallback(viewModel, 0).request(url, map);
        viewModel.disposables.add(disposable);
    }

    /**
     * Every banner load shows loading. ViewModelRequestCallback kind 0 clears it only on failure,
     * so on success it stays on through the page 1 request.
     */
    private void requestBanner() {
        HashMap<String, Object> map = params.getBaseParams();
        String url = getString(R.string.req_get_community_banner);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver disposable = new ViewModelRequestCallback(viewModel, 0).request(url, map);
        viewModel.disposables.add(disposable);
    }

    // <<<< -------------------------------- 변동부 : 배너 광고 시작부 -------------------------------- >>>>

    private final Callback<Data> getBannerAdback = new Callback<Data>() {
        @Override
        public void onResponse(@NonNull Call<Data> call, Response<Data> response) {
            if (response.isSuccessful()) {
                Data responseBody = response.body();
                if (responseBody != null) {
                    // 데이터 타입에 맞게 변경
                    List<BannersAdsData> bannerList = responseBody.getListFromJson(responseBody.getData(), BannersAdsData.class);

                    // 현재 데이터를 최신 리스트로 교체
                    currentAds.clear();
                    currentAds.addAll(bannerList);

                    renderAll();

                    Log.d("getBannerAdback : ", "성공");
                } else {
                    Log.d("getBannerAdback : ", "에러");
                }
            } else {
                Log.d("getBannerAdback : ", "실패");
            }
        }

        @Override
        public void onFailure(@NonNull Call<Data> call, Throwable t) {
            Log.e("getBannerAdback 에러", String.valueOf(t.getMessage()));
        }
    };

    private void requestGetBannersAds() {
        mServerApi.getBannersAds(this.dialogHelper.getAccountSeq(), 2, getBannerAdback);
    }

    private void requestSetBannersAdsCount(String type, int seq) {
        mServerApi.setBannersAdsCount(seq, type, setBannerAdCount);
    }

    /**
     * Static: shared by every NewsroomFragment instance for the life of the process. Nothing in
     * this class removes entries.
     */
    private final static Set<Integer> displayedAds = new HashSet<>();

    /**
     * Only logs each count report's outcome; nothing in the UI changes.
     */
    private final Callback<Data> setBannerAdCount = new BannerAdCountCallback();

    // <<<< -------------------------------- 변동부 : 배너 광고 종료부 -------------------------------- >>>>

    // <<<< -------------------------------- 유저 선택 이벤트 시작부 -------------------------------- >>>>

    @Override
    public void getInfo(int target_account_seq, NewsRoomProduct product) {
        //Seq해당 대상을 요청
        binding.layUser.setVisibility(View.VISIBLE);
        // The popup is made visible before the data arrives. setUi fills it when nextPageData
        // answers.
        requestUserInfo(target_account_seq);
    }

    /**
     * Forwards the adapter's ad action as given. Unlike the impression path, this is not
     * deduplicated through displayedAds.
     */
    @Override
    public void onBannerAction(String type, int seq) {
        //Seq해당 대상을 요청
        requestSetBannersAdsCount(type, seq);

    }

    /**
     * Created in onCreateView. It builds the friend request and friend cancel parameters used by
     * the click handler.
     */
    private RequestParams3 userParams;

    private void setUi(UserInfoData data) {
        // The profile path from the server is appended to a fixed image host, and the image is
        // decoded at 150 by 150 pixels.
        com.bumptech.glide.Glide.with(this.context)
                .load("https://images.example" + data.getProfile_image_url())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .override(150, 150)
                .into(binding.ImgProfile);

        binding.txtName.setText(data.getName());

        String fullText = getString(R.string.msg_trade_cnt) + " " + data.getTrade_cnt();
        // Only the trade count inside the full text is highlighted in the main color.
        CharSequence formattedText = dialogHelper.highlightText(fullText, String.valueOf(data.getTrade_cnt()), false, R.color.w31_main);
        binding.txtTradeCnt.setText(formattedText);

        binding.txtRecent.setText(getString(R.string.msg_recently_accessed) + " " + dialogHelper.formatDate(data.getLast_logged_at()));

        // A logged-out viewer sees profile details only; the trade, state and friend views are
        // hidden.
        if (dialogHelper.isLoggedIn()){
            binding.txtState.setVisibility(View.VISIBLE);
            binding.txtTrade.setVisibility(View.VISIBLE);

            // "1" offers a gift, "2" offers cancelling a pending request, and "3" offers sending a
            // friend request. Any other value leaves txtState and txtFriend as an earlier call
            // left them.
            switch (data.getRelation_type()) {
                case "1" : {
                    //친구
                    binding.txtFriend.setVisibility(View.VISIBLE);
                    binding.txtState.setTextColor(ContextCompat.getColor(context, R.color.w31_main));
                    binding.txtState.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_line_round_r5));
                    binding.txtState.setText(getString(R.string.msg_present_gift));
                    break;
                }
                case "2" : {
                    //신청취소
                    binding.txtFriend.setVisibility(View.GONE);
                    binding.txtState.setTextColor(ContextCompat.getColor(context, R.color.w31_mint));
                    binding.txtState.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_line_r5_mint));
                    binding.txtState.setText(getString(R.string.msg_friend_apply_cancel));
                    break;
                }
                case "3" : {
                    binding.txtFriend.setVisibility(View.GONE);
                    binding.txtState.setTextColor(ContextCompat.getColor(context, R.color.w31_main));
                    binding.txtState.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_line_round_r5));
                    binding.txtState.setText(getString(R.string.msg_apply_friend));
                    break;
                }
            }
        } else {
            binding.txtFriend.setVisibility(View.GONE);
            binding.txtState.setVisibility(View.GONE);
            binding.txtTrade.setVisibility(View.GONE);
        }
    }

    private void setOnClick() {
        // The three views share one listener, which branches on the view id.
        View[] views = new View[]{binding.txtTrade, binding.txtState, binding.layUser};
        for (View view : views) {
            view.setOnClickListener(onClick);
        }
    }

    /**
     * userData here is the last user that nextPageData delivered.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {

            if (v.getId() == R.id.txtTrade) {
                //거래의뢰
                binding.layUser.setVisibility(View.GONE);
                Intent intent = new Intent(context, TradeApplyActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("user_seq", userData.getAccountSeq());
                startActivity(intent);
            } else if (v.getId() == R.id.txtState) {
                binding.layUser.setVisibility(View.GONE);
                // Same relation codes as setUi: the button's action matches the label that setUi
                // chose.
                if (userData.getRelation_type().equals("1")) {
                    //선물하기
                    Intent intent = new Intent(context, PresentActivity.class);
                    intent.putExtra("target_account_seq", userData.getAccountSeq());
                    intent.putExtra("profile_image_url", userData.getProfile_image_url());
                    intent.putExtra("name", userData.getName());
                    intent.putExtra("presentType", -1);
                    startActivity(intent);
                } else if (userData.getRelation_type().equals("2")) {

                    // The request seq arrives as a string and is parsed here; a non-numeric value
                    // throws NumberFormatException.
                    HashMap<String, Object> map = userParams.getFriendDeleteParams(Integer.parseInt(userData.getRequest_seq()));
                    String url = getString(R.string.api_friend_request_cancel);
                    viewModel.loading.setValue(Boolean.TRUE);
                    // Loading is set before the request, and the result reaches one of the friend
                    // action observers in observableData.
                    RequestObserver disposable = new StatePublisher(viewModel, 1).request(url, map);
                    viewModel.disposables.add(disposable);

                } else if (userData.getRelation_type().equals("3")) {

                    HashMap<String, Object> map = userParams.getFriendRequestParams(userData.getAccountSeq());
                    String url = getString(R.string.api_friend_insert);
                    viewModel.loading.setValue(Boolean.TRUE);
                    RequestObserver disposable = new ResultPublisher(viewModel, 1).request(url, map);
                    viewModel.disposables.add(disposable);

                }
            } else if (v.getId() == R.id.layUser) {

            }
        }
    };
    // <<<< -------------------------------- 유저 선택 이벤트 종료부 -------------------------------- >>>>

}
