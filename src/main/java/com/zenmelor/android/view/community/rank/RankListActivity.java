/*
 * Shows a paged list of weekly rankings. requestRankListNew asks ApiRequester.matchRanking for 10
 * items at page pageNum. A non-empty page is appended through setRankData, which moves pageNum
 * forward. Scrolling to the end asks for the next page once the first page has arrived and no page
 * is loading. A swipe refresh raises requestGeneration, resets the page and clears the adapter.
 * Responses to requests made before that are then dropped by comparing the generation each request
 * captured.
 */
package com.zenmelor.android.view.community.rank;

import app.api.ApiRequester;
import app.api.DataCallback;

import app.decor.EdgeSpacingDecoration2;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ranking.RankingData;
import com.zenmelor.android.databinding.ActivityRankListBinding;
import com.zenmelor.android.view.community.rank.adapter.AdapterRankingList;

import java.util.List;

import app.ui2.BaseActivity;

public class RankListActivity extends BaseActivity {
	private ActivityRankListBinding binding;
	private AdapterRankingList adapter = null;
	private RankingData rankingData = null;
	private ApiRequester mServerApi;
	
	/**
	 * Counts the pages received. 0 means the first page has not arrived yet, and onLoadMore waits
	 * in that case so page 0 is not asked for twice.
	 */
	private int pageNum = 0;
	/**
	 * True while a page request is running. It also stays true after an empty page, which stops
	 * further scroll loads until a later non-empty page clears it.
	 */
	private boolean isAddingList = false;
	/**
	 * Raised on every refresh. For example, if a refresh happens while page 2 loads, the page 2
	 * callback still holds generation 0, finds 1, and returns without touching the list.
	 */
	private int requestGeneration = 0;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = ActivityRankListBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		init();
	}
	
	
	private void init() {
		binding.include1.TxtToolbarTitle.setText(getString(R.string.week_rank_title));
		binding.include1.backBtn.setOnClickListener(onSingleClick);
		
		//데이터 초기화
		rankingData = new RankingData();
		adapter = new AdapterRankingList(Glide.with(this));
		
		//RecyclerView 연결
		binding.RvRank.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		binding.RvRank.setAdapter(adapter);
		
		binding.RvRank.addItemDecoration(new EdgeSpacingDecoration2(this, 25, 20,20,20));
		
		binding.RvRank.addOnScrollListener(new ScrollListener() {
			@Override
			public void onLoadMore() {
				if(pageNum == 0) return;
				
				if (!isAddingList) {
					requestRankListNew();
					isAddingList = true;
				}
			}
		});
		
		mServerApi = new ApiRequester(this);
		binding.SwPrevRank.setOnRefreshListener(() -> {
			refreshData();
			
			// The spinner is stopped right away rather than when the data arrives.
			binding.SwPrevRank.setRefreshing(false);
		});
		
		//전체 리스트 요청하기
		requestRankListNew();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	
	ViewClickListener onSingleClick = new ViewClickListener() {
		@Override
		public void onViewClick(View view) {
			
			if(view.getId() == binding.include1.backBtn.getId()) {
				finish();
			}
		}
	};
	
	private void requestRankListNew() {
		// Captured now so the callback can tell whether a refresh happened while this request was
		// running.
		final int generation = requestGeneration;
		mServerApi.matchRanking(10, pageNum, new DataCallback("랭킹전 리스트", dm) {
			
			@Override
			public void onServerError(int errCode, String errMsg) {
				dm.openErrorActivity(getString(R.string.alert_title_server), errMsg);
			}
			
			@Override
			public void onNetworkError() {
				if (generation != requestGeneration) return;
				// A network error clears the flag so the next scroll can try the same page again,
				// because pageNum did not move.
				isAddingList = false;
			}
			
			@Override
			public void onSuccess(Gson gson, Data data) {
				if (generation != requestGeneration) return;
				List<RankingData> result = data.getListFromJson(RankingData.class);
				
				setRankData(result);
			}
		});
	}
	
	public void refreshData() {
		requestGeneration++;
		// Resetting to 0 also blocks scroll loads until the first fresh page arrives.
		pageNum = 0;
		
		//게시글 내용 초기화
		adapter.setListClear();
		adapter.notifyDataSetChanged();
		
		requestRankListNew();
	}
	
	public void setRankData(List<RankingData> rd) {
		// A non-empty page is appended and moves pageNum forward. An empty page is taken as the
		// end of the list.
		if (rd.size() > 0) {
			adapter.setRankData(rd);
			
			pageNum++;
			binding.SwPrevRank.setRefreshing(false);
			isAddingList = false;
		}
		else {
			isAddingList = true;
		}
	}
}
