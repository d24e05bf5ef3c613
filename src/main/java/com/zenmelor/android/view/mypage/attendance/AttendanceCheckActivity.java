/*
 * Shows the monthly attendance-check screen and lets the member check in and look at rewards.
 * onCreate wires the views, registers three LiveData observers and then requests attendance info.
 * The checkLiveData observer hands parsed AttendanceData to setGrade, which fills the grade,
 * reward and calendar views. setGrade also stores the reward day counts and check sequence that
 * the later check and reward-detail requests send. A parsed check result opens a reward dialog,
 * and closing that dialog requests attendance info again so the screen refreshes. A parsed reward
 * detail appears as a popup under the reward box that was last tapped.
 */
package com.zenmelor.android.view.mypage.attendance;

import app.params.AttendanceParams;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;
import app.callback.DataObserver;
import app.decor.DpGridSpacingDecoration;
import app.ui.listener.ViewClickListener;
import app.rewards.MembershipTier;
import app.rewards.RewardBadge;
import app.rewards.RewardState;
import app.rewards.RewardType;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.mypage.AttendanceCheckData;
import com.zenmelor.android.data.model.mypage.AttendanceData;
import com.zenmelor.android.data.model.mypage.AttendanceRewardDetailData;
import com.zenmelor.android.databinding.ActivityAttendanceCheckBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomLoadCallback;
import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomRefreshCallback;
import com.zenmelor.android.view.community.main.fragments.newsroom.ViewModelRequestCallback;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;
import com.zenmelor.android.view.mypage.attendance.adapter.AdapterAttendanceDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class AttendanceCheckActivity extends BaseActivity {

    private ActivityAttendanceCheckBinding binding;
    private AttendanceViewModel viewModel;
    private PopupWindow rewardPopup;
    private Context context;
    private AdapterAttendanceDay adapter;
    /**
     * The anchor for the reward popup. It is set just before each reward-detail request so that
     * the response can find the tapped box, and only the latest tap is kept.
     */
    private View currentClickedView;
    private AttendanceParams params;
    /**
     * Holds 0 until setGrade stores the server's value. It is sent as attendanceCheckSeq with
     * check and reward-detail requests, and the checkLiveData observer treats a parsed 0 as "no
     * attendance data".
     */
    private int attendanceCheckSeq = 0;
    /**
     * The current, next and full reward day counts from the last setGrade. Each is sent as
     * rewardsCnt when its reward box is tapped.
     */
    private int currentAttendanceDay = 0;
    private int nextAttendanceDay = 0;
    private int fullAttendanceDay = 0;
    /**
     * Put into the notice dialog's intent as the requestCode extra. The result callback compares
     * it with the requestCode extra of the returned intent.
     */
    private final int REQUEST_IDENTIFICATION_CODE = 5000;

    private final ViewClickListener onSingleClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.backBtn) {
                finish();
            } else if (id == R.id.txt_attendance){
                // Only verified accounts send the check request. Unverified accounts get a notice
                // dialog whose confirm button offers identification.
                if(dm.isVerified()) {
                    int userSeq = dm.getUserSeq();
                    int checkSeq = attendanceCheckSeq;
                    // The request map is the shared params map plus the account and the check
                    // sequence from the last setGrade.
                    HashMap map = params.toMap();
                    map.put("account_seq", userSeq);
                    map.put("attendanceCheckSeq", checkSeq);
                    String url = getString(R.string.url_attendance_check);
                    viewModel.loading.setValue(Boolean.TRUE);
                    RequestObserver request = new NewsroomLoadCallback(viewModel, 1).request(url, map);
                    viewModel.disposables.add(request);
                } else {
                    Intent intent = new Intent(context, MessageDialog.class);
                    intent.putExtra("title", getString(R.string.notice));
                    intent.putExtra("message", getString(R.string.need_activation_account_desc));
                    intent.putExtra("confirm", getString(R.string.identification));
                    intent.putExtra("requestCode", REQUEST_IDENTIFICATION_CODE);

                    resultLauncher.launch(intent);
                }
            } else if(id == R.id.txt_how_grade) {
                Intent intent = new Intent(context, AttendanceGradeActivity.class);
                startActivity(intent);
            } else if(id == R.id.lay_current_reward) {
                requestGetRewardDetail(currentAttendanceDay, v);
            } else if(id == R.id.lay_next_reward) {
                requestGetRewardDetail(nextAttendanceDay, v);
            } else if(id == R.id.lay_full_reward) {
                requestGetRewardDetail(fullAttendanceDay, v);
            }
        }
    };

    /**
     * Ignores results without a data intent. It opens VerificationActivity only when the returned
     * requestCode matches and the result is RESULT_OK.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if(result.getData() != null) {
                    int requestCode = result.getData().getIntExtra("requestCode", 0);
                    if(requestCode == REQUEST_IDENTIFICATION_CODE && result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = new Intent(context, VerificationActivity.class);
                        startActivity(intent);
                    }
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAttendanceCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        viewModel = new ViewModelProvider(this).get(AttendanceViewModel.class);

        // params must exist before requestAttendance, because every request map starts from
        // params.toMap().
        params = new AttendanceParams(this, dm);
        init();
        // Observers are registered before the first request is issued.
        observeViewModel();
        requestAttendance();
    }

    private void init() {
        binding.include.TxtToolbarTitle.setText(getString(R.string.attendance_check));
        adapter = new AdapterAttendanceDay(this);
        setRecyclerView();
        setOnclick();
    }

    private void observeViewModel() {
        viewModel.checkLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // A null payload is ignored, and no error is shown.
                if ( data == null ) return;
                AttendanceData resultData = data.getDataFromJson(AttendanceData.class);
                // The view is filled only when parsing succeeds and the check sequence is
                // non-zero. Otherwise an error screen opens and this screen closes, because there
                // is nothing to check against.
                if(resultData != null && resultData.getAttendanceCheckSeq() != 0) {
                    setGrade(resultData);
                } else {
                    dm.openErrorActivity(getString(R.string.notice), getString(R.string.attendance_data_empty));
                    finish();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.notice), message);
                finish();
            }
        });


        viewModel.rewardLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                if ( data == null ) return;
                AttendanceCheckData resultData = data.getDataFromJson(AttendanceCheckData.class);
                setAttendanceDialog(resultData);
            }

            @Override
            public void onError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.notice), message);
            }
        });

        viewModel.extraLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                AttendanceRewardDetailData resultData = data.getDataFromJson(AttendanceRewardDetailData.class);
                setRewardDetail(resultData);
            }

            @Override
            public void onError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.notice), message);
            }
        });
    }

    private void requestAttendance() {
        // The request map holds the account only. The check sequence is not known until this
        // response is applied.
        int userSeq = dm.getUserSeq();
        HashMap map = params.toMap();
        map.put("account_seq", userSeq);
        String url = getString(R.string.url_attendance_info);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new ViewModelRequestCallback(viewModel, 3).request(url, map);
        viewModel.disposables.add(request);
    }

    /**
     * Records the tapped box first, so that setRewardDetail can anchor the popup under it when the
     * detail arrives.
     */
    private void requestGetRewardDetail(int day, View view) {
        currentClickedView = view;
        int userSeq = dm.getUserSeq();
        int checkSeq = attendanceCheckSeq;
        HashMap map = params.toMap();
        map.put("account_seq", userSeq);
        map.put("attendanceCheckSeq", checkSeq);
        map.put("rewardsCnt", day);
        String url = getString(R.string.url_attendance_reward_detail);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new NewsroomRefreshCallback(viewModel, 3).request(url, map);
        viewModel.disposables.add(request);
    }

    /**
     * consecutiveDays comes from currentAttendanceDay as stored by the last setGrade, before the
     * refresh that follows the dialog. totalDays falls back to 0 when checkDays is null.
     */
    private void setAttendanceDialog(AttendanceCheckData data) {
        String nickName = this.dm.loadUserAccount().getName();
        int consecutiveDays = currentAttendanceDay;
        int totalDays = data.getCheckDays() != null ? data.getCheckDays() : 0;

        RewardType rewardType1 = RewardType.fromName(data.getRewardsType());
        // The primary reward badge is always added. A second badge is added only when addRewardsYn
        // is "Y".
        ArrayList<RewardBadge> list = new ArrayList<>();
        list.add(new RewardBadge(data.getRewardsStr(), rewardType1.getReward()));
        if ("Y".equals(data.getAddRewardsYn())) {
            RewardType rewardType2 = RewardType.fromName(data.getAddRewardsType());
            list.add(new RewardBadge(data.getAddRewardsStr(), rewardType2.getReward()));
        }

        AttendanceRewardDialogFragment dialog = AttendanceRewardDialogFragment.newInstance(
                nickName,
                consecutiveDays,
                list,
                totalDays
        );

        // Closing the dialog reloads attendance info, so the today-check mark, button state and
        // calendar show the new check.
        dialog.setOnDismissListener(this::requestAttendance);
        dialog.show(getSupportFragmentManager(), "RewardDialog");
    }

    /**
     * Formats the string resource with the number. It then passes the number's decimal text and
     * the orange color to dm.highlightText, so 7 highlights "7" inside the formatted text.
     */
    private void setColoredReward(TextView textView, @StringRes int resId, int number) {
        String numberStr = String.valueOf(number);
        textView.setText(dm.highlightText(
                getString(resId, number),
                numberStr,
                true,
                R.color.text_color_FF6900));
    }

    private void setGrade(AttendanceData data) {
        // These fields are stored first because the reward-box clicks and the reward dialog read
        // them later.
        currentAttendanceDay = data.getCurRewardsCnt();
        nextAttendanceDay = data.getNextRewardsCnt();
        fullAttendanceDay = data.getLastRewardsCnt();
        attendanceCheckSeq = data.getAttendanceCheckSeq();

        // Calendar.MONTH is zero-based, so the +1 turns January (0) into 1 in the grade title.
        binding.txtCurrentGrade.setText(getString(R.string.attendance_grade, data.getName(), Calendar.getInstance().get(Calendar.MONTH) + 1));
        binding.txtNextGrade.setText(getString(R.string.next_attendance_grade, data.getName()));
        MembershipTier currentGrade = MembershipTier.fromCode(data.getGrade());
        binding.imgCurrentGrade.setImageDrawable(AppCompatResources.getDrawable(this, currentGrade.getDrawableRes()));
        binding.txtCurrentGrade2.setText(currentGrade.getDisplayName());
        MembershipTier nextGrade = MembershipTier.fromCode(data.getExpGrade());
        binding.imgNextGrade.setImageDrawable(AppCompatResources.getDrawable(this, nextGrade.getDrawableRes()));
        binding.txtNextGrade2.setText(nextGrade.getDisplayName());
        setColoredReward(binding.txtCurrentDay, R.string.attendance_days, data.getCurRewardsCnt());
        setColoredReward(binding.txtNextDay, R.string.attendance_days, data.getNextRewardsCnt());
        setColoredReward(binding.txtFullDay, R.string.full_attendance_days, data.getLastRewardsCnt());
        RewardType currentRewardType = RewardType.fromName(data.getCurRewardsType());
        binding.imgCurrentDay.setImageDrawable(AppCompatResources.getDrawable(this, currentRewardType.getSmallReward()));
        RewardType nextRewardType = RewardType.fromName(data.getNextRewardsType());
        // When the current count equals the full count, no next reward remains. The next icon is
        // hidden and the empty text is shown instead.
        if(currentAttendanceDay == fullAttendanceDay) {
            binding.imgNextDay.setVisibility(View.GONE);
            binding.txtNextDayEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.imgNextDay.setVisibility(View.VISIBLE);
            binding.txtNextDayEmpty.setVisibility(View.GONE);
            binding.imgNextDay.setImageDrawable(AppCompatResources.getDrawable(this, nextRewardType.getSmallReward()));
        }
        RewardType fullRewardType = RewardType.fromName(data.getLastRewardsType());
        if(fullRewardType != null)
            binding.imgFullDay.setImageDrawable(AppCompatResources.getDrawable(this, fullRewardType.getSmallReward()));
        binding.txtCautionContent.setText(data.getRemark());

        // 당일 출석체크 여부
        boolean isAttendanceToday = "Y".equals(data.getRewardsYn());
        binding.imgCurrentDayCheck.setVisibility(isAttendanceToday ? View.VISIBLE : View.GONE);
        binding.txtAttendance.setBackgroundColor(getColor(isAttendanceToday ? R.color.text_color_999999 : R.color.text_color_FF6900));
        binding.txtAttendance.setClickable(!isAttendanceToday);

        // 월 출석일 모두 채우기 여부
        boolean isFullAttendance = data.getTotalCount() == data.getRewardsCount();
        binding.imgFullDayCheck.setVisibility(isFullAttendance ? View.VISIBLE : View.GONE);


        ArrayList<RewardState> rewardStates = new ArrayList<>();
        // Builds one state per day from 1 to totalCount and marks the first rewardsCount days as
        // claimed. For example, a total of 20 with a count of 7 marks days 1–7 claimed and days
        // 8–20 open.
        for (int i = 1; i <= data.getTotalCount(); i++) {
            boolean checked = i <= data.getRewardsCount();
            RewardState state = new RewardState();
            state.count = i;
            state.claimed = checked;
            rewardStates.add(state);
        }
        adapter.setList(rewardStates);
    }

    private void setOnclick() {
        View[] onSingleClickViews = new View[]{
                binding.include.backBtn,
                binding.txtAttendance,
                binding.txtHowGrade,
                binding.layCurrentReward,
                binding.layNextReward,
                binding.layFullReward};
        for (View view : onSingleClickViews) view.setOnClickListener(onSingleClick);
    }

    private void setRecyclerView() {
        // The grid has 100 spans, so each full row holds 5 cells of 20 spans.
        int totalSpanCount = 100;
        GridLayoutManager layoutManager = new GridLayoutManager(this, totalSpanCount);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int nums = adapter.getItemCount();
                // index is the first position of the last, partly filled row. With 23 items, index
                // is 20, so items 20–22 each get 100 / 3 = 33 spans by integer division. When the
                // count is a multiple of 5, index equals the count, so no position reaches the
                // division.
                int index = nums - nums % 5;
                if (position >= index) { // items of the last, partly filled row share the full width
                    return totalSpanCount / (nums - index);
                } else return 20;
            }
        });

        // The decoration is added only once, so a repeated setup does not stack the spacing.
        if (binding.rvCalendar.getItemDecorationCount() == 0) {
            binding.rvCalendar.addItemDecoration(new DpGridSpacingDecoration(this));
        }

        binding.rvCalendar.setLayoutManager(layoutManager);
        binding.rvCalendar.setAdapter(adapter);
    }

    private void setRewardDetail(AttendanceRewardDetailData data) {
        // The popup is shown only when a box was tapped. The text comes from rewardsStr.
        String rewardsText = data.getRewardsStr();
        if(currentClickedView != null) {
            showRewardPopup(currentClickedView, rewardsText);
        }
    }

    private void showRewardPopup(View anchorView, String message) {
        // Any popup that is already showing is dismissed, so only one reward popup is visible at a
        // time.
        if (rewardPopup != null && rewardPopup.isShowing()) {
            rewardPopup.dismiss();
        }

        TextView popupView = new TextView(this);
        popupView.setText(message);
        popupView.setTextColor(getColor(R.color.text_color_000000));
        popupView.setTextSize(14);
        // The padding is in pixels. The text size of 14 is in sp, the default unit of
        // TextView.setTextSize.
        popupView.setPadding(40, 20, 40, 20);
        popupView.setBackgroundResource(R.drawable.popup_reward);

        rewardPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rewardPopup.setOutsideTouchable(true);
        rewardPopup.setFocusable(true);

        // Shown 10 pixels below the tapped reward box, aligned with its left edge.
        rewardPopup.showAsDropDown(anchorView, 0, 10);
    }
}
