/*
 * Feeds a two-column user grid from string rows. The pager adapter passes a new list to
 * setUserData and then sends the change notice, and each bound cell hands the whole list and its
 * own position to a Holder_Trade_User, which reads its row from it.
 */
package com.zenmelor.android.main.act_trade.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade.holder.Holder_Trade_User;

import java.util.Vector;

public class Adapter_Trade_User extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;
    private Vector<String[]> Vt_mTrade_User = null;

    public Adapter_Trade_User(Context context)
    {
        mContext = context;
        Vt_mTrade_User = new Vector<String[]>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell is inflated from custom_trade_user_list, so the cast in onBindViewHolder
        // always finds a Holder_Trade_User.
        View view = ((LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_trade_user_list, parent, false);
        return (RecyclerView.ViewHolder) new Holder_Trade_User(view, mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder_Trade_User)holder).setVt_mTrade_User_item(Vt_mTrade_User, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mTrade_User.size();
    }

    public void setUserData(Vector<String[]> Vt_trade_user)
    {
        // Replaces the old rows with a copy of the given ones but sends no notice of the change,
        // so the caller must call notifyDataSetChanged afterwards.
        Vt_mTrade_User.clear();
        Vt_mTrade_User.addAll(Vt_trade_user);
    }
}
