/*
 * Feeds a two-column product grid from string rows. The pager adapter passes a new list to
 * setPdData and then sends the change notice, and each bound cell hands the whole list and its own
 * position to a Holder_Trade_Pd, which reads its row from it.
 */
package com.zenmelor.android.main.act_trade.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade.holder.Holder_Trade_Pd;

import java.util.Vector;

public class Adapter_Trade_Pd extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;
    private Vector<String[]> Vt_mTrade_pd = null;

    public Adapter_Trade_Pd(Context context)
    {
        mContext = context;
        Vt_mTrade_pd = new Vector<String[]>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell is inflated from custom_trade_pd_list, so the cast in onBindViewHolder always
        // finds a Holder_Trade_Pd.
        View view = ((LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_trade_pd_list, parent, false);
        return (RecyclerView.ViewHolder) new Holder_Trade_Pd(view, mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder_Trade_Pd)holder).setVt_mTrade_Pd_item(Vt_mTrade_pd, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mTrade_pd.size();
    }

    public void setPdData(Vector<String[]> Vt_trade_pd)
    {
        // Copies the rows into this adapter's own vector and sends no notice of the change, so the
        // caller must call notifyDataSetChanged afterwards.
        Vt_mTrade_pd.clear();
        Vt_mTrade_pd.addAll(Vt_trade_pd);
    }
}
