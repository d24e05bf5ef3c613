/*
 * Holds the two text views of a previous-ranking header row and fills them with a main and a
 * secondary date string supplied by the caller.
 */
package com.zenmelor.android.main.act_community.prevRank.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;

public class Holder_PrevRank_Header extends RecyclerView.ViewHolder {

    private TextView Txt_mDate;
    private TextView Txt_mDate_sub;

    public Holder_PrevRank_Header(View view) {
        super(view);

        Txt_mDate = null;
        Txt_mDate_sub = null;

        init(view);
    }

    private void init(View view){
        Txt_mDate = (TextView) view.findViewById(R.id.Txt_date_box);
        Txt_mDate_sub = (TextView) view.findViewById(R.id.Txt_date_sub);
    }

    /**
     * Any exception while setting text, such as a view id that was not found and left a field
     * null, is caught and printed, so a bad header does not break binding.
     */
    public void setPrevRank_header(String St_date, String St_date_sub){
        try {
            Txt_mDate.setText(St_date);
            Txt_mDate_sub.setText(St_date_sub);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
