/*
 * Binds one row of a RecyclerView list of the user's own items. The constructor looks up the row's
 * views and builds a comma-grouped money format. setMyData then fills those views from a
 * string-array row and an initial selection flag. A tap on the row hands the stored array to the
 * adapter, and the holder repaints the card to match the selection state the adapter returns.
 * setMyData has to run before any click can be meaningful, because onClick passes along whatever
 * array was last bound.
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
import com.zenmelor.android.main.act_trade.trade_apply.adapter.Adapter_apply_Mine;

import java.text.DecimalFormat;

/*
 * 이 holder가 가지고 있는 View를 관리
 * adapter를 전달 받아 이 view에 어떤 변화가 있을 경우, 즉 클릭이 일어났을 경우, 데이터를 adapter에 전달해 줌
 */

public class Holder_apply_Mine extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Context mContext = null;
    private Adapter_apply_Mine Ad_mApply_mine = null;
    private DecimalFormat mDecimalFormat = null;  // 콤마()를 넣는 Format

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
     * Stays null until setMyData runs; onClick passes this same reference to the adapter.
     */
    private String[] St_mApply_mine = null;  // adapter로부터 온 data


    public Holder_apply_Mine(View itemView, Context context, Adapter_apply_Mine adapter) {
        super(itemView);
        mContext = context;
        Ad_mApply_mine = adapter;
        itemView.setOnClickListener(this);  // holder_apply_Mine에서 리스너를 관리함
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
        // Whole-number grouping pattern with the resource money suffix appended, so 1234567
        // formats as 1,234,567 followed by that suffix and any fraction is rounded away.
        mDecimalFormat.applyPattern("###,###,###,###" + mContext.getResources().getString(R.string.money));
    }

    @Override
    public void onClick(View view) {
        // Only the row view itself has this listener, so only taps on the whole row are handled.
        if (view == this.itemView) {
            // The adapter's answer, not a local toggle, decides the new look, which keeps the
            // holder in step with the adapter's selection.
            boolean B_isSelect = Ad_mApply_mine.changeSelect(St_mApply_mine);  // 그 holder안  item의 data를 adapter에 전달
            changeSelect(B_isSelect);
        }
    }

    /* 데이터 전달 받아서 처리하는 부분 */
    public void setMyData(String[] St_mine, boolean B_select) {
        // A short array, a null element or a non-numeric price is caught and printed. Views set
        // before the failure show the new row, while later ones keep what the recycled holder last
        // showed.
        try {
            St_mApply_mine = St_mine;

            Glide.with(mContext)
                    .load("https://api.tradeapp.example" + St_mApply_mine[3])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)   // 캐시 사용
                    .into(Img_mApply);

            Txt_mAapply_name.setText(St_mApply_mine[2]);
            // Index 7 is parsed as a double before formatting, e.g. "25000" becomes 25,000 plus
            // the money suffix.
            String _St_price = mDecimalFormat.format(Double.parseDouble(St_mApply_mine[7]));
            Txt_mApply_price.setText(_St_price);
            Txt_mApply_gauge.setText(St_mApply_mine[6]);
            Txt_mApply_date.setText(St_mApply_mine[5]);

            // Applied on every bind because a recycled holder still carries the previous row's
            // colour and check.
            changeSelect(B_select);

            // The limit notice shows only when index 8 is exactly "0"; a null there throws into
            // the catch.
            if (St_mApply_mine[8].equals("0")) {
                Txt_mTradeLimit.setVisibility(View.VISIBLE);
            } else {
                Txt_mTradeLimit.setVisibility(View.GONE);
            }


            // The event image shows only when index 9 equals "2" and is removed from layout
            // otherwise.
            if (St_mApply_mine[9].equals("2")) {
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
        // Selected rows get the accent colour and a visible check. Unselected rows use INVISIBLE,
        // so the check keeps its space and the row does not reflow.
        if (isSelect) {
            Cv_mApply.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
            Img_mChoice.setVisibility(View.VISIBLE);
        } else {
            Cv_mApply.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorLine));
            Img_mChoice.setVisibility(View.INVISIBLE);
        }
    }
}
