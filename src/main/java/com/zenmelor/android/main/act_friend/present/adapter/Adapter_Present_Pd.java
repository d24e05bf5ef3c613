/*
 * Holds the rows and the selected keys for the second grid of the pager, keyed on element 0 of
 * each String array row. setPdData appends rows or replaces them on a refresh, setChecked toggles
 * a key, and binding hands each row plus its selected flag to Holder_Present_Pd. clearPd empties
 * only the selection, which Adapter_Present_Vp uses when the other grid receives data.
 */
package com.zenmelor.android.main.act_friend.present.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.present.holder.Holder_Present_Pd;

import java.util.ArrayList;
import java.util.Vector;

public class Adapter_Present_Pd extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context mContext = null;

    /**
     * Row data in grid order; the row at position p is bound to the holder at position p.
     */
    private Vector<String[]> Vt_mPd = null;

    /**
     * Selected row keys; order follows the order of selection, not grid order.
     */
    private ArrayList<String> Arr_mChoice_pd = null;

    public Adapter_Present_Pd(Context context)
    {
        mContext = context;
        Vt_mPd = new Vector<>();

        Arr_mChoice_pd = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.custom_friend_present_pd, parent, false);

        return new Holder_Present_Pd(v, mContext, this);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        String[] St_data = Vt_mPd.get(position);

        // The checked flag is derived on every bind from the key list, so scrolling and holder
        // reuse do not change which rows show as selected.
        boolean Bo_is_checked = Arr_mChoice_pd.contains(St_data[0]);

        ((Holder_Present_Pd)holder).setProductData(Vt_mPd.get(position), Bo_is_checked);
    }

    @Override
    public int getItemCount()
    {
        return Vt_mPd != null ? Vt_mPd.size() : 0;
    }


    /**
     * A refresh clears both lists before adding; otherwise rows accumulate, for example 20 plus a
     * next page of 20 gives 40 items.
     */
    public void setPdData(Vector<String[]> Vt_pd, boolean Bo_is_refresh)
    {
        if(Bo_is_refresh)
        {
            Vt_mPd.clear();
            Arr_mChoice_pd.clear();
        }

        Vt_mPd.addAll(Vt_pd);
    }


    /**
     * Adds the key if absent and removes it if present, so each key appears at most once.
     */
    public void setChecked(String St_seq)
    {
        if(Arr_mChoice_pd.contains(St_seq))
        {
            Arr_mChoice_pd.remove(Arr_mChoice_pd.indexOf(St_seq));
        }
        else
        {
            Arr_mChoice_pd.add(St_seq);
        }
    }

    public boolean getChecked(String St_seq)
    {
        return Arr_mChoice_pd.contains(St_seq);
    }

    public void clearPd()
    {
        Arr_mChoice_pd.clear();
    }

    /**
     * The caller receives the adapter's own list, so it changes along with later selections.
     */
    public ArrayList<String> getPdSeq()
    {
        return Arr_mChoice_pd;
    }
}
