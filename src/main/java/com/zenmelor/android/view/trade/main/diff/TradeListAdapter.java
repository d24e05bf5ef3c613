/*
 * Feeds a RecyclerView of trade rows (banner ads, a recommendation block and products) from lists
 * that DiffUtil compares on each submit. Each ListItem reports its view type, onCreateViewHolder
 * picks a holder from that type, and onBindViewHolder casts the item to match the holder it
 * receives. ItemDiffCallback matches rows by sequence number so only changed rows rebind.
 * toggleLike changes a like flag by submitting an edited copy of the list rather than mutating the
 * one on screen.
 */
package com.zenmelor.android.view.trade.main.diff;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.BannerActionListener;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.trade.TradeMainProductData;
import com.zenmelor.android.databinding.CustomTradePdListBinding;
import com.zenmelor.android.databinding.HolderCommunityBanneradBinding;
import com.zenmelor.android.databinding.HolderTradeRecommendBinding;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.HolderBannerAdItem;
import com.zenmelor.android.view.product.detail.ProductLikeListener;
import com.zenmelor.android.view.trade.main.adapter.HolderTradePd;
import com.zenmelor.android.view.trade.main.adapter.HolderTradeRecommend;
import com.zenmelor.android.view.trade.main.fragments.TradeFragment;

import java.util.ArrayList;
import java.util.List;

import item.AdItem;
import item.ListItem;
import item.ProductItem;
import item.RecommendItem;

public class TradeListAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {
    private final RequestManager glide;
    private final BannerActionListener bannerListener;
    private final ProductLikeListener likeListener;
    private TradeFragment fragment;

    public TradeListAdapter(RequestManager glide, ProductLikeListener likeListener, BannerActionListener bannerListener, TradeFragment fragment) {
        super(new ItemDiffCallback());
        this.glide = glide;
        this.likeListener = likeListener;
        this.bannerListener = bannerListener;
        this.fragment=fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The value must be 1 for AdItem rows and 3 for RecommendItem rows, because any other
        // value builds a product holder.
        return getItem(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem item = getItem(position);
        // The branch follows the holder class, not the item, so an item whose class disagrees with
        // its view type fails these casts with ClassCastException.
        if (holder instanceof HolderBannerAdItem) {
            ((HolderBannerAdItem) holder).setBanner(((AdItem) item).ad);
        } else if (holder instanceof HolderTradeRecommend) {
            RecommendItem recommendItem = (RecommendItem) item;
            ((HolderTradeRecommend) holder).bind(recommendItem.recommendData);
        } else {
            ProductItem productItem = (ProductItem) item;
            ((HolderTradePd) holder).setVt_mTrade_Pd_item(productItem.product, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Only 1 and 3 have their own layouts; every other value, including 0, gets the product
        // layout.
        if (viewType == 1) {
            HolderCommunityBanneradBinding binding = HolderCommunityBanneradBinding.inflate(inflater, parent, false);
            return new HolderBannerAdItem(binding, parent.getContext(), this.glide, this.bannerListener);
        } else if (viewType == 3) { // 추천 아이템 타입
            HolderTradeRecommendBinding binding = HolderTradeRecommendBinding.inflate(inflater, parent, false);
            return new HolderTradeRecommend(binding, glide, parent.getContext());
        } else {
            CustomTradePdListBinding binding = CustomTradePdListBinding.inflate(inflater, parent, false);
            return new HolderTradePd(binding, parent.getContext(), glide, likeListener, fragment);
        }
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<ListItem> {
        @Override
        public final boolean areItemsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
            // Items of different view types are never the same row, which also keeps the casts
            // below from meeting a mismatched class.
            if (oldItem.getViewType() != newItem.getViewType()) return false;

            // Products and ads are matched by seq, so a product with seq 42 in both lists counts
            // as one row even if it moved; two recommend items are always the same row, and any
            // other item class never matches.
            if (oldItem instanceof ProductItem)
                return ((ProductItem) oldItem).product.getSeq() == ((ProductItem) newItem).product.getSeq();
            else if (oldItem instanceof AdItem)
                return ((AdItem) oldItem).ad.getSeq() == ((AdItem) newItem).ad.getSeq();
            else return oldItem instanceof RecommendItem;
        }

        @Override
        public final boolean areContentsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
            if (oldItem instanceof ProductItem && newItem instanceof ProductItem) {
                TradeMainProductData oldData = ((ProductItem) oldItem).product;
                TradeMainProductData newData = ((ProductItem) newItem).product;

                // Only seq and isInterested are compared, so other changes on a product with the
                // same seq do not rebind it, while the like flag going from 0 to 1 does.
                return oldData.getSeq() == newData.getSeq() && oldData.getIsInterested() == newData.getIsInterested();
            }
            else if (oldItem instanceof AdItem && newItem instanceof AdItem)
                return ((AdItem) oldItem).ad.getSeq() == ((AdItem) newItem).ad.getSeq();

            else if (oldItem instanceof RecommendItem && newItem instanceof RecommendItem) {
                // Recommend rows are always reported as changed, so each submitted list rebinds
                // them.
                return false;
            }
            return false;
        }
    }

    /**
     * Sets isInterested on the first product whose seq equals tradeSeq, then submits the edited
     * copy so the diff rebinds just that row. Example: toggleLike(42, true) turns a product with
     * seq 42 and isInterested 0 into one with 1; areItemsTheSame stays true and areContentsTheSame
     * gives false. If no product matches, the same items are resubmitted in a new list.
     */
    public void toggleLike(int tradeSeq, boolean isLiked) {

        // The list from getCurrentList cannot be modified, and the diff needs the old list intact,
        // so edits go into a copy.
        List<ListItem> currentList = new ArrayList<>(getCurrentList());
        for (int i = 0; i < currentList.size(); i++) {
            ListItem listItem = currentList.get(i);
            if (listItem instanceof ProductItem) {
                ProductItem productItem = (ProductItem)listItem;
                TradeMainProductData productData = productItem.product;
                if (productData.getSeq() == tradeSeq) {
                    // The flag is set on a new data object instead of on productData, so the old
                    // list keeps the old value for areContentsTheSame to compare against.
                    TradeMainProductData updatedProductData = new TradeMainProductData(productData);
                    updatedProductData.setIsInterested(isLiked ? 1 : 0);

                    currentList.set(i, new ProductItem(updatedProductData));
                    break;
                }
            }
        }
        submitList(currentList);
    }
}
