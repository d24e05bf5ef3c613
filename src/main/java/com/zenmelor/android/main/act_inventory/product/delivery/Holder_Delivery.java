/*
 * Shows one product chosen for delivery and lets the user request its removal. setPdData reads the
 * row at the given position from the adapter's list and remembers that position. Tapping the
 * remove icon, when the single-click check passes, posts a message with code 3010 and that
 * position to the screen's Handler, which performs the actual removal. Row 0 never shows the
 * remove icon, so the first product cannot be removed from here.
 */
package com.zenmelor.android.main.act_inventory.product.delivery;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;

/**
 * 배송시 보유상품 Holder
 */
public class Holder_Delivery extends RecyclerView.ViewHolder implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;

    private Handler Hd_mDelivery = null;                 // 핸들러

    private ImageView Img_mProduct = null;              // 상품 이미지
    private ImageView Img_mRemove = null;               // 상품 제거

    private TextView Txt_mName = null;                  // 상품명
    private TextView Txt_mPrice = null;                 // 상품 가격
    private TextView Txt_mGauge = null;                 // 게이지

    /**
     * The receiving Handler must compare msg.what with this value to recognise a removal request.
     */
    private final int DELIVERY_HANDLER_CODE = 3010;     // 상품 제거 핸들러 코드
    /**
     * Position from the latest bind, sent as arg1. It changes only when setPdData runs again.
     */
    private int I_mPosition = 0;

    public Holder_Delivery(View view, Context context, Handler hd_Delivery)
    {
        super(view);
        mContext = context;
        Hd_mDelivery = hd_Delivery;
        init(view);
    }

    private void init(View view)
    {
        Img_mProduct = view.findViewById(R.id.Img_product);
        Img_mRemove = view.findViewById(R.id.Img_remove);

        Txt_mName = view.findViewById(R.id.Txt_name);
        Txt_mPrice = view.findViewById(R.id.Txt_price);
        Txt_mGauge = view.findViewById(R.id.Txt_gauge);

        Img_mRemove.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // Nothing is sent unless UserPref.isSingleClick() returns true.
        if (mUserPref.isSingleClick())
        {
            if (view == Img_mRemove)
            {
                // The message is taken from the Handler's pool. For example, tapping the third row
                // sends what 3010 with arg1 2.
                Message msg = Hd_mDelivery.obtainMessage();
                msg.what = DELIVERY_HANDLER_CODE;
                msg.arg1 = I_mPosition;

                Hd_mDelivery.sendMessage(msg);
            }
        }
    }

    public void setPdData(ArrayList<String[]> Arr_product, int Int_position)
    {
        try {
            I_mPosition = Int_position;
            // Row layout: index 1 image path, 2 name, 3 price, 4 gauge.
            String St_[] = Arr_product.get(Int_position);
            // Only a NullPointerException is caught, for example from a null image path. An
            // out-of-range position or a short array throws an index exception that leaves this
            // method.
            if (!St_[1].equals("")) {
                Glide.with(mContext).load("https://api.shop.example" + St_[1]).diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProduct);
            }else {
                Img_mProduct.setImageBitmap(null);
            }
            Txt_mName.setText(St_[2]);
            Txt_mPrice.setText(St_[3]);
            Txt_mGauge.setText(St_[4]);

            // Visibility is set in both branches because holders are recycled between the first
            // row and later rows.
            if (Int_position == 0)
            {
                Img_mRemove.setVisibility(View.GONE);
            }else
            {
                Img_mRemove.setVisibility(View.VISIBLE);
            }
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }
}
