/*
 * Shows the signed-in user's my-page screen: profile, point and gauge values, coupon, gift and
 * review counts, a membership grade badge, and an auto-scrolling pager of small banners.
 * onViewCreated builds the view model, request params and banner adapter, registers the observers,
 * requests banners and wires the click handlers. onResume requests the user info, or opens login,
 * and starts the pager timer; onPause cancels that timer. The observers on the view model's
 * infoData and bannerData render through setUi or refill the small-banner list. Taps open other
 * screens, some through resultLauncher, whose results can switch MainActivity's inventory tab.
 */
package com.zenmelor.android.view.mypage;

import app.listener.LoadingResultHandler;

import app.api.ApiRequester;

import app.callback.DataObserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import api.SendEmailRequestBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.data.model.mypage.MypageInfoData;
import com.zenmelor.android.databinding.FragmentMypageBinding;
import com.zenmelor.android.utils.view.AutoScrollTimer;
import com.zenmelor.android.view.friend.main.FriendActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxActivity;
import com.zenmelor.android.view.main.drawer.deliveryTracking.DeliveryTrackingActivity;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.blacklist.BlacklistActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.FAQActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventActivity;
import com.zenmelor.android.view.mypage.adapter.AdapterSmallBannerPager;
import com.zenmelor.android.view.mypage.attendance.AttendanceCheckActivity;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;
import com.zenmelor.android.view.mypage.myinform.MyInformActivity;
import com.zenmelor.android.view.mypage.notice.NoticeActivity;
import com.zenmelor.android.view.mypage.premium.PremiumActivity;
import com.zenmelor.android.view.mypage.review.ReviewActivity;
import com.zenmelor.android.view.mypage.setting.NewSettingActivity;
import com.zenmelor.android.view.product.detail.ProductLikeActivity;
import com.zenmelor.android.view.trade.status.TradeStatusActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.rewards.MembershipTier;

import app.ui2.AppHelper;
import app.ui2.BaseFragment;
import app.ui2.RequestObserver;

import app.params.RequestParams;

import app.ui.listener.ViewClickListener;

/**
 * Relies on context and dm, which are inherited from BaseFragment because they are not declared
 * here; init and every request use both.
 */
public class MypageFragment extends BaseFragment {

    private ApiRequester mServerApi = null;
    private MypageViewModel viewModel;
    private RequestParams params;
    private RequestManager glide;

    /**
     * Sent as the "requestCode" extra or compared against the "requestCode" extra of a returned
     * result; the values only need to differ from one another and from 0, which means no code.
     */
    private final int MYINFORM_REQUEST_CODE = 5;
    private final int FRIEND_PRESENT_CODE = 56;
    private final int PRESENT_CODE = 57;
    private final int DELIVERY_CODE = 3333;
    private final int BOX_PURCHASE_CODE = 10;
    /**
     * Registered in onAttach and used for screens whose result should reach
     * onActivityResultReceived; plain startActivity calls never reach it.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    private MainActivity mMainActivity = null;
    private AdapterSmallBannerPager smallBannerAd = null;
    /**
     * Holds the last full banner list; smallbannerList is the type-2 subset handed to the adapter.
     */
    private List<BannerData> banners = null;
    private List<BannerData> smallbannerList = null;

    private FragmentMypageBinding binding;
    /**
     * Rebuilt on every resume because onPause cancels it and sets it to null.
     */
    private AutoScrollTimer pagerTimer;

    public static MypageFragment newInstance() {
        return new MypageFragment();
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay public and empty.
     */
    public MypageFragment(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because init reads the inherited context and dm fields.
        setDefaultMethod(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMypageBinding.inflate(inflater, container, false);
        // Hands the binding to BaseFragment as well; this class keeps its own field for direct
        // view access.
        setBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The cast assumes this fragment is only hosted by MainActivity; onActivityResultReceived
        // calls showInventory on it.
        mMainActivity = (MainActivity) getActivity();
        mServerApi = new ApiRequester(context);
        viewModel = new ViewModelProvider(this).get(MypageViewModel.class);
        params = new RequestParams(context, dm);
        glide = Glide.with(context);

        // The adapter is attached before any banner response can arrive, so the bannerData
        // observer can always call setBannerData.
        smallBannerAd = new AdapterSmallBannerPager(glide);
        binding.mainSmallViewpager.setAdapter(smallBannerAd);
        banners = new ArrayList<>();
        smallbannerList = new ArrayList<>();

        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        // Observers are registered before the first banner request is sent below.
        observableData();
        requestBanner();
        setOnClick();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // AndroidX requires registerForActivityResult to be called before the fragment reaches
        // STARTED, and onAttach satisfies that on every attach.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onActivityResultReceived);
    }

    /**
     * Pull-to-refresh reloads both; the spinner is turned off when the info request succeeds or fails.
     */
    private void onRefreshRequested() {
        requestMyInfo();
        requestBanner();
    }

    private void onActivityResultReceived(ActivityResult result) {
        // The code is read from the returned intent's extras, not from the launch; with no data
        // intent it stays 0 and no branch runs.
        int requestCode = result.getData() != null
                ? result.getData().getIntExtra("requestCode", 0)
                : 0;

        if (requestCode == MYINFORM_REQUEST_CODE) {
            if (result.getResultCode() == Activity.RESULT_OK) {}
        } else if (requestCode == PRESENT_CODE) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // A "type" of 1 opens inventory tab 0, while any other value, including a missing
                // extra read as 0, opens tab 1.
                int type = result.getData().getIntExtra("type", 0);
                if (type == 1) mMainActivity.showInventory(0);
                else mMainActivity.showInventory(1);
            }
        } else if (requestCode == DELIVERY_CODE) {
            // These two branches ignore the result code, so cancelling the launched screen still
            // switches the tab.
            mMainActivity.showInventory(1);
        } else if (requestCode == BOX_PURCHASE_CODE) {
            mMainActivity.showInventory(0);
        }
    }

    private void observableData() {
        viewModel.infoData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onError(int errorCode, String code) {
                // Only info failures stop the pull-to-refresh spinner; banner failures leave it as
                // it is.
                binding.refreshLayout.setRefreshing(false);
                dm.openErrorActivity(getString(R.string.error_message_001), code);
            }

            @Override
            public void onSuccess(Data d) {
                MypageInfoData data = d.getDataFromJson(MypageInfoData.class);
                setUi(data);
            }
        });
        viewModel.bannerData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onError(int errorCode, String code) {
                dm.openErrorActivity(getString(R.string.error_message_001), code);
            }

            @Override
            public void onSuccess(Data d) {
                List<BannerData> list = d.getListFromJson(BannerData.class);
                // Replaces the previous full list on every successful response.
                banners = list;

                // The same list instance is cleared and refilled, so the adapter always receives
                // the current type-2 subset. For example, banner types [1, 2, 3, 2] leave two
                // entries.
                smallbannerList.clear();
                for (int i = 0; i < banners.size(); i++) {
                    switch (banners.get(i).getType()) {
                        case 2:
                            smallbannerList.add(banners.get(i));
                            break;
                    }
                }

                smallBannerAd.setBannerData(smallbannerList);
            }
        });
    }

    private void requestBanner() {
        // The map is built fresh on each call, so keys added for one request do not leak into
        // another.
        HashMap map = params.build();
        String url = getString(R.string.api_get_banner);
        // Marks loading before the request starts; the returned handle goes into disposables so
        // clearDisposables can drop it.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new LoadingResultHandler(viewModel, 6).request(url, map);
        viewModel.disposables.add(request);
    }

    private void requestMyInfo() {
        int accountSeq = dm.getUserSeq();
        HashMap map = params.build();
        // Adds the stored user sequence to the shared base parameters under "account_seq".
        map.put("account_seq", accountSeq);
        String url = context.getString(R.string.api_get_my_inform);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new SendEmailRequestBuilder(viewModel, 6).request(url, map);
        viewModel.disposables.add(request);
    }

    @Override
    public void onDestroyView() {
        // Clears pending requests before the view is torn down, since their observers write into
        // binding.
        viewModel.clearDisposables();
        super.onDestroyView();
    }

    ViewClickListener onClick = new ViewClickListener() {

        @Override
        public void onViewClick(View v) {

            // Dispatches on the clicked view's id; a view registered in setOnClick without a
            // matching branch does nothing.
            if (v.getId() == R.id.Img_Profile) {

                Intent intent = new Intent(context, MyInformActivity.class);
                // Launches only while the fragment is resumed and the launcher exists; otherwise
                // the tap is silently ignored.
                if (isResumed()) {
                    if (resultLauncher!=null) {
                        resultLauncher.launch(intent);
                    }
                }

            }else if (v.getId()==R.id.lay_nickname){
                // 닉네임 영역 터치 이벤트
                Intent intent = new Intent(context, MyInformActivity.class);
                // Unlike the profile image, this path tags the launch with MYINFORM_REQUEST_CODE.
                intent.putExtra("requestCode",MYINFORM_REQUEST_CODE);
                if (isResumed()) {
                    if (resultLauncher != null) {
                        resultLauncher.launch(intent);
                    }
                }
            }else if(v.getId()==R.id.txt_trade){
                // 트레이드 상태
                startActivity(new Intent(context, TradeStatusActivity.class));
            } else if (v.getId() == R.id.txt_delivery) {
                // 배송 조회
                startActivity(new Intent(context, DeliveryTrackingActivity.class));
            } else if (v.getId() == R.id.txtLike) {
                // 찜
                startActivity(new Intent(context, ProductLikeActivity.class));
            } else if (v.getId() == R.id.txt_friend) {
                // 친구관리
                Intent intent = new Intent(context, FriendActivity.class);
                // Started with startActivity, so any result from this screen never reaches
                // onActivityResultReceived.
                intent.putExtra("requestCode",FRIEND_PRESENT_CODE);
                startActivity(intent);
            } else if (v.getId() == R.id.txtBlacklist) {
                // 리뷰 블랙리스트
                startActivity(new Intent(context, BlacklistActivity.class));
            }else if(v.getId()==R.id.txtNotice){
                // 공지사항
                startActivity(new Intent(context, NoticeActivity.class));
            }else if(v.getId()==R.id.txtEvent){
                // 이벤트
                startActivity(new Intent(context, EventActivity.class));
            }else if(v.getId()==R.id.txt_faq){
                // faq
                startActivity(new Intent(context, FAQActivity.class));
            }else if(v.getId()==R.id.txtSetting){
                // 설정
                startActivity(new Intent(context, NewSettingActivity.class));
            }else if (v.getId() == R.id.imgClover
                    || v.getId() == R.id.txt_clover
                    || v.getId() == R.id.lay_clover) {
                // 클로버 영역 터치 이벤트
                startActivity(new Intent(context, PointHistoryActivity.class));
            } else if (v.getId() == R.id.lay_gauge || v.getId() == R.id.imgGauge || v.getId() == R.id.txt_gauge) {
                // 프리미엄 멤버십 및 게이지 관련 영역 터치 이벤트
                Intent intent = new Intent(context, PremiumActivity.class);
                // Tells PremiumActivity through the "type" extra that it was opened from this
                // screen.
                intent.putExtra("type", "Mypage");
                startActivity(intent);
            }else if (v.getId() == R.id.imgCoupon || v.getId() == R.id.txt_coupon) {
                // 쿠폰 버튼 터치 이벤트
                Intent intent = new Intent(context, CouponBoxActivity.class);
                if (isResumed()) {
                    if (resultLauncher != null) {
                        resultLauncher.launch(intent);
                    }
                }
            } else if (v.getId() == R.id.imgGift || v.getId() == R.id.txt_gift) {
                // 선물함 터치 이벤트
                Intent intent = new Intent(context, GiftBoxActivity.class);
                // Launched through resultLauncher with FRIEND_PRESENT_CODE, which matches no
                // branch in onActivityResultReceived.
                intent.putExtra("requestCode",FRIEND_PRESENT_CODE);
                if (isResumed()) {
                    if (resultLauncher != null) {
                        resultLauncher.launch(intent);
                    }
                }
            } else if (v.getId() == R.id.imgReview || v.getId() == R.id.txtReview) {
                // 리 뷰 영 역 터 치 이벤트
                startActivity(new Intent(context, ReviewActivity.class));
            } else if(v.getId()==R.id.img_grade) {
                startActivity(new Intent(context, AttendanceCheckActivity.class));
            }

        }
    };

    private void setOnClick() {
        // Each of these 24 views shares the single onClick listener; icon, label and layout
        // variants of one area map to the same branch.
        View[] clickViews = {
                binding.ImgProfile, binding.layNickname, binding.txtTrade, binding.txtDelivery, binding.txtLike,
                binding.txtFriend, binding.txtBlacklist, binding.txtNotice, binding.txtEvent, binding.txtFaq, binding.txtSetting,
                binding.imgClover, binding.txtClover, binding.imgCoupon, binding.txtCoupon, binding.imgGift, binding.txtGift,
                binding.imgReview, binding.txtReview, binding.layGauge, binding.layClover, binding.imgGauge, binding.txtGauge, binding.imgGrade
        };

        for (View view : clickViews) {
            view.setOnClickListener(onClick);
        }
    }

    private void setUi(MypageInfoData data) {

        // The image is loaded only when the relative path is non-empty, and that path is appended
        // to the fixed host prefix. The 200 by 200 override keeps the decoded bitmap small.
        if (!data.getProfile_image_url().isEmpty()) {
            Glide.with(context)
                    .load("https://images.example" + data.getProfile_image_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .override(200, 200) //크기 줄이기
                    .into(binding.ImgProfile);
        }
        binding.TxtName.setText(data.getName());
        // Integer.parseInt throws NumberFormatException if the server sends a non-numeric or empty
        // count; the same holds for every parse below.
        binding.txtCloverValue.setText(AppHelper.formatNumber(Integer.parseInt(data.getPoint())) + "C");
        // Produces text such as "350/1000" for a gauge of 350, with "350" highlighted in
        // highlightColor.
        String gauge_value = data.getGauge() + "/1000";
        binding.txtGaugeValue.setText(dm.highlightText(gauge_value, String.valueOf(data.getGauge()), false, R.color.highlightColor));
        // Shows owned plus downloadable coupons; for example, 2 owned and 1 downloadable display
        // 3, coloured mainColor.
        binding.txtCouponValue.setText(AppHelper.formatNumber(Integer.parseInt(data.getCoupon_cnt()) + Integer.parseInt(data.getDownloadable_coupon_cnt())));
        binding.txtGiftValue.setText(AppHelper.formatNumber(Integer.parseInt(data.getAcceptable_gift_cnt())));
        binding.txtReviewValue.setText(AppHelper.formatNumber(Integer.parseInt(data.getWriteable_review_cnt())));

        int numberOfCoupons = Integer.parseInt(data.getCoupon_cnt()) + Integer.parseInt(data.getDownloadable_coupon_cnt());
        // Counts above zero are drawn in mainColor and zero in customGray; gifts and reviews below
        // follow the same rule.
        if (numberOfCoupons > 0) {
            binding.txtCouponValue.setTextColor(context.getColor(R.color.mainColor));
        } else {
            binding.txtCouponValue.setTextColor(context.getColor(R.color.customGray));
        }

        int acceptableGiftCount = Integer.parseInt(data.getAcceptable_gift_cnt());
        if (acceptableGiftCount > 0) {
            binding.txtGiftValue.setTextColor(context.getColor(R.color.mainColor));
        } else {
            binding.txtGiftValue.setTextColor(context.getColor(R.color.customGray));
        }

        int writeableReviewCount = Integer.parseInt(data.getWriteable_review_cnt());
        if (writeableReviewCount > 0) {
            binding.txtReviewValue.setTextColor(context.getColor(R.color.mainColor));
        } else {
            binding.txtReviewValue.setTextColor(context.getColor(R.color.customGray));
        }

        int downloadableCouponCount = Integer.parseInt(data.getDownloadable_coupon_cnt());
        // The coupon dot depends only on downloadable coupons, so owned coupons alone show a
        // coloured count without a dot.
        if (downloadableCouponCount > 0) {
            binding.imgCouponDot.setVisibility(View.VISIBLE);
        } else {
            binding.imgCouponDot.setVisibility(View.GONE);
        }

        int acceptableGiftCountDot = Integer.parseInt(data.getAcceptable_gift_cnt());
        if (acceptableGiftCountDot > 0) {
            binding.imgGiftDot.setVisibility(View.VISIBLE);
        } else {
            binding.imgGiftDot.setVisibility(View.GONE);
        }

        int writeableReviewCountDot = Integer.parseInt(data.getWriteable_review_cnt());
        if (writeableReviewCountDot > 0) {
            binding.imgReviewDot.setVisibility(View.VISIBLE);
        } else {
            binding.imgReviewDot.setVisibility(View.GONE);
        }

        // 멤버십 변경
        MembershipTier tier = MembershipTier.fromCode(data.getGrade());
        // fromCode maps the grade to a tier, and that tier supplies the badge drawable.
        Drawable drawable = AppCompatResources.getDrawable(context, tier.getDrawableRes());
        binding.imgGrade.setImageDrawable(drawable);

        // The refresh indicator is turned off here after info loads successfully, and in the info
        // error handler on failure.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 로그인이 되어있지 않다면 로그인 화면으로 이동
        if (!dm.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            requestMyInfo();
        }
        if (pagerTimer == null) {
            // The small pager is registered once for each new timer instance.
            pagerTimer = new AutoScrollTimer(getActivity(), 3000, 3000);
            pagerTimer.pagers.add(binding.mainSmallViewpager);
        }
        pagerTimer.active = true;
        pagerTimer.start();
    }

    @Override
    public void onPause() {
        // Cancels the running timer, then drops it so the next onResume builds a new one.
        pagerTimer.timer.cancel();
        pagerTimer = null;
        super.onPause();
    }

}
