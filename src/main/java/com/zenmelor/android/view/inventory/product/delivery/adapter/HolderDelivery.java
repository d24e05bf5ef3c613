/*
 * Shows one row of the delivery list and reports taps by posting a Handler message. setPdData
 * reads the product at the given position and installs a click listener that carries that
 * position. It then loads the thumbnail and fills in the name, price and gauge, and shows the
 * remove icon on every row except the first.
 */
package com.zenmelor.android.view.inventory.product.delivery.adapter;

import app.ui.listener.ViewClickListener;

import app.analytics.SdkInfoReporter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.CustomInventoryDeliveryBinding;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.BaseActivity;

public class HolderDelivery extends RecyclerView.ViewHolder {

    /**
     * Placed in msg.what so the Handler's owner can tell a row tap apart from other messages it
     * receives.
     */
    private final int DELIVERY_HANDLER_CODE = 3010;

    private final Context mContext;
    private final CustomInventoryDeliveryBinding binding;
    private final Handler Hd_mDelivery;
    private final RequestManager glide;

    public HolderDelivery(CustomInventoryDeliveryBinding binding, Context context, Handler Hd_mDelivery, RequestManager glide) {
        super(binding.getRoot());

        mContext = context;
        this.binding = binding;
        this.Hd_mDelivery = Hd_mDelivery;
        this.glide = glide;
    }

    @SuppressLint("SetTextI18n")
    public void setPdData(final List<MyProductDetail> list, final int position) {

        MyProductDetail myProductDetail = list.get(position);

        // Report the clicked position to the delivery handler
        binding.getRoot().setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // obtainMessage takes a Message from the shared pool, already aimed at this
                // Handler. arg1 carries the row index, so tapping the third row sends 2.
                Message msg = HolderDelivery.this.Hd_mDelivery.obtainMessage();
                msg.what = DELIVERY_HANDLER_CODE;
                msg.arg1 = position;
                HolderDelivery.this.Hd_mDelivery.sendMessage(msg);
            }
        });

        // The thumbnail is resized to 200 by 200 here. An empty path clears the view, so a
        // recycled row loses its old image.
        if (!myProductDetail.getThumbnail().equals("")) {
            glide.load("https://images.example" + myProductDetail.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(200, 200).into(binding.ImgProduct);
        } else {
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }
        binding.TxtName.setText(myProductDetail.getName());

        // Formatting goes through BaseActivity.dm, so the parent view's context must be a
        // BaseActivity, or the cast throws ClassCastException.
        SdkInfoReporter.setTextResource(
                this.mContext,
                R.string.common_won,
                new StringBuilder().append(mContext.getString(R.string.common_won_front)).append(((BaseActivity) mContext).dm.formatNumber(myProductDetail.getPrice())),
                binding.TxtPrice
        );

        binding.TxtPrice.setVisibility(View.VISIBLE);

        binding.TxtGauge.setText(String.valueOf(myProductDetail.getDeliveryGauge()));

        // Position 0 hides ImgRemove and every later position shows it, so a recycled holder
        // always gets the right state.
        if (position == 0)
            binding.ImgRemove.setVisibility(View.GONE);
        else
            binding.ImgRemove.setVisibility(View.VISIBLE);

    }
}
