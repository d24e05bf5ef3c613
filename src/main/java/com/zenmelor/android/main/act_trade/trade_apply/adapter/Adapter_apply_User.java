/*
 * Holds rows for a user list on the trade application screen and, for some list types, tracks
 * which rows are selected. Pages are appended through setVt_mUser. On the first page only, rows
 * matching a preselected value go into a selection map keyed by column 0 and are reported to the
 * owning Trade_ApplyActivity with column 7 as an int. changeSelect toggles entries in that map and
 * reports the same way, and getSelectData_user returns the selected rows.
 */
package com.zenmelor.android.main.act_trade.trade_apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_apply.Trade_ApplyActivity;
import com.zenmelor.android.main.act_trade.trade_apply.holder.Holder_apply_User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class Adapter_apply_User extends RecyclerView.Adapter<Holder_apply_User> {
    private Context mContext = null;
    private Trade_ApplyActivity T_mApply = null;
    private Vector<String[]> Vt_mUser = null;
    private HashMap<String, String[]> Hm_mSelected_user = null;
    private ArrayList<String> Arr_mSelected_seq = null;

    /**
     * List type given by the caller. Types 1 and 2 show selection state on bind, and type 1 also
     * changes which column is matched against preselected values.
     */
    private int I_mType = 0;
    private boolean Bo_mIsFirst = true;

    public Adapter_apply_User(Context mContext, int I_type, ArrayList<String> Arr_selected_seq) {
        this.mContext = mContext;
        T_mApply = (Trade_ApplyActivity) mContext;
        I_mType = I_type;
        Arr_mSelected_seq = new ArrayList<String>();
        // Copied so that matched values can be removed without touching the caller's list.
        Arr_mSelected_seq.addAll(Arr_selected_seq);
        init();
    }

    private void init() {
        Vt_mUser = new Vector<String[]>();
        Hm_mSelected_user = new HashMap<String, String[]>();
    }

    @Override
    public Holder_apply_User onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.custom_trade_apply, parent, false);

        return new Holder_apply_User(v, mContext, this);
    }

    @Override
    public void onBindViewHolder(Holder_apply_User holder, int position) {
        if (I_mType == 1 || I_mType == 2) {
            String[] St_user = Vt_mUser.get(position);
            String St_key = St_user[0];

            boolean Bo_isSelected = Hm_mSelected_user.containsKey(St_key);
            holder.setUserData(Vt_mUser.get(position), Bo_isSelected);
        } else {
            // For other types every row binds as unselected, even though preselection fills the
            // map whatever the type.
            holder.setUserData(Vt_mUser.get(position), false);
        }
    }

    @Override
    public int getItemCount() {
        return Vt_mUser.size();
    }

    public void setVt_mUser(Vector<String[]> Vt_user) {
        Vt_mUser.addAll(Vt_user);
        if (Bo_mIsFirst) {
            Bo_mIsFirst = false;
            for (int i = 0; i < Vt_mUser.size(); i++) {
                String[] St_user = Vt_mUser.get(i);

                // type 1 matches preselected entries by the second column
                int tIdx = 0;
                if (I_mType == 1) {
                    tIdx = 1;
                }

                if (Arr_mSelected_seq.contains(St_user[tIdx])) {
                    // tIdx is reused here and now holds the position of the matched value in the
                    // pending list, not a column index.
                    tIdx = Arr_mSelected_seq.indexOf(St_user[tIdx]);
                    Arr_mSelected_seq.remove(tIdx);

                    // Example: with type 1 and preselected "7", a row {"55","7",...} matches on
                    // column 1 but is stored under key "55", the same key that changeSelect and
                    // onBindViewHolder use.
                    Hm_mSelected_user.put(St_user[0], St_user);
                    T_mApply.setClick_user(true, Integer.parseInt(St_user[7]));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles the row under its column 0 key and returns the new state, true if the row is now
     * selected.
     */
    public boolean changeSelect(String[] St_user) {
        boolean tIsCheck = false;
        if (Hm_mSelected_user.containsKey(St_user[0])) {
            tIsCheck = false;
            Hm_mSelected_user.remove(St_user[0]);
        } else {
            tIsCheck = true;
            Hm_mSelected_user.put(St_user[0], St_user);
        }
        T_mApply.setClick_user(tIsCheck, Integer.parseInt(St_user[7]));
        return tIsCheck;
    }

    public ArrayList<String[]> getSelectData_user() {
        ArrayList<String[]> Arr_selectedList_user = new ArrayList<String[]>();
        // A snapshot: later toggles do not change it, and its order is the map's iteration order.
        Arr_selectedList_user.addAll(Hm_mSelected_user.values());
        return Arr_selectedList_user;
    }
}
