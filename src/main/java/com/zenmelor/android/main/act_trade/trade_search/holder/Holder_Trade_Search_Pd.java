/*
 * Binds one filter row: a checkbox labelled from a [seq, label] pair and checked only when that
 * seq is in the selected list. Toggling it passes the row's position and new state to the adapter
 * through setCbBool.
 */
package com.zenmelor.android.main.act_trade.trade_search.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_search.adapter.Adapter_Trade_Search_Pd;

import java.util.ArrayList;
import java.util.Vector;

public class Holder_Trade_Search_Pd extends RecyclerView.ViewHolder {
    private Adapter_Trade_Search_Pd Ad_mTradeSearch_pd = null;
    private CheckBox Cb_mSearch_Pd = null;
    /**
     * Index 0 is the seq compared against the selected list; index 1 is the text shown on the
     * checkbox.
     */
    private String[] St_mCategory = null;
    /**
     * The listener reads this position when it fires, so it must always hold the row currently
     * bound to this recycled holder.
     */
    private int I_mPosition = 0;

    public Holder_Trade_Search_Pd(View itemView, Adapter_Trade_Search_Pd mTradeSearch_pd) {
        super(itemView);
        this.Ad_mTradeSearch_pd = mTradeSearch_pd;
        init(itemView);
    }

    private void init(View v) {
        Cb_mSearch_Pd = (CheckBox) v.findViewById(R.id.Cb_filter);
        St_mCategory = new String[2];

        Cb_mSearch_Pd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Ad_mTradeSearch_pd.setCbBool(I_mPosition,isChecked);
            }
        });
    }

    public void setCbData(Vector<String[]> Vt_category, int position, ArrayList<String> Arr_seq) {
        try {
            // This is set before setChecked below. setChecked fires the listener when the state
            // changes, and that callback has to report this row's position, not the one bound
            // before.
            I_mPosition = position;
            St_mCategory = Vt_category.get(position);
            Cb_mSearch_Pd.setText(St_mCategory[1]);

            // Checks the box when a seq matches and clears it otherwise.
            boolean checked = false;
            for (int i = 0; i < Arr_seq.size(); i++) {
                if (Arr_seq.get(i).equals(St_mCategory[0])) {
                    checked = true;
                    break;
                }
            }
            Cb_mSearch_Pd.setChecked(checked);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
