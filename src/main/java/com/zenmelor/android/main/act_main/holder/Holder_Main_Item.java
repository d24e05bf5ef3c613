/*
 * Binds one product row of the main list and opens the detail screen when the row is tapped.
 * setData stores the product rows, picks the one at the given position and fills the image, name,
 * struck-through price and box price. The box price gets an event or a regular suffix depending on
 * the row's flag. onClick sends that row's first field as the "seq" extra on one Intent built in
 * init and reused for every tap.
 */
package com.zenmelor.android.main.act_main.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.DetailActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Holder_Main_Item extends RecyclerView.ViewHolder implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    private Context   mContext = null;
    // 상세화면으로 넘어가는 인텐트
    private Intent mDetailIntent = null;
    // 아이템뷰
    private View mItemView = null;
    // 상품이미지
    private ImageView pd_img = null;
    // 이벤트이미지
    private ImageView Img_mEvent = null;
    // 이름
    private TextView Txt_mName     = null;
    // 박스가격
    private TextView Txt_mBoxPrice = null;
    // 1개가격
    private TextView Txt_mPrice    = null;
    //  벡터
    private Vector<String[]> Vt_mProduct = null;
    private String[] St_mainProduct      = null;

    public Holder_Main_Item(View view, Context context) {
        super(view);
        mContext = context;
        mItemView = view;
        init();
    }

    private void init() {
        pd_img         = mItemView.findViewById(R.id.Img_product);
        Img_mEvent     = mItemView.findViewById(R.id.Img_event);
        Txt_mName      = mItemView.findViewById(R.id.Txt_name);
        Txt_mBoxPrice  = mItemView.findViewById(R.id.Txt_box_price);
        Txt_mPrice     = mItemView.findViewById(R.id.Txt_price);
        mItemView.setOnClickListener(this);

        Vt_mProduct = new Vector<>();
        // Placeholder so the field is not null before the first setData; setData replaces it with
        // a row from the vector.
        St_mainProduct = new String[8];

        mDetailIntent = new Intent(mContext, DetailActivity.class);
    }

    @Override
    public void onClick(View v) {
        // 중복 클릭 방지
        if (!mUserPref.isSingleClick()) {
            // 실행하지 않음
        } else {
            // putExtra overwrites the same key on the reused Intent, so each tap carries the seq
            // of the currently bound row.
            mDetailIntent.putExtra("seq", St_mainProduct[0]);
            mContext.startActivity(mDetailIntent);
        }
    }

    public void setData(Vector<String[]> vector, int position) {
        Vt_mProduct.clear();
        Vt_mProduct.addAll(vector);
        // Fields used: 0 seq, 3 name, 4 image path appended to a fixed host prefix, 6 price, 7
        // event flag, 8 box price.
        St_mainProduct = Vt_mProduct.get(position);
        // 이미지 셋팅
        Glide.with(mContext)
                .asBitmap()
                .load("https://api.shop.example" + St_mainProduct[4])
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(pd_img);
        Txt_mName.setText(St_mainProduct[3]);
        Txt_mPrice.setText(St_mainProduct[6]);
        // The strike flag is OR'd into the existing paint flags, so other flags are kept, and
        // repeating it on rebind changes nothing.
        Txt_mPrice.setPaintFlags(Txt_mPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // 박스가격, 이벤트 유무
        if (St_mainProduct[7].equals("1")) {
            // 이벤트 상품
            Img_mEvent.setVisibility(View.VISIBLE);
            Txt_mBoxPrice.setText(St_mainProduct[8] + mContext.getResources().getString(R.string.eventmoneydan) );
        } else {
            // 일반 상품
            Img_mEvent.setVisibility(View.GONE);
            Txt_mBoxPrice.setText(St_mainProduct[8] + mContext.getResources().getString(R.string.money));
        }


    }
}
