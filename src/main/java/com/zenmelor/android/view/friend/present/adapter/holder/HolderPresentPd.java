/*
 * Draws one product row and turns taps into selection toggles on the owning AdapterPresentPd.
 * setProductData loads the thumbnail with Glide and fills the name, price, gauge, remaining days,
 * event badge, check mark and top view. onClick asks the adapter to flip the bound product's
 * selection and paints the state it returns. Every view is set on each bind, because RecyclerView
 * reuses holders between products.
 */
package com.zenmelor.android.view.friend.present.adapter.holder;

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
import com.zenmelor.android.databinding.CustomFriendPresentPdBinding;
import com.zenmelor.android.view.friend.present.adapter.AdapterPresentPd;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class HolderPresentPd extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final Context mContext;
    private final CustomFriendPresentPdBinding binding;
    private final RequestManager glide;
    private final AppHelper priceFormatter;
    private final AdapterPresentPd adapter;

    private MyProductDetail productDetailData = null;

    private boolean Bo_mIsChecked = false;

    public HolderPresentPd(CustomFriendPresentPdBinding binding, Context context, AdapterPresentPd adapter, RequestManager glide){
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.glide = glide;
        // The context must be a BaseActivity, since the price formatter is its dm field. Any other
        // context fails this cast.
        priceFormatter = ((BaseActivity)mContext).dm;
        this.adapter = adapter;
        init();
    }

    private void init() {
        binding.getRoot().setOnClickListener(this);

        // Gives productDetailData a non-null value, so a tap before the first bind still has a
        // product to pass to setCheck.
        productDetailData = new MyProductDetail();
    }

    private void changeSelect(boolean isCheck) {
        if (isCheck) {
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(mContext, R.drawable.img_check_choice_m));
        } else {
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(mContext, R.drawable.img_check_choice_none_m));
        }
    }

    @SuppressLint("SetTextI18n")
    public void setProductData(MyProductDetail productDetailData, boolean isCheck, boolean isSame){

        this.productDetailData = productDetailData;

        changeSelect(isCheck);

        // The thumbnail path is appended to a fixed base address. Glide decodes the image at 350
        // by 350 and caches both the source and the resized result on disk.
        glide.load("https://cdn.giftbox.example" + productDetailData.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(350, 350)
                .into(binding.ImgProduct);

        binding.TxtName.setText(productDetailData.getName());

        // Unlike the box row, the price here has no text in front of it and is formatted from
        // getPrice alone.
        SdkInfoReporter.setTextResource(mContext, R.string.random_box_price, new StringBuilder().append(priceFormatter.formatNumber(productDetailData.getPrice())), binding.TxtPrice);

        // These are forced visible on every bind, so any hidden state left from earlier use of
        // this view does not carry over.
        binding.TxtCodeBefore.setVisibility(View.VISIBLE);
        binding.TxtPrice.setVisibility(View.VISIBLE);

        binding.TxtGauge.setText(String.valueOf(productDetailData.getDeliveryGauge()));

        // The remaining days follow a "D-" prefix, so a remainDate of 3 shows as D-3.
        binding.TxtDateRemain.setText("D-" + productDetailData.getRemainDate());

        // Only box types 1 to 4 set a badge. Any other value clears the badge this recycled view
        // last showed.
        if(productDetailData.getBoxType() == 1){
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.img_today_one_m));
        }else if(productDetailData.getBoxType() == 2){
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.img_best_m));
        }else if(productDetailData.getBoxType() == 3){
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.img_hot_deal_m));
        }else if(productDetailData.getBoxType() == 4){
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.img_new_m));
        }else{
            binding.ImgEvent.setImageDrawable(null);
        }

        // isSame is true when this product's seq matches the row above it, or when this is the
        // first row. Hiding viewTop in that case leaves it showing only where the seq changes.
        if(isSame) {
            binding.viewTop.setVisibility(View.GONE);
        }else{
            binding.viewTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Toggling goes through the adapter, which also updates the count and the listener. Only
        // this row's check mark is repainted.
        changeSelect(adapter.setCheck(productDetailData));
    }
}
