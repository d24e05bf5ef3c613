/*
 * Shows the details of one product, chosen by I_mItemPosition: a header row at position 0, then
 * one item row per detail array of that product. The adapter keeps a copy of every product's
 * detail list, but it counts and binds only the selected entry. setI_mItemPosition requests no
 * redraw, so the position is set before setDetailData or clearMoreData, which do refresh. Item
 * holders receive the owning product holder, the fragment and its handler.
 */
package com.zenmelor.android.main.act_inventory.product.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.Fragment_Inventory;
import com.zenmelor.android.main.act_inventory.product.holder.Holder_Inventory_Product;
import com.zenmelor.android.main.act_inventory.product.holder.Holder_Inventory_Product_More_Header;
import com.zenmelor.android.main.act_inventory.product.holder.Holder_Inventory_Product_More_Item;

import java.util.Vector;

public class Adapter_Inventory_Product_More extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //참조
    private Context mContext = null;
    private Fragment_Inventory Fr_mInventory = null;
    private Handler Hd_mInventory = null;
    /**
     * The product row holder this detail list belongs to, handed to every item holder it creates.
     */
    private Holder_Inventory_Product Hd_mInventory_product  = null;

    //타입
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;

    //변수
    private Vector<Vector<String[]>> Vt_mProduct_detail = null;
    /**
     * Index into Vt_mProduct_detail of the product whose details are displayed. It defaults to 0.
     */
    private int I_mItemPosition = 0;


    public Adapter_Inventory_Product_More(Context context,  Fragment_Inventory fr_inventory, Holder_Inventory_Product holder,
                                  Handler inventory) {

        this.mContext = context;
        this.Fr_mInventory = fr_inventory;
        this.Hd_mInventory_product = holder;
        this.Hd_mInventory = inventory;

        this.Vt_mProduct_detail = new Vector<Vector<String []>>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;
        RecyclerView.ViewHolder holder = null;

        // The view type comes from getItemViewType, so only position 0 ever gets the header
        // layout.
        if(i==TYPE_HEADER) {
            view = inflater.inflate(R.layout.rv_inventory_pd_more_header, viewGroup, false);
            holder = new Holder_Inventory_Product_More_Header(view);
        } else {
            view = inflater.inflate(R.layout.rv_inventory_pd_more_item, viewGroup, false);
            holder = new Holder_Inventory_Product_More_Item(view, this.mContext, Fr_mInventory, this.Hd_mInventory_product, Hd_mInventory);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {

        // Header rows are skipped, since only item rows carry detail data.
        if(viewHolder instanceof Holder_Inventory_Product_More_Item) {

            Holder_Inventory_Product_More_Item Hd_item = (Holder_Inventory_Product_More_Item) viewHolder;
            // Subtracts 1 because the header takes position 0, so adapter position 1 binds detail
            // 0 and position 3 binds detail 2.
            Hd_item.setDetailData(Vt_mProduct_detail.get(I_mItemPosition), I_mItemPosition, i-1);

        }

    }

    @Override
    public int getItemCount() {

        int I_size = 0;

        // An empty copy yields zero rows, so no header is shown either.
        if(Vt_mProduct_detail.size() != 0) {

            Vector<String []> Vt_temp = Vt_mProduct_detail.get(I_mItemPosition);

            if(Vt_temp != null) {
                // One extra row for the header, for example 3 details give 4 rows.
                I_size = Vt_temp.size() + 1;
            }

        }

        return I_size;

    }

    @Override
    public int getItemViewType(int position) {

        if(position == 0) {
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    public void setDetailData(Vector<Vector<String[]>> st_product) {

        this.Vt_mProduct_detail.clear();
        this.Vt_mProduct_detail.addAll(st_product);

        this.notifyDataSetChanged();
    }

    public void clearMoreData() {
        this.Vt_mProduct_detail.clear();

        this.notifyDataSetChanged();
    }

    public void setI_mItemPosition(int position) {
        this.I_mItemPosition = position;
    }

}
