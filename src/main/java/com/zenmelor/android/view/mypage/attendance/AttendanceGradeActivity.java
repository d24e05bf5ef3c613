/*
 * Shows the member's current and expected membership grade and the spending needed to reach the
 * next grade. onCreate builds params and the view model, wires the clicks and requests grade info.
 * The checkLiveData observer then passes the parsed AttendanceGradeData to setUi. The four grade
 * rows each open AttendanceRewardActivity with a "grade" extra of "normal", "silver", "gold" or
 * "premium". The spending line is built by getColoredText, which colors and bolds the next-grade
 * price inside the formatted sentence.
 */
package com.zenmelor.android.view.mypage.attendance;

import app.params.AttendanceParams;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;
import app.callback.DataObserver;
import app.ui.listener.ViewClickListener;
import app.rewards.MembershipTier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.mypage.AttendanceGradeData;
import com.zenmelor.android.databinding.ActivityAttendanceGradeBinding;
import com.zenmelor.android.view.community.comment.ResultPublisher;

import java.util.HashMap;

public class AttendanceGradeActivity extends BaseActivity {
    private ActivityAttendanceGradeBinding binding;
    private Context context;
    private AttendanceParams params;
    /**
     * A different view model class from the check screen's. Here its checkLiveData carries the
     * grade response.
     */
    private AttendanceCheckViewModel viewModel;

    private final ViewClickListener onSingleClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.backBtn) {
                finish();
            } else if (id == R.id.lay_grade_1) {
                Intent intent = new Intent(context, AttendanceRewardActivity.class);
                intent.putExtra("grade", "normal");
                startActivity(intent);
            } else if (id == R.id.lay_grade_2) {
                Intent intent = new Intent(context, AttendanceRewardActivity.class);
                intent.putExtra("grade", "silver");
                startActivity(intent);
            } else if (id == R.id.lay_grade_3) {
                Intent intent = new Intent(context, AttendanceRewardActivity.class);
                intent.putExtra("grade", "gold");
                startActivity(intent);
            } else if (id == R.id.lay_grade_4) {
                Intent intent = new Intent(context, AttendanceRewardActivity.class);
                intent.putExtra("grade", "premium");
                startActivity(intent);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityAttendanceGradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // params and viewModel are set before init, because init issues the grade request and that
        // request uses both.
        params = new AttendanceParams(this, dm);
        viewModel = new ViewModelProvider(this).get(AttendanceCheckViewModel.class);
        context = this;
        init();
        observeViewModel();
        requestGetGradeInfo();
    }

    private void init() {
        binding.include.TxtToolbarTitle.setText(getString(R.string.how_to_seen_grade));
        setOnclick();

        requestGetGradeInfo();
    }

    private void observeViewModel() {
        viewModel.checkLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // A null payload is ignored, and no error is shown.
                if ( data == null ) return;
                AttendanceGradeData resultData = data.getDataFromJson(AttendanceGradeData.class);
                setUi(resultData);
            }

            @Override
            public void onError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.notice), message);
            }
        });
    }

    private void requestGetGradeInfo() {
        int userSeq = dm.getUserSeq();
        // The request map is the shared params map plus the account.
        HashMap map = params.toMap();
        map.put("account_seq", userSeq);
        String url = getString(R.string.url_attendance_grade);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new ResultPublisher(viewModel, 5).request(url, map);
        viewModel.disposables.add(request);
    }

    private void setOnclick() {
        View[] onSingleClickViews = new View[]{
                binding.include.backBtn,
                binding.layGrade1,
                binding.layGrade2,
                binding.layGrade3,
                binding.layGrade4 };
        for (View view : onSingleClickViews) view.setOnClickListener(onSingleClick);
    }

    /**
     * Three grade codes come back: the current grade, the expected grade (expGrade) and the grade
     * after that (nextGrade).
     */
    private void setUi(AttendanceGradeData data) {
        String currentGrade = data.getCurGrade();
        String nextGrade = data.getExpGrade();
        String upcomingGrade = data.getNextGrade();

        String price = dm.formatNumber(data.getNextGradePrice());
        // The remaining amount is clamped at zero. For example, a next-grade price of 100000 and a
        // current spend of 30000 gives 70000, and a spend above the price shows 0.
        String remain = data.getNextGradePrice() - data.getCurPrice() > 0 ? dm.formatNumber(data.getNextGradePrice() - data.getCurPrice()) : dm.formatNumber(0);

        // Only the first occurrence of the price text is highlighted. If the current spend is 0,
        // the remaining amount equals the price, and only the earlier of the two matches is
        // styled.
        SpannableString textDetail = getColoredText(
                getString(R.string.next_grade_spent_price, price,remain),
                price,
                R.color.text_color_FF6900
        );

        MembershipTier membershipTier = MembershipTier.fromCode(data.getCurGrade());
        binding.imgGrade.setImageDrawable(AppCompatResources.getDrawable(this, membershipTier.getDrawableRes()));
        binding.txtGrade.setText(membershipTier.getDisplayName());

        membershipTier = MembershipTier.fromCode(data.getExpGrade());
        binding.imgNextGrade.setImageDrawable(AppCompatResources.getDrawable(this, membershipTier.getDrawableRes()));
        binding.txtNextGrade.setText(membershipTier.getDisplayName());

        binding.txtNextGradeTitle.setText(getString(R.string.next_attendance_grade, dm.loadUserAccount().getName()));
        binding.txtNextConditionDetail.setText(textDetail);

        // The condition title names the tier after the expected one. The branch, though, is chosen
        // by the expected grade code.
        membershipTier = MembershipTier.fromCode(data.getNextGrade());
        // An expected grade of premium shows the best-grade title and hides the spending detail
        // and note. Any other expected grade shows the next-grade title with both visible.
        if(nextGrade.equals("premium")) {
            binding.txtNextConditionTitle.setText(getString(R.string.best_grade));
            binding.txtNextConditionDetail.setVisibility(View.GONE);
            binding.txtNextConditionNote.setVisibility(View.GONE);
        } else if(nextGrade.equals("gold")) {
            binding.txtNextConditionTitle.setText(getString(R.string.next_grade, membershipTier.getDisplayName()));
            binding.txtNextConditionDetail.setVisibility(View.VISIBLE);
            binding.txtNextConditionNote.setVisibility(View.VISIBLE);
        } else {
            binding.txtNextConditionTitle.setText(getString(R.string.next_grade, membershipTier.getDisplayName()));
            binding.txtNextConditionDetail.setVisibility(View.VISIBLE);
            binding.txtNextConditionNote.setVisibility(View.VISIBLE);
        }
    }

    // 강조할 텍스트에 색상과 굵기를 적용한 SpannableString 생성 메서드
    private SpannableString getColoredText(String fullText, String targetText, int colorResId) {
        SpannableString spannable = new SpannableString(fullText);
        // indexOf finds the first match. When the target is absent (-1), the text is returned
        // without styling.
        int startIndex = fullText.indexOf(targetText);

        if (startIndex >= 0) {
            // For example, a target of "10,000" found at index 12 gives spans over 12 to 18.
            int endIndex = startIndex + targetText.length();
            // 색상 설정
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // 굵게 설정
            spannable.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return spannable;
    }
}
