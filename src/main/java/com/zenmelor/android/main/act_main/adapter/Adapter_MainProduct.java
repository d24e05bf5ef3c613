/*
 * Feeds a RecyclerView whose row 0 is a header showing banners and a product count, followed by
 * one row per product. refreshAll and addProductData replace the data and notify the view.
 * onBindViewHolder remembers the bound header holder so that setOrderText and handleTimer can
 * forward calls to it. The Handler given to the constructor is passed only to the header holder.
 */
package com.zenmelor.android.main.act_main.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.holder.Holder_Main_Header;
import com.zenmelor.android.main.act_main.holder.Holder_Main_Item;

import java.util.Vector;

public class Adapter_MainProduct extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private Handler Hd_mMain;
    /**
     * Stays null until the header row is first bound.
     */
    private Holder_Main_Header Hd_mHeader_holder;
    private Vector<String[]> Vt_mMainProduct;
    private Vector<String[]> Vt_mBanner;
    private String St_mPd_cnt;

    private final int TYPE_HEADER = 0, TYPE_ITEM = 1;


    public Adapter_MainProduct(Context context, Handler Hd_main) {
        mContext = null;
        Hd_mHeader_holder = null;
        Vt_mMainProduct = null;
        Vt_mBanner = null;
        // Starts at "0" so the header has a count to show before refreshAll supplies one.
        St_mPd_cnt = "0";

        mContext = context;
        Hd_mMain = Hd_main;

        init();
    }


    private void init() {
        Vt_mMainProduct = new Vector<>();
        Vt_mBanner = new Vector<>();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(viewType == TYPE_HEADER) {
            View headerView = inflater.inflate(R.layout.rv_main_header, parent, false);
            // Only the header holder gets the Handler; item holders get just the view and context.
            vh = new Holder_Main_Header(headerView, mContext, Hd_mMain);
        }

        else {
            View itemView = inflater.inflate(R.layout.custom_main_list, parent, false);
            vh = new Holder_Main_Item(itemView, mContext);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof Holder_Main_Header) {
            Hd_mHeader_holder = (Holder_Main_Header)holder;
            Hd_mHeader_holder.setBannerData(Vt_mBanner, St_mPd_cnt);
        }
        else { ((Holder_Main_Item) holder).setData(Vt_mMainProduct, position-1); }
    }

    @Override
    public int getItemCount() {
        int res;
        // Example: 5 products give 6 rows; no products but some banners give the header alone;
        // with neither, the list shows nothing at all.
        if(Vt_mMainProduct.size() != 0) res = 1 + Vt_mMainProduct.size();
        else {
            if(Vt_mBanner.size() == 0) res = 0;
            else res = 1;
        }

        return res;
    }


    // 제품 데이터 넣는 method
    public void addProductData(Vector<String[]> mainPd) {
        Vt_mMainProduct.clear();
        Vt_mMainProduct.addAll(mainPd);

        notifyDataSetChanged();
    }


    // 모든 데이터 set
    public void refreshAll(Vector<String[]> mainPd, Vector<String[]> banner, String pdCnt) {
        Vt_mMainProduct.clear();
        Vt_mMainProduct.addAll(mainPd);

        Vt_mBanner.clear();
        Vt_mBanner.addAll(banner);

        // The new count reaches the header on the rebind that notifyDataSetChanged triggers.
        St_mPd_cnt = pdCnt;

        notifyDataSetChanged();
    }


    public void setOrderText(String stOrder) {
        // Needs the header to have been bound already, because Hd_mHeader_holder is null until
        // then.
        Hd_mHeader_holder.setOrderText(stOrder);
    }


    public void handleTimer(boolean bo_isTimerRun) {
        // The null check silently drops timer changes made before the header exists.
        if(Hd_mHeader_holder != null) Hd_mHeader_holder.setBo_mIsTimerRun(bo_isTimerRun);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, which matches the offset used in onBindViewHolder.
        if(position == 0) return TYPE_HEADER;
        else return TYPE_ITEM;
    }
}
