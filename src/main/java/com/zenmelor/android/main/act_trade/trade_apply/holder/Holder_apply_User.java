/*
 * Binds one row of the other user's item list, with the same steps as the Mine holder but wired to
 * Adapter_apply_User. The constructor caches the row views and a money format, and setUserData
 * copies fields of a string-array row into them along with an initial selection flag. A row tap
 * sends the bound array to the adapter, whose returned flag drives the card colour and check
 * image. Clicks rely on setUserData having stored a row first.
 */
package com.zenmelor.android.main.act_trade.trade_apply.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_apply.adapter.Adapter_apply_User;

import java.text.DecimalFormat;

public class Holder_apply_User extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Context mContext = null;
    private Adapter_apply_User Ad_mApply_user = null;
    private DecimalFormat mDecimalFormat = null;

    private CardView Cv_mApply = null;

    private ImageView Img_mApply = null;
    private ImageView Img_mChoice = null;
    private ImageView Img_mEvent = null;
    private TextView Txt_mAapply_name = null;
    private TextView Txt_mApply_price = null;
    private TextView Txt_mApply_gauge = null;
    private TextView Txt_mApply_date = null;
    private TextView Txt_mTradeLimit = null;

    /**
     * Null until setUserData binds a row; this reference is what the adapter receives on a tap.
     */
    private String[] St_mApply_user = null;  // adapter로부터 온 data

    public Holder_apply_User(View itemView, Context context, Adapter_apply_User adapter) {
        super(itemView);
        mContext = context;
        Ad_mApply_user = adapter;
        itemView.setOnClickListener(this);  // holder_apply_User에서 리스너를 관리함
        init(itemView);
    }

    private void init(View itemView) {
        Cv_mApply = itemView.findViewById(R.id.Cv_apply);

        Img_mApply = itemView.findViewById(R.id.Img_apply);
        Img_mChoice = itemView.findViewById(R.id.Img_choice);
        Img_mEvent = itemView.findViewById(R.id.Img_event);
        Txt_mAapply_name = itemView.findViewById(R.id.Txt_apply_name);
        Txt_mApply_price = itemView.findViewById(R.id.Txt_apply_price);
        Txt_mApply_gauge = itemView.findViewById(R.id.Txt_apply_gauge);
        Txt_mApply_date = itemView.findViewById(R.id.Txt_apply_date);
        Txt_mTradeLimit = itemView.findViewById(R.id.Txt_tradeLimit);
        mDecimalFormat = new DecimalFormat();
        // Integer grouping plus the money string, e.g. 9800000 becomes 9,800,000 with that suffix;
        // no decimal part is shown.
        mDecimalFormat.applyPattern("###,###,###,###" + mContext.getResources().getString(R.string.money));
    }

    @Override
    public void onClick(View view) {
        // The listener is set only on itemView, so this guard matches every click it receives.
        if (view == this.itemView) {
            boolean B_isSelect = Ad_mApply_user.changeSelect(St_mApply_user);  // 그 holder안  item의 data를 adapter에 전달
            // The view follows the adapter's returned state, so a refused selection leaves the
            // card unselected.
            changeSelect(B_isSelect);
        }
    }

    public void setUserData(String[] St_user, boolean B_select) {
        // Any exception while binding is only printed, so a bad row leaves some views with stale
        // content rather than crashing the list.
        try {
            St_mApply_user = St_user;


            Glide.with(mContext)
                    .load("https://api.tradeapp.example" + St_mApply_user[3])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)   // 캐시 사용
                    .into(Img_mApply);

            Txt_mAapply_name.setText(St_mApply_user[2]);
            // Index 7 must parse as a number; "abc" throws NumberFormatException and skips the
            // remaining views.
            String _St_price = mDecimalFormat.format(Double.parseDouble(St_mApply_user[7]));
            Txt_mApply_price.setText(_St_price);
            Txt_mApply_gauge.setText(St_mApply_user[6]);
            Txt_mApply_date.setText(St_mApply_user[5]);

            // Re-applied on every bind since holders are reused across rows.
            changeSelect(B_select);

            // Exactly "0" at index 8 shows the limit text; any other value hides it with GONE.
            if (St_mApply_user[8].equals("0")) {
                Txt_mTradeLimit.setVisibility(View.VISIBLE);
            } else {
                Txt_mTradeLimit.setVisibility(View.GONE);
            }

            // The event image appears only for "2" at index 9.
            if (St_mApply_user[9].equals("2")) {
                Img_mEvent.setVisibility(View.VISIBLE);
            } else {
                Img_mEvent.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* 아이템 클릭시 select 변경 */
    private void changeSelect(boolean isSelect) {
        // Chooses the card colour and check visibility from the flag; INVISIBLE keeps the check's
        // space reserved.
        if (isSelect) {
            Cv_mApply.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
            Img_mChoice.setVisibility(View.VISIBLE);
        } else {
            Cv_mApply.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorLine));
            Img_mChoice.setVisibility(View.INVISIBLE);
        }
    }
}
