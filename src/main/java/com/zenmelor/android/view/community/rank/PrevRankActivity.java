/*
 * Shows a weekly leaderboard, either the current week or a past week chosen by intent extras. init
 * reads the "weeknum" extra. "today" requests the current list at once, while a number is placed
 * in weekNumLiveData, whose observer then requests that week's list. Every request sets the view
 * model's loading flag and adds its disposable to the view model. Results come back only through
 * the LiveData observers that observableData registers, and these fill the adapter and the rank
 * and score text. Requests for the user's own rank are made only when dm reports a logged-in user,
 * and the my-rank row is hidden otherwise.
 */
package com.zenmelor.android.view.community.rank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.community.AccountRanking;
import com.zenmelor.android.data.model.community.MyAccountRanking;
import com.zenmelor.android.data.model.community.PrevRankingData;
import com.zenmelor.android.data.model.ranking.MyPrevRankingData;
import com.zenmelor.android.databinding.ActivityCommunityPrevrankBinding;
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallLoadCallback;
import com.zenmelor.android.view.community.main.fragments.luckyhall.RequestCallback;
import com.zenmelor.android.view.community.main.fragments.luckyhall.ResultCallback;
import com.zenmelor.android.view.community.rank.adapter.AdapterPrevRank;

import java.util.HashMap;
import java.util.List;

import app.callback.DataObserver;
import app.ui2.BaseActivity;

import app.ui.listener.ViewClickListener;

import app.params.AccountParams;
import app.params.RankParams;

import app.request.WeekRankRequester;

public class PrevRankActivity extends BaseActivity {
	private ActivityCommunityPrevrankBinding binding;
	
	private RankViewModel viewModel;
	
	private RankParams params;
	private AccountParams accountParams;
	
	/**
	 * This adapter is filled both by PrevRankingData's ranking list and by a plain list of
	 * AccountRanking, depending on which mode is active.
	 */
	private AdapterPrevRank adapter = null;
	private PrevRankingData prevRankingData = null;
	
	//리더보드
	private String rDate;
	/**
	 * rDate, rUrl and rContent come from the intent. They fill the date subtitle, the banner image
	 * and the content opened when the banner is tapped.
	 */
	private String rUrl;
	private String rContent;
	
	/**
	 * weekNum stays 0 in "today" mode and runRefreshAction uses that to choose the current-week
	 * requests. year stays 0 in that mode.
	 */
	private int weekNum = 0;
	private int year = 0;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = ActivityCommunityPrevrankBinding.inflate(getLayoutInflater());
		
		viewModel = new ViewModelProvider(this).get(RankViewModel.class);
		// Both params helpers are built before init, which uses them for every request.
		params = new RankParams(this, dm);
		accountParams = new AccountParams(this, dm);
		
		setContentView(binding.getRoot());
		
		init();
	}
	
	
	
	private void init() {
		binding.include1.TxtToolbarTitle.setText(getString(R.string.prevrank_title));
		binding.include1.backBtn.setOnClickListener(onSingleClick);
		binding.imgUrl.setOnClickListener(onSingleClick);
		
		//데이터 초기화
		prevRankingData = new PrevRankingData();
		adapter = new AdapterPrevRank(Glide.with(this));
		
		//RecyclerView 연결
		binding.RvPrevRank.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		binding.RvPrevRank.setAdapter(adapter);
		
		//intent 정보 가져오기
		if (getIntent() != null) {
			
			// The literal "today" selects current-week mode. Any other value must parse as an
			// integer, or parseInt throws.
			if(getIntent().getStringExtra("weeknum").equals("today")) {
				requestRankList();
				if(dm.isLoggedIn())
					requestMyCurrentRank();
			}
			else {
				weekNum = Integer.parseInt(getIntent().getStringExtra("weeknum"));
				year = Integer.parseInt(getIntent().getStringExtra("year"));
				
				
				// This value is set before observableData registers its observer. LiveData still
				// delivers the latest value when the observer becomes active, so the week request
				// runs once the activity starts.
				viewModel.weekNumLiveData.setValue(weekNum);
				
				if(dm.isLoggedIn())
					requestMyPrevRankList();
			}
			
			rDate = getIntent().getStringExtra("rDate");
			rUrl = getIntent().getStringExtra("rUrl");
			rContent = getIntent().getStringExtra("rContent");
			
			// A non-empty rUrl is shown as the banner. An empty one falls back to the bundled logo
			// drawable.
			if(!rUrl.equals("")){
				Glide.with(this).load(rUrl).into(binding.imgUrl);
			}
			else {
				Glide.with(this).load(R.drawable.logo_lof).into(binding.imgUrl);
			}
		}
		
		
		binding.SwPrevRank.setOnRefreshListener(() -> {
			runRefreshAction();
		});
		
		observableData();
		
		// The row with the user's own rank and score is shown only when logged in, matching the
		// login checks on the my-rank requests.
		if(dm.isLoggedIn()) {
			binding.linearlayout1.setVisibility(View.VISIBLE);
		}
		else {
			binding.linearlayout1.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Repeats the same requests init made for the active mode. For a past week it sets
	 * weekNumLiveData to the same value again, and setValue notifies observers even when the value
	 * is unchanged, so the week list is fetched again.
	 */
	private void runRefreshAction() {
		if(weekNum == 0){
			requestRankList();
			
			if(dm.isLoggedIn())
				requestMyCurrentRank();
		}
		else {
			viewModel.weekNumLiveData.setValue(weekNum);
			
			if(dm.isLoggedIn())
				requestMyPrevRankList();
		}
		
		// The swipe spinner is stopped at once. Progress is shown through the loading LiveData
		// instead.
		binding.SwPrevRank.setRefreshing(false);
	}
	
	private void requestWeekRank(Integer weekNum) {
		String url = getString(R.string.api_prev_rank_list);
		// weekParams takes the week number from the LiveData value but takes the year from the
		// field.
		HashMap<String, String> weekNumMap = params.weekParams(weekNum, year);
		viewModel.loading.setValue(Boolean.TRUE);
		viewModel.disposables.add(new WeekRankRequester(viewModel, 1).request(url, weekNumMap));
	}
	
	private void observableData() {
		//전체 리스트
		viewModel.prevRankDataLiveData.observe(this, new DataObserver() {
			@Override
			public void onSuccess(Data res) {
				// The whole response replaces prevRankingData, and the adapter is refreshed with
				// its ranking list, not appended to.
				PrevRankingData result = res.getDataFromJson(res.getData(), PrevRankingData.class);
				prevRankingData = result;
				adapter.refresh(prevRankingData.getRankingList());
				
				binding.TxtDateSub.setText(rDate);
			}
			
			@Override
			public void onError(int errCode, String errMsg) {
				dm.openErrorActivity(getString(R.string.alert_title_server), errMsg);
			}
		});
		
		viewModel.accountRankLiveData.observe(this, new DataObserver() {
			@Override
			public void onSuccess(Data res) {
				// The current-week response is a JSON array, so it is parsed as a list rather than
				// a single object.
				List<AccountRanking> result = res.getListFromJson(res.getData(), AccountRanking.class);
				binding.TxtDateSub.setText(rDate);
				adapter.refresh(result);
			}
			
			@Override
			public void onError(int errCode, String errMsg) {
				dm.openErrorActivity(getString(R.string.alert_title_server), errMsg);
			}
		});
		
		// This observer is the only place requestWeekRank is called, so setting weekNumLiveData is
		// how a week list gets fetched.
		viewModel.weekNumLiveData.observe(this, week -> requestWeekRank(week));
		
		viewModel.getLoading().observe(this, showProgress -> {
			// A null loading value is ignored.
			if (showProgress != null)  dm.showLoading(showProgress);
		});
		
		//이전랭킹정보 조회
		viewModel.myPrevRankLiveData.observe(this, new DataObserver() {
			@Override
			public void onSuccess(Data res) {
				MyPrevRankingData result = res.getDataFromJson(res.getData(), MyPrevRankingData.class);
				setPrevMyRank(result);
			}
			
			@Override
			public void onError(int errCode, String errMsg) {
				// Unlike the other observers, a failed previous-rank lookup shows "-" and a score
				// of 0 instead of opening the error screen.
				binding.TxtRank.setText("-");
				binding.TxtScore.setText("0");
			}
		});
		
		//내 주간랭킹 표시
		viewModel.myAccountRankLiveData.observe(this, new DataObserver() {
			@Override
			public void onSuccess(Data res) {
				MyAccountRanking result = res.getDataFromJson(res.getData(), MyAccountRanking.class);
				setCurrentMyRank(result);
			}
			
			@Override
			public void onError(int errCode, String errMsg) {
				dm.openErrorActivity(getString(R.string.alert_title_server), errMsg);
			}
		});
	}
	
	private void setCurrentMyRank(MyAccountRanking item) {
		// The rank number is followed by the _rank string resource, and the score is formatted by
		// dm.formatNumber.
		binding.TxtRank.setText(item.getRanking() + getString(R.string._rank));
		binding.TxtScore.setText(dm.formatNumber(item.getScore()));
	}
	
	private void setPrevMyRank(MyPrevRankingData prevMyRanking) {
		binding.TxtRank.setText(prevMyRanking.getRank() + getString(R.string._rank));
		binding.TxtScore.setText(dm.formatNumber(prevMyRanking.getScore()));
	}
	
	
	private void requestRankList() {
		// rankListParams takes no week or year, so this request is always for the current list.
		HashMap<String, String> weekNumMap = params.rankListParams();
		String url = getString(R.string.osc_account_rankWeeklist);
		viewModel.loading.setValue(Boolean.TRUE);
		viewModel.disposables.add(new ResultCallback(viewModel, 1).request(url, weekNumMap));
	}
	
	private void requestMyCurrentRank() {
		// This local map shadows the params field. It is built from accountParams, and the account
		// sequence is added to it.
		HashMap<String, String> params = accountParams.createParams();
		params.put("account_seq", String.valueOf(accountParams.helper.getAccountSeq()));
		String url = getString(R.string.osc_account_rankWeekIndiv);
		viewModel.loading.setValue(Boolean.TRUE);
		viewModel.disposables.add(new LuckyHallLoadCallback(viewModel, 1).request(url, params));
	}
	
	
	private void requestMyPrevRankList() {
		HashMap<String, String> weekNumMap = params.weekParams(weekNum, year);
		String url = getString(R.string.api_my_prev_rank);
		viewModel.loading.setValue(Boolean.TRUE);
		viewModel.disposables.add(new RequestCallback(viewModel, 1).request(url, weekNumMap));
	}
	
	View.OnClickListener onClick = new View.OnClickListener() {
		@Override
		public final void onClick(View v) {
		}
	};
	
	
	/**
	 * Tells views apart by id. The back button closes the screen, and the banner image opens
	 * RankDetailActivity with rContent under the same "rankcontent" key that RankingHolder uses.
	 */
	ViewClickListener onSingleClick = new ViewClickListener() {
		@Override
		public void onViewClick(View view) {
			
			if(view.getId() == binding.include1.backBtn.getId()) {
				finish();
			}
			else if (view.getId() == binding.imgUrl.getId()) {
				Intent intent = new Intent(getApplicationContext(), RankDetailActivity.class);
				intent.putExtra("rankcontent", rContent);
				startActivity(intent);
			}
		}
	};
}
