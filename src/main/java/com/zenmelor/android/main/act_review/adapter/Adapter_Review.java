/*
 * Feeds review rows to a RecyclerView. Each row is a String[] kept in a Vector and bound by
 * Holder_Review, which receives this adapter so that all holders share one like lock and can write
 * like results back into the row data.
 */
package com.zenmelor.android.main.act_review.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_review.holder.Holder_Review;

import java.util.Vector;

public class Adapter_Review extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    private Context mContext = null;
    private Vector <String[]> Vt_mReview = null;
    /**
     * One flag for the whole list, so only one like request from any row is pending at a time.
     */
    private boolean Bo_mLike_clickable = true;

    public Adapter_Review(Context context) {
        mContext = context;
        Vt_mReview = new Vector<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.custom_review_list,parent,false);

        return new Holder_Review(view, mContext, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Holder_Review)holder).setReviewData(Vt_mReview, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mReview.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /*
        method
     */
    public void setVt_mReview(Vector<String[]> vt_mReview) {
        // The adapter keeps its own Vector, so later adds or removes on the caller's vector do not
        // change the list, though the String[] rows are the same objects.
        Vt_mReview.clear();
        Vt_mReview.addAll(vt_mReview);

        notifyDataSetChanged();
    }

    public void setLike(String ST_IS_LIKE, int position){
        String [] St_review = Vt_mReview.get(position);
        // Element 13 is the like flag Holder_Review reads on bind. The position must lie within
        // the list or Vector.get throws.
        St_review[13] = ST_IS_LIKE;

        Vt_mReview.set(position,St_review);
    }

    /*
        Getter & Setter
     */

    public boolean isBo_mLike_clickable() {
        return Bo_mLike_clickable;
    }

    public void setBo_mLike_clickable(boolean bo_mLike_clickable) {
        Bo_mLike_clickable = bo_mLike_clickable;
    }
}
