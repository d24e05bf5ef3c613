/*
 * Binds one refund product to a list row and turns a tap anywhere on the row into a selection
 * toggle. A click asks the adapter's setCheck to flip the bound product in or out of the
 * selection, then redraws the checkbox from the state it returns. setPdData runs on each bind,
 * including when a view is recycled, so it sets every field, image and visibility again rather
 * than relying on earlier values.
 */
package com.zenmelor.android.view.inventory.cloverRefund.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.inventory.RefundProduct;
import com.zenmelor.android.databinding.CustomInventoryRefundProductBinding;
import com.zenmelor.android.view.inventory.cloverRefund.adapter.AdapterRefundProduct;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;

public class HolderRefundProduct extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final Context context;
    private final AdapterRefundProduct adapter;
    private final CustomInventoryRefundProductBinding binding;
    private final RequestManager glide;
    private final AppHelper dialogHelper;
    /**
     * The product a click acts on; init puts an empty RefundProduct here so a click before the
     * first bind still passes a non-null value.
     */
    private RefundProduct product = null;

    public HolderRefundProduct(CustomInventoryRefundProductBinding binding,
                               Context context,
                               AdapterRefundProduct adapter,
                               RequestManager glide,
                               AppHelper dialogHelper) {
        super(binding.getRoot());
        this.context = context;
        this.adapter = adapter;
        this.binding = binding;
        this.glide = glide;
        this.dialogHelper = dialogHelper;
        init();
    }

    private void init() {
        binding.getRoot().setOnClickListener(this);
        product = new RefundProduct();
    }

    /**
     * check_h marks a selected row and check_n an unselected one.
     */
    public void changeSelect(boolean isSelect) {
        if (isSelect) {
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.check_h));
        } else {
            binding.ImgChoice.setBackground(ContextCompat.getDrawable(context, R.drawable.check_n));
        }
    }


    @Override
    public void onClick(View v) {

        // The returned flag is the product's selection state after the toggle, so the checkbox
        // always follows the adapter.
        boolean isSelect = adapter.setCheck(product);
        changeSelect(isSelect);
    }

    @SuppressLint("SetTextI18n")
    public void setPdData(RefundProduct product, boolean isSelect, boolean isSame) {

        // Kept so that a later click toggles the product this view currently shows, even after
        // recycling.
        this.product = product;

        // An empty thumbnail path means no image. Otherwise the path is appended to the CDN base
        // and loaded at 250 by 250, with every form cached on disk.
        if (!product.getThumbnail().equals("")) {
            glide.load("https://cdn.example" + product.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(250, 250)
                    .into(binding.ImgProduct);
        } else {
            // Cancels any earlier load on this recycled view so an old image cannot arrive after
            // the row has been rebound.
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }

        binding.TxtName.setText(product.getName());

        // Price text is the price label, then the formatted number, then the won suffix.
        binding.TxtPrice.setText(context.getString(R.string.price) + dialogHelper.formatNumber(product.getPrice()) + context.getString(R.string.won));
        binding.TxtPrice.setVisibility(View.VISIBLE);

        binding.TxtGauge.setText(String.valueOf(product.getDeliveryGauge()));

        changeSelect(isSelect);
        binding.TxtDateRemain.setText("D-" + product.getRemainDate());

        // Box types 1 to 4 each choose a drawable. Any other value clears ImgEvent.
        if (product.getBoxType() == 1) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.basic));
        } else if (product.getBoxType() == 2) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.special));
        } else if (product.getBoxType() == 3) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.li));
        } else if (product.getBoxType() == 4) {
            binding.ImgEvent.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.lu));
        } else {
            binding.ImgEvent.setImageDrawable(null);
        }

        // isSame comes from the adapter and hides the top divider on the first row and on rows
        // that repeat the previous product.
        if (isSame) {
            binding.viewTop.setVisibility(View.GONE);
        } else {
            binding.viewTop.setVisibility(View.VISIBLE);
        }

    }

}
