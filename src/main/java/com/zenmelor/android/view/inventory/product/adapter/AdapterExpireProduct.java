/*
 * Shows a list of MyProductDetail entries with a single row type, one HolderExpireProduct per row.
 * The list given to the constructor is kept by reference, so changes made to it appear only after
 * the RecyclerView is notified. Every holder shares the one Glide RequestManager passed in, and
 * binding hands each holder the entry at its position.
 */
package com.zenmelor.android.view.inventory.product.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.CustomExpireProductBinding;
import com.zenmelor.android.view.inventory.product.holder.HolderExpireProduct;

import java.util.List;

public class AdapterExpireProduct extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<MyProductDetail> myProduct;
    private final RequestManager glide;

    public AdapterExpireProduct(List<MyProductDetail> myProductDetails, RequestManager glide) {
        this.myProduct = myProductDetails;
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return myProduct.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only HolderExpireProduct.
        HolderExpireProduct holderExpireProduct = (HolderExpireProduct) holder;
        holderExpireProduct.setMyProductDetail(myProduct.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new HolderExpireProduct(CustomExpireProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false), parent.getContext(), glide);
    }
}
