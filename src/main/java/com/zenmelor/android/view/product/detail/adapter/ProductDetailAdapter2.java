/*
 * Shows product reviews with no header rows, so each adapter position equals its list index.
 * revRefresh trims what it keeps: when a premium product gets more than 9 reviews, it keeps up to
 * 9 that have a first photo, and for other products it keeps at most 3. The holder layout follows
 * the product's comment type, as in the adapter with headers. Insert, delete, like and paging
 * methods update the list and send matching notifications without any offset.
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
import com.zenmelor.android.databinding.CustomPremiumReviewListBinding;
import com.zenmelor.android.databinding.CustomReviewListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.product.detail.ReviewActionListener;

import java.util.List;

public class ProductDetailAdapter2 extends RecyclerAdapter<RecyclerView.ViewHolder, CommentData> {

    private final RequestManager glide;
    private final ReviewActionListener revEvent;
    private final ProductDetail data;

    /**
     * A count kept for callers; it is not shown by any row here.
     */
    private int dataCnt = 0;

    public ProductDetailAdapter2(RequestManager glide, ProductDetail data, ReviewActionListener revEvent) {
        this.glide = glide;
        this.revEvent = revEvent;
        this.data = data;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Comment type 2 uses the premium review layout for every row; any other type uses the
        // normal one.
        if (data.getCommentType() == 2){ // 프리미엄 리뷰 상품
            return new PdDetailPremiumHolder(CustomPremiumReviewListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), glide, parent.getContext(), revEvent);
        }else{ // 일반 리뷰 상품
            return new PdDetailHolder(CustomReviewListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), glide, parent.getContext(), revEvent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof PdDetailPremiumHolder && getItemViewType(position) == 1) {
            ((PdDetailPremiumHolder)holder).setBinding(list.get(position), position);
        } else if(holder instanceof PdDetailHolder && getItemViewType(position) == 1) {
            ((PdDetailHolder)holder).setBinding(list.get(position), position);
        }
    }

    public int getDataCnt() {
        return dataCnt;
    }

    @Override
    public int getItemCount() {
        // There are no header rows, so the row count is just the list size.
        return list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void revRefresh(List<CommentData> newData, boolean commentOrder){
        if (list.size() > 0){
            list.clear();
        }
        if(newData != null) {
            if(data.getCommentType() == 2) {
                // The list was just cleared, so the size test holds every time; the branch depends
                // on more than 9 reviews arriving.
                if(newData.size() > 9 &&  list.size() < 9){
                    // Reviews whose file1 is empty are skipped, and the loop stops once 9 have
                    // been kept. Example: 12 reviews whose first 10 have photos keep the first 9.
                    for (int i = 0; i< newData.size(); i++){
                        if(!newData.get(i).getFile1().equals("")) {
                            if (list.size() > 8) {
                                break;
                            }
                            list.add(newData.get(i));
                        }
                    }
                }else {
                    list.addAll(newData);
                }
            } else if(newData.size() > 3){
                // Non-premium products keep only the first 3 reviews, e.g. 5 incoming reviews give
                // 3 rows.
                for(int i=0; i<3; i++){
                    list.add(newData.get(i));
                }
            }else{
                list.addAll(newData);
            }
        }
        notifyDataSetChanged();
    }

    public void insertReview(CommentData data) {
        // The review is added at the top, whereas insertReview2 appends it at the end.
        list.add(0,data);
        notifyItemInserted(0);
        notifyItemChanged(0);
    }

    public void insertReview2(CommentData data) {
        list.add(list.size(),data);
        notifyItemInserted(list.size() - 1);
        notifyItemChanged(list.size() - 1);
    }

    public void deleteRev(int position) {
        // position is both the list index and the adapter position here.
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemChanged(position);
        // The current count is passed unchanged, so this call only rebinds position 0.
        setDataCnt(dataCnt);
    }

    public void setLike(int position, boolean like){
        if(like){
            // Only the local copy is updated: the flag is set and the count moves by one, then the
            // row is rebound.
            list.get(position).setLiked(1);
            list.get(position).setLikeCnt(list.get(position).getLikeCnt() + 1);
        }else{
            list.get(position).setLiked(0);
            list.get(position).setLikeCnt(list.get(position).getLikeCnt() - 1);
        }
        notifyItemChanged(position);
    }

    public void orderChange(int type) { revEvent.revOrderChange(type); }

    public void revAdd(List<CommentData> newData) {
        if(newData != null) {
            int prevIndex = list.size();
            list.addAll(newData);
            // Example: 9 loaded reviews plus 3 more are inserted at positions 9 to 11.
            notifyItemRangeInserted(prevIndex, newData.size());
            if(prevIndex > 0) {
                notifyItemRangeChanged(prevIndex, newData.size());
            }
        }
    }

    /**
     * Position 0 here is the first review row, which is rebound.
     */
    public void setDataCnt(int cnt) { dataCnt = cnt; notifyItemChanged(0); }

}
