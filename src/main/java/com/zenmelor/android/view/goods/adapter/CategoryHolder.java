/*
 * Binds one category row: shows its title, paints it by whether it is the adapter's selected row,
 * and forwards taps to the adapter.
 */
package com.zenmelor.android.view.goods.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.HolderGoodsCategoryBinding;

public class CategoryHolder extends RecyclerView.ViewHolder {
    private final HolderGoodsCategoryBinding binding;
    private final CategoryAdapter adapter;

    public CategoryHolder(@NonNull HolderGoodsCategoryBinding binding, CategoryAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }

    /**
     * A selected row gets the black background with white text, and any other row gets the white
     * background with black text.
     */
    private void setSelectedChange(boolean isSelected) {
        if (isSelected) {
            binding.getRoot().setBackgroundResource(R.drawable.button_black);
            binding.title.setTextColor(Color.WHITE);
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.button_white);
            binding.title.setTextColor(Color.BLACK);
        }
    }

    public void setData(Category data, int position) {

        binding.title.setText(data.getTitle());
        // Replaces any listener left on this recycled view and reports the position captured at
        // bind time.
        binding.getRoot().setOnClickListener(view -> {
            setSelectedChange(binding.title.getCurrentTextColor() == Color.WHITE);
            adapter.setSelectedPosition(position);
        });
        // Styling is recomputed on every bind, so when the adapter calls notifyItemChanged for the
        // old and new positions, this line settles both rows' final look.
        setSelectedChange(position == adapter.getSelectedPosition());
    }
}
