/*
 * Lists products in a plain RecyclerView adapter with its own list. setPdData appends to that list
 * and setListClear empties it. Each HolderInventoryProductNew gets the whole list plus its
 * position and picks its own row. updateItem changes the refund status of one product in place and
 * rebinds only that row, while appends and clears redraw everything.
 */
package com.zenmelor.android.view.inventory.product.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.databinding.CustomInventoryProductNewBinding;
import com.zenmelor.android.view.inventory.product.InventoryPdFragment;
import com.zenmelor.android.view.inventory.product.holder.HolderInventoryProductNew;

import java.util.ArrayList;
import java.util.List;

public class AdapterInventoryProductNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final InventoryPdFragment pdFragment;
    private final RequestManager glide;
    private final List<MyProduct> myProductList;
    private boolean isAllOpen = false;

    public AdapterInventoryProductNew(InventoryPdFragment pdFragment, RequestManager glide) {
        this.pdFragment = pdFragment;
        this.glide = glide;
        myProductList= new ArrayList<>();
    }

    public MyProduct getItemAt(int position) {
        return myProductList.get(position);
    }

    public void updateItem(int productPosition, int status) {
        // Throws if productPosition is outside the list.
        MyProduct item = myProductList.get(productPosition);

        // Changes the stored MyProduct object itself, so any other reference to it sees the new
        // status.
        item.setIsRefund(status);

        this.notifyItemChanged(productPosition);
    }

    @Override
    public int getItemCount() {
        return myProductList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolderInventoryProductNew holderMoreProduct = (HolderInventoryProductNew) holder;
        holderMoreProduct.setPdData(myProductList,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomInventoryProductNewBinding binding = CustomInventoryProductNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new HolderInventoryProductNew(binding , parent.getContext(), pdFragment,glide);
    }
    /**
     * Notifies only when something was removed; an already empty list is logged and left alone.
     */
    public synchronized void setListClear(){
        if (myProductList != null && !myProductList.isEmpty()) {
            myProductList.clear();
            this.notifyDataSetChanged();
        } else {
            Log.e("AdapterInventoryProductNew", "myProductList is null or already empty");
        }
    }
    public void setPdData(List<MyProduct> input) {
        // Appends rather than replaces: 10 rows plus 10 more gives 20, so clear first to replace.
        myProductList.addAll(input);
        this.notifyDataSetChanged();
    }
}
