/*
 * Builds ViewPager pages, one per string row, each showing a product image, text fields and a
 * share icon. Rows arrive through setData; instantiateItem inflates a page, fills it from the row
 * at its index and adds it to the container, destroyItem removes it, and the page view itself is
 * the key checked by isViewFromObject. Tapping the share icon starts ProductShareDialog for a
 * result on the hosting BoxOpenResultActivity, passing the page index, so the constructor's
 * context must be that activity.
 */
package com.zenmelor.android.main.act_inventory.box.boxOpenResult.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.box.boxOpenResult.BoxOpenResultActivity;
import com.zenmelor.android.main.act_inventory.box.boxOpenResult.share.ProductShareDialog;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;

public class Adapter_BoxOpenResult_Vp extends PagerAdapter
{
    /* variables */
    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;
    private BoxOpenResultActivity mBoxOpenResultActivity = null;
    /**
     * One intent is reused for every page; each share tap overwrites its "position" extra before
     * launching.
     */
    private Intent mProductShareIntent = null;
    /**
     * These view fields are reassigned on every instantiateItem call, so they point at the page
     * built most recently, which is not necessarily the one on screen.
     */
    private ImageView Img_mProduct = null;
    private TextView Txt_mName = null;
    private TextView Txt_mPrice = null;
    private TextView Txt_mGauge = null;
    private TextView Txt_mDate = null;
    private TextView Txt_mMd_msg = null;
    private ArrayList<String[]> Arr_mBoxOpenResult = null;
    /**
     * Same request code as the RecyclerView holder, so results from both share paths arrive under
     * one code.
     */
    private final int PRODUCT_SHARE_CODE = 150;


    public Adapter_BoxOpenResult_Vp(Context context)
    {
        /* initialize */
        mContext = context;
        mBoxOpenResultActivity = (BoxOpenResultActivity) context;
        Arr_mBoxOpenResult = new ArrayList<>();
        mProductShareIntent = new Intent(mContext, ProductShareDialog.class);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position)
    {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_inventory_result_vp, container, false);

        ImageView Img_mShare = (ImageView) view.findViewById(R.id.Img_share);
        Img_mProduct = (ImageView) view.findViewById(R.id.Img_product);
        Txt_mName = (TextView) view.findViewById(R.id.Txt_name_box);
        Txt_mPrice = (TextView) view.findViewById(R.id.Txt_price_box);
        Txt_mGauge = (TextView) view.findViewById(R.id.Txt_gauge);
        Txt_mDate = (TextView) view.findViewById(R.id.Txt_date_box);
        Txt_mMd_msg = (TextView) view.findViewById(R.id.Txt_mdMessage);

        String[] Arr_s_boxOpenResult = Arr_mBoxOpenResult.get(position);
        try
        {
            // Index 6 is an image path appended to a fixed host and cached on disk by Glide, and
            // an empty path clears the image; indices 3, 5, 7, 9 and 8 fill the name, price,
            // gauge, date and message views.
            if(!Arr_s_boxOpenResult[6].equals("")) Glide.with(mContext).load("https://api.shop.example" + Arr_s_boxOpenResult[6]).diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProduct);
            else Img_mProduct.setImageBitmap(null);

            Txt_mName.setText(Arr_s_boxOpenResult[3]);
            Txt_mPrice.setText(Arr_s_boxOpenResult[5]);
            Txt_mGauge.setText(Arr_s_boxOpenResult[7]);
            Txt_mDate.setText(Arr_s_boxOpenResult[9]);
            Txt_mMd_msg.setText(Arr_s_boxOpenResult[8]);
        }
        catch(NullPointerException e)
        {
            // A null entry in the row makes equals or setText throw; the trace is printed, the
            // remaining fields stay as inflated, and the page is still added.
            e.printStackTrace();
        }

        Img_mShare.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(mUserPref.isSingleClick())
                {
                    if(view == Img_mShare)
                    {
                        // position is the page index captured when this page was built.
                        mProductShareIntent.putExtra("position", position);
                        mBoxOpenResultActivity.startActivityForResult(mProductShareIntent, PRODUCT_SHARE_CODE);
                    }
                }
            }
        });

        container.addView(view);

        return view;
    }


    @Override
    public int getCount()
    {
        return Arr_mBoxOpenResult.size();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        return view == (View)object;
    }


    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull final Object object)
    {
        container.removeView((View)object);
    }


    /**
     * Clears, then copies the rows, and notifies the pager so it re-reads getCount.
     */
    public void setData(ArrayList<String[]> Arr_boxOpenResult)
    {
        /* initialize */
        Arr_mBoxOpenResult.clear();

        /* receive arguments */
        Arr_mBoxOpenResult.addAll(Arr_boxOpenResult);

        /* reflect changes */
        notifyDataSetChanged();
    }
}
