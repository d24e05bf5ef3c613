/*
 * Renders one product row in a list of selectable products and lets a tap toggle its selection
 * through the owning adapter. setProductData stores the row's String array and sets the checked
 * look, the image loaded by Glide, the name, price, gauge and date texts, and an event badge, all
 * from fixed indexes. A tap sends field 0 to the adapter's setChecked and then reads getChecked
 * for the same key. The adapter therefore keeps the selection, and this holder only reflects it in
 * the check icon and the card color.
 */
package com.zenmelor.android.main.act_friend.present.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.present.adapter.Adapter_Present_Pd;
import com.zenmelor.android.utils.UserPref;

public class Holder_Present_Pd extends RecyclerView.ViewHolder implements View.OnClickListener{
    private UserPref mUserPref;

    private Context mContext;
    private Adapter_Present_Pd Ad_mPresent_pd;
    private View mItemView;
    private CardView Cv_mPd;
    private ImageView Img_mPd;
    private ImageView Img_mChoice;
    private ImageView Img_mEvent;
    private TextView Txt_mName;
    private TextView Txt_mPrice;
    private TextView Txt_mGauge;
    private TextView Txt_mDate;
    /**
     * Indexes read from the bound row: 0 is the selection key, 2 the name, 3 the image path, 5 the
     * date, 6 the gauge, 7 the price and 15 the event flag.
     */
    private String[] St_mProduct;
    private boolean Bo_mIsChecked;

    public Holder_Present_Pd(View itemView, Context context, Adapter_Present_Pd adapter_present_pd) {
        super(itemView);
        mUserPref = UserPref.getInstance();

        mContext = null;
        Ad_mPresent_pd = null;
        mItemView = null;
        Cv_mPd = null;
        Img_mPd = null;
        Img_mChoice = null;
        Img_mEvent = null;
        Txt_mName = null;
        Txt_mPrice = null;
        Txt_mGauge = null;
        Txt_mDate = null;
        St_mProduct = null;
        Bo_mIsChecked = false;

        mContext = context;
        Ad_mPresent_pd = adapter_present_pd;
        mItemView = itemView;

        init();
    }

    private void init() {
        Cv_mPd = mItemView.findViewById(R.id.Cv_pd);
        Img_mPd = mItemView.findViewById(R.id.Img_pd);
        Img_mChoice = mItemView.findViewById(R.id.Img_choice);
        Img_mEvent = mItemView.findViewById(R.id.Img_event);
        Txt_mName = mItemView.findViewById(R.id.Txt_name_box);
        Txt_mPrice = mItemView.findViewById(R.id.Txt_price_box);
        Txt_mGauge = mItemView.findViewById(R.id.Txt_gauge);
        Txt_mDate = mItemView.findViewById(R.id.Txt_date_box);
        // The listener is attached after the views are looked up, and onClick reacts only to this
        // root view.
        mItemView.setOnClickListener(this);
        // Placeholder until setProductData swaps in the adapter's array; a tap before binding
        // sends a null key.
        St_mProduct = new String[15];
    }    @Override
    public void onClick(View v) {
        if(v == mItemView){
            try{
                // Setting and then re-reading through the adapter keeps the row's look consistent
                // with the adapter's stored selection.
                Ad_mPresent_pd.setChecked(St_mProduct[0]);
                Bo_mIsChecked = Ad_mPresent_pd.getChecked(St_mProduct[0]);

                if(Bo_mIsChecked){
                    Img_mChoice.setVisibility(View.VISIBLE);
                    Cv_mPd.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
                }else{
                    Img_mChoice.setVisibility(View.GONE);
                    Cv_mPd.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorLine));
                }
            }catch (Exception e){
                // Failures are printed only, and the row keeps its current look.
                e.printStackTrace();
            }
        }
    }

    public void setProductData(String[] St_product, boolean Bo_is_checked){
        try{
            St_mProduct = St_product;

            // The checked look is reapplied on each bind so that a recycled holder does not keep
            // the last row's color.
            if(Bo_is_checked){
                Img_mChoice.setVisibility(View.VISIBLE);
                Cv_mPd.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
            }else{
                Img_mChoice.setVisibility(View.GONE);
                Cv_mPd.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorLine));
            }

            // Field 3 is appended directly to the host string, so without a leading slash it would
            // run into the host name. DiskCacheStrategy.ALL stores both the original and the
            // resized image on disk.
            Glide.with(mContext)
                    .load("https://api.app.example"+St_mProduct[3])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(Img_mPd);

            Txt_mName.setText(St_mProduct[2]);
            Txt_mPrice.setText(St_mProduct[7]);
            Txt_mGauge.setText(St_mProduct[6]);
            Txt_mDate.setText(St_mProduct[5]);

            // Only "2" shows the event badge. Reading index 15 needs an array of at least 16
            // entries; otherwise the exception is caught and printed after the texts above have
            // already been set.
            if(St_mProduct[15].equals("2")){
                Img_mEvent.setVisibility(View.VISIBLE);
            }else{
                Img_mEvent.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
