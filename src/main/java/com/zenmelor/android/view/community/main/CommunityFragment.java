/*
 * Hosts a three-tab community screen: a TabLayout drives a ViewPager2 whose pages come from
 * AdapterCommunityVp, and a banner-ad request refreshes the shared AppHelper.bannerAds list.
 * onCreateView inflates the binding, then onViewCreated runs init, which creates the API
 * requester, attaches the adapter, builds the tabs and then sends the banner request, so the
 * binding must exist before init runs. Tab selections move the pager and are passed to
 * dialogHelper.saveCommunityTab, while onCreate and onPause save tab 1. The starting tab is read
 * from the "tab_position" preferences, and onResume re-aligns the pager with the selected tab.
 */
package com.zenmelor.android.view.community.main;

import app.api.ApiRequester;
import app.ui2.AppHelper;
import app.ui2.BaseFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.BannersAdsData;
import com.zenmelor.android.databinding.FragmentCommunityBinding;
import com.zenmelor.android.view.community.main.adapter.AdapterCommunityVp;
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallFragment;
import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomFragment;
import com.zenmelor.android.view.community.main.fragments.rank.RankFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityFragment extends BaseFragment {
    /**
     * Preference key under which tabSetting reads the starting tab index.
     */
    private final String tabKey = "community";
    private FragmentCommunityBinding binding;
    private ApiRequester mServerApi;

    /**
     * Only a successful response with a non-null body changes anything: it empties the shared list
     * and refills it in place, so every holder of that same list object sees the new ads. Other
     * outcomes are only logged and leave the list as it was.
     */
    private final Callback<Data> getBannerAdback = new Callback<Data>() {
        @Override
        public void onResponse(@NonNull Call<Data> call, Response<Data> response) {
            if (response.isSuccessful()) {

                Data body = response.body();

                if (body != null) {
                    List<BannersAdsData> list = body.getListFromJson(body.getData(), BannersAdsData.class);

                    // replace the shared banner ad list with the fetched one
                    ArrayList<BannersAdsData> bannerAds = AppHelper.bannerAds;
                    bannerAds.clear();
                    bannerAds.addAll(list);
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
            // String.valueOf turns a null message into the text "null" before logging.
            Log.e("getBannerAdback 에러", String.valueOf(t.getMessage()));

        }
    };

    public CommunityFragment() {
    }

    private void init() {
        mServerApi = new ApiRequester(getContext());

        AdapterCommunityVp adapter = new AdapterCommunityVp(this);
        // Page order here matches the tab title order in tabSetting (0 lucky hall, 1 newsroom, 2
        // ranking), so a tab position is also a page index.
        adapter.addFragments(new BaseFragment[]{LuckyHallFragment.newInstance(), NewsroomFragment.newInstance(), RankFragment.newInstance()});

        binding.VpCommunity.setUserInputEnabled(false); //커뮤니티 뷰페이저 스와이프 비허용
        binding.VpCommunity.setAdapter(adapter);

        tabSetting(binding.VpCommunity);

        requestGetBannersAds();  //배너 광고들을 가져온다
    }

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    private void requestGetBannersAds() {
        mServerApi.getBannersAds(dialogHelper.getUserSeq(), 2, getBannerAdback);
    }

    private void tabSetting(ViewPager2 viewPager) {
        String[] arrTab = new String[]{getString(R.string.community_tab_lucky_hall), getString(R.string.community_tab_newsroom), getString(R.string.community_tab_ranking)};

        for (int i = 0; i < arrTab.length; i++) {
            String tabName = arrTab[i];
            binding.TlCommunity.addTab(binding.TlCommunity.newTab().setText(tabName));
        }

        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not reach it. Only later selections move the pager and save the position.
        binding.TlCommunity.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);

                dialogHelper.saveCommunityTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //탭 포지션 셋팅
        //쉐어드에서 값을 가져온다.
        SharedPreferences prf = dialogHelper.context.getSharedPreferences("tab_position", Context.MODE_PRIVATE);

        int position = prf.getInt(tabKey, 1); //기본값 1을 가져 온다.

        // Selecting the stored tab fires onTabSelected only when it differs from the current tab.
        // If it is already selected, as with position 0, onTabReselected fires instead, so the
        // direct setCurrentItem below still puts the pager on the right page.
        setTabPosition(position);
        binding.VpCommunity.setCurrentItem(position);
    }

    public void setTabPosition(int position) {
        binding.TlCommunity.selectTab(binding.TlCommunity.getTabAt(position));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultMethod(getContext());

        dialogHelper.saveCommunityTab(1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCommunityBinding.inflate(inflater, container, false);

        setBinding(binding);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public void onPause() {
        super.onPause();

        //창 닫으면 디폴트인 중심위치로 옮김
        dialogHelper.saveCommunityTab(1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Moves the pager only when its page differs from the selected tab, and without a smooth
        // scroll.
        if (binding.TlCommunity.getSelectedTabPosition() != binding.VpCommunity.getCurrentItem()) {
            binding.VpCommunity.setCurrentItem(binding.TlCommunity.getSelectedTabPosition());
        }
    }
}
