/*
 * Feeds a list of notice rows, each a String array, into a RecyclerView. Every item is inflated
 * from one layout and bound by Holder_Notice. setNoticeData replaces the whole list and then
 * redraws every item.
 */
package com.zenmelor.android.main.act_main.serviceCenter.notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.serviceCenter.notice.holder.Holder_Notice;

import java.util.Vector;

public class Adapter_Notice extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Created once in the constructor and never replaced. setNoticeData copies rows into it, so
     * adding or removing rows in the caller's vector has no effect here until the next call.
     */
    private Vector<String[]> Vt_mNotice;
    
    public Adapter_Notice(Context context) {
        mContext = null;
        Vt_mNotice = null;
        mContext = context;
        Vt_mNotice = new Vector<>();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the custom_notice layout params apply, while
        // RecyclerView attaches the view itself.
        final View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_notice, parent, false);
        return new Holder_Notice(view, mContext);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder_Notice) holder).setNoticeData(Vt_mNotice, position);
    }
    
    @Override
    public int getItemCount() {
        return Vt_mNotice.size();
    }
    
    public void setNoticeData( Vector<String[]> Vt_notice) {
        Vt_mNotice.clear();
        Vt_mNotice.addAll(Vt_notice);
        // Clearing before addAll makes each call a full replacement, and an empty vector empties
        // the list. A whole-set refresh is signalled because no per-item changes are tracked.
        notifyDataSetChanged();
    }
}
