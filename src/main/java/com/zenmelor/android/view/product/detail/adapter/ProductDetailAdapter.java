/*
 * Lays out a product detail screen as one list. Position 0 is the product info header, position 1
 * is the review header with the count and sort order, and each later row is a review from the
 * inherited list. Review rows use the premium or the normal layout depending on the product's
 * comment type. The list index of a review is its adapter position minus VIEW_REV_HEADER, and
 * every refresh, paging, insert, delete and like method keeps the list and the change
 * notifications in step under that offset.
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
import com.zenmelor.android.databinding.ActivityProductDetailIncludeNewBinding;
import com.zenmelor.android.databinding.CustomPremiumReviewListBinding;
import com.zenmelor.android.databinding.CustomReviewListBinding;
import com.zenmelor.android.databinding.HolderPdDetailRevHeaderBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.product.detail.ReviewActionListener;

import java.util.List;

public class ProductDetailAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, CommentData>{

    private final RequestManager glide;
    private final ReviewActionListener revEvent;
    private final ProductDetail data;
    private final int mType;

    /**
     * Serves both as the review header's view type and as the number of rows before the first
     * review.
     */
    private final int VIEW_REV_HEADER = 2;
    /**
     * Review count shown in the review header; it changes through setDataCnt, which deleteRev also
     * calls.
     */
    private int dataCnt = 0;

    public ProductDetailAdapter(RequestManager glide, ProductDetail data, ReviewActionListener revEvent, int type) {
        this.glide = glide;
        this.revEvent = revEvent;
        this.data = data;
        this.mType = type;
        setHasHeader(true);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0) { // 헤더
            ActivityProductDetailIncludeNewBinding binding = ActivityProductDetailIncludeNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PdDetailHeader(binding, glide, parent.getContext(), mType);
        } else if(viewType == VIEW_REV_HEADER) {
            HolderPdDetailRevHeaderBinding binding = HolderPdDetailRevHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PdDetailRevHeadHolder(binding, parent.getContext(), this);
        } else if (data.getCommentType() == 2){ // 프리미엄 리뷰 상품
            return new PdDetailPremiumHolder(CustomPremiumReviewListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), glide, parent.getContext(), revEvent);
        } else{ // 일반 리뷰 상품
            return new PdDetailHolder(CustomReviewListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), glide, parent.getContext(), revEvent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The checks match on both the holder class and the view type, so a holder is only bound
        // to a row of its own kind.
        if(holder instanceof PdDetailHeader && getItemViewType(position) == 0){
            ((PdDetailHeader) holder).setView(data);
        } else if(holder instanceof PdDetailRevHeadHolder && getItemViewType(position) == VIEW_REV_HEADER){
            ((PdDetailRevHeadHolder)holder).setBinding(dataCnt, revEvent.getOrderType(), data.getCommentType(), data.getSeq());
        } else if(holder instanceof PdDetailPremiumHolder && getItemViewType(position) == 1) {
            ((PdDetailPremiumHolder)holder).setBinding(list.get(position - VIEW_REV_HEADER), position);
        } else if(holder instanceof PdDetailHolder && getItemViewType(position) == 1) {
            ((PdDetailHolder)holder).setBinding(list.get(position - VIEW_REV_HEADER), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        //0:Header, 1:Item, 2:Review header
        if(position == 0) {
            return 0; //상품 정보
        } else if(position == 1) {
            return VIEW_REV_HEADER; //리뷰 헤더
        } else {
            return 1; //리뷰 내용
        }
    }

    public int getDataCnt() {
        return dataCnt;
    }

    @Override
    public int getItemCount() {
        // Example: 5 reviews give 7 rows. With no reviews, a fieldCnt of 0 gives no rows at all,
        // not even the product header; otherwise only the two header rows are shown.
        if(list.size() != 0) {
            return 2 + list.size(); // 2 = header(0), rev_head(1)
        }else if(data.getFieldCnt() == 0){
            return 0;
        }else{
            return 2; //header(0), rev_head(1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void revRefresh(List<CommentData> newData, boolean commentOrder){
        // The list is replaced wholesale, and a null newData leaves it empty.
        if (list.size() > 0){
            list.clear();
        }
        if(newData != null) {
            list.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void deleteRev(int position){
        // position is an adapter position. For example, position 5 removes list index 3.
        list.remove(position - VIEW_REV_HEADER);
        // After the removal, the row that slides into this position is rebound as well.
        notifyItemRemoved(position);
        notifyItemChanged(position);
        // The count drops by one and setDataCnt rebinds the review header.
        setDataCnt(dataCnt - 1);
    }

    public void insertReview(CommentData data){
        // The new review goes to list index 0, which is adapter position 2, right below the review
        // header.
        list.add(0,data);
        notifyItemInserted(VIEW_REV_HEADER);
        notifyItemChanged(VIEW_REV_HEADER);
    }

    /**
     * Only the local copy is updated: the flag is set and the count moves by one, e.g. a likeCnt
     * of 4 becomes 5 on a like. The row is then rebound.
     */
    public void setLike(int position, boolean like){
        if(like){
            list.get(position - VIEW_REV_HEADER).setLiked(1);
            list.get(position - VIEW_REV_HEADER).setLikeCnt(list.get(position -VIEW_REV_HEADER).getLikeCnt() + 1);
        }else{
            list.get(position - VIEW_REV_HEADER).setLiked(0);
            list.get(position - VIEW_REV_HEADER).setLikeCnt(list.get(position -VIEW_REV_HEADER).getLikeCnt() - 1);
        }
        notifyItemChanged(position);
    }

    public void orderChange(int type) {
        // Re-sorting is left to the listener, which is expected to reload the list.
        revEvent.revOrderChange(type);
    }

    public void revAdd(List<CommentData> newData) {
        if(newData != null) {
            int prevIndex = list.size();
            list.addAll(newData);
            // New rows start after the headers. Example: 10 loaded reviews plus 5 more are
            // inserted at adapter positions 12 to 16.
            notifyItemRangeInserted(prevIndex+VIEW_REV_HEADER, list.size()-prevIndex);
            if(prevIndex > 0) {
                notifyItemRangeChanged(prevIndex+VIEW_REV_HEADER, list.size()-prevIndex);
            }
        }
    }

    public void setDataCnt(int cnt){
        dataCnt = cnt;
        // Position 1 is the review header, so rebinding it shows the new count.
        notifyItemChanged(1);
    }
}
