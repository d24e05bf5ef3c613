/*
 * Binds one order-history row. It loads the thumbnail through Glide and shows the name, price and
 * quantity, plus a state badge whose text and colours depend on whether a review can still be
 * written. Tapping the badge opens review writing, but only for writeable rows, and tapping
 * anywhere else on the row opens the product detail screen. Both click handlers read the RAData
 * field at click time, so they act on whichever item was bound last. The context passed in must be
 * a BaseActivity so its dm helper can be reached.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.adapter;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.SdkInfoReporter;
import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.inventory.OrderHistory;
import com.zenmelor.android.databinding.CustomReviewAvailableBinding;
import com.zenmelor.android.view.mypage.review.ReviewWriteActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Review Available list
 **/

public class HolderReviewAvailable extends RecyclerView.ViewHolder {
    private final CustomReviewAvailableBinding binding;
    private final Context mContext;
    private final RequestManager glide;
    private final AppHelper dataManager;
    /**
     * Stays null until setRAData runs for the first time. After that it is replaced on every
     * rebind of this recycled holder.
     */
    private OrderHistory RAData = null;
    public HolderReviewAvailable(CustomReviewAvailableBinding binding, Context context,
                                 RequestManager glideRequestManager) {
        super(binding.getRoot());
        mContext = context;
        this.binding = binding;
        glide = glideRequestManager;
        // Throws ClassCastException if the context is not a BaseActivity.
        dataManager = ((BaseActivity) context).dm;
        init();
    }

    @SuppressLint("SetTextI18n")
    public void setRAData(List<OrderHistory> dataList, int position){
        this.RAData = dataList.get(position);

        // The thumbnail is a path appended to the CDN base. It is decoded at 200x200, and
        // DiskCacheStrategy.ALL caches both the source and the resized result.
        glide.load("https://cdn.example" + RAData.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(200, 200)
                .into(binding.ImgProduct);

        binding.TxtName.setText(RAData.getName());

        // The price text is built as the price label, a space and the formatted price. It is
        // passed together with the text_db_won resource and TxtPrice to
        // SdkInfoReporter.setTextResource.
        SdkInfoReporter.setTextResource(mContext, R.string.text_db_won, new StringBuilder()
                        .append(mContext.getString(R.string.text_product_price)).append(" ")
                        .append(dataManager.formatNumber(RAData.getPrice()))
                , binding.TxtPrice);
        binding.TxtPrice.setVisibility(View.VISIBLE);
        SdkInfoReporter.setTextResource(mContext, R.string.text_ten, new StringBuilder()
                .append(mContext.getString(R.string.text_qty)).append(" ").append(RAData.getPrdCnt()), binding.TxtDatacnt);

        // A value of 1 means a review can be written, and any other value shows the completed
        // state. Each branch sets the name colour and all three badge properties, so a recycled
        // row never keeps the look of its previous item.
        if (RAData.getIsWriteable() == 1){
            binding.txtState.setText(mContext.getString(R.string.review_review));
            binding.TxtName.setTextColor(ContextCompat.getColor(mContext, R.color.btnPurple));
            binding.txtState.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.purple_1a_550_10));
            binding.txtState.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
            binding.txtState.setText(mContext.getString(R.string.text_reviewComplete));
            binding.TxtName.setTextColor(ContextCompat.getColor(mContext, R.color.colorG));
            binding.txtState.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.light_gray2_646_10));
            binding.txtState.setTextColor(ContextCompat.getColor(mContext, R.color.colorGh));
        }

        // A new listener is set on every bind, replacing the old one. The writeable check runs
        // again at click time, so tapping a completed badge does nothing.
        binding.txtState.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (RAData.getIsWriteable() == 1){ // Go to write a review
                    // Passes the product, order-entry, image, name, price, count and point data
                    // that ReviewWriteActivity reads under these keys.
                    Intent intent = new Intent(mContext, ReviewWriteActivity.class);
                    intent.putExtra("productSeq", RAData.getProductSeq());
                    intent.putExtra("productMySeq", RAData.getMyProductSeq());
                    intent.putExtra("productImg", RAData.getThumbnail());
                    intent.putExtra("productName", RAData.getName());
                    intent.putExtra("productPrice", RAData.getPrice());
                    intent.putExtra("productCnt", RAData.getPrdCnt());
                    intent.putExtra("pointGiven", RAData.getPointGiven());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Runs once from the constructor. The listener reads RAData when tapped, so it always opens
     * the item bound most recently.
     */
    private void init(){
        binding.getRoot().setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailActivity2.class);
                intent.putExtra("type", 1);
                intent.putExtra("product_seq", RAData.getProductSeq());
                intent.putExtra("my_product_seq", RAData.getMyProductSeq());
                mContext.startActivity(intent);
            }
        });
    }
}
