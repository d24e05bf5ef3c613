/*
 * Tells ListAdapter's diff whether two RandomBox entries are the same box and whether a bound row
 * must be redrawn.
 */
package com.zenmelor.android.view.inventory.box.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenmelor.android.data.model.inventory.RandomBox;

public final class RandomBoxDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        RandomBox randomBox1 = (RandomBox) oldItem;
        RandomBox randomBox2 = (RandomBox) newItem;
        // Only state and days left count, e.g. seq 7 going from 3 to 2 days rebinds; a change to
        // other fields alone does not.
        return randomBox1.getState() == randomBox2.getState() && randomBox1.getCancelRemainDay() == randomBox2.getCancelRemainDay();
    }

    @Override
    public final boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        RandomBox randomBox1 = (RandomBox) oldItem;
        RandomBox randomBox2 = (RandomBox) newItem;
        return randomBox1.getSeq() == randomBox2.getSeq();
    }
}
