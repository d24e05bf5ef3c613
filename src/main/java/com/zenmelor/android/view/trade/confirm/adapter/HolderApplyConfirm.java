package com.zenmelor.android.view.trade.confirm.adapter;

import util.TextHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.databinding.CustomTradeApplyBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.BaseActivity;
import app.ui2.AppHelper;

/**
 * Fills one product row: thumbnail, name, formatted price, delivery gauge, expiry date,
 * trade-limit label and box icon. Every bind sets each view's visibility or image outright, so
 * values left from a recycled row do not carry over.
 */
public class HolderApplyConfirm extends RecyclerView.ViewHolder {

    private final CustomTradeApplyBinding binding;
    private final RequestManager glide;
    private final AppHelper dm;

    private final Context context;

    public HolderApplyConfirm(CustomTradeApplyBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());

        this.context = context;
        this.binding = binding;
        this.glide = glide;
        // Throws ClassCastException if the context is not a BaseActivity; dm supplies number
        // formatting.
        this.dm = ((BaseActivity)context).dm;

        // The delete icon stays hidden for the whole life of the holder, not just on bind.
        binding.deleteIv.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("SetTextI18n")
    public void setData(TradeUserProduct data){
        // The thumbnail path is appended to a fixed host prefix, every cached form is kept on
        // disk, and the image is sized to 300 by 300 pixels.
        glide.load("https://images.example"+data.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(300, 300)
                .into(binding.ImgApply);

        binding.TxtApplyName.setText(data.getName());
        // The price is formatted by dm first, then won_suffix is appended by TextHelper.
        TextHelper.setAppendedText(context, R.string.won_suffix,
                new StringBuilder().append(dm.formatNumber(data.getPrice())), binding.TxtApplyPrice);
        binding.TxtCodeBefore.setVisibility(View.VISIBLE);
        binding.bordertext1.setVisibility(View.VISIBLE);
        binding.TxtApplyPrice.setVisibility(View.VISIBLE);
        // The gauge is shown as a plain decimal integer.
        binding.TxtApplyGauge.setText(String.valueOf(data.getDeliveryGauge()));

        binding.TxtApplyDate.setText(data.getExpiredAt());

        // Both branches set visibility, so a recycled row never keeps the label from the previous
        // product.
        if(data.getIsRefreshOnTrade() == 0) // 판매자가 상품 요청시 상품 재생성 비허용
            binding.TxtTradeLimit.setVisibility(View.VISIBLE);
        else
            binding.TxtTradeLimit.setVisibility(View.GONE);

        // Box types 1 to 4 each choose a drawable. Any other value clears ImgEvent.
        if(data.getBoxType() == 1) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_giftbox_silver_2));
        }else if(data.getBoxType() == 2) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_gold_box_icon));
        }else if(data.getBoxType() == 3) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_red_box_icon));
        }else if(data.getBoxType() == 4){
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_diamond_box_icon));
        }else {
            // Clearing the image here stops a recycled row from showing the previous product's
            // box.
            binding.ImgEvent.setImageDrawable(null);
        }
    }
}
