/*
 * Shows the shop screen: a scrolling top banner with a dot indicator, five box pages in a
 * ViewPager2 driven by tabs, and a purchase or login button whose label, overlay and target depend
 * on the selected tab and the user's gauge total. onViewCreated runs init, which builds adapters,
 * tabs and LiveData observers, then requestAllData sends the banner requests; the banner observer
 * splits the result into the adapters and rebinds the indicator callback. Several delayed tasks
 * check binding, which is null after onDestroyView, before touching views. The static event
 * navigator set by newInstance is read by InventoryResultCallback after a successful purchase.
 */
package com.zenmelor.android.view.r2shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.databinding.FragmentR2shopNewBinding;
import com.zenmelor.android.utils.view.AutoScrollTimer;
import com.zenmelor.android.view.address.setting.ResultCallback;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.goods.ResponseHandler;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.InventoryNavigator;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.mypage.premium.PremiumActivity;
import com.zenmelor.android.view.r2shop.adapter.BannerAdapter;
import com.zenmelor.android.view.r2shop.adapter.ShopFragmentPagerAdapter;
import com.zenmelor.android.view.r2shop.fragment.R2ShopEventBoxFragment;
import com.zenmelor.android.view.r2shop.fragment.R2ShopHomeFragment;
import com.zenmelor.android.view.r2shop.fragment.R2ShopLuckyBoxFragment;
import com.zenmelor.android.view.r2shop.fragment.R2ShopPremiumBoxFragment;
import com.zenmelor.android.view.r2shop.fragment.R2ShopRandomBoxFragment;

import app.params.RequestParams2;
import app.tracker.TrackerDataParams;
import app.ui.listener.ViewClickListener;
import app.api.ApiRequester;
import app.api.DataCallback;
import app.callback.DataObserver;
import app.ui2.BaseFragment;
import app.ui2.RequestObserver;
import app.listener.BannerClickListener;
import app.listener.FilterListener;
import app.listener.FragmentCommunicationInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class R2ShopNewFragment extends BaseFragment implements BannerClickListener, FragmentCommunicationInterface
{

	/**
	 * Set in onCreateView and cleared in onDestroyView; posted tasks check it for null because
	 * they can outlive the view.
	 */
	private FragmentR2shopNewBinding binding;
	private RequestManager glide;
	private MainActivity mainActivity = null;

	private BannerAdapter topBannerAdapter;
	private BannerAdapter midBannerAdapter;
	private BannerAdapter botBannerAdapter;

	private ProductListViewModel viewModel;
	private RequestParams2 params;
	public Fragment[] fragmentList = null;
	/**
	 * Tasks posted here are removed in onDestroyView, so page-height updates and scrolls queued
	 * through it never run after the view is gone.
	 */
	private Handler delayHandler = new Handler();

	/**
	 * Created in onResume and cancelled and dropped in onPause, so each resume builds a fresh
	 * timer.
	 */
	private AutoScrollTimer pagerTimer;
	/**
	 * Kept so bannerDiv can unregister the previous callback before registering one bound to the
	 * new top banner list.
	 */
	private ViewPager2.OnPageChangeCallback topBannerCallback;
	private ApiRequester mServerApi;
	private TrackerDataParams trackerDataParams;

	private int mainMargin;

	/**
	 * Purchase type code sent as the "type" extra; the tab listener sets it to 0 for tabs 0 and 1,
	 * 1 for tab 3 and 2 for tabs 2 and 4.
	 */
	int type = 0;

	ActivityResultLauncher<Intent> purchaseLauncher;
	/**
	 * Registered during field initialisation, when the fragment is constructed; its results go to
	 * onPurchaseResult, which opens the purchase screen again.
	 */
	ActivityResultLauncher<Intent> loginPurchaseLauncher = registerForActivityResult(
					new ActivityResultContracts.StartActivityForResult(),
					this::onPurchaseResult);

	/**
	 * Static, so it is shared by every instance; each newInstance call overwrites it and
	 * InventoryResultCallback reads whatever was stored last.
	 */
	private static InventoryNavigator event;

	/**
	 * The navigator is kept in the static field rather than in fragment arguments.
	 */
	public static R2ShopNewFragment newInstance(InventoryNavigator event)
	{
		R2ShopNewFragment.event = event;
		return new R2ShopNewFragment();
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState)
	{
		binding = FragmentR2shopNewBinding.inflate(inflater, container, false);
		setBinding(binding);
		setDefaultMethod(getContext());
		// ViewModelProvider(this) scopes the view model to this fragment, so it outlives a view
		// rebuild but not the fragment itself.
		viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
		params = new RequestParams2(context, dm);

		// The cast throws ClassCastException if the host activity is not a MainActivity; click
		// relies on this reference to open banner products.
		mainActivity = (MainActivity) getActivity();

		// Successful results from this launcher reach InventoryResultCallback, which switches to
		// the inventory.
		purchaseLauncher = registerForActivityResult(
						new ActivityResultContracts.StartActivityForResult(),
						new InventoryResultCallback());

		return binding.getRoot();
	}

	@Override
	public void onDestroyView()
	{
		// Drops pending request observers and delayed tasks before binding is nulled, so none of
		// them touch a cleared binding.
		viewModel.clearDisposables();
		delayHandler.removeCallbacksAndMessages(null);
		binding = null;
		super.onDestroyView();
	}

	@Override
	public void onPause()
	{
		// The timer is cancelled and nulled here, so onResume always takes its create branch.
		pagerTimer.timer.cancel();
		pagerTimer = null;
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (pagerTimer == null)
		{
			// Only the top banner pager is added to the timer, with 3000 passed for both timing
			// arguments.
			pagerTimer = new AutoScrollTimer(getActivity(), 3000, 3000);
			pagerTimer.viewPagers.add(binding.topBanner);
		}
		pagerTimer.enabled = true;
		pagerTimer.startScroll();

		// Re-read on every resume, so coming back from LoginActivity swaps the login button for
		// the purchase button.
		setLogInBtn(dm.isLoggedIn());
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// init attaches the observers and adapters that the requests fired next will feed.
		init();
		requestAllData(false);
	}

	private void init()
	{
		mainMargin = context.getResources().getInteger(R.integer.main_margin);
		glide = Glide.with(this);
		// The top adapter gets true and the others false; all three report clicks back to this
		// fragment through click.
		topBannerAdapter = new BannerAdapter(glide, true, this);
		midBannerAdapter = new BannerAdapter(glide, false, this);
		botBannerAdapter = new BannerAdapter(glide, false, this);
		mServerApi = new ApiRequester(requireContext());
		trackerDataParams = new TrackerDataParams(requireContext(), dm);
		setOnClick();
		setLogInBtn(dm.isLoggedIn());

		setViewPager(binding.topBanner, topBannerAdapter);
		binding.swipe.setOnRefreshListener(this::refreshData);
		binding.indicator.setCheckedColor(requireContext().getColor(R.color.mainPrimary));
		binding.indicator.setNormalColor(requireContext().getColor(R.color.mainWhiteBorder));
		float normalDotSize = dm.dp(34);
		// Normal and checked dot widths are both 34dp, with a 2dp gap between dots.
		binding.indicator.setSliderWidth(normalDotSize, normalDotSize);
		binding.indicator.setIndicatorGap(dm.dp(2));
		binding.indicator.setSlideMode(2);
		binding.indicator.setIndicatorStyle(2);

		// Page order fixes the indices used by the tab listener, setTabTitle, the purchase click
		// (4 is the premium page) and refreshData.
		fragmentList = new Fragment[]{
						R2ShopHomeFragment.newInstance()
						, R2ShopRandomBoxFragment.newInstance()
						, R2ShopLuckyBoxFragment.newInstance()
						, R2ShopEventBoxFragment.newInstance()
						, R2ShopPremiumBoxFragment.newInstance()};

		ShopFragmentPagerAdapter fragmentPagerAdapter = new ShopFragmentPagerAdapter(this);
		fragmentPagerAdapter.addFragment(fragmentList);
		binding.viewPager.setAdapter(fragmentPagerAdapter);

		binding.viewPager.setOffscreenPageLimit(1);
		// Swiping is disabled, so pages change only through the tabs or setCurrentItem calls.
		binding.viewPager.setUserInputEnabled(false);
		binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);

				// Looks up the shown page by the "f" + position tag; when it has a view, its
				// height is re-measured one second later so the pager fits the page content.
				Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + position);

				if (fragment != null && fragment.getView() != null) {
					// Posted on delayHandler so onDestroyView cancels it.
					delayHandler.postDelayed(() -> {
						updateViewPagerHeightForChild(binding.viewPager, fragment.getView());
					}, 1000);
				} else {
					Log.e("R2ShopNewFragment", "Fragment or view is null at position: " + position);
				}
			}
		});

		// Links the tabs to the pager pages; titles come from setTabTitle.
		new TabLayoutMediator(binding.tabLayout, binding.viewPager, R2ShopNewFragment::setTabTitle).attach();
		binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
		{
			@Override
			public void onTabSelected(TabLayout.Tab tab)
			{
				TextView tabTextView = getTabTextView(tab);
				if (tabTextView != null)
				{
					// The selected tab gets the medium font and onTabUnselected restores the
					// regular one.
					tabTextView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rokaf_sans_medium));
				}
				// Each tab change scrolls the sticky layout down by the top banner height.
				adjustScrollPosition();

				if (tab.getPosition() == 0) {
					binding.boxPurchase.setText(context.getString(R.string.boxBuy));
					binding.blurBackground.setVisibility(View.GONE);
					binding.layGaugeCnt.setVisibility(View.GONE);

					type = 0;
				} else if (tab.getPosition() == 1) {
					binding.boxPurchase.setText(context.getString(R.string.boxBuy));
					binding.blurBackground.setVisibility(View.GONE);
					binding.layGaugeCnt.setVisibility(View.GONE);

					type = 0;
				} else if (tab.getPosition() == 2) {
					binding.boxPurchase.setText(context.getString(R.string.luckyboxPurchase));
					binding.blurBackground.setVisibility(View.GONE);
					binding.layGaugeCnt.setVisibility(View.GONE);

					type = 2;
				} else if (tab.getPosition() == 3) {
					binding.boxPurchase.setText(context.getString(R.string.eventboxPurchase));
					binding.blurBackground.setVisibility(View.GONE);
					binding.layGaugeCnt.setVisibility(View.GONE);

					type = 1;
				} else if (tab.getPosition() == 4) {
					// Premium page: a total of 1000 or more shows the premium label and hides the
					// overlay; below that, a nonzero total blurs the background and shows the
					// remaining count, e.g. 350 shows 650; a total of 0 hides the overlay. type
					// becomes 2 in every case.
					int totalGauge = dm.getUser().getGaugeTotal();

					if(totalGauge >= 1000){
						binding.boxPurchase.setText(context.getString(R.string.luckyboxPremium));
						binding.blurBackground.setVisibility(View.GONE);
						binding.layGaugeCnt.setVisibility(View.GONE);
					}
					else{
						binding.boxPurchase.setText(context.getString(R.string.luckyboxPurchase));

						if(totalGauge != 0){
							float blurValue = 8;
							dm.applyBlur(binding.blurBackground,blurValue);
							binding.txtBoxBottom.setText(getString(R.string.premium_box_purchase,
											1000 - totalGauge));
							binding.blurBackground.setVisibility(View.VISIBLE);
							binding.layGaugeCnt.setVisibility(View.VISIBLE);
						}
						else{
							binding.blurBackground.setVisibility(View.GONE);
							binding.layGaugeCnt.setVisibility(View.GONE);
						}
					}

					type = 2;
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab)
			{
				TextView tabTextView = getTabTextView(tab);
				if (tabTextView != null)
				{
					tabTextView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rokaf_sans_regular));
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {}
		});

		// Tab 0 was already selected when the mediator filled the tabs, before this listener
		// existed, so select() here reaches onTabReselected, which does nothing; the medium font
		// is therefore set by hand and type keeps its initial 0.
		binding.tabLayout.getTabAt(0).select();
		TextView tabTextView = getTabTextView(binding.tabLayout.getTabAt(0));
		if (tabTextView != null)
		{
			tabTextView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rokaf_sans_medium));
		}
		// Data 수신 옵져버 생성
		observeData();
	}

	private void observeData()
	{
		// A null loading value is ignored; true or false toggles the loading display.
		viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading ->
		{
			if (isLoading != null)
			{
				dm.showLoading(isLoading);
			}
		});

		// 배너 데이터 처리
		viewModel.bannerData.observe(getViewLifecycleOwner(), new DataObserver()
		{
			@Override
			public void onSuccess(Data data)
			{
				// The response is parsed into BannerData items and split by type in bannerDiv.
				List<BannerData> bannerList = data.getListFromJson(BannerData.class);
				bannerDiv(bannerList);
			}

			@Override
			public void onError(int resultCode, String errorMessage)
			{
				dm.showDialog(context.getString(R.string.txtFail), errorMessage);
			}
		});
	}

	private void requestAllData(boolean isInit)
	{
		// Each request sets loading to true and adds its observer to the view model's disposables,
		// so onDestroyView can drop it.
		requestBanner();
		requestNewsBanner();
	}

	private void refreshData()
	{
		requestAllData(true);
		// Only the page currently shown is asked to refresh, and only if it implements
		// FilterListener; the swipe spinner stops right away, not when the requests finish.
		Fragment fragment = fragmentList[binding.viewPager.getCurrentItem()];
		if (fragment instanceof FilterListener) {
			((FilterListener) fragment).refresh2();
		}
		binding.swipe.setRefreshing(false);
	}

	//  배너 div
	private void bannerDiv(List<BannerData> data)
	{
		List<BannerData> topList = new ArrayList<>();
		List<BannerData> midList = new ArrayList<>();
		List<BannerData> botList = new ArrayList<>();

		// Type 0 goes to the top list and also sends a banner-view tracking event, 1 goes to the
		// middle list and 2 to the bottom list; any other type is dropped.
		for (BannerData bannerData : data)
		{
			if (bannerData.getType() == 0)
			{
				topList.add(bannerData);
				requestTrackerBanner(bannerData);
			}
			else if (bannerData.getType() == 1)
			{
				midList.add(bannerData);
			}
			else if (bannerData.getType() == 2)
			{
				botList.add(bannerData);
			}
		}

		topBannerAdapter.refresh(topList);
		botBannerAdapter.refresh(botList);

		// The indicator gets the real banner count; the callbacks below reduce pager positions
		// modulo that count, e.g. 3 banners and position 7 light dot 1.
		binding.indicator.setPageSize(topList.size());
		binding.indicator.notifyDataChanged();
		if (topBannerCallback != null)
		{
			binding.topBanner.unregisterOnPageChangeCallback(topBannerCallback);
			topBannerCallback = null;
		}
		// Returning before the callback is built also keeps the modulo below from ever dividing by
		// zero.
		if (topList.isEmpty())
		{
			return;
		}
		topBannerCallback = new ViewPager2.OnPageChangeCallback()
		{
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
				super.onPageScrolled(position, positionOffset, positionOffsetPixels);
				binding.indicator.onPageScrolled(position % topList.size(), positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageSelected(int position)
			{
				super.onPageSelected(position);
				binding.indicator.onPageSelected(position % topList.size());
			}
		};
		binding.topBanner.registerOnPageChangeCallback(topBannerCallback);
	}

	private void requestBanner()
	{
		HashMap map = params.toMap();
		String path = context.getString(R.string.getBannerList);
		viewModel.loading.setValue(Boolean.TRUE);
		// The returned observer is kept in disposables so it can be cleared with the view.
		RequestObserver observer = new ResponseHandler(viewModel, 7).request(path, map);
		viewModel.disposables.add(observer);
	}

	private void requestNewsBanner()
	{
		HashMap map = params.toMap();
		String path = getString(R.string.selectNewsBanner);
		viewModel.loading.setValue(Boolean.TRUE);
		// Same pattern as requestBanner, but the response is handled through ResultCallback.
		RequestObserver observer = new ResultCallback(viewModel, 6).request(path, map);
		viewModel.disposables.add(observer);
	}

	private void requestTrackerBanner(BannerData data)
	{
		String contentSeq = String.valueOf(data.getSeq());
		String accountSeq = String.valueOf(dm.getAccountSeq());

		// Builds a tracking event on top of the base tracker parameters, with the banner seq as
		// the event parameter and kafka_uid and created_at sent empty; enqueue sends it
		// asynchronously.
		HashMap map = trackerDataParams.toMap();
		Context trackerContext = trackerDataParams.context;
		map.put("track_code", trackerContext.getString(R.string.track_code_app));
		map.put("user_id", trackerDataParams.dm.getUser().getEmail());
		map.put("event_name", trackerContext.getString(R.string.track_event_box_view));
		map.put("event_param", contentSeq);
		map.put("tags", "배너오픈");
		map.put("kafka_uid", "");
		map.put("account_seq", accountSeq);
		map.put("created_at", "");

		DataCallback callback = new DataCallback("배너클릭", dm)
		{
			@Override
			public void onServerError(int resultCode, String errorMessage)
			{
				// Server errors show a failure dialog; network errors and successes are only
				// logged.
				dm.showDialog(getString(R.string.txtFail), errorMessage);
				Log.d("TRACKER 배너오픈 : ", "에러");
			}

			@Override
			public void onNetworkError()
			{
				Log.d("TRACKER 배너오픈 : ", "실패");
			}

			@Override
			public void onSuccess(Gson gson, Data data)
			{
				Log.d("TRACKER 배너오픈 : ", "성공");
			}
		};
		mServerApi.services.getSendApi().sendEvent(map).enqueue(callback);
	}

	private void requestTrackerBannerClick(BannerData data)
	{
		String linkUrl = "";
		// link_url carries the out link only when the in-link type is the empty string; otherwise
		// it stays empty. getInLinkType must not return null here.
		if(data.getInLinkType().equals("")){
			linkUrl = data.getOutLink();
		}
		String contentSeq = String.valueOf(data.getSeq());
		String accountSeq = String.valueOf(dm.getAccountSeq());

		HashMap map = trackerDataParams.toMap();
		Context trackerContext = trackerDataParams.context;
		map.put("track_code", trackerContext.getString(R.string.track_code_app));
		map.put("user_id", trackerDataParams.dm.getUser().getEmail());
		map.put("event_name", trackerContext.getString(R.string.track_event_box_buy));
		map.put("event_param", contentSeq);
		map.put("tags", "배너클릭");
		map.put("link_url", linkUrl);
		map.put("kafka_uid", "");
		map.put("account_seq", accountSeq);
		map.put("created_at", "");

		DataCallback callback = new DataCallback("배너클릭", dm)
		{
			@Override
			public void onServerError(int resultCode, String errorMessage)
			{
				dm.showDialog(getString(R.string.txtFail), errorMessage);
				Log.d("TRACKER 배너클릭 : ", "에러");
			}

			@Override
			public void onNetworkError()
			{
				Log.d("TRACKER 배너클릭 : ", "실패");
			}

			@Override
			public void onSuccess(Gson gson, Data data)
			{
				Log.d("TRACKER 배너클릭 : ", "성공");
			}
		};
		mServerApi.services.getSendApi().sendEvent(map).enqueue(callback);
	}

	@Override
	public void click(BannerData data)
	{
		// Every banner click is tracked, but only sub type 2 opens a product through MainActivity.
		requestTrackerBannerClick(data);
		if (data.getSubType() == 2)
		{
			mainActivity.openBannerProduct(data);
		}
	}

	private void goOutsideBrowser(String url)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		startActivity(intent);
	}

	private TextView getTabTextView(TabLayout.Tab tab)
	{
		// Relies on TabLayout's internal view tree: child 0 is the tab strip, tab views are
		// indexed by position, and child 1 of a tab view is its text; the casts fail if that
		// layout differs.
		ViewGroup tabStrip = (ViewGroup) binding.tabLayout.getChildAt(0);
		ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(tab.getPosition());
		return (TextView) tabView.getChildAt(1);
	}

	private static void setTabTitle(TabLayout.Tab tab, int position)
	{
		// Positions outside 0 to 4 leave the tab without text.
		switch (position) {
			case 0 :
				tab.setText("홈");
				break;
			case 1 :
				tab.setText("랜덤박스");
				break;
			case 2 :
				tab.setText("럭키박스");
				break;
			case 3 :
				tab.setText("이벤트박스");
				break;
			case 4 :
				tab.setText("프리미엄박스");
				break;
		}
	}

	private void adjustScrollPosition()
	{
		// The height is read now but applied 300 ms later; this Handler is not delayHandler, so
		// the task is not cancelled with the view and relies on the binding check instead.
		int stickyViewBottom = binding.topBanner.getHeight(); // stickyView의 하단 위치
		new Handler().postDelayed(() -> {
			if (binding != null) {
				binding.laySticky.scrollTo(0, stickyViewBottom);
			}
		}, 300);
	}

	public void setLogInBtn(boolean logInState)
	{
			// While the view does not exist, this re-posts itself every 100 ms on the main looper
			// until binding is set.
			if (binding == null) {
					Log.w("R2ShopNewFragment", "binding is null, retrying setLogInBtn...");
					new Handler(Looper.getMainLooper()).postDelayed(() -> setLogInBtn(logInState), 100);
					return;
			}

			if (logInState) {
					binding.boxPurchase.setVisibility(View.VISIBLE);
					binding.btnLogin.setVisibility(View.GONE);
			} else {
					binding.boxPurchase.setVisibility(View.GONE);
					binding.btnLogin.setVisibility(View.VISIBLE);
			}
	}

	ViewClickListener onClick = new ViewClickListener()
	{
		@Override
		public void onClick(View itemView)
		{
			int id = itemView.getId();
			// Logged-in users go to PremiumActivity on page 4 with a gauge of 1000 or more,
			// otherwise to BoxPurchaseActivity, both through purchaseLauncher; logged-out users
			// are sent to LoginActivity.
			if (id == R.id.box_purchase) {
				if (dm.isLoggedIn()) {
					Intent intent;

					if (binding.viewPager.getCurrentItem() == 4 && dm.getUser().getGaugeTotal() >= 1000) {
						// premium
						intent = new Intent(context, PremiumActivity.class);
					} else {
						// 일반 구매
						intent = new Intent(context, BoxPurchaseActivity.class);
					}

					intent.putExtra("triggerType", "Main");
					intent.putExtra("type", type);
					purchaseLauncher.launch(intent);

				} else {
					startActivity(new Intent(context, LoginActivity.class));
				}
			} else if (itemView.getId() == R.id.btn_login) {
					startActivity(new Intent(context, LoginActivity.class));
			}
		}
	};

	private void onPurchaseResult(ActivityResult result)
	{
		// On RESULT_OK the purchase screen is opened through purchaseLauncher with a "before_page"
		// extra, so its result also reaches InventoryResultCallback.
		if (result.getResultCode() == Activity.RESULT_OK)
		{
			Intent intent = new Intent(context, BoxPurchaseActivity.class);
			intent.putExtra("before_page","r2shop");
			purchaseLauncher.launch(intent);
		}
	}

	private void setOnClick()
	{
		// Both buttons share one listener, which branches on the view id.
		for (View button : new View[]{binding.boxPurchase, binding.btnLogin})
		{
			button.setOnClickListener(onClick);
		}
	}

	private void setViewPager(ViewPager2 pager, BannerAdapter adapter)
	{
		// The pager is stretched to its parent in both directions before the adapter is attached.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		pager.setLayoutParams(params);
		pager.setAdapter(adapter);
	}

	private void scrollToTop()
	{
		binding.laySticky.smoothScrollTo(0, 0);
	}

	/**
	 * Measuring at the current width with an unspecified height yields the content's natural
	 * height, e.g. 1800 px; the layout params change only when this differs from the pager's
	 * height, which avoids a needless relayout. A width of 0 means the view has not been laid out
	 * yet.
	 */
	private static void measureAndSetPagerHeight(View pageContent, ViewPager2 pager) {
		pageContent.measure(
						View.MeasureSpec.makeMeasureSpec(pageContent.getWidth(), View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
		);

		if (pager.getLayoutParams().height != pageContent.getMeasuredHeight()) {
			ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
			layoutParams.height = pageContent.getMeasuredHeight();  // 측정된 높이 적용
			pager.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Static, so it reaches the navigator only through getEvent; on RESULT_OK it opens inventory
	 * page 0, and it does nothing when no navigator was stored.
	 */
	public static final class InventoryResultCallback implements ActivityResultCallback<ActivityResult>
	{
		@Override
		public void onActivityResult(ActivityResult result)
		{
			if (result.getResultCode() == Activity.RESULT_OK)
			{
				InventoryNavigator navigator = getEvent();
				if (navigator != null)
				{
					navigator.goInventory(0);
				}
			}
		}
	}

	public static InventoryNavigator getEvent() {
		return event;
	}


	public void updateViewPagerHeight(View pageContent)
	{

			// Lets child pages resize the pager to their own content view.
			updateViewPagerHeightForChild(binding.viewPager,pageContent);
	}

	public void updateViewPagerHeightForChild(ViewPager2 viewPager, View pageContent) {
		// The measurement is posted to the view so it runs after work already queued on it, such
		// as its pending layout.
		if (pageContent == null) {
			Log.e("R2ShopNewFragment", "View is null, cannot update ViewPager height");
			return;
		}

		// View가 완전히 로드된 후 높이를 측정
		pageContent.post(() -> measureAndSetPagerHeight(pageContent, viewPager));
	}


	// 리셋시 다시 리플레시
	public void resetToHomeFragment() {
		// The page switch runs on the next main-looper turn and the smooth scroll to the top 500
		// ms later through delayHandler, so the scroll follows the switch and is cancelled with
		// the view.
		new Handler(Looper.getMainLooper()).post(this::moveToHomeFragment);
		// 리로드 타이밍 및 스크롤 위치 보정
		delayHandler.postDelayed(this::scrollToTopOnReset, 500);
	}

	private void moveToHomeFragment() {
		if (binding != null) {
			binding.viewPager.setCurrentItem(0, false); // 애니메이션 없이 이동
		} else {
			Log.e("R2ShopNewFragment", "ViewPager is not initialized yet!");
		}
	}

	// 리로드
	private void scrollToTopOnReset() {
		if (binding != null) {
			binding.laySticky.smoothScrollTo(0, 0);
		} else {
			Log.e("R2ShopNewFragment", "laySticky is not available");
		}
	}

	/**
	 * Both methods assume the view exists; binding is not checked here.
	 */
	public void hideBlurBackgroundAndGauge() {
		binding.blurBackground.setVisibility(View.GONE);
		binding.layGaugeCnt.setVisibility(View.GONE);
	}

	public void showBlurBackgroundAndGauge() {
		binding.blurBackground.setVisibility(View.VISIBLE);
		binding.layGaugeCnt.setVisibility(View.VISIBLE);
	}

	/**
	 * The page switch waits 500 ms and the scroll 700 ms, so the scroll comes after the switch;
	 * ViewPager2 clamps an out-of-range pageIndex to its valid pages.
	 */
	public void moveToFragment(int pageIndex){

		// 딜레이를 주어 랜더링 완료 후 실행
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (binding != null) {
				binding.viewPager.setCurrentItem(pageIndex, false); // 애니메이션 없이 이동
			} else {
				Log.e("R2ShopNewFragment", "ViewPager is not initialized yet!");
			}
		}, 500);

		delayHandler.postDelayed(() -> {
			scrollToTop();
		}, 700);
	}
}
