/*
 * Displays the user's trade products and keeps a separate list of the ones picked, matched by
 * my-product sequence number. Each holder calls isAdd on tap to toggle a product and isSelect
 * without removal on bind to show its state. getSelectList hands out the same list object, so
 * callers see later toggles.
 */
package com.zenmelor.android.view.trade.apply.add.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.databinding.CustomTradeAddHolderBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.trade.apply.add.TradeApplyAddActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterTradeApplyAdd extends RecyclerAdapter<HolderTradeApplyAdd, TradeUserProduct> {

    private final TradeApplyAddActivity activity;
    private final List<TradeUserProduct> selectedList;
    private final RequestManager glide;

    public AdapterTradeApplyAdd(TradeApplyAddActivity activity, RequestManager glide) {
        this.activity = activity;
        selectedList = new ArrayList<>();
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public HolderTradeApplyAdd onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderTradeApplyAdd(CustomTradeAddHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), this, glide);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderTradeApplyAdd holder, int position) {
        holder.setData(list.get(position));
    }


    public List<TradeUserProduct> getSelectList() {
        return selectedList;
    }

    // Toggles the product: removes it if already selected, otherwise adds it. Returns true when added.
    public boolean isAdd(TradeUserProduct product) {
        // isSelect with removal runs first. If it finds the product it has already removed it, and
        // the short circuit skips the add, giving false. Otherwise add runs and returns true.
        return !isSelect(product.getMyProductSeq(), true) && selectedList.add(product);
    }

    /**
     * Matches by sequence number, not by object. When isRemove is true the first match is removed,
     * and returning right away means the for-each loop never steps on after the list has changed.
     */
    public boolean isSelect(int myProductSeq, boolean isRemove) {
        for (TradeUserProduct product : selectedList) {
            if (product.getMyProductSeq() != myProductSeq)
                continue;
            if (isRemove)
                selectedList.remove(product);
            return true;
        }
        return false;
    }

}
