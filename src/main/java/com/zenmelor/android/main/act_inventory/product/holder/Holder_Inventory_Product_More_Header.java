/*
 * A view holder for the header of the nested detail list; it only wraps the given view and binds
 * nothing.
 */
package com.zenmelor.android.main.act_inventory.product.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Holder_Inventory_Product_More_Header extends RecyclerView.ViewHolder {

    public Holder_Inventory_Product_More_Header(View v) {
        super(v);
    }

}
