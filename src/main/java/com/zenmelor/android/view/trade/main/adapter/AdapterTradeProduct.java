/*
 * Shows trade products in a list that ListAdapter diffs from each submitted list, instead of a
 * list held by hand. The callback below decides when two entries are the same product and when a
 * row must be redrawn. Each row is inflated from the trade product holder layout and bound to the
 * item at its current position.
 */
package com.zenmelor.android.view.trade.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.ect.TradeProductData;
import com.zenmelor.android.databinding.HolderTradeProductBinding;

public class AdapterTradeProduct extends ListAdapter<TradeProductData, HolderTradeProduct> {
    /**
     * Rows are matched by productSeq. A matched row is redrawn only when its name, price or
     * thumbnail differs, so changes to other fields leave the old row on screen. getName and
     * getThumbnail must not be null, because equals is called on the old item's values.
     */
    private static final DiffUtil.ItemCallback<TradeProductData> DIFF_CALLBACK = new DiffUtil.ItemCallback<TradeProductData>() {
        @Override
        public boolean areItemsTheSame(@NonNull TradeProductData oldItem, @NonNull TradeProductData newItem) {
            return oldItem.getProductSeq() == newItem.getProductSeq();
        }

        @Override
        public boolean areContentsTheSame(@NonNull TradeProductData oldItem, @NonNull TradeProductData newItem) {
            return oldItem.getProductSeq() == newItem.getProductSeq()
                    && oldItem.getName().equals(newItem.getName())
                    && oldItem.getPrice() == newItem.getPrice()
                    && oldItem.getThumbnail().equals(newItem.getThumbnail());
        }
    };

    private final RequestManager glide;

    public AdapterTradeProduct(RequestManager glide) {
        // Handing the callback to ListAdapter lets submitList work out the inserts, moves and
        // changes itself.
        super(DIFF_CALLBACK);
        this.glide = glide;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderTradeProduct holder, int position) {
        // getItem reads from the list most recently applied by submitList, not from a field of
        // this class.
        holder.setVt_mTrade_Pd_item(getItem(position), position);
    }

    @NonNull
    @Override
    public HolderTradeProduct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderTradeProductBinding binding = HolderTradeProductBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new HolderTradeProduct(binding, parent.getContext(), glide);
    }
}
