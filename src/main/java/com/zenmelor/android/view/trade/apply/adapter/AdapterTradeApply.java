/*
 * Adapter that shows trade products in a RecyclerView and passes row deletions back to the owning
 * activity. The holder starts a delete by calling deleteData here. That call updates the inherited
 * list, then reports the removed seq to the activity together with the isMine flag.
 */
package com.zenmelor.android.view.trade.apply.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.databinding.CustomTradeApplyBinding;
import com.zenmelor.android.utils.view.recyclerview.DefaultViewHolder;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.trade.apply.TradeApplyActivity;

public class AdapterTradeApply extends RecyclerAdapter<RecyclerView.ViewHolder, TradeUserProduct> {

    private final TradeApplyActivity activity;
    private final boolean isMine;
    private final RequestManager glide;

    public AdapterTradeApply(boolean isMine, TradeApplyActivity activity, RequestManager glide) {
        this.isMine = isMine;
        this.activity = activity;
        this.glide = glide;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only view type 1 gets the inflated product layout; any other type gets a
        // DefaultViewHolder, which onBindViewHolder then leaves unbound.
        if (viewType == 1) {
            return new HolderTradeApply(CustomTradeApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), AdapterTradeApply.this, glide);
        } else {
            return new DefaultViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HolderTradeApply) {
            ((HolderTradeApply) holder).setData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void deleteData(int seq, int position){
        // deleteOne from the base adapter runs with the holder's position before the activity is
        // told which seq was removed.
        deleteOne(position);
        activity.deleteSelected(seq, isMine);
        notifyItemChanged(position - 1);
    }

}
