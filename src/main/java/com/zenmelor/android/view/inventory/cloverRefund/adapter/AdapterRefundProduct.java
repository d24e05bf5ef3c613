/*
 * Shows refund products in a list and tracks which of them the user has selected, in selectPdList.
 * Every change to that selection also moves two running totals on the view model: extraLiveData
 * counts the selected rows and cloverLiveData sums their getPointPaybackCurrent values. Each row's
 * holder calls setCheck when tapped, and clearData, allSelect and removeItemByProductSeq change
 * the selection and both totals together so they stay in step. Rows come from the inherited list
 * field.
 */
package com.zenmelor.android.view.inventory.cloverRefund.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.inventory.RefundProduct;
import com.zenmelor.android.databinding.CustomInventoryRefundProductBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.inventory.cloverRefund.InventoryCloverViewModel;
import com.zenmelor.android.view.inventory.cloverRefund.holder.HolderRefundProduct;

import java.util.ArrayList;
import java.util.List;

import app.ui2.AppHelper;
import lombok.Getter;

public class AdapterRefundProduct extends RecyclerAdapter<HolderRefundProduct, RefundProduct> {

    /**
     * Owns the two LiveData totals that setCnt and setClover read and rewrite.
     */
    private final InventoryCloverViewModel viewModel;
    private final AppHelper dialogHelper;
    private final RequestManager glide;
    /**
     * Selected products in the order they were picked; contains and remove match entries through
     * RefundProduct equality.
     */
    @Getter
    private final List<RefundProduct> selectPdList;

    public AdapterRefundProduct(InventoryCloverViewModel viewModel, AppHelper dialogHelper) {
        super();
        this.viewModel = viewModel;
        this.dialogHelper = dialogHelper;
        // One Glide request manager, bound to the helper's context and handed to every holder.
        this.glide = Glide.with(dialogHelper.context);
        this.selectPdList = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public HolderRefundProduct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderRefundProduct(CustomInventoryRefundProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), this, glide, dialogHelper);
    }

    /**
     * Empties the selection, zeroes both totals and rebinds every row so all checkboxes redraw as
     * unchecked.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        selectPdList.clear();
        initData();
        notifyDataSetChanged();
    }

    /**
     * Zeroes both totals without touching selectPdList, so callers clear the selection first to
     * keep the totals matching it.
     */
    public void initData() {
        viewModel.extraLiveData.setValue(0);
        viewModel.cloverLiveData.setValue(0);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderRefundProduct holder, int position) {
        RefundProduct refundProduct = list.get(position);
        // For position 0 this empty placeholder is never compared, because isSame short-circuits
        // on position == 0.
        RefundProduct prev = new RefundProduct();
        if (position != 0) prev = list.get(position - 1);

        // the top divider is hidden for the first row and for rows repeating the previous product
        boolean isSame = position == 0 || prev != null && refundProduct.getProductSeq() == prev.getProductSeq();

        // The row's checked state is read from selectPdList on every bind, so recycled views never
        // keep a stale check.
        holder.setPdData(list.get(position), selectPdList.contains(list.get(position)), isSame);

    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getMyProductSeq();
    }

    /**
     * Linear scan that returns the first index whose myProductSeq matches, or -1 when none does.
     */
    public int getItemPosition(long myProductSeq) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMyProductSeq() == myProductSeq) return i;
        }
        return -1;
    }


    /**
     * Toggles one product and returns its new selected state for the holder to draw. Deselecting a
     * product worth 30 points lowers the count by 1 and the points by 30, then returns false.
     */
    public boolean setCheck(RefundProduct product) {
        if (selectPdList.contains(product)) {
            selectPdList.remove(product);
            int point = product.getPointPaybackCurrent() * (-1);
            setCnt(-1);
            setClover(point);
            return false;
        } else {
            // The product is added only if setClover reports success, and setClover as written
            // always returns true.
            boolean result = setClover(product.getPointPaybackCurrent());
            if (result) {
                selectPdList.add(product);
                setCnt(1);
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a signed delta to the point total, treating an unset value as 0, and writes it back
     * with setValue, which LiveData requires on the main thread.
     */
    public boolean setClover(int clover) {
        int total;
        total = viewModel.cloverLiveData.getValue() == null ? 0
                : viewModel.cloverLiveData.getValue();
        total += clover;
        viewModel.cloverLiveData.setValue(total);
        return true;
    }

    /**
     * Same read, add and write pattern as setClover, applied to the selected-row count.
     */
    public void setCnt(int cnt) {
        int total;
        total = viewModel.extraLiveData.getValue() == null ? 0
                : viewModel.extraLiveData.getValue();
        total += cnt;
        viewModel.extraLiveData.setValue(total);
    }

    /**
     * Removes only the first row with this productSeq. If that row was selected, its count and
     * points are taken off first, so 1 row and 20 points leave the totals.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void removeItemByProductSeq(int productSeq) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getProductSeq() == productSeq) {
                RefundProduct removed = list.get(i);
                if (selectPdList.remove(removed)) {
                    setCnt(-1);
                    setClover(removed.getPointPaybackCurrent() * (-1));
                }
                list.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Rebuilds the selection as every row. Three rows worth 10, 20 and 0 give a count of 3 and 30
     * points.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void allSelect() {
        selectPdList.clear();
        initData();
        selectPdList.addAll(list);
        setCnt(selectPdList.size());
        for (RefundProduct product : selectPdList) {
            setClover(product.getPointPaybackCurrent());
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the rows only; selectPdList and both totals keep their values.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void initList() {
        list.clear();
        notifyDataSetChanged();
    }
}
