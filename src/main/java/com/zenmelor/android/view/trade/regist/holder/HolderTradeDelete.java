/*
 * Binds one trade-register item into a row of the delete list and lets a tap toggle whether it is
 * selected. setPdData fills the thumbnail, name, price, gauge, remaining days, box-type icon and
 * viewTop from a TradeRegisterData, and keeps that object as product. onClick hands the same
 * object to AdapterTradeDelete.setCheck and redraws the choice circle from the boolean it returns.
 * Rows are recycled, so each bind sets or clears every view it touches, and nothing from the
 * previous item stays.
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
import com.zenmelor.android.databinding.CustomTradeDeleteBinding;
import com.zenmelor.android.view.trade.regist.adapter.AdapterTradeDelete;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;

public class HolderTradeDelete extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final Context context;
    private final CustomTradeDeleteBinding binding;
    private final AppHelper dataManager;
    private final AdapterTradeDelete adapter;
    private final RequestManager glide;
    private TradeRegisterData product = null;

    public HolderTradeDelete(CustomTradeDeleteBinding binding, Context context, AdapterTradeDelete adapter, RequestManager glide, AppHelper dataManager) {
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
        // The adapter decides this item's new selection state and returns it. The circle is drawn
        // from that result; the holder never flips its current drawable on its own.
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
        // Replaces the initial null, so a tap that comes before the first bind passes an empty
        // TradeRegisterData to setCheck rather than null.
        product = new TradeRegisterData();
    }

    @SuppressLint("SetTextI18n")
    public void setPdData(TradeRegisterData pdData, boolean select, boolean isFirst) {
        product = pdData;

        // getThumbnail must not be null here. A non-empty value is a path appended to a fixed URL
        // prefix. An empty value cancels any Glide request on the view and empties it, so a
        // recycled row cannot keep the previous item's picture.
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
        // The value passed in is the won label followed by formatNumber's text for the price.
        // setTextResource pairs it with the init_price_value string and writes the result to
        // TxtPrice.
        StringExtensionsKt.setTextResource(context, R.string.init_price_value, new StringBuilder().append(context.getString(R.string.common_won)).append(dataManager.formatNumber(pdData.getPrice())), binding.TxtPrice);

        binding.TxtPrice.setVisibility(View.VISIBLE);

        binding.TxtGauge.setText(String.valueOf(pdData.getDeliveryGauge()));

        changeSelect(select);

        // For example, a remaining date of 3 shows as D-3.
        binding.TxtDateRemain.setText("D-" + pdData.getRemainDate());

        // Only box types 1 to 4 set an icon. Any other value clears ImgEvent.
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

        // Only the first row hides viewTop. Every later row shows it again, which matters because
        // a recycled row may have been first before.
        if (isFirst) {
            binding.viewTop.setVisibility(View.GONE);
        } else {
            binding.viewTop.setVisibility(View.VISIBLE);
        }
    }
}
