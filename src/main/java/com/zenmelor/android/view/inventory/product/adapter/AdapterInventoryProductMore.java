/*
 * Fills the expanded detail list of one product, a header row at adapter position 0 and then one
 * row per MyProductDetail, so adapter positions are one ahead of list indexes. I_mItemPosition
 * records which product row this list belongs to. Each item holder receives it along with the
 * detail's list index. Item holders are built with the owning HolderInventoryProduct and the
 * fragment.
 */
package com.zenmelor.android.view.inventory.product.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.RvInventoryPdMoreHeaderBinding;
import com.zenmelor.android.databinding.RvInventoryPdMoreItemBinding;
import com.zenmelor.android.view.inventory.product.InventoryPdFragment;
import com.zenmelor.android.view.inventory.product.holder.HolderInventoryProduct;
import com.zenmelor.android.view.inventory.product.holder.HolderInventoryProductMoreHeader;
import com.zenmelor.android.view.inventory.product.holder.HolderInventoryProductMoreItem;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AdapterInventoryProductMore extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final InventoryPdFragment pdFragment;
    private final HolderInventoryProduct Hd_mInventory_product;
    private final List<MyProductDetail> productDetailList;
    /**
     * Stays 0 until setI_mItemPosition is called, so it should be set before rows bind.
     */
    private int I_mItemPosition=0;

    public AdapterInventoryProductMore(InventoryPdFragment pdFragment, HolderInventoryProduct product) {
        this.pdFragment = pdFragment;
        Hd_mInventory_product = product;
        productDetailList = new ArrayList<>();
    }

    public void clearMoreData() {
        productDetailList.clear();
        this.notifyDataSetChanged();
    }

    public void setI_mItemPosition(int itemPosition) {
        I_mItemPosition = itemPosition;
    }

    public void setDetailData(List<MyProductDetail> data) {
        // Copies the entries into this adapter's own list, so later changes to the given list's
        // size do not affect it.
        this.productDetailList.clear();
        this.productDetailList.addAll(data);
        this.notifyDataSetChanged();
    }

    // 항목이 있으면 헤더 한 줄을 더한다
    @Override
    public int getItemCount() {
        // For 3 details this returns 4 rows, and for none it returns 0, so the header never shows
        // alone.
        return productDetailList.size()!=0?productDetailList.size()+1:0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only when details exist, since getItemCount is 0 otherwise.
        if (position == 0) {
            return this.TYPE_HEADER;
        }
        return this.TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders take no data, so only item rows are bound.
        if (holder instanceof HolderInventoryProductMoreItem) {
            HolderInventoryProductMoreItem holderMoreProduct = (HolderInventoryProductMoreItem) holder;
            // position-1 turns an adapter position into a list index; position 3 binds detail 2.
            holderMoreProduct.setDetailData(productDetailList.get(position-1), this.I_mItemPosition,position-1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == this.TYPE_HEADER) {
            RvInventoryPdMoreHeaderBinding headerBinding = RvInventoryPdMoreHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
            return new HolderInventoryProductMoreHeader(headerBinding);
        } else {
            RvInventoryPdMoreItemBinding itemBinding = RvInventoryPdMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
            // Item holders get the fragment and the parent holder so their actions can reach both.
            return new HolderInventoryProductMoreItem(itemBinding, parent.getContext(), pdFragment, Hd_mInventory_product);
        }
    }
}
