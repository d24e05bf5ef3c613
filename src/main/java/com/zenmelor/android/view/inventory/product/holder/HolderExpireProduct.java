/*
 * Binds one expiring product detail row. It shows the validity period as two dot-formatted dates
 * joined by a dash, the remaining time inside a format resource, and the current point payback
 * followed by "C". An AppHelper built for this holder's context does all the formatting.
 */
package com.zenmelor.android.view.inventory.product.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.CustomExpireProductBinding;

import app.ui2.AppHelper;

public class HolderExpireProduct extends RecyclerView.ViewHolder {
    private final CustomExpireProductBinding binding;
    private final Context mContext;
    private final RequestManager glide;
    private final AppHelper appHelper;

    public HolderExpireProduct(CustomExpireProductBinding binding, Context mContext, RequestManager glide) {
        super(binding.getRoot());
        this.mContext = mContext;
        this.glide = glide;
        this.binding = binding;
        appHelper = new AppHelper(mContext);
        init();
    }

    private void init() {
    }

    public void setMyProductDetail(MyProductDetail myProductDetail) {
        binding.TxtDateBox.setText(appHelper.formatDateDot(myProductDetail.getCreateAt()) + " - " + appHelper.formatDateDot(myProductDetail.getExpiredAt()));
        // The value from getTimeAgoDotted fills the placeholder of delivery_ask_expire_date
        // through String.format.
        binding.txtRemain.setText(String.format(mContext.getString(R.string.delivery_ask_expire_date), appHelper.getTimeAgoDotted(myProductDetail.getExpiredAtDt())));
        binding.txtClover.setText(appHelper.formatNumber(myProductDetail.getPointPaybackCurrent()) + "C");
    }
}
