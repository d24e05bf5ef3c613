/*
 * Binds one inventory product row of a RecyclerView list and turns taps on it into screen
 * launches. setPdData copies the row's MyProduct into myProductData, and it must run before any
 * click, because every listener branch reads that field and it starts as null. Delivery,
 * gift-card, lock and code-sending screens are all started through the fragment's resultLauncher,
 * each with its own requestCode extra. Some of them first set the fragment's isImgFilterClicked
 * flag. The expire-count tap hands the product back to the fragment through openExpire.
 */
package com.zenmelor.android.view.inventory.product.holder;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.CustomInventoryProductNewBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.inventory.box.presentCode.PresentCodeActivity;
import com.zenmelor.android.view.inventory.product.InventoryPdFragment;
import com.zenmelor.android.view.inventory.product.delivery.DeliveryActivity;
import com.zenmelor.android.view.inventory.product.dialog.DialogGiftCard;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import text.TextAppender;

public class HolderInventoryProductNew extends RecyclerView.ViewHolder {
    private final int INVENTORY_DELIVERY_CODE = 47; // 배송 요청 requestCode
    private final int FRIEND_PRESENT_CODE = 56;  // 코드 보내기 요청 requestCode
    private final int INVENTORY_LOCK_CODE = 2000; // 구매확정 요청 requestCode
    private final int INVENTORY_DIGITAL_DELIVERY_CODE = 50; // gif카드보내기 요청 requestCode

    private final Context mContext;
    private final InventoryPdFragment pdFragment;
    /**
     * Filled by setPdData with a fresh copy of the whole list, replacing what an earlier bind of
     * this recycled holder left.
     */
    private List<MyProduct> myProductList = null;
    private final CustomInventoryProductNewBinding binding;
    private final RequestManager glide;
    private final AppHelper dataManager;
    /**
     * Null until setPdData runs, so a click before the first bind would throw a
     * NullPointerException.
     */
    private MyProduct myProductData = null;
    private int I_mPosition = 0;  // 리스트 내 현재 위치

    public HolderInventoryProductNew(CustomInventoryProductNewBinding binding, Context mContext, InventoryPdFragment pdFragment, RequestManager glide) {
        super(binding.getRoot());
        this.mContext = mContext;
        this.pdFragment = pdFragment;
        this.binding = binding;
        this.glide = glide;
        // The cast requires the passed Context to be a BaseActivity; any other Context throws
        // ClassCastException at construction.
        this.dataManager = ((BaseActivity) mContext).dm;

        init();
    }

    private void init() {
        // One listener object serves all six views, and onViewClick tells them apart by view id.
        binding.ImgProduct.setOnClickListener(onClick);
        binding.getRoot().setOnClickListener(onClick);
        binding.txtDelivery.setOnClickListener(onClick);
        binding.txtGift.setOnClickListener(onClick);
        binding.txtLock.setOnClickListener(onClick);
        binding.txtExpireCnt.setOnClickListener(onClick);

        myProductList = new ArrayList<>();

    }

    public void setPdData(List<MyProduct> data, int position) {
        myProductList.clear();
        myProductList.addAll(data);
        I_mPosition = position;
        // Throws IndexOutOfBoundsException if position is outside the list.
        myProductData = data.get(position);

        // The lock button text is set here first, and box type 4 below overwrites it, so a product
        // with box type 4 shows the finished text whatever its refund flag.
        if(myProductData.getIsRefund() == 1){
            binding.imgLock.setVisibility(View.GONE);
            binding.txtLock.setText(mContext.getString(R.string.inventory_onetime_use));
        }else{
            binding.imgLock.setVisibility(View.VISIBLE);
            binding.txtLock.setText(mContext.getString(R.string.inventory_product_lock_confirm));
        }

        // Box types 1 to 3 differ only in the icon placed before the name and share the orange,
        // enabled lock style. Any other value outside 1 to 4 leaves the name, lock colour,
        // background and enabled state as the previous bind of this recycled view set them.
        if(myProductData.getBoxType() == 1){
            binding.TxtPdname.setText(dataManager.buildIconText(R.drawable.ic_bronze, myProductData.getName()));
            binding.txtLock.setTextColor(mContext.getColor(R.color.color_F98635));
            binding.txtLock.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.img_delivery_fill));
            binding.txtLock.setEnabled(true);
        }else if(myProductData.getBoxType() == 2){
            binding.TxtPdname.setText(dataManager.buildIconText(R.drawable.ic_silver, myProductData.getName()));
            binding.txtLock.setTextColor(mContext.getColor(R.color.color_F98635));
            binding.txtLock.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.img_delivery_fill));
            binding.txtLock.setEnabled(true);

        }else if(myProductData.getBoxType() == 3){
            binding.TxtPdname.setText(dataManager.buildIconText(R.drawable.ic_gold, myProductData.getName()));
            binding.txtLock.setTextColor(mContext.getColor(R.color.color_F98635));
            binding.txtLock.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.img_delivery_fill));
            binding.txtLock.setEnabled(true);

        }else if(myProductData.getBoxType() == 4){
            binding.TxtPdname.setText(dataManager.buildIconText(R.drawable.ic_special, myProductData.getName()));
            // Type 4 greys out the lock button and disables it, so the txtLock branch of the
            // listener cannot fire for these products.
            binding.txtLock.setText(mContext.getString(R.string.inventory_product_lock_confirm_finish));
            binding.txtLock.setTextColor(mContext.getColor(R.color.color_929292));
            binding.txtLock.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.img_delivery_gray));
            binding.txtLock.setEnabled(false);
        }

        // A null thumbnail would throw here, since isEmpty is called on it directly. A non-empty
        // path is appended to a fixed base address and decoded at 200 by 200, with both source and
        // resized images cached on disk.
        if (!myProductData.getThumbnail().isEmpty()) {
            glide.load("https://cdn.example" + myProductData.getThumbnail()).override(200, 200)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ImgProduct);

        } else {
            // Clearing the pending Glide request and the bitmap stops a recycled row from keeping
            // the previous product's image.
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);

        }

        // The price label is the dollar prefix string followed by the formatted price, and it is
        // handed with the inventory_sell string to TextAppender to fill TxtPriceBox.
        StringBuilder priceText = new StringBuilder().append(mContext.getString(R.string.blank_dollar_space))
                .append(AppHelper.formatNumber(myProductData.getPrice()));
        TextAppender.appendStringAndSet(mContext, R.string.inventory_sell, priceText, binding.TxtPriceBox);
        binding.TxtPriceBox.setVisibility(View.VISIBLE);
        binding.border.setVisibility(View.VISIBLE);

        StringBuilder countText = new StringBuilder().append(mContext.getString(R.string.inventory_quantity))
                .append(myProductData.getProductCnt());
        TextAppender.appendStringAndSet(mContext, R.string.plural_product, countText, binding.TxtDatacnt);

        // 유효기간 설정
        if (myProductData.getIsForever() == 1) {
            // Forever items show no date range; the others show the created and expiry dates
            // formatted with formatDateDot and joined by " - ".
            binding.TxtDateBox.setVisibility(View.GONE);

        } else {
            binding.TxtDateBox.setVisibility(View.VISIBLE);
            binding.TxtDateBox.setText(AppHelper.formatDateDot(myProductData.getCreatedAt()) + " - " + AppHelper.formatDateDot(myProductData.getExpiredAt()));
        }

        // A count of zero or less hides the label, which also makes its click unreachable. A count
        // of 3 is inserted into the expired-soon template through String.format.
        if (myProductData.getExpiredCnt() > 0) {
            binding.txtExpireCnt.setVisibility(View.VISIBLE);
            binding.txtExpireCnt.setText(String.format(mContext.getString(R.string.inventory_product_expired_soon), myProductData.getExpiredCnt()));
        } else {
            binding.txtExpireCnt.setVisibility(View.GONE);
        }

        // 남은 기간 텍스트
        if(myProductData.getIsRefreshOnTrade() == 0){
            // Both templates receive the same remaining-day count; the refresh-on-trade flag only
            // picks which wording surrounds it.
            binding.txtRemain.setText(String.format(mContext.getString(R.string.inventory_product_remain_date), myProductData.getRemainDate()));
        }else{
            binding.txtRemain.setText(String.format(mContext.getString(R.string.inventory_product_remain_date_delivery), myProductData.getRemainDate()));
        }

    }

    /* 배송 페이지 */
    public void showDeliveryPage(int delivery_seq, int price, int category, int shipping_location, int pdSeq) {
        // The "price" extra carries the product's own price, while the price parameter, which the
        // caller fills with the delivery price, goes out as "delivery_fee".
        Intent intent = new Intent(mContext, DeliveryActivity.class);
        intent.putExtra("seq", delivery_seq);
        intent.putExtra("pdSeq", pdSeq);
        intent.putExtra("img_url", myProductData.getThumbnail());
        intent.putExtra("name", myProductData.getName());
        intent.putExtra("price", myProductData.getPrice());
        intent.putExtra("gauge", myProductData.getDeliveryGauge());
        intent.putExtra("delivery_fee", price);
        intent.putExtra("category", category);
        intent.putExtra("shipping_location", shipping_location);
        // launch takes only the Intent, so the request code travels inside it as an extra.
        intent.putExtra("requestCode", INVENTORY_DELIVERY_CODE);

        pdFragment.resultLauncher.launch(intent);
    }

    /* 락 해제 요청 dialog */
    public void showLockDialog() {
        // Set before the dialog opens, the same as in the delivery branch of the listener.
        pdFragment.isImgFilterClicked = true;

        int lockType;
        String message;

        // lockType 0 locks and 1 unlocks: a locked item (is_refund 0) gets 1, a refundable one gets 0.
        if (myProductData.getIsRefund() == 0) {
            // 바로 구매 확정
            message = mContext.getString(R.string.inventory_product_lock_confirm_message);
            lockType = 1;
        } else {
            message = mContext.getString(R.string.inventory_product_lock_confirm_message_refund);
            lockType = 0;
        }

        Intent intent = new Intent(mContext, MessageDialog.class);
        intent.putExtra("title", mContext.getString(R.string.title_inventory));
        // The title and "message" extras carry fixed strings; only the "confirm" extra changes
        // with the refund flag.
        intent.putExtra("message", mContext.getString(R.string.inventory_product_lock_confirm_comment));
        intent.putExtra("confirm", message);

        // With one detail, "myProductSeqs" is the product's own seq as a single int. With several,
        // it is an ArrayList of each detail's seq, for example three details giving cnt 3. An
        // empty detail list puts neither cnt nor myProductSeqs.
        if (myProductData.getDetailList().size() == 1) {
            intent.putExtra("cnt", 1);
            intent.putExtra("myProductSeqs", myProductData.getMyProductSeq());

        } else if (myProductData.getDetailList().size() > 1) {
            ArrayList<Integer> productList = new ArrayList<>();

            for (MyProductDetail myProductDetail : myProductData.getDetailList()) {
                productList.add(myProductDetail.getMyProductSeq());
            }

            intent.putExtra("cnt", productList.size());
            intent.putExtra("myProductSeqs", productList);
        }

        intent.putExtra("lockType", lockType);
        intent.putExtra("requestCode", INVENTORY_LOCK_CODE);

        pdFragment.resultLauncher.launch(intent);
    }

    /* 코드 보내기 페이지 */
    public void showPdCodePage() {
        Intent intent = new Intent(mContext, PresentCodeActivity.class);
        intent.putExtra("type", 1);
        // The cast throws ClassCastException if the list returned by getDetailList is not
        // Serializable.
        intent.putExtra("pdData", (Serializable) myProductData.getDetailList());
        intent.putExtra("page_type", 0);
        intent.putExtra("requestCode", FRIEND_PRESENT_CODE);

        pdFragment.resultLauncher.launch(intent);
    }


    /* 리스너 설정 */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            // Opens the product detail screen with a plain startActivity, so no result comes back
            // to the fragment.
            if (v.getId() == R.id.ImgProduct) {
                Intent intent = new Intent(mContext, ProductDetailActivity2.class);
                intent.putExtra("seq", myProductData.getProductSeq());
                mContext.startActivity(intent);

            } else if (v.getId() == R.id.txtDelivery) {
                // The expiry check comes before the delivery-possible check, so an expired product
                // gets the expiry error even when delivery is allowed.
                if (myProductData.getIsExpired() == 1) {
                    ((BaseActivity) mContext).dm.openErrorActivity(mContext.getString(R.string.notice), mContext.getString(R.string.inventory_product_delivery_error_comment));

                } else if (myProductData.getDeliveryPossible() == 1) {
                    pdFragment.isImgFilterClicked = true;

                    // Physical items go to the delivery page; digital items open the gift-card
                    // dialog, which receives the product's seq as "deleteSeq".
                    if (myProductData.getIsDigitalItem() == 0) {
                        showDeliveryPage(myProductData.getMyProductSeq(), myProductData.getDeliveryPrice(), myProductData.getCategorySeq(),
                                myProductData.getShippingLocation(), myProductData.getProductSeq());
                    } else {
                        Intent intent = new Intent(mContext, DialogGiftCard.class);
                        intent.putExtra("pdName", myProductData.getName());
                        final int deleteSeq = myProductData.getMyProductSeq();
                        intent.putExtra("deleteSeq", deleteSeq);
                        intent.putExtra("requestCode", INVENTORY_DIGITAL_DELIVERY_CODE);
                        pdFragment.resultLauncher.launch(intent);
                    }

                } else {
                    ((BaseActivity) mContext).dm.openErrorActivity(mContext.getString(R.string.notice), mContext.getString(R.string.inventory_product_delivery_error));
                }

            } else if (v.getId() == R.id.txtGift) {
                // For a single detail, an expired product and one with 5 or fewer remaining days
                // get the same error; for example 6 days opens the code page and 5 does not.
                if (myProductData.getDetailList().size() == 1) {
                    if (myProductData.getIsExpired() == 1) {
                        ((BaseActivity) mContext).dm.openErrorActivity(mContext.getString(R.string.inventory_gift_title_period), mContext.getString(R.string.inventory_gift_error_period_comment));

                    } else if (myProductData.getRemainDate() > 5) {
                        showPdCodePage();

                    } else {
                        ((BaseActivity) mContext).dm.openErrorActivity(mContext.getString(R.string.inventory_gift_title_period), mContext.getString(R.string.inventory_gift_error_period_comment));
                    }

                } else {
                    // With several details, the product-level expired flag is not checked; the
                    // page opens as soon as one detail has more than 5 days left. With no details
                    // the loop does not run, and the error is shown.
                    for (MyProductDetail myProductDetail : myProductData.getDetailList()) {
                        if (myProductDetail.getRemainDate() > 5) {
                            showPdCodePage();
                            // Returning here skips the error dialog after the page has been
                            // launched.
                            return;
                        }
                    }

                    ((BaseActivity) mContext).dm.openErrorActivity(mContext.getString(R.string.inventory_gift_title_period), mContext.getString(R.string.inventory_gift_error_period_comment));
                }

            } else if (v.getId() == R.id.txtLock) {
                showLockDialog();

            }else if (v.getId() == R.id.txtExpireCnt) {
                // Reachable only while txtExpireCnt is visible, that is when the expired count is
                // above zero.
                pdFragment.openExpire(myProductData);
            }
        }
    };
}
