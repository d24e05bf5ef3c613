/*
 * Binds one review row to a list item and opens ReviewActivity for that product when the item is
 * tapped. setRAData stores the row for the given position, loads its thumbnail with Glide and
 * fills the text views. onClick later reads entries 3 and 4 of that same stored row, so a tap
 * refers to the last row bound to this holder.
 */
package com.zenmelor.android.main.act_main.reviewAvailable.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_review.ReviewActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Holder_ReviewAvailable extends RecyclerView.ViewHolder implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();

    private Context mContext = null;

    private Intent mReviewIntent = null;

    private View mItemView = null;
    private ImageView Img_mProduct = null;
    private TextView Txt_mName = null;
    private TextView Txt_mPrice = null;
    private TextView Txt_mDataCnt = null;
    private TextView Txt_mDelviery_price = null;
    private TextView Txt_mPayment = null;

    private String[] St_mRA = null;

    public Holder_ReviewAvailable(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        mItemView = itemView;
        init();
    }

    private void init() {
        Img_mProduct = mItemView.findViewById(R.id.Img_product);
        Txt_mName = mItemView.findViewById(R.id.Txt_name);
        Txt_mPrice = mItemView.findViewById(R.id.Txt_price);
        Txt_mDataCnt = mItemView.findViewById(R.id.Txt_datacnt);
        Txt_mDelviery_price = mItemView.findViewById(R.id.Txt_delivery_price);
        Txt_mPayment = mItemView.findViewById(R.id.Txt_payment);

        mItemView.setOnClickListener(this);

        // One intent is built per holder and reused; each click overwrites its extras before
        // starting the activity.
        mReviewIntent = new Intent(mContext, ReviewActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Passes the shared UserPref single-click check, then sends type 1 with the row's
        // product_seq and my_product_seq.
        if (mUserPref.isSingleClick()) {
            if (v == mItemView) {
                mReviewIntent.putExtra("type", 1);
                mReviewIntent.putExtra("product_seq", St_mRA[3]);
                mReviewIntent.putExtra("my_product_seq", St_mRA[4]);
                mContext.startActivity(mReviewIntent);
            }
        }
    }

    public void setRAData(Vector<String[]> _vt, int position) {
        try {
            St_mRA = _vt.get(position);

            // The thumbnail path from entry 6 is appended to a fixed server address, and Glide
            // caches both the original data and the resized image on disk.
            Glide.with(mContext)
                    .load("https://api.app.example" + St_mRA[6])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(Img_mProduct);
            Txt_mName.setText(St_mRA[5]);
            Txt_mPrice.setText(St_mRA[7]);
            // Joins the quantity label, a space, entry 8 and the count label. For an entry of "2",
            // that gives the label, a space, "2", and then the count label with no space before
            // it.
            String _str = mContext.getResources().getString(R.string.quantity) + " " + St_mRA[8] + mContext.getResources().getString(R.string.count);
            Txt_mDataCnt.setText(_str);
            Txt_mDelviery_price.setText(St_mRA[9]);
            Txt_mPayment.setText(St_mRA[10]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
