/*
 * Binds one product row of the add-product list and switches its selected look. The adapter calls
 * setPdData with the row's string array and its current checked flag. A tap on the row sends that
 * same array and the parsed gauge back to the adapter's setCheck. The boolean that setCheck
 * returns goes to changeSelect, which shows or hides the check icon and recolours the card.
 */
package com.zenmelor.android.main.act_inventory.product.addProduct;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;

/**
 * 상품 담기 목록 Holder
 */
public class Holder_AddProduct extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context mContext = null;
    private Adapter_AddProduct Ad_mAddProduct = null;
    private View mItemView = null;

    private CardView Cv_mAddPd = null;              // 상품 카드뷰

    private ImageView Img_mProduct = null;          // 상품 이미지
    private ImageView Img_mChoice = null;           // 선택여부
    private ImageView Img_mEvent = null;            // 이벤트 상품 아이콘

    private TextView Txt_mName = null;              // 상품명
    private TextView Txt_mPrice = null;             // 상품 가격
    private TextView Txt_mGauge = null;             // 게이지
    private TextView Txt_mDate_remain = null;       // 잔여 기간

    /**
     * Holds the array from the latest setPdData call by reference. Until the first bind it is the
     * fresh 18-slot array from init. Indexes used: 2 name, 3 image path, 6 remaining period, 7
     * gauge, 8 price, 18 event flag.
     */
    private String[] St_mPdData = null;

    /**
     * Gauge parsed from index 7 at bind time. It is sent to the adapter together with the row data
     * when the row is tapped.
     */
    private int I_mGauge = 0;

    public Holder_AddProduct(View view, Context context, Adapter_AddProduct ad_addProduct)
    {
        super(view);
        mContext = context;
        Ad_mAddProduct = ad_addProduct;
        mItemView = view;
        init(view);
    }

    private void init(View view)
    {
        Cv_mAddPd = view.findViewById(R.id.Cv_addPd);

        Img_mProduct = view.findViewById(R.id.Img_product);
        Img_mChoice = view.findViewById(R.id.Img_choice);
        Img_mEvent = view.findViewById(R.id.Img_event);

        Txt_mName = view.findViewById(R.id.Txt_name);
        Txt_mPrice = view.findViewById(R.id.Txt_price);
        Txt_mGauge = view.findViewById(R.id.Txt_gauge);
        Txt_mDate_remain = view.findViewById(R.id.Txt_date_remain);

        // The whole row is the click target, and onClick reacts only to this item view.
        mItemView.setOnClickListener(this);
        St_mPdData = new String[18];
    }

    @Override
    public void onClick(View view)
    {
        if (view == mItemView)
        {
            // The look applied comes from the value setCheck returns, not from flipping the
            // holder's own state, so the row shows whatever the adapter decides.
            changeSelect(Ad_mAddProduct.setCheck(St_mPdData, I_mGauge));
        }
    }

    public void setPdData(String[] St_product, boolean Bo_checked)
    {
        try
        {
            St_mPdData = St_product;

            // An empty image path clears the image, so a recycled row does not keep showing the
            // previous product's picture.
            if (!St_product[3].equals(""))
            {
               // Index 3 is a path appended to the server base address. DiskCacheStrategy.ALL
               // keeps both the original and the resized image on disk.
               Glide.with(mContext).load("https://api.shop.example" + St_mPdData[3]).diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProduct);
            }else
            {
                Img_mProduct.setImageBitmap(null);
            }

            Txt_mName.setText(St_mPdData[2]);
            Txt_mPrice.setText(St_mPdData[8]);

            // parseInt throws for non-numeric text such as "" or "1,000". The catch below then
            // skips every later step, so the gauge text, selection look, remaining period and
            // event icon keep the recycled holder's earlier values.
            I_mGauge = Integer.parseInt(St_mPdData[7]);

            Txt_mGauge.setText(St_mPdData[7]);

            changeSelect(Bo_checked);

            // The remaining period is index 6 followed by a string resource suffix, for example
            // "3" plus that suffix.
            String r = St_mPdData[6] + mContext.getResources().getString(R.string.R2u_Inventory_01_09_01);

            Txt_mDate_remain.setText(r);

            // Reading index 18 needs an array of at least 19 entries; a shorter array lands in the
            // catch and leaves the event icon as it was. The value "2" shows the event icon, and
            // any other value hides it.
            if (St_mPdData[18].equals("2"))
            {
                Img_mEvent.setVisibility(View.VISIBLE);
            }else
            {
                Img_mEvent.setVisibility(View.GONE);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // 상품 상태 변화
    private void changeSelect(boolean Bo_is_selected)
    {
        // Both branches set the icon and the colour, because holders are reused for rows in either
        // state.
        if (Bo_is_selected)
        {
            Img_mChoice.setVisibility(View.VISIBLE);
            Cv_mAddPd.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
        }else
        {
            Img_mChoice.setVisibility(View.GONE);
            Cv_mAddPd.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorLine));
        }
    }
}
