/*
 * Shows TradeRegisterData rows for registering and keeps the chosen ones together with a running
 * count in the view model's countData. Holders get this adapter and toggle rows through setCheck,
 * which edits the selection and moves the count by one. allSelect and clearData rebuild both and
 * redraw every row. Each bind tells the holder whether the row is selected and whether it shares
 * its product with the row above.
 */
package com.zenmelor.android.view.trade.regist.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.trade.TradeRegisterData;
import com.zenmelor.android.databinding.CustomTradeInsertBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.trade.regist.fragment.TradeInsertViewModel;
import com.zenmelor.android.view.trade.regist.holder.HolderTradeInsert;

import java.util.ArrayList;
import java.util.List;

import app.ui2.AppHelper;

/**
 * Rows selectable for registering. selectPdList holds the chosen items and viewModel.countData
 * tracks its size.
 */
public class AdapterTradeInsert extends RecyclerAdapter<HolderTradeInsert, TradeRegisterData> {
    private final TradeInsertViewModel viewModel;
    private final AppHelper dataManager;
    private final RequestManager glide;
    private final List<TradeRegisterData> selectPdList;

    public AdapterTradeInsert(TradeInsertViewModel viewModel, AppHelper dataManager) {
        this.viewModel = viewModel;
        this.dataManager = dataManager;
        // Glide is tied to the context held by dataManager; the same RequestManager goes to every
        // holder.
        this.glide = Glide.with(dataManager.context);
        this.selectPdList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void allSelect() {
        selectPdList.clear();
        // Resetting to 0 first makes the final count equal the row count; for example, 8 rows give
        // 8 no matter how many were selected before.
        initData();
        selectPdList.addAll(list);
        setCnt(selectPdList.size());
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        selectPdList.clear();
        initData();
        notifyDataSetChanged();
    }

    /**
     * The returned list is the adapter's own, so later selections show up in it.
     */
    public List<TradeRegisterData> getSelectPdList() { return selectPdList; }

    public void initData() {
        viewModel.countData.setValue(0);
    }

    public boolean setCheck(TradeRegisterData trData) {
        // Relies on TradeRegisterData equality, so toggling the same item twice leaves it
        // unselected and the count unchanged.
        if (selectPdList.contains(trData)) {
            selectPdList.remove(trData);
            setCnt(-1);
            return false;
        } else {
            selectPdList.add(trData);
            setCnt(1);
            return true;
        }
    }

    public boolean setCnt(int cnt) {
        LiveData<Integer> countData = viewModel.countData;
        // A missing value counts as 0. With a count of 2, setCnt(-1) stores 1, and the method
        // always returns true.
        int result = countData.getValue() == null ? 0 : countData.getValue();
        viewModel.countData.setValue(result+cnt);
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderTradeInsert holder, int position) {
        TradeRegisterData trLocalData = list.get(position);
        TradeRegisterData trLocalData_before = new TradeRegisterData();
        if (position != 0) {
            trLocalData_before = list.get(position - 1);
        }
        // The first row is always true. Any other row is true only if its product sequence equals
        // the previous row's; for sequences 4, 9, 9 the rows get true, false, true.
        boolean dateCheck = (trLocalData_before != null && trLocalData.getProductSeq() == trLocalData_before.getProductSeq()) || position == 0;
        holder.setPdData(list.get(position), selectPdList.contains(list.get(position)), dateCheck);
    }

    @NonNull
    @Override
    public HolderTradeInsert onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderTradeInsert(CustomTradeInsertBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false), parent.getContext(), this, glide, dataManager);
    }
}
