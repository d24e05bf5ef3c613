/*
 * Supplies inventory box rows, each a String array of fields, to a RecyclerView and binds every
 * row to a Holder_Inventory_Box that draws it and handles its buttons. setBoxData copies the
 * caller's rows into the adapter's own vector and redraws the whole list. Binding then hands the
 * holder that vector plus the position, and the holder reads its own row from it.
 */
package com.zenmelor.android.main.act_inventory.box;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.Fragment_Inventory;

import java.util.Vector;

public class Adapter_Inventory_Box extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;
    private Fragment_Inventory Fr_mInventory = null;
    private Vector<String[]> Vt_mBox = null;

    public Adapter_Inventory_Box(Context mContext, Fragment_Inventory Fr_mInventory){
        this.mContext = mContext;
        this.Fr_mInventory = Fr_mInventory;

        Vt_mBox = new Vector<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.rv_inventory_box, parent, false);

        // Each holder gets the fragment so that its clicks can start screens whose results return
        // to that fragment.
        Holder_Inventory_Box holder = new Holder_Inventory_Box(view, mContext, Fr_mInventory);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder_Inventory_Box holder_inventory_box = (Holder_Inventory_Box)holder;
        holder_inventory_box.setBoxData(Vt_mBox, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mBox.size();
    }

    /**
     * The rows are copied rather than kept, so later changes to the caller's vector do not reach
     * the list until this is called again; an empty vector empties the list.
     */
    public void setBoxData(Vector<String[]> vt_mBox){
        Vt_mBox.clear();
        Vt_mBox.addAll(vt_mBox);
        notifyDataSetChanged();
    }
}
