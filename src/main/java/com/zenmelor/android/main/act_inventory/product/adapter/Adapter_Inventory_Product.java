/*
 * Backs a RecyclerView of product rows, each inflated from one layout and filled by
 * Holder_Inventory_Product. Three parallel vectors share the row index: product arrays, each
 * product's list of detail arrays, and one open/closed flag per row for its expandable section.
 * setPdData replaces the product and detail contents and redraws. The toggle and removal methods
 * edit the vectors in place and then redraw, and removal keeps the three vectors aligned.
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

import java.util.Vector;

public class Adapter_Inventory_Product extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //변수
    private Context mContext = null;
    private Handler Hd_mInventory = null;
    private Fragment_Inventory Fr_mInventory = null;

    /**
     * One String array per product row, and a position here is the same index used in the other
     * two vectors.
     */
    private Vector<String[]> Vt_mProduct = null;
    /**
     * For each product, its list of detail arrays, and setPdMarketData and setRemovePdData address
     * an entry by product index and then detail index.
     */
    private Vector<Vector<String[]>> Vt_mProduct_detail = null;
    /**
     * Open state of each row's expandable section, read by getMore and flipped by setMore.
     */
    private Vector<Boolean> Vt_mMore = null;

    public Adapter_Inventory_Product(Context context, Fragment_Inventory fr_inventory, Handler inventory) {

        this.mContext = context;
        this.Fr_mInventory = fr_inventory;
        this.Hd_mInventory = inventory;

        Vt_mProduct = new Vector<String []>();
        Vt_mProduct_detail = new Vector<Vector<String []>>();
        Vt_mMore = new Vector<Boolean>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;
        RecyclerView.ViewHolder holder = null;

        view = inflater.inflate(R.layout.custom_inventory_product, viewGroup, false);
        holder = new Holder_Inventory_Product(view, this.mContext, Fr_mInventory, this, Hd_mInventory);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        Holder_Inventory_Product Hd_inventory = (Holder_Inventory_Product) viewHolder;
        // The holder receives the whole product and detail vectors plus its position, so it reads
        // its own row out of them.
        Hd_inventory.setPdData(Vt_mProduct, Vt_mProduct_detail, position);

    }

    @Override
    public int getItemCount() {
        return this.Vt_mProduct.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setPdData(Vector<String[]> st_product, Vector<Vector<String[]>> st_detail) {

        this.Vt_mProduct.clear();
        this.Vt_mProduct_detail.clear();

        this.Vt_mProduct.addAll(st_product);
        this.Vt_mProduct_detail.addAll(st_detail);

        // Starts at the current flag count so existing flags keep their state across reloads, for
        // example 3 flags and 5 products adds 2 false flags, while shrinking to 2 products leaves
        // all 3 flags in place.
        for(int i=Vt_mMore.size(); i<Vt_mProduct.size(); i++) {
            Vt_mMore.add(false);
        }

        this.notifyDataSetChanged();
    }

    //모두 닫기
    public void clearMore() {

        for(int i=0; i<Vt_mMore.size(); i++) {
            Vt_mMore.set(i, false);
        }

    }

    //더보기 열림 상태
    public boolean getMore(int position) {
        return Vt_mMore.get(position);
    }

    /**
     * Flips the flag and returns the new value, so a closed row (false) returns true.
     */
    public boolean setMore(int position) {
        boolean Bl_temp = Vt_mMore.get(position);
        Vt_mMore.set(position, !Bl_temp);
        return !Bl_temp;
    }

    //마켓 상태 토글 ("0" <-> "1")
    public void setPdMarketData(int I_position, int I_more_position) {

        Vector<String []> Vt_temp;
        String [] St_temp;

        Vt_temp = Vt_mProduct_detail.get(I_position);
        St_temp = Vt_temp.get(I_more_position);
        // Only an exact "0" becomes "1", and any other value, "1" included, becomes "0".
        St_temp[16] = St_temp[16].equals("0") ? "1" : "0";

        Vt_temp.set(I_more_position, St_temp);
        Vt_mProduct_detail.set(I_position, Vt_temp);

        // Only the owning product row is redrawn, since the product list itself keeps its size.
        notifyItemChanged(I_position);

    }

    public void setRemovePdData(int i_상품, int i_상세) {

        Vector<String []> Vt_temp = Vt_mProduct_detail.get(i_상품);

        // With more than one detail only that detail goes, for example 2 details leave 1. Removing
        // the last detail removes the product, its detail list and its flag together so the three
        // vectors stay index-aligned.
        if(Vt_temp.size() > 1) {
            Vt_temp.remove(i_상세);
            Vt_mProduct_detail.set(i_상품, Vt_temp);
        } else {
            Vt_mProduct.remove(i_상품);
            Vt_mProduct_detail.remove(i_상품);
            Vt_mMore.remove(i_상품);
        }

        // A full refresh is used because removing a product shifts the position of every later
        // row.
        this.notifyDataSetChanged();
    }

}
