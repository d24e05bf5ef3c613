/*
 * Drives the main product list. Position 0 is a header holder that shows banners, a count and a
 * timer, and positions from 1 on are product rows offset by one. The add and refresh methods only
 * append, so callers empty the lists first with allClear or pdClear. The last bound header holder
 * is kept so the timer and order-text methods can reach it; until a header is bound, those methods
 * do nothing.
 */
package com.zenmelor.android.view.main.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.databinding.CustomMainList2Binding;
import com.zenmelor.android.databinding.RvMainHeaderBinding;
import com.zenmelor.android.view.main.holder.HolderMainHeader;
import com.zenmelor.android.view.main.holder.HolderMainItem;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AdapterMainProduct extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProductData> productList;

    private final Handler Hd_mMain;

    private final RequestManager glide;

    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;

    private HolderMainHeader headerHolder = null;
    private List<BannerData> bannerList;
    /**
     * This count is handed to the header together with the banners. It starts at 1 and is replaced
     * by refreshAll or refreshPd.
     */
    private int mPdCnt;

    public AdapterMainProduct(Handler Hd_mMain, RequestManager glide) {
        this.mPdCnt = 1;
        this.Hd_mMain = Hd_mMain;
        this.glide = glide;
        init();
    }

    private void init(){
        productList = new ArrayList<>();
        bannerList = new ArrayList<>();
    }

    public void addProductData(List<ProductData> productList){
        this.productList.addAll(productList);
        notifyDataSetChanged();
    }

    /**
     * Nothing is notified here, so old rows stay on screen until a later add or refresh call
     * notifies.
     */
    public void allClear() {
        this.productList.clear();
        this.bannerList.clear();
    }

    /**
     * Example: 3 products give 4 rows, the header plus 3. With no products, there is 1 row for the
     * header when banners exist and 0 rows when they don't.
     */
    @Override
    public int getItemCount() {
        if (productList.size() != 0) {
            return 1 + productList.size();
        } else {
            if (bannerList.size() != 0) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * The header's id is 0. Product rows take their seq from the product at position minus one.
     */
    @Override
    public long getItemId(int position) {
        if(position == 0){
            return position;
        } else {
            return productList.get(position -1).getSeq();
        }
    }

    public boolean isTimerRunning(){
        return headerHolder != null && headerHolder.isTimerRunning();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HolderMainHeader(
                    RvMainHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    parent.getContext(), Hd_mMain, glide
            );
        } else {
            return new HolderMainItem(
                    CustomMainList2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    parent.getContext(), glide
            );
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderMainHeader) {
            // This reference is what setOrderText and the timer methods act on.
            headerHolder = (HolderMainHeader) holder;
            headerHolder.setBannerData(bannerList, mPdCnt);
        } else {
            ((HolderMainItem) holder).setData(productList, position -1);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof HolderMainHeader) {
            // The header's timer runs only while the header is attached, and the detach hook below
            // stops it when the header leaves the window.
            headerHolder.timerControl(true);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof HolderMainHeader) {
            headerHolder.timerControl(false);
        }
    }

    /**
     * Empties only the products, without notifying, so the header and banners are kept.
     */
    public void pdClear() {
        if (productList != null) {
            productList.clear();
        }
    }

    /**
     * Appends rather than replaces, so calling it without allClear first leaves duplicate products
     * and banners.
     */
    public void refreshAll(List<ProductData> pdList, List<BannerData> bnList, int cntPd) {
        this.productList.addAll(pdList);
        this.bannerList.addAll(bnList);
        this.mPdCnt = cntPd;

        notifyDataSetChanged();
    }

    public void refreshPd(List<ProductData> pdList, int cntPd) {
        this.productList.addAll(pdList);
        this.mPdCnt = cntPd;

        notifyDataSetChanged();
    }

    public void setOrderText(String OrderState) {
        if(headerHolder != null){
            headerHolder.setOrderText(OrderState);
        }
    }

    public void timerCancel() {
        if(headerHolder != null){
            headerHolder.cancelTimer();
        }
    }

    public void timerFinish() {
        if(headerHolder != null){
            headerHolder.timerFinish();
        }
    }

    public void timerStart() {
        if(headerHolder != null){
            headerHolder.startTimer();
        }
    }

}
