/*
 * Holds its own copy of the reward states and binds the state at each position to one inflated day
 * cell.
 */
package com.zenmelor.android.view.mypage.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.databinding.ItemCalendarDayBinding;

import java.util.ArrayList;
import java.util.List;

import app.rewards.RewardState;

/**
 * The days of the attendance calendar, one cell a day. setList replaces every cell.
 */
public class AdapterAttendanceDay extends RecyclerView.Adapter<HolderAttendanceDay> {
    private final Context context;
    /**
     * The adapter owns this list; setList copies the items in, so later changes to the caller's
     * list do not reach the cells.
     */
    private final List<RewardState> list = new ArrayList<>();

    public AdapterAttendanceDay(Context context) {
        this.context = context;
    }

    public void setList(List<RewardState> items) {
        list.clear();
        list.addAll(items);
        // With no diffing, every cell is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HolderAttendanceDay onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is given for layout parameters only; RecyclerView attaches the view itself.
        return new HolderAttendanceDay(ItemCalendarDayBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HolderAttendanceDay holder, int position) {
        holder.setVt_Calendar_Day(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
