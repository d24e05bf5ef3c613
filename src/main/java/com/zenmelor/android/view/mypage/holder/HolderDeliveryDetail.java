/*
 * Binds one ordered product row in a RecyclerView. setDDData picks the item at a position, loads
 * its thumbnail with Glide or clears the image, and fills name, price, count and gauge texts.
 * Tapping the image opens ProductDetailActivity2 with the product's seq. The Context passed in is
 * cast to BaseActivity for its dm number formatting, so it has to be one.
 */
package com.zenmelor.android.view.mypage.holder;

import app.analytics.SdkInfoReporter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseActivity;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.inventory.OrderProduct;
import com.zenmelor.android.databinding.CustomDeliveryDetailBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.util.List;

import app.ui.listener.ViewClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderDeliveryDetail extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final CustomDeliveryDetailBinding binding;
    private final RequestManager glide;


    public HolderDeliveryDetail(CustomDeliveryDetailBinding binding, Context mContext, RequestManager glide) {
        super(binding.getRoot());
        this.mContext=mContext;
        this.binding=binding;
        this.glide = glide;
    }

    public void setDDData(List<OrderProduct> orderProductList, int position){

        OrderProduct orderProducts = orderProductList.get(position);

        // Holders are recycled, so the empty-thumbnail branch clears any pending Glide request and
        // the bitmap. Without it, a previous row's image would stay visible.
        if(!orderProducts.getThumbnail().equals("")){

            // The thumbnail path is appended to a fixed CDN prefix and decoded at 200x200 pixels.
            // DiskCacheStrategy.ALL keeps both the source and the resized result on disk.
            glide //글라이드 이미지
                    .load("https://cdn.example" + orderProducts.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(200, 200)
                    .into(binding.ImgProduct)
            ;
        }else{
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }

        binding.TxtName.setText(orderProducts.getName());
        // Builds the price label, a space and the formatted price. It hands that to
        // SdkInfoReporter.setTextResource with R.string.format_product_price and TxtPrice as the
        // target.
        SdkInfoReporter.setTextResource(mContext, R.string.format_product_price, new StringBuilder().append(mContext.getString(R.string.price)).append(" ").append(((BaseActivity) mContext).dm.formatNumber(orderProducts.getPrice())),  binding.TxtPrice);
        binding.TxtPrice.setVisibility(View.VISIBLE);
        // For a count of 3 the text is the dataCnt label, a space, formatNumber(3), then "개".
        binding.TxtDatacnt.setText(mContext.getString(R.string.dataCnt) + " " + ((BaseActivity) mContext).dm.formatNumber(orderProducts.getPrdCnt()) + "개");
        binding.TxtGauge.setText(String.valueOf(orderProducts.getDeliveryGauge()));

        // The listener is set again on every bind and captures this bind's orderProducts. A
        // recycled holder therefore opens the product it was bound to last.
        binding.ImgProduct.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(HolderDeliveryDetail.getContext(HolderDeliveryDetail.this), ProductDetailActivity2.class);
                intent.putExtra("seq", orderProducts.getProductSeq());
                HolderDeliveryDetail.getContext(HolderDeliveryDetail.this).startActivity(intent);
            }
        });
    }

    private static Context getContext(HolderDeliveryDetail holder) {
        return holder.mContext;
    }
}
