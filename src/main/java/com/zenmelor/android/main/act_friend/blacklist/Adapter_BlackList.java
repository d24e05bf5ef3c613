/*
 * Holds blocked-user rows as String[] entries in a Vector and binds each one by position to a
 * Holder_BlackList inflated from the custom_friend layout. setBlackListData either appends a page
 * to the list or replaces the whole list, then redraws every row.
 */
package com.zenmelor.android.main.act_friend.blacklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;

import java.util.Vector;

public class Adapter_BlackList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext = null;

    private Vector<String[]> Vt_mBlackList = null;

    public Adapter_BlackList(Context context){

        mContext = context;

        Vt_mBlackList = new Vector<>();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_friend, parent, false);
        Holder_BlackList holder = new Holder_BlackList(view, mContext);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Holder_BlackList)holder).setBlackListData(Vt_mBlackList.get(position));
    }

    @Override
    public int getItemCount() {
        return Vt_mBlackList.size();
    }

    /**
     * With the refresh flag the list is emptied first; otherwise the rows are appended. addAll
     * copies only the element references into this Vector, so the caller can clear its own Vector
     * afterwards without emptying this one.
     */
    public void setBlackListData(Vector<String[]> Vt_blacklist, boolean Bo_is_refresing){

        if(Bo_is_refresing){
            Vt_mBlackList.clear();
        }

        Vt_mBlackList.addAll(Vt_blacklist);

        notifyDataSetChanged();
    }
}
