/*
 * Wraps the root of an RvInventoryPdMoreHeaderBinding layout as a view holder. It keeps no
 * reference to the binding and binds no data.
 */
package com.zenmelor.android.view.inventory.product.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.databinding.RvInventoryPdMoreHeaderBinding;

public class HolderInventoryProductMoreHeader extends RecyclerView.ViewHolder {

    public HolderInventoryProductMoreHeader(RvInventoryPdMoreHeaderBinding binding) {
        super(binding.getRoot());
    }
}
