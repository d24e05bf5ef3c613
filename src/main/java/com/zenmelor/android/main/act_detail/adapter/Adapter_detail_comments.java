/*
 * Adapter for the comment list. It keeps its own vector of String arrays, and each array is bound
 * to one Holder_detail_comments row. setVt_mComments replaces the whole content and redraws every
 * row. Each holder receives this adapter, and the like-clickable flag lives here as one value for
 * all rows.
 */
package com.zenmelor.android.main.act_detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.holder.Holder_detail_comments;

import java.util.Vector;

public class Adapter_detail_comments extends RecyclerView.Adapter<Holder_detail_comments> {

    private Context mContext = null;

    private Vector<String[]> Vt_mComments = null;

    /**
     * Starts true. Because it is held on the adapter, a change made through any holder's adapter
     * reference applies to every row.
     */
    private boolean Bo_mLike_clickable = true;

    public Adapter_detail_comments(Context mContext) {
        this.mContext = mContext;
        Vt_mComments = new Vector<>();
    }

    @NonNull
    @Override
    public Holder_detail_comments onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_detail_list, parent, false);
        return new Holder_detail_comments(view, mContext, Adapter_detail_comments.this);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder_detail_comments holder, int position) {
        holder.setCommentsData(Vt_mComments.get(position));
    }

    @Override
    public int getItemCount() {
        return Vt_mComments.size();
    }

    @Override
    public long getItemId(int position) {
        // No stable ids are set up, so this returns RecyclerView.NO_ID as the base class does.
        return super.getItemId(position);
    }

    public void setVt_mComments(Vector<String[]> Vt_comments){
        // Copies into the adapter's own vector. Later changes to the caller's vector do not reach
        // the rows until this is called again.
        Vt_mComments.clear();
        Vt_mComments.addAll(Vt_comments);
        notifyDataSetChanged();
    }

    public boolean isBo_mLike_clickable() {
        return Bo_mLike_clickable;
    }

    public void setBo_mLike_clickable(boolean bo_mLike_clickable) {
        Bo_mLike_clickable = bo_mLike_clickable;
    }
}
