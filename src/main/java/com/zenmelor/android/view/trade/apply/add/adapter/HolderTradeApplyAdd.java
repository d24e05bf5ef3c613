/*
 * Draws one product card in the first trade-apply list and switches its selected look. setData
 * fills the image, name icon, price, gauge and expiry, then wires the tap to the adapter's toggle.
 * It finishes by painting the state the adapter already holds, so recycled cards do not keep
 * another product's highlight.
 */
package com.zenmelor.android.view.trade.apply.add.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.databinding.CustomTradeAddHolderBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class HolderTradeApplyAdd extends RecyclerView.ViewHolder {

    private final CustomTradeAddHolderBinding binding;
    private final Context context;
    private final AdapterTradeApplyAdd adapter;
    private final RequestManager glide;
    private final AppHelper appHelper;

    public HolderTradeApplyAdd(CustomTradeAddHolderBinding binding, Context context, AdapterTradeApplyAdd adapter, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
        this.glide = glide;
        // The context passed in must be a BaseActivity, because it is cast here to reach dm. Any
        // other context would throw ClassCastException.
        appHelper = ((BaseActivity) context).dm;
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public void setData(TradeUserProduct product) {
        // The thumbnail path is appended to the image host. The image is cached on disk and
        // decoded at 200 by 200 pixels to keep memory low.
        glide.load("https://images.example" + product.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).into(binding.ImgProduct);
        // Both branches set the drawable and padding, so a recycled card never keeps the icon or
        // spacing from a box type 2 product.
        if (product.getBoxType() == 2) {
            binding.TxtName.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.icon_box_fortunedrop), null, null, null);
            binding.TxtName.setCompoundDrawablePadding(6);
        } else {
            binding.TxtName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.TxtName.setCompoundDrawablePadding(0);
        }
        if (product.getIsRefreshOnTrade() == 0)
            binding.TxtTradeLimit.setVisibility(View.VISIBLE);
        else
            binding.TxtTradeLimit.setVisibility(View.GONE);

        binding.TxtName.setText(product.getName());
        binding.TxtPrice.setText(context.getString(R.string.custom_prefix_text_won) + AppHelper.formatNumber(product.getPrice()) + context.getString(R.string.won_suffix));
        binding.TxtGauge.setText(String.valueOf(product.getDeliveryGauge()));
        binding.TxtDateRemain.setText(context.getString(R.string.custom_text_product_end_date) + " | " + product.getExpiredAt());
        binding.TxtDateRemain.setTextColor(context.getColor(R.color.color_stc_main));

        // isAdd toggles the selection and returns true only when the product was added, so the tap
        // redraws straight into the new state.
        binding.getRoot().setOnClickListener(v -> setSelect(adapter.isAdd(product)));
        // Calls isSelect with removal off so that binding only reads the selection and never
        // changes it.
        setSelect(adapter.isSelect(product.getMyProductSeq(), false));
    }

    /**
     * Shows or hides the check image and swaps the card background between two theme colors.
     */
    private void setSelect(boolean select) {
        if (select) {
            binding.ImgChoice.setVisibility(View.VISIBLE);
            binding.CvAddPd.setCardBackgroundColor(context.getColor(R.color.color_stb_main));
        } else {
            binding.ImgChoice.setVisibility(View.GONE);
            binding.CvAddPd.setCardBackgroundColor(context.getColor(R.color.color_main));
        }
    }

}
