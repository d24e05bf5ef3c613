/*
 * Draws one product row of the add-product list and turns a tap on the row into a selection
 * toggle. setPdData stores the bound product, loads its thumbnail through the shared Glide
 * manager, and fills in the name, price, gauge, remaining days, box icon, checkbox and top
 * divider. onClick hands the stored product to AdapterAddProduct.setCheck and paints the checkbox
 * from the result, so the adapter's list and totals decide whether a tap takes effect.
 */
package com.zenmelor.android.view.inventory.product.addProduct.adapter;

import app.analytics.SdkInfoReporter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.CustomInventoryDeliveryAddpdBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;

public class HolderAddProduct extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final Context context;
    private final CustomInventoryDeliveryAddpdBinding binding;
    private final AppHelper dataManager;
    private final RequestManager glide;
    private final AdapterAddProduct adapter;
    /**
     * Holds an empty MyProductDetail from init until setPdData binds a real row; a tap before
     * binding passes that empty object to setCheck.
     */
    private MyProductDetail product = null;

    public HolderAddProduct(CustomInventoryDeliveryAddpdBinding binding, Context context, AdapterAddProduct adapter, RequestManager glide, AppHelper dataManager) {
        super(binding.getRoot());

        this.context = context;
        this.adapter = adapter;
        this.binding = binding;
        this.glide = glide;
        this.dataManager = dataManager;

        init();
    }

    private void changeSelect(boolean isSelect) {

        if (isSelect)
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_check_on));
        else
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_check_off));
    }

    private void init() {

        // The whole row is the tap target; this holder itself is the listener.
        binding.getRoot().setOnClickListener(this);

        product = new MyProductDetail();
    }

    @Override
    public void onClick(View v) {

        // setCheck returns true only when the product was newly added. Unpicking and a refused
        // pick both return false, so both show the unchecked image.
        changeSelect(adapter.setCheck(product));
    }

    @SuppressLint("SetTextI18n")
    public void setPdData(MyProductDetail myProductDetail, boolean isSelect, boolean isSameAsAbove) {

        // Replaced on every bind, so a tap on a recycled holder acts on the row now shown.
        product = myProductDetail;

        // A non-empty thumbnail path is appended to a fixed image base address, resized to 250 by
        // 250 and cached on disk. An empty path clears any pending Glide load and the image, so a
        // recycled view drops the previous picture.
        if (!myProductDetail.getThumbnail().equals("")) {
            glide.load("https://images.example" + myProductDetail.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(250, 250).into(binding.ImgProduct);
        } else {
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }

        binding.TxtName.setText(myProductDetail.getName());

        // The price text is the common_won_front string followed by the price formatted by
        // AppHelper.formatNumber. It is handed with R.string.common_won and TxtPrice to
        // SdkInfoReporter.setTextResource.
        SdkInfoReporter.setTextResource(
                this.context,
                R.string.common_won,
                new StringBuilder().append(context.getString(R.string.common_won_front)).append(dataManager.formatNumber(myProductDetail.getPrice())),
                binding.TxtPrice
        );

        binding.TxtPrice.setVisibility(View.VISIBLE);

        binding.TxtGauge.setText(String.valueOf(myProductDetail.getDeliveryGauge()));

        changeSelect(isSelect);

        // A remaining date of 3 shows as "D-3".
        binding.TxtDateRemain.setText("D-" + myProductDetail.getRemainDate());

        // Box types 1 to 4 each pick an icon; any other value clears ImgEvent.
        if (myProductDetail.getBoxType() == 1) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_delivery_60_60));
        } else if (myProductDetail.getBoxType() == 2) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_delivery_30_60));
        } else if (myProductDetail.getBoxType() == 3) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_delivery_20_60));
        } else if (myProductDetail.getBoxType() == 4) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_delivery_15_60));
        } else {
            binding.ImgEvent.setImageDrawable(null);
        }

        // isSameAsAbove marks the first row or a row with the same product as the one above; such rows
        // hide the top divider.
        if (isSameAsAbove) {
            binding.viewTop.setVisibility(View.GONE);
        } else {
            binding.viewTop.setVisibility(View.VISIBLE);
        }

    }
}
