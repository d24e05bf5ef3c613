/*
 * Draws one product card in the newer trade-apply list, grouped by product sequence. The adapter
 * calls setPdData with the product, its checked state and whether the row continues the group
 * above. Taps go through onClick to the adapter's setCheck, which updates both the selection and
 * the shared count, and the returned state repaints the check mark.
 */
package com.zenmelor.android.view.trade.apply.add.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.databinding.CustomTradeApplyAddBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;

public class HolderTradeApplyAddNew extends RecyclerView.ViewHolder implements View.OnClickListener {


    private final Context context;
    private final AdapterTradeApplyAddNew adapter;
    private final RequestManager glide;
    private final AppHelper appHelper;

    /**
     * Starts as an empty product from init, so a tap before the first bind still passes a non-null
     * product to the adapter.
     */
    private TradeUserProduct product = null;
    private final CustomTradeApplyAddBinding binding;


    public HolderTradeApplyAddNew(CustomTradeApplyAddBinding view, Context context, AdapterTradeApplyAddNew adapter, RequestManager glide, AppHelper appHelper) {
        super(view.getRoot());
        this.context = context;
        this.adapter = adapter;
        this.binding = view;
        this.glide = glide;
        this.appHelper = appHelper;
        init();
    }


    @Override
    public void onClick(View v) {
        // setCheck returns the state after the toggle, so the check background always matches the
        // adapter's list.
        changeSelect(adapter.setCheck(product));
    }

    private void changeSelect(boolean isChecked) {
        if (isChecked)
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_check_red_2));
        else
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_check_red));
    }

    private void init() {
        binding.getRoot().setOnClickListener(this);
        product = new TradeUserProduct();
    }

    @SuppressLint("SetTextI18n")
    public void setPdData(TradeUserProduct product, boolean isCheck, boolean isTop) {
        this.product = product;
        // An empty thumbnail cancels any pending request for this view and clears the bitmap.
        // Without this, a recycled row could still show, or later receive, the previous product's
        // image.
        if (!product.getThumbnail().equals("")) {
            glide.load("https://images.example" + product.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(250, 250).into(binding.ImgProduct);
        } else {
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }

        binding.TxtName.setText(product.getName());
        binding.TxtPrice.setText(context.getString(R.string.custom_prefix_text_won) + AppHelper.formatNumber(product.getPrice()) + context.getString(R.string.won_suffix));
        binding.TxtPrice.setVisibility(View.VISIBLE);
        binding.TxtGauge.setText(String.valueOf(product.getDeliveryGauge()));

        changeSelect(isCheck);
        // Shows the remaining days behind a "D-" prefix, so a remainDate of 3 reads "D-3".
        binding.TxtDateRemain.setText("D-" + product.getRemainDate());

        if (product.getIsRefreshOnTrade() == 0)
            binding.TxtOnTrade.setVisibility(View.VISIBLE);
        else
            binding.TxtOnTrade.setVisibility(View.GONE);

        // Box types 1 to 4 each map to a label drawable, and any other value clears it so recycled
        // rows drop a stale label.
        if (product.getBoxType() == 1)
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_label_event));
        else if (product.getBoxType() == 2)
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_card_fortudrop));
        else if (product.getBoxType() == 3)
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_day_reward));
        else if (product.getBoxType() == 4)
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_rewarddrop21));
        else
            binding.ImgEvent.setImageDrawable(null);

        // isTop is true for the first row and for rows with the same product sequence as the row
        // above. Only rows that start a new product sequence show the top view.
        if (isTop)
            binding.viewTop.setVisibility(View.GONE);
        else
            binding.viewTop.setVisibility(View.VISIBLE);
    }

}
