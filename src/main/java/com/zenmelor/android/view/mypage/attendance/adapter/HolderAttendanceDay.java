/*
 * Binds one attendance calendar cell from a RewardState: a count of 0 renders an empty cell with
 * no text, no check and no background, while any other count shows the number, restores the
 * background and shows the check only when the day is claimed.
 */
package com.zenmelor.android.view.mypage.attendance.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.databinding.ItemCalendarDayBinding;

import app.rewards.RewardState;

public class HolderAttendanceDay extends RecyclerView.ViewHolder {

    private final ItemCalendarDayBinding binding;
    private final Drawable defaultBackground;

    public HolderAttendanceDay(@NonNull ItemCalendarDayBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The layout's original background is captured once here, so a reused holder that last
        // showed a blank cell can have it put back.
        this.defaultBackground = binding.getRoot().getBackground();
    }

    public void setVt_Calendar_Day(RewardState item) {
        if (item.count == 0) {
            binding.txtDay.setText("");
            binding.imgCheck.setVisibility(View.INVISIBLE);
            binding.getRoot().setBackground(null);
        } else {
            binding.txtDay.setText(String.valueOf(item.count));
            binding.getRoot().setBackground(defaultBackground);
            if (item.claimed) {
                binding.imgCheck.setVisibility(View.VISIBLE);
            } else {
                binding.imgCheck.setVisibility(View.INVISIBLE);
            }
        }
    }
}
