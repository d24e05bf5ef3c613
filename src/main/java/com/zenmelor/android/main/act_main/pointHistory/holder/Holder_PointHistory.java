/*
 * Binds one point-history row to four text views: note, date, signed amount and balance. The view
 * lookups happen once, in init from the constructor. setPHData then reads the row's String[] by
 * fixed index and colours the amount by whether the entry is an earning or a spending.
 */
package com.zenmelor.android.main.act_main.pointHistory.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;

import java.util.Vector;

public class Holder_PointHistory extends RecyclerView.ViewHolder {

    private Context mContext = null;

    private View mItemView = null;
    private TextView Txt_mComment = null;
    private TextView Txt_mDate = null;
    private TextView Txt_mAmount = null;
    private TextView Txt_mBalance = null;

    public Holder_PointHistory(@NonNull View itemView, Context context) {
        super(itemView);

        mContext = context;
        mItemView = itemView;

        init();
    }

    private void init() {
        Txt_mComment = mItemView.findViewById(R.id.Txt_comment);
        Txt_mDate = mItemView.findViewById(R.id.Txt_date);
        Txt_mAmount = mItemView.findViewById(R.id.Txt_amount);
        Txt_mBalance = mItemView.findViewById(R.id.Txt_balance);
    }

    /**
     * Expected row layout: index 1 amount, 2 type flag, 3 note, 4 balance, 5 date; for amount
     * "500" with flag "0" the text reads "+500" in colorPrimary, and any other flag gives "-500"
     * in colorAccent.
     */
    public void setPHData(Vector<String[]> Vt_pointHistory, int position) {
        try {
            String[] _St_pointHistory = Vt_pointHistory.get(position);
            Txt_mComment.setText(_St_pointHistory[3]);
            Txt_mDate.setText(_St_pointHistory[5]);

            if(_St_pointHistory[2].equals("0")) { // 0이면 적립
                String s_add = "+" + _St_pointHistory[1];
                Txt_mAmount.setText(s_add);
                Txt_mAmount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
            else { // 1 이면 소비
                String s_used = "-" + _St_pointHistory[1];
                Txt_mAmount.setText(s_used);
                Txt_mAmount.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            }

            // The balance text is the R2u_main_11_03 string resource with index 4 appended
            // directly, with no separator added here.
            String s = mContext.getResources().getString(R.string.R2u_main_11_03) + _St_pointHistory[4];
            Txt_mBalance.setText(s);

        }catch (Exception e){
            // A bad position, a short array or a null field is only logged; the views keep
            // whatever they showed before, which for a recycled holder is an earlier row's text.
            e.printStackTrace();
        }

    }

}
