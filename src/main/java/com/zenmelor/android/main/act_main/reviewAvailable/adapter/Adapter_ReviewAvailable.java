/*
 * Adapter that keeps its own copy of the review rows and binds each row through a
 * Holder_ReviewAvailable inflated from custom_review_available. The activity replaces the whole
 * list through setRAData, which triggers a full redraw, and the item count is the size of that
 * copy.
 */
package com.zenmelor.android.main.act_main.reviewAvailable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.reviewAvailable.holder.Holder_ReviewAvailable;

import java.util.Vector;

public class Adapter_ReviewAvailable extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext = null;

    private Vector<String[]> Vt_mRA = null;

    public Adapter_ReviewAvailable(Context _context) {
        mContext = _context;
        Vt_mRA = new Vector<String[]>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_review_available, parent, false);
        Holder_ReviewAvailable holder = new Holder_ReviewAvailable(view, mContext);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Holder_ReviewAvailable) holder).setRAData(Vt_mRA, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mRA.size();
    }

    /**
     * Copies the row references into the adapter's vector, so clearing the caller's vector later
     * leaves the displayed rows intact; the String arrays themselves are shared. The activity
     * calls it only from the UI thread, before notifyDataSetChanged.
     */
    public void setRAData(Vector<String[]> _vRA) {
        Vt_mRA.clear();
        Vt_mRA.addAll(_vRA);
        notifyDataSetChanged();
    }
}
