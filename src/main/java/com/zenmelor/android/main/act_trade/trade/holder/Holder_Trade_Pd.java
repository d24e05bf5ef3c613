/*
 * Binds one product row of a RecyclerView list from a String array, and opens a product detail
 * screen when the row is tapped. The constructor runs init once to look up the child views,
 * register the holder as the row's click listener and build one reusable Intent. Each bind stores
 * the current row array, and the click handler later reads the product key from it.
 */
package com.zenmelor.android.main.act_trade.trade.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_pdUser.Trade_PdUserActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Holder_Trade_Pd extends RecyclerView.ViewHolder implements View.OnClickListener {
    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;
    private Intent mPdUserIntent = null;
    private View mItemView = null;
    private ImageView Img_mProduct = null, Img_mEvent = null;
    private TextView Txt_mName = null, Txt_mPrice = null;
    /**
     * Row passed in by the last bind. It is null until the first bind, and onClick reads its first
     * column.
     */
    private String[] St_mTrade_pd = null;

    public Holder_Trade_Pd(View v, Context mContext) {
        super(v);
        this.mContext = mContext;
        mItemView = v;
        init();
    }

    private void init() {
        Img_mProduct = mItemView.findViewById(R.id.Img_product);
        Img_mEvent = mItemView.findViewById(R.id.Img_event);
        Txt_mName = mItemView.findViewById(R.id.Txt_name_box);
        Txt_mPrice = mItemView.findViewById(R.id.Txt_price_box);

        mItemView.setOnClickListener(this);

        // Built once and reused for every tap, so each putExtra replaces the previous
        // "product_seq" value.
        mPdUserIntent = new Intent(mContext, Trade_PdUserActivity.class);
    }


    @Override
    public void onClick(View view) {
        // A tap is handled only when isSingleClick returns true.
        if (mUserPref.isSingleClick()) {
            if (view == mItemView) {
                mPdUserIntent.putExtra("product_seq", St_mTrade_pd[0]);
                mContext.startActivity(mPdUserIntent);
            }
        }
    }

    public void setVt_mTrade_Pd_item(Vector<String[]> Vt_mTrade_pd, int position) {
        try {
            St_mTrade_pd = Vt_mTrade_pd.get(position);

            // Column 4 is an image path appended to the API host. An empty path clears any pending
            // Glide request and the bitmap, so a recycled holder does not keep the previous row's
            // picture.
            if (!St_mTrade_pd[4].equals("")) {
                Glide.with(mContext)
                        .load("https://api.tradeapp.example" + St_mTrade_pd[4])
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mProduct);
            } else {
                Glide.with(mContext).clear(Img_mProduct);
                Img_mProduct.setImageBitmap(null);
            }

            Txt_mName.setText(St_mTrade_pd[3]);
            // Column 3 is shown as the name and column 6 as the price, both as given.
            Txt_mPrice.setText(St_mTrade_pd[6]);
            // The event badge shows only when column 9 equals "2", and is hidden for any other
            // value.
            if (St_mTrade_pd[9].equals("2")) {
                Img_mEvent.setVisibility(View.VISIBLE);
            } else {
                Img_mEvent.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A row too short for these columns is caught here, and the views keep whatever was
            // set before the failing step.
            e.printStackTrace();
        }
    }
}
