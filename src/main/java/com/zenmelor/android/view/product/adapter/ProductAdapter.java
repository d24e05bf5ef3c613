/*
 * Binds a list of ProductData rows into ProductHolder views, creating each holder from an inflated
 * list-item binding and sharing one Glide RequestManager across all holders. A single boxType
 * value applies to every row and is passed into each bind, where it picks which box price the row
 * shows.
 */
package com.zenmelor.android.view.product.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.databinding.HolderProductListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;


public class ProductAdapter extends RecyclerAdapter<ProductHolder, ProductData> {

    private final RequestManager glide;
    private int boxType;

    public ProductAdapter(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only stores the value; rows already bound keep their current price text until they are bound
     * again.
     */
    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        holder.setData(list.get(position), boxType);
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(
                HolderProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                , parent.getContext()
                , this.glide);
    }

}
