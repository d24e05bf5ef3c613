/*
 * Holds the rows of one RecyclerView grid and the set of rows the user has selected. Each row is a
 * String array, and its element 0 is the key that selection is tracked by. setBoxData appends or
 * replaces rows, setChecked toggles a key, and onBindViewHolder passes each row with its selected
 * flag to Holder_Present_Box. Because selection is stored by key rather than by position, it
 * survives appended pages, while a refresh clears both rows and selection.
 */
package com.zenmelor.android.main.act_friend.present.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.present.holder.Holder_Present_Box;

import java.util.ArrayList;
import java.util.Vector;

public class Adapter_Present_Box extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context mContext = null;

    /**
     * Rows in display order; element 0 of each row is matched against Arr_mChoice_box.
     */
    private Vector<String[]> Vt_mBox = null;
    /**
     * Keys of the selected rows, each held at most once because setChecked adds only absent keys.
     */
    private ArrayList<String> Arr_mChoice_box = null;

    public Adapter_Present_Box(Context context)
    {
        mContext = context;

        Vt_mBox = new Vector<>();
        Arr_mChoice_box = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.custom_friend_present_box, parent, false);

        return new Holder_Present_Box(v, mContext, this);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        String[] St_data = Vt_mBox.get(position);

        // Checked state is read from the key list at every bind, so a recycled holder never keeps
        // the previous row's state.
        boolean Bo_is_checked = Arr_mChoice_box.contains(St_data[0]);

        ((Holder_Present_Box)holder).setBoxData(Vt_mBox.get(position), Bo_is_checked);
    }

    @Override
    public int getItemCount()
    {
        return Vt_mBox.size();
    }

    /**
     * With Bo_is_refresh false the rows are appended and the selection is kept, which is how
     * further pages are added; with true the rows are replaced and the selection is dropped.
     */
    public void setBoxData(Vector<String[]> Vt_box, boolean Bo_is_refresh)
    {
        if(Bo_is_refresh)
        {
            Vt_mBox.clear();
            Arr_mChoice_box.clear();
        }

        Vt_mBox.addAll(Vt_box);
    }
    
    public void setChecked(String St_seq)
    {
        // Toggle: calling twice with "7" adds "7" and then removes it, leaving the list as it was.
        if(Arr_mChoice_box.contains(St_seq))
        {
            Arr_mChoice_box.remove(Arr_mChoice_box.indexOf(St_seq));
        }
        else
        {
            Arr_mChoice_box.add(St_seq);
        }
    }

    public boolean getChecked(String St_seq)
    {
        return Arr_mChoice_box.contains(St_seq);
    }

    public void clearBox()
    {
        Arr_mChoice_box.clear();
    }

    /**
     * Returns the live list rather than a copy, so later toggles or clearBox calls show up in what
     * the caller holds.
     */
    public ArrayList<String> getBoxSeq()
    {
        return Arr_mChoice_box;
    }
}
