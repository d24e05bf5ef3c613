/*
 * Shows a list of rows of strings, each row handed to a Holder_Trade_PdUser, with one shared
 * sequence string and price applied to every row. setVt_mPdUser replaces the whole list and
 * refreshes all items. Each bind passes the full vector plus the position, so the holder picks its
 * own row.
 */
package com.zenmelor.android.main.act_trade.trade_pdUser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_pdUser.holder.Holder_Trade_PdUser;

import java.util.Vector;

public class Adapter_Trade_PdUser extends RecyclerView.Adapter<Holder_Trade_PdUser> {
    private Context mContext = null;
    /**
     * Owned by the adapter: it is cleared and refilled in place, so the caller's vector can change
     * later without touching what is shown.
     */
    private Vector<String[]> Vt_mPdUser = null;
    private String St_mPd_seq = null;
    private int I_mPd_price = 0;

    public Adapter_Trade_PdUser(Context context){
        mContext = context;
        Vt_mPdUser = new Vector<>();
    }

    @NonNull
    @Override
    public Holder_Trade_PdUser onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_trade_pduser, parent, false);

        Holder_Trade_PdUser holder = new Holder_Trade_PdUser(view, mContext);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder_Trade_PdUser holder, int position) {
        // The same sequence and price go to every row; only the position differs.
        holder.setPdUserData(Vt_mPdUser, position, St_mPd_seq, I_mPd_price);
    }

    @Override
    public int getItemCount() {
        return Vt_mPdUser.size();
    }

    /**
     * Copies the rows instead of keeping the caller's vector; passing an empty vector empties the
     * list.
     */
    public void setVt_mPdUser(Vector<String[]> vt_pdUser, String St_pd_seq, int I_pd_price){
        Vt_mPdUser.clear();
        Vt_mPdUser.addAll(vt_pdUser);
        St_mPd_seq = St_pd_seq;
        I_mPd_price = I_pd_price;

        // Redraws every item, since any row and the shared values may have changed.
        notifyDataSetChanged();
    }
}
