/*
 * Binds one trade-register item into a row of the insert list and toggles its selection on tap.
 * setPdData writes every field of a TradeRegisterData into the row's views and stores the item as
 * product. A tap passes that stored item to AdapterTradeInsert.setCheck, whose boolean result
 * decides which circle drawable ImgChoice gets. Each bind either sets or clears each view it
 * touches, so a recycled row shows only the new item.
 */
package com.zenmelor.android.view.trade.regist.holder;

import text.StringExtensionsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.trade.TradeRegisterData;
import com.zenmelor.android.databinding.CustomTradeInsertBinding;
import com.zenmelor.android.view.trade.regist.adapter.AdapterTradeInsert;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;

public class HolderTradeInsert extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final Context context;
    private final CustomTradeInsertBinding binding;
    private final AppHelper dataManager;
    private final AdapterTradeInsert adapter;
    private final RequestManager glide;
    private TradeRegisterData product = null;

    public HolderTradeInsert(CustomTradeInsertBinding binding, Context context, AdapterTradeInsert adapter, RequestManager glide, AppHelper dataManager) {
        super(binding.getRoot());
        this.context = context;
        this.adapter = adapter;
        this.binding = binding;
        this.glide = glide;
        this.dataManager = dataManager;

        init();
    }

    @Override
    public void onClick(View v) {
        // setCheck returns the state the item should now show. The holder trusts that value and
        // does not keep a selection flag of its own.
        changeSelect(adapter.setCheck(product));
    }

    private void changeSelect(boolean select) {
        if (select) {
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_circle_select));
        } else {
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_circle_unselect));
        }
    }

    private void init() {
        binding.getRoot().setOnClickListener(this);
        // Starts product as an empty object, so onClick never passes null even if the row is
        // tapped before setPdData runs.
        product = new TradeRegisterData();
    }

    @SuppressLint("SetTextI18n")
    public void setPdData(TradeRegisterData pdData, boolean select, boolean isFirst) {
        product = pdData;

        // A null thumbnail would throw here. A non-empty path is joined to a fixed URL prefix and
        // loaded. An empty one clears the Glide target and bitmap, so the previous item's image
        // cannot linger in a reused row.
        if (!pdData.getThumbnail().equals("")) {
            String thumbnailUrl = "https://cdn.shop.example" + pdData.getThumbnail();
            glide.load(thumbnailUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(250, 250)
                    .into(binding.ImgProduct);
        } else {
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }


        binding.TxtName.setText(pdData.getName());
        // Builds the won label plus the output of formatNumber for the price, then lets
        // setTextResource combine it with init_price_value on TxtPrice.
        StringExtensionsKt.setTextResource(context, R.string.init_price_value, new StringBuilder().append(context.getString(R.string.common_won)).append(dataManager.formatNumber(pdData.getPrice())), binding.TxtPrice);
        binding.TxtPrice.setVisibility(View.VISIBLE);
        binding.TxtGauge.setText(String.valueOf(pdData.getDeliveryGauge()));

        changeSelect(select);

        // A remaining date of 7, for instance, reads D-7.
        binding.TxtDateRemain.setText("D-" + pdData.getRemainDate());

        // Box types other than 1 to 4 clear the icon.
        if(pdData.getBoxType() == 1) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_c_moin));
        } else if(pdData.getBoxType() == 2) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_c_gold));
        } else if(pdData.getBoxType() == 3) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_c_r2u));
        } else if(pdData.getBoxType() == 4) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_c_wish));
        } else {
            binding.ImgEvent.setImageDrawable(null);
        }

        // viewTop is hidden for the first row and shown again for every other, because a reused
        // holder may still have it hidden.
        if (isFirst) {
            binding.viewTop.setVisibility(View.GONE);
        } else {
            binding.viewTop.setVisibility(View.VISIBLE);
        }
    }
}
