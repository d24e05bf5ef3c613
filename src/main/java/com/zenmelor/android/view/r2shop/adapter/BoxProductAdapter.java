/*
 * Lists box products followed by one extra purchase row. The row count is the list size plus one,
 * and the last position gets the LAST_VIEW type. onCreateViewHolder turns that type into a
 * BoxListPurchaseHolder built with the box count resource, the stored event box price and the
 * activity result launcher; every other row is a BoxProductHolder. The isEvent flag is passed to
 * both kinds of holder.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.databinding.HolderBoxListPurchaseMainBinding;
import com.zenmelor.android.databinding.HolderProductListMainBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.BoxListPurchaseHolder;
import com.zenmelor.android.view.r2shop.holder.BoxProductHolder;

public class BoxProductAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, ProductData> {
    /**
     * View type of the trailing purchase row; the product rows use whatever type the base adapter
     * returns.
     */
    private final int LAST_VIEW = Integer.MAX_VALUE;
    private final RequestManager glide;
    private final boolean isEvent;
    private final ActivityResultLauncher<Intent> launcher;

    public BoxProductAdapter(RequestManager glide,
                             boolean isEvent,
                             ActivityResultLauncher<Intent> launcher) {
        super();
        this.glide = glide;
        this.isEvent = isEvent;
        this.launcher = launcher;
    }

    @Override
    public int getItemCount() {
        // Three products give four rows, the last of them the purchase row; an empty list still
        // shows the purchase row.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? LAST_VIEW : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, which follows from the view type chosen in
        // onCreateViewHolder.
        if (holder instanceof BoxProductHolder) {
            ((BoxProductHolder) holder).setProduct(list.get(position), isEvent);
        } else {
            ((BoxListPurchaseHolder) holder).setHolder(isEvent);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == LAST_VIEW) {
            Context onBind = parent.getContext();
            // The price is read from the app_info preferences each time a purchase-row holder is
            // created, falling back to 30000 when eventBoxPrice is not stored.
            SharedPreferences preferences = onBind.getSharedPreferences("app_info", Context.MODE_PRIVATE);
            int boxPrice = preferences.getInt("eventBoxPrice", 30000);
            HolderBoxListPurchaseMainBinding binding = HolderBoxListPurchaseMainBinding.inflate(LayoutInflater.from(onBind), parent, false);

            return new BoxListPurchaseHolder(binding, onBind, onBind.getResources().getInteger(R.integer.randombox_purchase_box_3pcs_count), boxPrice, launcher);
        } else {
            HolderProductListMainBinding binding = HolderProductListMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new BoxProductHolder(binding, parent.getContext(), this.glide);
        }
    }
}
