/*
 * Feeds the product-detail review list: it holds CommentData rows in the inherited list and builds
 * one holder kind for all rows, chosen from the product's comment type. Callers replace the rows
 * with revRefresh and append pages with revAdd. They update a row through setLike or deleteRev,
 * which change the list and send the matching RecyclerView notifications.
 */
package com.zenmelor.android.view.product.detail.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.community.CommentData;
import com.zenmelor.android.data.model.product.ProductDetail;
import com.zenmelor.android.databinding.LayoutPmReviewListBinding;
import com.zenmelor.android.databinding.LayoutReviewListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.product.detail.ReviewActionListener;

import java.util.List;

public class PdReviewAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, CommentData> {
    private final RequestManager glide;
    private final ReviewActionListener revEvent;
    private final ProductDetail data;
    /**
     * Count kept for callers through getDataCnt; setting it also rebinds row 0.
     */
    private int dataCnt = 0;

    public PdReviewAdapter(RequestManager glide, ProductDetail data, ReviewActionListener review) {
        this.glide = glide;
        revEvent = review;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Comment type 2 uses the product-review layout
        if (data.getCommentType() == 2) {
            return new PdPmReviewHolder(LayoutPmReviewListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), glide, parent.getContext(), revEvent);
        } else {
            return new PdReviewHolder(LayoutReviewListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), glide, parent.getContext(), revEvent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Uses the same test as onCreateViewHolder, so the cast matches the holder that was
        // created; only the type-2 holder gets the product detail.
        if (data.getCommentType() == 2) {
            ((PdPmReviewHolder) holder).setBinding(list.get(position), position, data);
        } else {
            ((PdReviewHolder) holder).setBinding(list.get(position), position);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void revRefresh(List<CommentData> arrayList, boolean isLoggedIn) {
        // The old rows are dropped even when arrayList is null. Either way a full refresh
        // follows.
        if (this.list.size() > 0) this.list.clear();
        if (arrayList != null) {
            this.list.addAll(arrayList);
        }
        notifyDataSetChanged();
    }

    public void revAdd(List<CommentData> arrayList) {
        if (arrayList != null) {
            // Example: with 10 rows and 5 new ones, positions 10 to 14 are inserted.
            int startPoint = list.size();
            list.addAll(arrayList);
            notifyItemRangeInserted(startPoint, arrayList.size());
            // When rows already existed, the new range is also marked changed, so those rows are
            // rebound.
            if (startPoint > 0)
                notifyItemRangeChanged(startPoint, arrayList.size());
        }
    }

    public void deleteRev(int position) {
        // The position must be a valid index; after removal the next row slides into it and is
        // rebound, and re-setting dataCnt rebinds row 0.
        this.list.remove(position);
        notifyItemRemoved(position);
        notifyItemChanged(position);
        setDataCnt(dataCnt);
    }

    public void orderChange(int order) {
        // Passes the chosen order straight to the listener without touching the list.
        revEvent.revOrderChange(order);
    }

    public void setLike(int position, boolean like) {
        // Updates the local row so the UI reflects the new state: liking a review with 3 likes
        // sets liked to 1 and the count to 4, and unliking reverses it.
        if (like) {
            list.get(position).setLiked(1);
            list.get(position).setLikeCnt(list.get(position).getLikeCnt() + 1);
        } else {
            list.get(position).setLiked(0);
            list.get(position).setLikeCnt(list.get(position).getLikeCnt() - 1);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list gives 0 rows.
        int cnt = 0;
        if (this.list.size() != 0) {
            cnt = this.list.size();
        } else {
            data.getFieldCnt();
        }
        return cnt;
    }

    public int getDataCnt() {
        return dataCnt;
    }

    public void setDataCnt(int dataCnt) {
        this.dataCnt = dataCnt;
        // Rebinds row 0 after storing the count.
        notifyItemChanged(0);
    }
}
