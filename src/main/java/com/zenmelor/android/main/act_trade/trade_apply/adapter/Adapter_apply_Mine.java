/*
 * Keeps the user's own items for the trade application screen and tracks which of them are
 * selected. Rows arrive in pages through setVt_mMine and are appended. Selection lives in a map
 * keyed by each row's first column; it is seeded once from preselected keys on the first page and
 * then toggled by changeSelect. Each change is reported to the owning Trade_ApplyActivity with
 * column 7 parsed as an int, and getSelectData_mine returns the selected rows.
 */
package com.zenmelor.android.main.act_trade.trade_apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_apply.Trade_ApplyActivity;
import com.zenmelor.android.main.act_trade.trade_apply.holder.Holder_apply_Mine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class Adapter_apply_Mine extends RecyclerView.Adapter<Holder_apply_Mine> {
    private Context mContext = null;
    private Trade_ApplyActivity T_mApply = null;
    private Vector<String[]> Vt_mMine = null;
    private HashMap<String, String[]> Hm_mSelected_mine = null;
    private ArrayList<String> Arr_mSelectedSeq_mine = null;

    private boolean Bo_mIsFirst = true;


    public Adapter_apply_Mine(Context mContext, ArrayList<String> Arr_selectedSeq_mine) {
        this.mContext = mContext;
        // The Context must be a Trade_ApplyActivity, or this cast throws ClassCastException.
        T_mApply = (Trade_ApplyActivity) mContext;
        Arr_mSelectedSeq_mine = new ArrayList<String>();
        // Copied so that removing matched keys below leaves the caller's list untouched.
        Arr_mSelectedSeq_mine.addAll(Arr_selectedSeq_mine);
        init();
    }

    private void init() {
        Vt_mMine = new Vector<String[]>();
        Hm_mSelected_mine = new HashMap<String, String[]>();
    }

    @Override
    public Holder_apply_Mine onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.custom_trade_apply, parent, false);

        return new Holder_apply_Mine(v, mContext, this);
    }

    @Override
    public void onBindViewHolder(Holder_apply_Mine holder, int position) {
        String St_key = Vt_mMine.get(position)[0];
        // Selection is looked up by key rather than by position, so it survives appended pages and
        // rebinding.
        boolean Bo_isSelected = Hm_mSelected_mine.containsKey(St_key);
        holder.setMyData(Vt_mMine.get(position), Bo_isSelected);
    }

    @Override
    public int getItemCount() {
        return Vt_mMine.size();
    }


    public void setVt_mMine(Vector<String[]> Vt_mine) {
        Vt_mMine.addAll(Vt_mine);
        // Only the first call matches preselected keys, and at that point the list holds just that
        // page; even an empty first page uses up this one pass. Example: with preselected "12" and
        // "30" and a first page holding keys "12" and "40", "12" is selected and "30" stays
        // pending, never matched by later pages.
        if (Bo_mIsFirst) {
            Bo_mIsFirst = false;
            for (int i = 0; i < Vt_mMine.size(); i++) {
                String[] St_mine = Vt_mMine.get(i);

                if (Arr_mSelectedSeq_mine.contains(St_mine[0])) {
                    int index = Arr_mSelectedSeq_mine.indexOf(St_mine[0]);
                    Arr_mSelectedSeq_mine.remove(index);

                    Hm_mSelected_mine.put(St_mine[0], St_mine);
                    // Integer.parseInt throws NumberFormatException if column 7 is not a whole
                    // number.
                    T_mApply.setClick_mine(true, Integer.parseInt(St_mine[7]));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true when the row became selected and false when it was deselected.
     */
    public boolean changeSelect(String[] St_mine) {
        boolean tIsCheck = false;
        if (Hm_mSelected_mine.containsKey(St_mine[0])) {
            tIsCheck = false;
            Hm_mSelected_mine.remove(St_mine[0]);
        } else {
            tIsCheck = true;
            Hm_mSelected_mine.put(St_mine[0], St_mine);
        }
        T_mApply.setClick_mine(tIsCheck, Integer.parseInt(St_mine[7]));
        return tIsCheck;
    }

    public ArrayList<String[]> getSelectData_mine() {
        ArrayList<String[]> Arr_selectedList_mine = new ArrayList<String[]>();
        // The order follows HashMap iteration, not the order in which rows appear in the list.
        Arr_selectedList_mine.addAll(Hm_mSelected_mine.values());

        return Arr_selectedList_mine;
    }
}
