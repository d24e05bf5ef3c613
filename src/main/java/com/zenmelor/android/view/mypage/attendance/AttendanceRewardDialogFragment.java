/*
 * A dialog anchored at the bottom of the screen that announces attendance rewards. newInstance
 * puts a nickname, a day, reward badges and a day count into the arguments. onViewCreated reads
 * them back, writes the title, adds one icon per badge and builds bold, colored description lines
 * whose Korean subject particle comes from appendSubjectParticle. onStart sizes and places the
 * window, and onDismiss calls the listener given to setOnDismissListener.
 */
package com.zenmelor.android.view.mypage.attendance;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.rewards.RewardBadge;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogAttendanceRewardBinding;

import java.util.ArrayList;

public class AttendanceRewardDialogFragment extends DialogFragment {
    /**
     * Argument keys; newInstance writes each one and onViewCreated reads it, so a renamed key must
     * change in both places.
     */
    private static final String ARG_NICKNAME = "nickname";
    private static final String ARG_DAY = "day";
    private static final String ARG_REWARDS = "rewards";
    private static final String ARG_DAY_ING = "daying";

    /**
     * Called once the dialog is dismissed.
     */
    public interface DismissListener {
        void onDismiss();
    }


    /**
     * The values go into the arguments Bundle so they are restored if the system recreates the
     * fragment; the dismiss listener is not among them.
     */
    public static AttendanceRewardDialogFragment newInstance(String nickname, int day, ArrayList<RewardBadge> rewards, int server_daying) {
        AttendanceRewardDialogFragment fragment = new AttendanceRewardDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NICKNAME, nickname);
        args.putInt(ARG_DAY, day);
        args.putParcelableArrayList(ARG_REWARDS, rewards);
        args.putInt(ARG_DAY_ING, server_daying);
        fragment.setArguments(args);
        return fragment;
    }

    private DialogAttendanceRewardBinding binding;

    /**
     * Null until setOnDismissListener is called; onDismiss skips the call while it is null.
     */
    private DismissListener onDismissListener;

    /**
     * Picks the Korean subject particle with Unicode Hangul syllable arithmetic: syllables run
     * from 0xAC00 to 0xD7A3, and the offset modulo 28 is the final-consonant index, where zero
     * means none. Offset 0 (0xAC00) gives 0, so 가 is appended; offset 1 (0xAC01) gives 1, so 이 is
     * appended. A last character outside that range gets both forms as 이(가), and null or empty
     * input returns an empty string.
     */
    public static String appendSubjectParticle(String word) {
        if (word == null || word.isEmpty()) return "";
        char lastChar = word.charAt(word.length() - 1);
        if (lastChar < 0xAC00 || lastChar > 0xD7A3) return word + "이(가)";
        int unicode = lastChar - 0xAC00;
        boolean hasJongseong = (unicode % 28) != 0;
        return hasJongseong ? word + "이" : word + "가";
    }

    private SpannableString getBoldSpannable(String text) {
        SpannableString span = new SpannableString(text);
        // Bolds the whole text; with exclusive-exclusive, text inserted later at either edge does
        // not take the style.
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAttendanceRewardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone so the fragment does not keep the old view tree
        // reachable; binding is valid only between onCreateView and this point.
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissing restarts the attendance request of the screen that set the listener.
        if (onDismissListener != null)
            onDismissListener.onDismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart; the null checks skip the window settings
        // when either is missing.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Full width and content height, with a transparent window background so only the
            // layout's own background is drawn, placed at the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the view keeps its layout defaults and the close button gets no
        // listener.
        if (args == null) return;

        // Missing values fall back to an empty nickname and zero counts; rewards may be null,
        // which skips the icons and descriptions.
        String nickname = args.getString(ARG_NICKNAME, "");
        int day = args.getInt(ARG_DAY, 0);
        int server_daying = args.getInt(ARG_DAY_ING, 0);
        ArrayList<RewardBadge> rewards = args.getParcelableArrayList(ARG_REWARDS);

        binding.txtTitle.setText(getString(R.string.reward_get_tit, nickname, day));

        int keywordColor = ContextCompat.getColor(requireContext(), R.color.rank_1_color);

        if (rewards != null && !rewards.isEmpty()) {
            // 리워드 아이콘 추가
            for (RewardBadge reward : rewards) {
                ImageView iconView = new ImageView(requireContext());

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // 5 dp on each side of each icon; at density 2.0 that is 10 px.
                int margin = dpToPx(5);
                params.setMargins(margin, 0, margin, 0);

                iconView.setLayoutParams(params);
                iconView.setImageResource(reward.iconRes);
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                binding.rewardContainer.addView(iconView);
            }

            // With one reward there is a fixed bold first line and a single description line. With
            // several, the bold first line carries server_daying, followed by one line per reward;
            // the first of these uses the single-reward format and the rest use the 3-days format.
            if (rewards.size() == 1) {
                binding.txtDescription1.setText(getBoldSpannable(getString(R.string.get_reward_info1)));

                RewardBadge reward = rewards.get(0);
                String formattedName = appendSubjectParticle(reward.label);
                String fullText = getString(R.string.get_reward_info2, formattedName);

                SpannableString spannable = new SpannableString(fullText);
                String rawName = reward.label;

                // Highlights only the first occurrence of the bare label, without the particle: a
                // label of length 3 found at index 5 gets color and bold over 5 to 8.
                int start = fullText.indexOf(rawName);
                int end = start + rawName.length();

                spannable.setSpan(new ForegroundColorSpan(keywordColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.txtDescription2.setText(spannable);
            } else {
                String count = getString(R.string.get_reward_3days_info1, server_daying);
                binding.txtDescription1.setText(getBoldSpannable(count));

                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (int i = 0; i < rewards.size(); i++) {
                    RewardBadge reward = rewards.get(i);
                    String particle = appendSubjectParticle(reward.label);
                    String line = getString(i == 0 ? R.string.get_reward_info2 : R.string.get_reward_3days_info2, particle);

                    SpannableString spannable = new SpannableString(line);
                    String rawName = reward.label;

                    int start = line.indexOf(rawName);
                    int end = start + rawName.length();

                    spannable.setSpan(new ForegroundColorSpan(keywordColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Every line, the last one included, ends with a newline.
                    builder.append(spannable).append("\n");
                }
                binding.txtDescription2.setText(builder);
            }
        }

        binding.btnClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Truncates toward zero: 5 dp at density 1.5 gives 7.5, which is returned as 7.
     */
    private int dpToPx(int dp) {
        float density = requireContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Replaces any earlier listener; onDismiss calls whichever one is set when the dialog closes.
     */
    public void setOnDismissListener(DismissListener listener) {
        this.onDismissListener = listener;
    }
}
