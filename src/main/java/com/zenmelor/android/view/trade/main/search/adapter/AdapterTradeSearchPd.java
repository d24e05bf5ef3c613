/*
 * Lists categories as checkboxes and keeps the seq values of the checked ones in filterSeq. Each
 * holder reports checkbox changes back through setCbBool, which edits filterSeq and hands it to
 * the owning fragment's product search data. Binding reads the same list to decide whether each
 * box is checked.
 */
package com.zenmelor.android.view.trade.main.search.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.CustomFilterListBinding;
import com.zenmelor.android.view.trade.main.search.fragments.TradeSearchPdFragment;

import java.util.ArrayList;
import java.util.List;

public class AdapterTradeSearchPd extends RecyclerView.Adapter<HolderTradeSearchPd>{

    private final List<Category> categories;
    private final TradeSearchPdFragment fragment;
    /**
     * Seq values of the checked categories; setCbBool checks before adding, so it holds each seq
     * at most once.
     */
    private ArrayList<Integer> filterSeq;

    public AdapterTradeSearchPd(List<Category> categories, TradeSearchPdFragment fragment) {
        this.categories = categories;
        this.fragment = fragment;
        filterSeq = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setCategoryData(ArrayList<Integer> filterSeq){
        // Empties the previous list before switching the reference, so anything else still holding
        // that old list sees it empty.
        this.filterSeq.clear();
        this.filterSeq = filterSeq;
        notifyDataSetChanged();
    }

    /**
     * Checking adds the category's seq only when it is absent, and unchecking removes every
     * matching entry. Either way the whole list is then passed to the fragment's search data
     * through setFilterList.
     */
    public void setCbBool(int position, boolean isChecked){
        if (isChecked){
            if (!filterSeq.contains(categories.get(position).getSeq())){
                filterSeq.add(categories.get(position).getSeq());
            }
        } else {
            filterSeq.removeIf(seq -> seq == categories.get(position).getSeq());
        }
        fragment.getPdSearchData().setFilterList(filterSeq);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderTradeSearchPd holder, int position) {
        holder.setCbData(categories, position, filterSeq);
    }

    @NonNull
    @Override
    public HolderTradeSearchPd onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderTradeSearchPd(CustomFilterListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false), this);
    }
}
