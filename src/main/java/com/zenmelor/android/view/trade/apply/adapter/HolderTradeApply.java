/*
 * Fills one trade product row with a Glide thumbnail, name, formatted price, delivery gauge,
 * expiry text, box icon and trade-limit label. A single click listener serves both the delete icon
 * and the whole row. Delete goes back through the adapter with the entry seq and the current
 * binding position; a row tap opens the product detail screen. The listener reads data, which
 * setData stores, so clicks rely on setData having run.
 */
package com.zenmelor.android.view.trade.apply.adapter;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.databinding.CustomTradeApplyBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import app.analytics.SdkInfoReporter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class HolderTradeApply extends RecyclerView.ViewHolder {

    private final CustomTradeApplyBinding binding;
    private final Context context;
    private final AdapterTradeApply adapter;
    private TradeUserProduct data;
    private final AppHelper appHelper;
    private final RequestManager glide;

    public HolderTradeApply(CustomTradeApplyBinding binding, Context context, AdapterTradeApply adapter, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
        this.glide = glide;
        // The context must be a BaseActivity, because its dm helper is used for price formatting;
        // any other context type throws ClassCastException here.
        this.appHelper = ((BaseActivity) context).dm;
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            int id = v.getId();
            // Delete passes getMyProductSeq, while a row tap passes getProductSeq as the "seq"
            // extra.
            if(id == R.id.delete_iv){
                deleteData(data.getMyProductSeq());
            }else if(v == binding.getRoot()){
                Intent intent = new Intent(context, ProductDetailActivity2.class);
                intent.putExtra("seq", data.getProductSeq());
                context.startActivity(intent);
            }
        }
    };

    private void deleteData(int seq){

        // getBindingAdapterPosition returns NO_POSITION (-1) when the holder is no longer bound,
        // and that value is passed on unchanged.
        adapter.deleteData(seq, getBindingAdapterPosition());

    }


    @SuppressLint("SetTextI18n")
    public void setData(TradeUserProduct data) {
        this.data = data;

        // The thumbnail path is appended to a fixed base URL, cached on disk with
        // DiskCacheStrategy.ALL and resized to 300 by 300 pixels.
        glide.load("https://cdn.example" + data.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(300, 300)
                .into(binding.ImgApply);

        binding.TxtApplyName.setText(data.getName());

        SdkInfoReporter.setTextResource(context, R.string.cash_two, new StringBuilder().append(appHelper.formatNumber(data.getPrice())), binding.TxtApplyPrice);

        binding.TxtApplyGauge.setText(String.valueOf(data.getDeliveryGauge()));

        binding.TxtApplyDate.setText(data.getExpiredAt());

        // Only box types 1 to 4 set an icon. Any other value clears ImgEvent.
        if (data.getBoxType() == 1) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_giftbox_silver_2));
        } else if (data.getBoxType() == 2) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_gold_box_icon));
        } else if (data.getBoxType() == 3) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_red_box_icon));
        } else if (data.getBoxType() == 4) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_diamond_box_icon));
        } else {
            binding.ImgEvent.setImageDrawable(null);
        }

        // The trade-limit label shows only when getIsRefreshOnTrade is 0; any other value hides
        // it.
        if (data.getIsRefreshOnTrade() == 0) {
            binding.TxtTradeLimit.setVisibility(View.VISIBLE);
        } else {
            binding.TxtTradeLimit.setVisibility(View.GONE);
        }

        // Listeners are reassigned on every bind with the same onClick instance, which reads the
        // data field set above.
        binding.deleteIv.setOnClickListener(onClick);
        binding.getRoot().setOnClickListener(onClick);

    }


}
