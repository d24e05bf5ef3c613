/*
 * Shows one row per category and keeps a checked flag for each row. setCategoryData replaces the
 * rows and resets every flag to false. The holder can call back through setCbBool, and
 * getFilterData turns the flags into the list of selected values. The same Arr_mFilter_Seq list is
 * handed to every holder, and both setCategoryData and getFilterData refill it in place.
 */
package com.zenmelor.android.main.act_trade.trade_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_search.holder.Holder_Trade_Search_Pd;

import java.util.ArrayList;
import java.util.Vector;

public class Adapter_Trade_Search_Pd extends  RecyclerView.Adapter<Holder_Trade_Search_Pd>
{
    private Context             mContext        = null;
    /**
     * Each element is one category. Only index 0 of each array is read here, as the value added to
     * the selection.
     */
    private Vector<String[]>    Vt_mCategory    = null;
    /**
     * Holds one flag per category row, kept the same length as Vt_mCategory by setCategoryData.
     * setCbBool and getFilterData index it by row position.
     */
    private Vector<Boolean>     Vt_mFilter      = null;
    private ArrayList<String>   Arr_mFilter_Seq = null;


    public Adapter_Trade_Search_Pd(Context context)
    {
        mContext = context;
        Vt_mCategory = new Vector<String[]>();
        Vt_mFilter = new Vector<Boolean>();
        Arr_mFilter_Seq = new ArrayList<String>();
    }


    @Override public Holder_Trade_Search_Pd onCreateViewHolder(ViewGroup parent,
                                              int viewType)
    {
        LayoutInflater Li_inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View Dtv_view = Li_inflater.inflate(R.layout.custom_filter_list, parent, false);

        // The adapter itself is passed to the holder along with the inflated row.
        return new Holder_Trade_Search_Pd(Dtv_view, this);
    }

    @Override public void onBindViewHolder(Holder_Trade_Search_Pd holder,
                                 int position)
    {
        holder.setCbData(Vt_mCategory, position, Arr_mFilter_Seq);
    }

    @Override public int getItemCount()
    {
        return Vt_mCategory != null ? Vt_mCategory.size() : 0;
    }

    @Override public long getItemId(int position)
    {
        return super.getItemId(position);
    }

    /**
     * A null category vector keeps the current rows, but the selection list and the flags are
     * still rebuilt. Arr_filterList must not be null, because addAll(null) throws.
     */
    public void setCategoryData(Vector<String[]> Vt_category, ArrayList<String> Arr_filterList)
    {
        if(Vt_category != null)
        {
            Vt_mCategory.clear();
            Vt_mCategory.addAll(Vt_category);
        }
        Arr_mFilter_Seq.clear();
        Arr_mFilter_Seq.addAll(Arr_filterList);
        Vt_mFilter.clear();
        for(int i=0; i < Vt_mCategory.size(); i++) Vt_mFilter.add(false);
        notifyDataSetChanged();
    }

    /**
     * position must lie within the rows from the last setCategoryData, or Vector.set throws.
     */
    public void setCbBool(int position, boolean Bo_checked)
    {
        Vt_mFilter.set(position, Bo_checked);
    }

    /**
     * Example: with three rows and flags false, true, true, the result holds the first strings of
     * rows 1 and 2, in row order. The returned list is the adapter's own field, so later calls
     * change it.
     */
    public ArrayList<String> getFilterData()
    {
        Arr_mFilter_Seq.clear();
        for(int i=0; i < Vt_mCategory.size(); i++)
        {
            if(Vt_mFilter.get(i))
            {
                String[] St_arr = Vt_mCategory.get(i);
                Arr_mFilter_Seq.add(St_arr[0]);
            }
        }
        return Arr_mFilter_Seq;
    }
}
