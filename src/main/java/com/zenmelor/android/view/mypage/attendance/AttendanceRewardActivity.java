/*
 * Shows the attendance rewards for one member grade. The grade comes from the launching intent's
 * "grade" extra and goes with the account number into a request sent through FlagPublisher. The
 * rewards come back through the view model's rewardsLiveData, where a success fills the badge, the
 * titles and a scrollable reward list, and an error shows a message through dm. Each request's
 * observer is added to viewModel.disposables, so the view model holds it.
 */
package com.zenmelor.android.view.mypage.attendance;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;
import app.callback.DataObserver;
import app.ui.listener.ViewClickListener;
import app.params.AttendanceParams;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.mypage.AttendanceRewardsData;
import com.zenmelor.android.databinding.ActivityAttendanceRewardBinding;
import com.zenmelor.android.view.community.comment.FlagPublisher;

import java.util.HashMap;

public class AttendanceRewardActivity extends BaseActivity {
    private ActivityAttendanceRewardBinding binding;
    private AttendanceRewardViewModel viewModel;
    private AttendanceParams params;
    /**
     * Raw grade key from the intent; setUi matches it against normal, silver, gold and premium.
     */
    private String grade;
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle saved) {
        super.onCreate(saved);
        binding = ActivityAttendanceRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // params and viewModel must exist before init runs, because init already sends the request
        // that uses both.
        params = new AttendanceParams(this, dm);
        viewModel = new ViewModelProvider(this).get(AttendanceRewardViewModel.class);
        context = this;

        init();
        observeViewModel();
        requestGetGradeAttendance();
    }

    private void init() {
        binding.include.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public final void onViewClick(View view) {
                finish();
            }
        });
        binding.include.TxtToolbarTitle.setText(getString(R.string.attendance_reward_text));
        // grade stays null when the intent has no "grade" extra; it is read here, before the
        // request below, so the request carries it.
        if (getIntent() != null) {
            grade = getIntent().getStringExtra("grade");
        }
        requestGetGradeAttendance();
    }

    private void observeViewModel() {
        viewModel.rewardsLiveData.observe(this, new DataObserver() {
            @Override
            public final void onSuccess(Data result) {
                // A null result is skipped and the screen keeps whatever it showed before.
                if (result == null) return;

                AttendanceRewardsData data = result.getDataFromJson(AttendanceRewardsData.class);
                setUi(data);
            }

            @Override
            public final void onError(int errorState, String message) {
                dm.showMessage(getString(R.string.msg_title_api_error), message);
            }
        });
    }

    private void requestGetGradeAttendance() {
        int accountSeq = dm.getAccountSeq();
        // Starts from the base parameter map and adds the account number from dm and the grade
        // read in init.
        HashMap map = this.params.getBaseParams();
        map.put("account_seq", accountSeq);
        map.put("grade", grade);
        String url = getString(R.string.url_attendance_reward_list);
        // Turns the loading flag on before the request is sent.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver requestObserver = new FlagPublisher(viewModel, 4).request(url, map);
        // Kept in viewModel.disposables; the view model comes from ViewModelProvider, so it
        // outlives recreation of this activity.
        viewModel.disposables.add(requestObserver);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUi(AttendanceRewardsData data) {
        String gradeStr;
        // Each of the four known grades sets its badge drawable and puts its localized name into
        // the grade label, the reward title and the caution text; any other value leaves the badge
        // and these three texts as they were.
        if (grade.equals("normal")) {
            binding.imgGrade.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_attendance_badge_normal));
            gradeStr = getString(R.string.grade_normal);

            binding.txtGrade.setText(gradeStr);
            binding.txtRewardTitle.setText(getString(R.string.grade_rewards, gradeStr));
            binding.txtCautionContent.setText(getString(R.string.caution, gradeStr));
        } else if (grade.equals("silver")) {
            binding.imgGrade.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_attendance_badge_silver));
            gradeStr = getString(R.string.grade_silver);

            binding.txtGrade.setText(gradeStr);
            binding.txtRewardTitle.setText(getString(R.string.grade_rewards, gradeStr));
            binding.txtCautionContent.setText(getString(R.string.caution, gradeStr));
        } else if (grade.equals("gold")) {
            binding.imgGrade.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_attendance_badge_gold));
            gradeStr = getString(R.string.grade_gold);

            binding.txtGrade.setText(gradeStr);
            binding.txtRewardTitle.setText(getString(R.string.grade_rewards, gradeStr));
            binding.txtCautionContent.setText(getString(R.string.caution, gradeStr));
        } else if (grade.equals("premium")) {
            binding.imgGrade.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_attendance_badge_premium));
            gradeStr = getString(R.string.grade_premium);

            binding.txtGrade.setText(gradeStr);
            binding.txtRewardTitle.setText(getString(R.string.grade_rewards, gradeStr));
            binding.txtCautionContent.setText(getString(R.string.caution, gradeStr));
        }

        // One line per day, numbered from 1 by i + 1: two rewards "A" and "B" give the day-1 label
        // plus A, a newline, then the day-2 label plus B and a newline.
        StringBuilder rewardText = new StringBuilder();
        if (data.getRewardsList() != null)
            for (int i = 0; i < data.getRewardsList().size(); i++)
                rewardText.append(getString(R.string.reward_day_item, i + 1)).append(data.getRewardsList().get(i).getRewardsStr()).append("\n");

        // The extra-members line appears only when the count is above zero and the text is
        // non-null and non-empty; its leading newline plus the newline that ends the last day line
        // leave a blank line before it.
        if (data.getAddRewardsCount() > 0 && data.getAddRewardsStr() != null && !data.getAddRewardsStr().isEmpty())
            rewardText.append("\n").append(getString(R.string.number_of_additional_members, data.getAddRewardsCount())).append(data.getAddRewardsStr());

        binding.txtRewardList.setText(rewardText.toString());
        // ScrollingMovementMethod lets the TextView scroll its own text, and the touch listener
        // keeps a scrolling parent from taking the gesture.
        binding.txtRewardList.setMovementMethod(new ScrollingMovementMethod());
        binding.txtRewardList.setOnTouchListener(new DisallowInterceptTouchListener());
    }

    // Stops the parent from intercepting touches so the reward list can scroll on its own.
    public static boolean onRewardListTouch(View v, MotionEvent event) {
        // The framework resets this flag when a gesture ends, so it is requested again on every
        // event.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed, so the TextView's own scrolling still
        // handles it.
        return false;
    }
}
