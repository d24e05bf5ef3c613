/*
 * Draws one random-box row and turns taps into selection toggles on the owning AdapterPresentBox.
 * setBoxData sets the image and label by box type, the price, the check mark and the top view.
 * onClick asks the adapter to flip the bound box's selection and paints the state it returns. The
 * holder keeps the adapter so it can read selectedBox when pricing.
 */
package com.zenmelor.android.view.friend.present.adapter.holder;

import app.analytics.SdkInfoReporter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.databinding.CustomFriendPresentBoxBinding;
import com.zenmelor.android.view.friend.present.adapter.AdapterPresentBox;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class HolderPresentBox  extends RecyclerView.ViewHolder implements View.OnClickListener{

    private final Context mContext;
    private final CustomFriendPresentBoxBinding binding;
    private final AppHelper priceFormatter;
    private final AdapterPresentBox adapter;

    private RandomBox box = null;
    private boolean Bo_mIsChecked = false;

    public HolderPresentBox(CustomFriendPresentBoxBinding binding, Context context, AdapterPresentBox adapter){
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.adapter = adapter;
        // The context must be a BaseActivity, because the number formatter is taken from its dm
        // field. Any other context throws ClassCastException here.
        priceFormatter = ((BaseActivity)mContext).dm;
        init();
    }

    private void init() {
        binding.getRoot().setOnClickListener(this);
        // Gives box a value before the first setBoxData, so a tap before binding still passes a
        // non-null box to setCheck.
        box = new RandomBox();
    }

    private void changeSelect(boolean isCheck) {
        if (isCheck) {
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(mContext, R.drawable.img_check_choice_m));
        } else {
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(mContext, R.drawable.img_check_choice_none_m));
        }
    }

    public void setBoxData(RandomBox box, boolean isCheck, boolean isSame){
        this.box = box;

        if(box.getType() == 1){
            binding.ImgProduct.setImageResource(R.drawable.img_present_goods);
            binding.TxtName.setText(mContext.getString(R.string.product));
        }else if(box.getType() == 2){
            binding.ImgProduct.setImageResource(R.drawable.img_present_coupon);
            binding.TxtName.setText(mContext.getString(R.string.coupon));
        }else if(box.getType() == 3){
            binding.ImgProduct.setImageResource(R.drawable.img_present_point);
            binding.TxtName.setText(mContext.getString(R.string.point));
        }

        // Only the adapter's selectedBox, matched by seq, shows a combined price. With price 1000,
        // point 200 and coupon 300 the row shows 1500; every other box shows just its price.
        if(adapter.selectedBox != null && adapter.selectedBox.getSeq() == box.getSeq()){
            // 정가
            int priceValue = box.getPrice() + box.getPoint() + box.getCoupon();
            SdkInfoReporter.setTextResource(mContext, R.string.random_box_price, new StringBuilder("정가 ").append(priceFormatter.formatNumber(priceValue)), binding.TxtPrice);
        }else{
            // 정가
            SdkInfoReporter.setTextResource(mContext, R.string.random_box_price, new StringBuilder("정가 ").append(priceFormatter.formatNumber(box.getPrice())), binding.TxtPrice);
        }

        // isCheck comes from the adapter's selection list, so a recycled view is redrawn to match
        // the box now bound to it.
        changeSelect(isCheck);

        if(isSame) {
            binding.viewTop.setVisibility(View.GONE);
        }else{
            binding.viewTop.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The adapter changes only its own list and count here, with no notify call. This row repaints
     * its check mark from the returned state.
     */
    @Override
    public void onClick(View v) { changeSelect(adapter.setCheck(box)); }
}
