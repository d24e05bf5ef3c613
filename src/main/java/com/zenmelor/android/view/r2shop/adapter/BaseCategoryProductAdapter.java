/*
 * Shows a category list for a fragment, with at most one category selected. selectedCategory holds
 * the chosen category value, or -1 for none, and beforePosition holds the row last highlighted, so
 * a change redraws only the old and new rows. Each holder gets the selected value when bound. A
 * change can ask the fragment to refresh when the fragment implements FilterSelectionListener2.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.HolderCategoryProductBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.BaseCategoryProductHolder;

import java.util.ArrayList;

import app.listener.FilterSelectionListener2;

public class BaseCategoryProductAdapter<T extends Fragment> extends RecyclerAdapter<RecyclerView.ViewHolder, Category> {

    protected final T fragment;
    protected int selectedCategory = -1;
    protected int beforePosition = 0;
    protected ArrayList<Integer> selectedCategoryList;

    public BaseCategoryProductAdapter(T fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns selectedCategory, which is -1 when nothing is selected.
     */
    public int getSelectedCategory(){
        return selectedCategory != -1 ? selectedCategory : -1;
    }

    public void setSelectedCategory(int category, int position, boolean refresh){
        // Choosing the category that is already selected does nothing. Example: choosing category
        // 5 at position 2 when beforePosition is 0 redraws rows 0 and 2 and sets beforePosition to
        // 2.
        if(selectedCategory != category){
            selectedCategory = category;
            notifyItemChanged(beforePosition);
            notifyItemChanged(position);
            beforePosition = position;

            if(fragment instanceof FilterSelectionListener2 && refresh) ((FilterSelectionListener2)fragment).refresh();
        }
    }

    /**
     * Clears the selection, resets beforePosition to 0 and rebinds every row.
     */
    public void categoryRefresh(){
        selectedCategory = -1;
        beforePosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseCategoryProductHolder)holder).setData(list.get(position), position, selectedCategory);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderCategoryProductBinding binding = HolderCategoryProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseCategoryProductHolder(binding, parent.getContext(), this);
    }
}
