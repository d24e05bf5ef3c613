/*
 * Lists products for selection inside AddProductActivity and tracks the chosen ones in a map keyed
 * by element 0 of each product array. The constructor casts the context, so it must be an
 * AddProductActivity. setCheck asks that activity's checkGauge before adding a selection.
 * getCheckedData turns the selected products into short summary arrays in list order. Selections
 * survive setPdData reloads until clearData empties the map.
 */
package com.zenmelor.android.main.act_inventory.product.addProduct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class Adapter_AddProduct extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //변수
    private Context mContext = null;
    private AddProductActivity mAddProductActivity = null;
    private Vector<String[]> Vt_mProduct = null;

    /**
     * Selected products keyed by element 0, so rows sharing that key share one selection.
     */
    private HashMap<String, String []> Hm_mSelected = null;

    public Adapter_AddProduct(Context context) {
        this.mContext = context;
        this.mAddProductActivity = (AddProductActivity) context;
        Vt_mProduct = new Vector<String []>();

        Hm_mSelected = new HashMap<String, String[]>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;
        RecyclerView.ViewHolder holder = null;

        view = inflater.inflate(R.layout.custom_inventory_delivery_addpd, viewGroup, false);
        holder = new Holder_AddProduct(view, this.mContext, this);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        final String [] St_temp = Vt_mProduct.get(i);
        // The checked state is recomputed from the map on every bind, so recycled views show the
        // right state.
        boolean Bl_checked = Hm_mSelected.containsKey(St_temp[0]);

        Holder_AddProduct Hd_inventory = (Holder_AddProduct) viewHolder;
        Hd_inventory.setPdData(Vt_mProduct.get(i), Bl_checked);

    }

    @Override
    public int getItemCount() {
        return this.Vt_mProduct.size();
    }


    public void setPdData(Vector<String[]> st_product) {

        this.Vt_mProduct.clear();
        this.Vt_mProduct.addAll(st_product);

        this.notifyDataSetChanged();

    }

    public void clearData() {
        this.Hm_mSelected.clear();
    }


    public boolean setCheck(String[] St_pdData, int I_gauge) {

        boolean Bl_checked = Hm_mSelected.containsKey(St_pdData[0]);
        // Passes true when this call would select and false when it would deselect, together with
        // I_gauge, leaving the limit decision to the activity.
        boolean Bl_limit = mAddProductActivity.checkGauge(!Bl_checked, I_gauge);

        // Returns true only for a new selection. Deselecting, or a selection refused by
        // checkGauge, stores nothing new and returns false.
        if(!Bl_checked && Bl_limit) {
            Hm_mSelected.put(St_pdData[0], St_pdData);
            return true;
        } else if(Bl_checked) {
            Hm_mSelected.remove(St_pdData[0]);
        }

        return false;
    }

    public ArrayList<String []> getCheckedData() {

        ArrayList<String []> Al_checked = new ArrayList<String []>();

        // Walks the current list rather than the map, so output follows list order and selected
        // keys absent from the list are left out.
        for(int i=0; i<Vt_mProduct.size(); i++) {

            String [] St_data = Vt_mProduct.get(i);

            if(Hm_mSelected.containsKey(St_data[0])) {
                // Builds a seven-element summary from elements 0, 3, 2, the market_price string
                // joined to element 8, then elements 7, 14 and 17.
                String [] St_temp = new String []{St_data[0], St_data[3], St_data[2], mContext.getResources().getString(R.string.market_price) + St_data[8], St_data[7], St_data[14], St_data[17]};
                Al_checked.add(St_temp);
            }

        }

        return Al_checked;
    }


}
