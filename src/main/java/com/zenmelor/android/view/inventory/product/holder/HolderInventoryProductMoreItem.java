/*
 * Binds one owned product's action row in the inventory list and routes taps on its four icons
 * (market, present, delivery, clover). setDetailData stores the product and its position pair,
 * then sets which icons are visible and the date text. One shared click listener either calls the
 * parent holder's page methods or builds a dialog Intent and launches it through the fragment's
 * resultLauncher, so results return to the fragment. setDetailData must run before any tap is
 * handled, because every branch except present reads the stored product.
 */
package com.zenmelor.android.view.inventory.product.holder;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.RvInventoryPdMoreItemBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.inventory.product.InventoryPdFragment;
import com.zenmelor.android.view.inventory.product.dialog.DialogGiftCard;

import java.util.ArrayList;
import java.util.List;

import app.ui2.BaseActivity;

public class HolderInventoryProductMoreItem extends RecyclerView.ViewHolder {

    /**
     * Starts as null and is set only by setDetailData, so a holder must be bound before its icons
     * are tapped.
     */
    private MyProductDetail myProductDetailData = null;
    private final Context mContext;
    private final InventoryPdFragment pdFragment;
    private final RvInventoryPdMoreItemBinding binding;

    private final int REQUEST_IDENTIFICATION_CODE = 13;

    /**
     * Each dialog Intent carries one of these under "requestCode" so the fragment's result handler
     * can tell which action came back: 43 registers on the market, 46 cancels that registration,
     * 45 is a clover refund and 50 is digital delivery.
     */
    private final int INVENTORY_MARKET_CODE = 43;
    private final int INVENTORY_CLOVER_REFUND_CODE = 45;
    private final int INVENTORY_MARKET_CANCEL_CODE = 46;
    private final int INVENTORY_DIGITAL_DELIVERY_CODE = 50;

    /**
     * List indexes from the last setDetailData call. They are forwarded unchanged in every dialog
     * Intent and to the parent holder so the caller can find the row again.
     */
    private int position = 0;
    private int morePosition = 0;

    /**
     * Parent holder that opens the present and physical delivery pages for this row.
     */
    private final HolderInventoryProduct inventoryProduct;

    public HolderInventoryProductMoreItem(RvInventoryPdMoreItemBinding binding, Context context, InventoryPdFragment pdFragment, HolderInventoryProduct holderInventoryProduct) {
        super(binding.getRoot());
        this.mContext = context;
        this.pdFragment = pdFragment;
        this.binding = binding;
        this.inventoryProduct = holderInventoryProduct;

        // Listeners are wired once here, not in setDetailData, so rebinding a recycled holder does
        // not register them again.
        init();

    }

    private void init(){
        setOnClick();
    }

    private void setOnClick(){

        // All four icons share one listener, which tells them apart by view id.
        List<View> views = new ArrayList<>();
        views.add(binding.ImgMarket);
        views.add(binding.ImgPresent);
        views.add(binding.ImgDelivery);
        views.add(binding.ImgClover);

        for(View view : views) {
            view.setOnClickListener(onClick);
        }
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.Img_Market) {
//               market
                Intent marketIntent = new Intent(mContext, MessageDialog.class);
                // An isMarketReged of 0 asks to register, with the sequence under "marketSeq" and
                // code 43. Any other value asks to cancel, with the sequence under "deleteSeq" and
                // code 46. Both use the same confirm and cancel labels.
                if (myProductDetailData.getIsMarketReged() == 0) {
                        marketIntent.putExtra("title", mContext.getString(R.string.p123_00003));
                        marketIntent.putExtra("message", mContext.getString(R.string.p123_00019));

                        marketIntent.putExtra("marketSeq", myProductDetailData.getMyProductSeq());
                        marketIntent.putExtra("position", position);
                        marketIntent.putExtra("morePosition", morePosition);
                        marketIntent.putExtra("confirm", mContext.getString(R.string.p012_00036));
                        marketIntent.putExtra("cancel", mContext.getString(R.string.p012_00038));
                        marketIntent.putExtra("requestCode", INVENTORY_MARKET_CODE);

                } else {
                    marketIntent.putExtra("title", mContext.getString(R.string.pd00001));
                    marketIntent.putExtra("message", mContext.getString(R.string.pd00002));

                    marketIntent.putExtra("deleteSeq", myProductDetailData.getMyProductSeq());
                    marketIntent.putExtra("position", position);
                    marketIntent.putExtra("morePosition", morePosition);
                    marketIntent.putExtra("confirm", mContext.getString(R.string.p012_00036));
                    marketIntent.putExtra("cancel", mContext.getString(R.string.p012_00038));
                    marketIntent.putExtra("requestCode", INVENTORY_MARKET_CANCEL_CODE);

                }

                // Launched through the fragment's launcher, not this holder, so the fragment
                // receives the result.
                pdFragment.resultLauncher.launch(marketIntent);

            }else if(view.getId() == R.id.Img_Present){
//               present
                inventoryProduct.showPdCodePage(position, morePosition);

            }else if(view.getId() == R.id.Img_Delivery){
//               delivery
                if(myProductDetailData.getDeliveryPossible() == 1) {
                    // Only a deliveryPossible of 1 allows delivery. A physical item goes to the
                    // parent holder's delivery page with its shipping data. A digital item opens
                    // DialogGiftCard with code 50.
                    if (myProductDetailData.getIsDigitalItem() == 0) {
                        inventoryProduct.showDeliveryPage(myProductDetailData.getMyProductSeq(), myProductDetailData.getDeliveryPrice(), myProductDetailData.getCategorySeq(), myProductDetailData.getShippingLocation(), myProductDetailData.getProductSeq());
                    } else {
                        Intent digitalIntent = new Intent(mContext, DialogGiftCard.class);
                        digitalIntent.putExtra("pdName", myProductDetailData.getName());
                        digitalIntent.putExtra("deleteSeq", myProductDetailData.getMyProductSeq());
                        digitalIntent.putExtra("position", position);
                        digitalIntent.putExtra("morePosition", morePosition);
                        digitalIntent.putExtra("requestCode", INVENTORY_DIGITAL_DELIVERY_CODE);

                        pdFragment.resultLauncher.launch(digitalIntent);
                    }
                }else{
                    ((BaseActivity)mContext).dialogHelper.showAlert(mContext.getString(R.string.p123_00013), mContext.getString(R.string.p123_00014));
                }
            }else if(view.getId() == R.id.Img_Clover){
                if(pdFragment.isCloverRefundable()) {
                    // The fragment flag is turned off before the dialog opens, so later clover
                    // taps do nothing until the fragment sets it back to true.
                    pdFragment.setCloverRefundable(false);
//               clover refund
                    Intent refundIntent = new Intent(mContext, MessageDialog.class);
                    refundIntent.putExtra("title", mContext.getString(R.string.p123_00032));
                    refundIntent.putExtra("pdSeq", myProductDetailData.getProductSeq());
                    refundIntent.putExtra("myPdSeq", myProductDetailData.getMyProductSeq());   //내 프로덕트
                    // categorySeq is sent as a String here, unlike the delivery page, which takes
                    // the raw value.
                    refundIntent.putExtra("categorySeq", String.valueOf(myProductDetailData.getCategorySeq()));
                    // An expired product refunds the expired payback amount, otherwise the current
                    // one. The same amount goes under "point" and between the prefix and suffix
                    // strings of the message.
                    if (myProductDetailData.getIsExpired() == 1) {
                        refundIntent.putExtra("point", myProductDetailData.getPointPaybackExpired());
                        refundIntent.putExtra("message", mContext.getString(R.string.p123_00002) + myProductDetailData.getPointPaybackExpired() + mContext.getString(R.string.p123_00018));
                    } else {
                        refundIntent.putExtra("point", myProductDetailData.getPointPaybackCurrent());
                        refundIntent.putExtra("message", mContext.getString(R.string.p123_00002) + myProductDetailData.getPointPaybackCurrent() + mContext.getString(R.string.p123_00018));
                    }
                    refundIntent.putExtra("position", position);
                    refundIntent.putExtra("morePosition", morePosition);
                    refundIntent.putExtra("boxtype", myProductDetailData.getBoxType());
                    refundIntent.putExtra("price", myProductDetailData.getPrice());
                    refundIntent.putExtra("requestCode", INVENTORY_CLOVER_REFUND_CODE);

                    pdFragment.resultLauncher.launch(refundIntent);
                }
            }
        }
    };


    /**
     * Called on each bind. It overwrites the position pair and product first, so later clicks act
     * on this item.
     */
    public void setDetailData(MyProductDetail productDetail, int pos, int mPos){
        position = pos;
        morePosition = mPos;
        myProductDetailData = productDetail;
        String dateText;

        // For an expired product, market, present and delivery are hidden and the date gets the
        // pd00020 suffix. This method never changes the clover icon.
        if(productDetail.getIsExpired() == 1){
            dateText = productDetail.getRemainDate() + mContext.getString(R.string.pd00020);
            binding.ImgMarket.setVisibility(View.GONE);
            binding.ImgPresent.setVisibility(View.GONE);
            binding.ImgDelivery.setVisibility(View.GONE);
        }else{
            // A boxType of 2 picks a different date suffix than all other box types.
            if(productDetail.getBoxType() == 2){
                dateText = productDetail.getRemainDate() + mContext.getString(R.string.p123_00022);
            }else {
                dateText = productDetail.getRemainDate() + mContext.getString(R.string.p123_00021);
            }
            int remainPeriod = productDetail.getRemainDate();

            if(productDetail.getIsMarketReged() == 0){
                // The market icon shows register or cancel to match the branch onClick will take.
                binding.ImgMarket.setImageResource(R.drawable.pd_market);
            }else{
                binding.ImgMarket.setImageResource(R.drawable.pd_market_cancel);
            }

            // Visibility is set back explicitly because a recycled holder may still have icons
            // hidden from an earlier expired item.
            binding.ImgMarket.setVisibility(View.VISIBLE);
            binding.ImgDelivery.setVisibility(View.VISIBLE);
            // Present shows only when more than 5 remain: 6 shows it, 5 hides it.
            if(remainPeriod > 5) {
                binding.ImgPresent.setVisibility(View.VISIBLE);
            }else{
                binding.ImgPresent.setVisibility(View.GONE);
            }
        }

        // A forever product hides both date views. dateText is still built but not shown.
        if(productDetail.getIsForever() == 1){
            binding.TxtDateBox.setVisibility(View.GONE);
            binding.TxtRemain.setVisibility(View.GONE);
        }else {
            binding.TxtDateBox.setVisibility(View.VISIBLE);
            binding.TxtRemain.setVisibility(View.VISIBLE);
            binding.TxtRemain.setText(dateText);

            // The date range is shown as createAt and expiredAt joined by "~".
            String dateBoxText = productDetail.getCreateAt() + "~" + productDetail.getExpiredAt();
            binding.TxtDateBox.setText(dateBoxText);
        }

    }

}
