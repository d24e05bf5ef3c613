/*
 * Feeds a RecyclerView from a list of string rows held by the adapter. setData replaces the rows
 * and triggers a full rebind, and each bind hands the whole list plus the row index to
 * Holder_BoxOpenResult, which picks out its own row, so the adapter and holder must agree on the
 * row layout.
 */
package com.zenmelor.android.main.act_inventory.box.boxOpenResult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.box.boxOpenResult.holder.Holder_BoxOpenResult;

import java.util.ArrayList;

public class Adapter_BoxOpenResult_Rv extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /* variables */
    private Context mContext = null;
    private ArrayList<String[]> Arr_mBoxOpenResult = null;


    public Adapter_BoxOpenResult_Rv(Context context)
    {
        /* initialize */
        mContext = context;
        // The adapter owns this list and never exposes it, so setData copies rows into it instead
        // of keeping the caller's list.
        Arr_mBoxOpenResult = new ArrayList<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_inventory_result_rv, parent, false);

        // The context is passed on because the holder casts it to BoxOpenResultActivity to launch
        // the share screen.
        return new Holder_BoxOpenResult(view, mContext);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((Holder_BoxOpenResult)holder).setData(Arr_mBoxOpenResult, position);
    }


    @Override
    public int getItemCount()
    {
        return Arr_mBoxOpenResult.size();
    }


    public void setData(ArrayList<String[]> Arr_boxOpenResult)
    {
        /* initialize */
        Arr_mBoxOpenResult.clear();

        /* receive arguments */
        Arr_mBoxOpenResult.addAll(Arr_boxOpenResult);

        /* reflect changes */
        notifyDataSetChanged();
    }
}
