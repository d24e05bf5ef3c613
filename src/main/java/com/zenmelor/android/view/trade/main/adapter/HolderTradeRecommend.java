/*
 * Hosts a horizontal strip of recommended trade products inside one row of an outer list. The
 * constructor sets up the inner RecyclerView once: layout manager, AdapterTradeProduct and edge
 * spacing. bind only submits new items to that adapter.
 */
package com.zenmelor.android.view.trade.main.adapter;

import app.decor.EdgeSpacingDecoration;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.ect.TradeProductData;
import com.zenmelor.android.databinding.HolderTradeRecommendBinding;

import java.util.ArrayList;
import java.util.List;

public class HolderTradeRecommend extends RecyclerView.ViewHolder {
    private final HolderTradeRecommendBinding binding;
    private final AdapterTradeProduct adapter;
    private Context context;
    public HolderTradeRecommend(HolderTradeRecommendBinding binding, RequestManager glide, Context ctx) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = ctx;

        // A horizontal, non-reversed layout turns the inner list into a sideways scrolling strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);

        binding.rcyTradeProduct.setLayoutManager(layoutManager);
        adapter = new AdapterTradeProduct(glide);
        binding.rcyTradeProduct.setAdapter(adapter);
        binding.rcyTradeProduct.addItemDecoration(new EdgeSpacingDecoration(ctx, 1.0, 0.0, 12.0));

    }

    public void bind(List<TradeProductData> items) {
        // ListAdapter ignores a submit of the very list instance it already holds. Copying into a
        // new ArrayList makes every bind trigger a diff, even when the caller changed and
        // resubmitted the same list.
        adapter.submitList(new ArrayList<>(items));
    }
}
