/*
 * Fills one result page with a product's image, name, price, gauge, expiry date and comment, and
 * wires its share icon to open ShareDialog through BoxOpenResultActivity's resultLauncher. The
 * constructor only stores collaborators and casts the context to that activity to get its dm
 * helper. All view content and the click listener are set in setView on each bind.
 */
package com.zenmelor.android.view.inventory.box.boxOpen.adapter;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.SdkInfoReporter;
import app.ui2.AppHelper;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.databinding.CustomInventoryResultVpBinding;
import com.zenmelor.android.utils.dialog.ShareDialog;
import com.zenmelor.android.view.inventory.box.boxOpen.BoxOpenResultActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderBoxOpenResultVp extends RecyclerView.ViewHolder {
    private final int PRODUCT_SHARE_CODE = 150;private final Context context;
    private final CustomInventoryResultVpBinding binding; private final RequestManager glide;
    private final AppHelper appHelper;
    public HolderBoxOpenResultVp(CustomInventoryResultVpBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());this.context = context;
        this.binding = binding;this.glide=glide;this.appHelper = ((BoxOpenResultActivity) context).dm;}
    @SuppressLint("SetTextI18n")
    public void setView(MyProduct product, int position){
        // An empty thumbnail clears Glide and the image, so a reused page shows no stale picture.
        // Otherwise the image loads at 500x500, larger than the 300x300 row image.
        if(!product.getThumbnail().equals("")){
            glide.load("https://cdn.example" + product.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(500,500)
                    .into(binding.ImgProduct);}
        else { glide.clear(binding.ImgProduct); binding.ImgProduct.setImageBitmap(null); }
        binding.TxtNameBox.setText(product.getName());
        SdkInfoReporter.setTextResource(context, R.string.won_suffix, new StringBuilder().append(appHelper.formatNumber(product.getPrice())), binding.TxtPriceBox);
        binding.TxtCodeBefore.setVisibility(View.VISIBLE);
        binding.TxtPriceBox.setVisibility(View.VISIBLE);
        binding.TxtGauge.setText(String.valueOf(product.getDeliveryGauge()));
        binding.TxtDateBox.setText(product.getExpiredAt());
        binding.TxtMdMessage.setText(product.getMdComment());
        // Each bind replaces the previous listener with one that captures the position argument,
        // so the shared index always matches the item bound last.
        binding.ImgShare.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(HolderBoxOpenResultVp.getContext(HolderBoxOpenResultVp.this), ShareDialog.class);
                // The requestCode extra carries 150, the same value the row holder sends.
                intent.putExtra("position", position); intent.putExtra("requestCode", PRODUCT_SHARE_CODE);
                ((BoxOpenResultActivity) HolderBoxOpenResultVp.getContext(HolderBoxOpenResultVp.this)).resultLauncher.launch(intent);}});}
    // Static accessor used by the share click listener.
    public static Context getContext(HolderBoxOpenResultVp holder) {
        return holder.context;}
}
