/*
 * Binds one row of the result list into a RecyclerView item showing the product image and name,
 * and turns a tap on the share icon into a ProductShareDialog started for a result on
 * BoxOpenResultActivity. The adapter calls setData on each bind, which records the row index that
 * onClick later sends as the "position" extra.
 */
package com.zenmelor.android.main.act_inventory.box.boxOpenResult.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.box.boxOpenResult.BoxOpenResultActivity;
import com.zenmelor.android.main.act_inventory.box.boxOpenResult.share.ProductShareDialog;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;

public class Holder_BoxOpenResult extends RecyclerView.ViewHolder implements View.OnClickListener
{
    /* variables */
    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;
    private BoxOpenResultActivity mBoxOpenResultActivity = null;
    private Intent mProductShareIntent = null;
    private ImageView Img_mProduct = null;
    private ImageView Img_mShare = null;
    private TextView Txt_mName = null;
    private int I_mPosition = 0;
    private final int PRODUCT_SHARE_CODE = 150;


    public Holder_BoxOpenResult(View itemView, Context context)
    {
        super(itemView);

        /* initialize */
        mContext = context;
        // The cast fails unless the context is a BoxOpenResultActivity, and the share launch goes
        // through this reference.
        mBoxOpenResultActivity = (BoxOpenResultActivity) context;
        init(itemView);
    }


    private void init(View itemView)
    {
        Img_mProduct = (ImageView) itemView.findViewById(R.id.Img_product);
        Img_mShare = (ImageView) itemView.findViewById(R.id.Img_share);
        Txt_mName = (TextView) itemView.findViewById(R.id.Txt_name_box);

        Img_mShare.setOnClickListener(this);

        // Built once per holder and reused; only its "position" extra changes between taps.
        mProductShareIntent = new Intent(mContext, ProductShareDialog.class);
    }


    @Override
    public void onClick(View view)
    {
        if(mUserPref.isSingleClick())
        {
            if(view == Img_mShare)
            {
                mProductShareIntent.putExtra("position", I_mPosition);
                mBoxOpenResultActivity.startActivityForResult(mProductShareIntent, PRODUCT_SHARE_CODE);
            }
        }
    }


    public void setData(ArrayList<String[]> Arr_boxOpenResult, int position)
    {
        try
        {
            /* initialize */
            I_mPosition = position;

            /* receive an argument */
            String[] Arr_s_boxOpenResult = Arr_boxOpenResult.get(position);

            /* check  */
            if(!Arr_s_boxOpenResult[6].equals("")) Glide.with(mContext).load("https://api.shop.example" + Arr_s_boxOpenResult[6]).diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProduct);
            else Img_mProduct.setImageBitmap(null);

            Txt_mName.setText(Arr_s_boxOpenResult[3]);
        }
        catch(NullPointerException e)
        {
            // A null row entry makes equals or setText throw; the trace is printed and the item
            // keeps whatever it showed before.
            e.printStackTrace();
        }
    }
}
