/*
 * Draws one trade product in the horizontal recommend strip: image, name and formatted price.
 * Tapping the row opens the product user screen for that product. Unlike HolderTradePd, it starts
 * that screen directly from the context, with no result coming back to a fragment. The product is
 * stored on each bind and read again when the click happens, so a bind must happen before any tap.
 * The context must be a BaseActivity, because the constructor takes its dm helper.
 */
package com.zenmelor.android.view.trade.main.adapter;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;
import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.ect.TradeProductData;
import com.zenmelor.android.databinding.HolderTradeProductBinding;
import com.zenmelor.android.view.trade.pdUser.TradePdUserActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderTradeProduct extends RecyclerView.ViewHolder {

    private TradeProductData mTradePd = null;
    private final HolderTradeProductBinding binding;
    private final Context mContext;
    private final RequestManager glide;
    private final AppHelper displayHelper;

    public HolderTradeProduct(HolderTradeProductBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.glide = glide;
        displayHelper = ((BaseActivity) mContext).dm;
        init();
    }

    private void init() {
        binding.getRoot().setOnClickListener(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // The product is read through the accessor at click time, so the extras always
                // match the item last bound to this view.
                Intent intent = new Intent(getContext(HolderTradeProduct.this), TradePdUserActivity.class);
                intent.putExtra("product_seq", getTradeProduct(HolderTradeProduct.this).getProductSeq());
                intent.putExtra("price", getTradeProduct(HolderTradeProduct.this).getPrice());
                getContext(HolderTradeProduct.this).startActivity(intent);

            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void setVt_mTrade_Pd_item(TradeProductData mTradePd, int position) {
        this.mTradePd = mTradePd;

        // An empty thumbnail clears any pending Glide request and the bitmap, so a recycled view
        // shows no stale image.
        if (!mTradePd.getThumbnail().equals("")) {
            // The thumbnail path is joined to the image host and loaded at 350 by 350 with full
            // disk caching.
            glide.load("https://images.shop.example" + this.mTradePd.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(350, 350).into(binding.ImgProduct);
        } else {
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }
        binding.TxtNameBox.setText(this.mTradePd.getName());
        // The price is formatted by AppHelper, and the currency suffix string is appended after
        // it.
        binding.TxtPriceBox.setText(AppHelper.formatNumber(this.mTradePd.getPrice()) + mContext.getString(R.string.string_format_price));
        binding.TxtPriceBox.setVisibility(View.VISIBLE);
    }


    /**
     * Static accessors that the click handler uses to read this holder's context and bound
     * product.
     */
    public static Context getContext(HolderTradeProduct holder) {
        return holder.mContext;
    }

    public static TradeProductData getTradeProduct(HolderTradeProduct holder) {
        return holder.mTradePd;
    }
}
