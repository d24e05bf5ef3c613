/*
 * Feeds a RecyclerView of sub-comments from an internal Vector of string arrays. It inflates one
 * row layout per holder and passes each holder the context and the Handler given at construction.
 * setSubCommentData replaces the whole list and redraws every row.
 */
package com.zenmelor.android.main.act_community.subComment.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_community.subComment.holder.Holder_SubComment;

import java.util.Vector;

public class Adapter_SubComment extends RecyclerView.Adapter<Holder_SubComment> {

    private Context mContext;
    private Handler Hd_mSubComment;
    private Vector<String[]> Vt_mSubComment;

    /**
     * The Vector is created here, so getItemCount returns 0 until data is set instead of failing
     * on null.
     */
    public Adapter_SubComment(Context mContext, Handler mHandler) {
        this.mContext = mContext;
        this.Hd_mSubComment = mHandler;
        this.Vt_mSubComment = null;

        Vt_mSubComment = new Vector<>();
    }

    @Override
    public Holder_SubComment onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = ((LayoutInflater) mContext
                 .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_community_subcommnet_list, parent, false);

        Holder_SubComment viewHolder =  new Holder_SubComment(v, mContext, Hd_mSubComment);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder_SubComment holder, int position) {

        // Each row array is passed to the holder together with its position, and the holder
        // decides how the array's fields are shown.
        holder.setSucCommentData(Vt_mSubComment.get(position), position);
    }

    @Override
    public int getItemCount() {
        return Vt_mSubComment.size();
    }

    //데이터 세팅
    public void setSubCommentData(Vector<String[]> Vt_subComment){

        // The rows are copied into the adapter's own Vector, so later changes to the caller's
        // Vector are not seen. A null argument would throw in addAll after clear had already
        // emptied the list.
        this.Vt_mSubComment.clear();
        this.Vt_mSubComment.addAll(Vt_subComment);

        // notifyDataSetChanged rebinds all rows at once, with no per-item change animations.
        notifyDataSetChanged();
    }

}
