/*
 * Shows one opened-box product in a row and lets the user share it. The constructor casts the
 * context to BoxOpenResultActivity, takes its dm helper for price formatting, and installs the
 * share listener once. setData fills the views on every bind and records the position. A tap on
 * the share icon reads that stored position and launches ShareDialog through the activity's
 * resultLauncher.
 */
package com.zenmelor.android.view.inventory.box.boxOpen.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.SdkInfoReporter;
import app.ui2.AppHelper;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.databinding.CustomInventoryResultRvBinding;
import com.zenmelor.android.utils.dialog.ShareDialog;
import com.zenmelor.android.view.inventory.box.boxOpen.BoxOpenResultActivity;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderBoxOpenResultRv extends RecyclerView.ViewHolder {
    /**
     * The value 150 is sent to ShareDialog as the requestCode extra. The position field starts at
     * 0 and only setData changes it, so a tap before the first bind shares position 0.
     */
    private final int PRODUCT_SHARE_CODE = 150; private int position = 0;
    private final Context mContext; private final CustomInventoryResultRvBinding binding;
    private final RequestManager glide; private final BoxOpenResultActivity mBoxOpenResultActivity;
    private final AppHelper appHelper;
    public HolderBoxOpenResultRv(CustomInventoryResultRvBinding binding, Context mContext, RequestManager glide) {
        super(binding.getRoot());this.mContext = mContext;this.binding = binding;this.glide=glide;
        this.mBoxOpenResultActivity = (BoxOpenResultActivity) mContext;this.appHelper = ((BoxOpenResultActivity) mContext).dm;init();}
    private void init() {
        // This listener is attached once per holder and reads the position field when tapped. A
        // recycled holder therefore shares the item it was most recently bound to, not the one it
        // was created for.
        binding.ImgShare.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(HolderBoxOpenResultRv.getContext(HolderBoxOpenResultRv.this),  ShareDialog.class);
                intent.putExtra("position", HolderBoxOpenResultRv.getPosition(HolderBoxOpenResultRv.this));intent.putExtra("requestCode", PRODUCT_SHARE_CODE);
                HolderBoxOpenResultRv.getBoxOpenResultActivity(HolderBoxOpenResultRv.this).resultLauncher.launch(intent);}});}
    public void setData(List<MyProduct> list, int position){
        this.position = position; MyProduct product = list.get(position);
        // An empty thumbnail clears any pending Glide load and the bitmap, so a recycled row stops
        // showing the previous product's image. Otherwise the path is appended to the CDN base and
        // decoded at 300x300.
        if(!product.getThumbnail().equals("")){
            glide.load("https://cdn.example" + product.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).override(300,300).into(binding.ImgProduct);}
        else { glide.clear(binding.ImgProduct); binding.ImgProduct.setImageBitmap(null); }
        binding.TxtNameBox.setText(product.getName());
        SdkInfoReporter.setTextResource(mContext, R.string.won_suffix, new StringBuilder().append(appHelper.formatNumber(product.getPrice())), binding.TxtPriceBox);
        binding.TxtCodeBefore.setVisibility(View.VISIBLE);
        binding.TxtPriceBox.setVisibility(View.VISIBLE);
        binding.TxtGauge.setText(String.valueOf(product.getDeliveryGauge()));
        binding.TxtDateBox.setText(product.getExpiredAt());}
    // Static accessors used by the share click listener.
    public static BoxOpenResultActivity getBoxOpenResultActivity(HolderBoxOpenResultRv holder){ return holder.mBoxOpenResultActivity;}
    public static Context getContext(HolderBoxOpenResultRv holder) {
        return holder.mContext;}
    public static int getPosition(HolderBoxOpenResultRv holder) {
        return holder.position;}
}
