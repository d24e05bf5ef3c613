/*
 * Backs a RecyclerView of received gifts and keeps a choice flag for each row. Each row is a
 * String array whose element 0 identifies the gift; the flags sit in a second vector that stays
 * index-aligned with the rows. Each holder gets the whole row vector with its position, plus this
 * adapter and the fragment. Switching mode with setBo_mIsReceive clears every flag, and
 * getChoiceList turns the set flags into gift ids. setReceiveData only replaces the data, so the
 * caller must refresh the RecyclerView afterwards.
 */
package com.zenmelor.android.main.act_inventory.giftBox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.Fragment_Inventory;
import com.zenmelor.android.main.act_inventory.giftBox.holder.Holder_Inventory_Receive;

import java.util.Vector;

public class Adapter_Inventory_Receive extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;
    private Fragment_Inventory Fr_mInventory = null;

    /**
     * Element 0 of each row is the id compared on reload and returned by getChoiceList; holders
     * read the other elements by position.
     */
    private Vector<String[]> Vt_mReceive = null;
    /**
     * Grows to at least the row count in setReceiveData; after a shorter reload the extra trailing
     * flags stay but are set to false.
     */
    private Vector<Boolean> Vt_mChoice = null;
    private boolean Bo_mIsReceive = false;

    public Adapter_Inventory_Receive(Context context, Fragment_Inventory Fr_inventory) {
        mContext = context;
        Fr_mInventory = Fr_inventory;
        Vt_mReceive = new Vector<>();
        Vt_mChoice = new Vector<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_inventory_giftbox, parent, false);

        // Every holder is built with this adapter and the fragment, so a row's views can reach
        // both.
        RecyclerView.ViewHolder viewHolder = new Holder_Inventory_Receive(view, mContext, Fr_mInventory, this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder_Inventory_Receive holder_inventory_receive = (Holder_Inventory_Receive) holder;
        // The holder receives the whole vector and picks its own row by position.
        holder_inventory_receive.setReceiveData(Vt_mReceive, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mReceive.size();
    }

    public void setReceiveData (Vector<String[]> Vt_receive) {
        int I_index = 0;

        // A flag is kept only while its row still holds the same gift, so a page appended to the
        // list keeps the choices and a reload with other items clears them.
        for(int i = 0; i < Vt_mChoice.size(); i++) {
            if(i >= Vt_mReceive.size() || i >= Vt_receive.size() || !Vt_mReceive.get(i)[0].equals(Vt_receive.get(i)[0])) {
                Vt_mChoice.set(i, false);
            }
        } // for end

        // Clearing and refilling this adapter's own vector means later changes to the caller's
        // vector don't alter the list; the row arrays themselves are shared.
        Vt_mReceive.clear();
        Vt_mReceive.addAll(Vt_receive);

        // Vt_mChoice only grows. For example, 3 flags and 5 new items adds 2 false flags.
        I_index = Vt_mChoice.size();
        for(int i = I_index; i < Vt_mReceive.size(); i++) {
            Vt_mChoice.add(false);
        } // for end
    }

    public void setBo_mIsReceive(boolean bo_mIsReceive) {
        Bo_mIsReceive = bo_mIsReceive;

        for(int i = 0; i < Vt_mChoice.size(); i++) {
            Vt_mChoice.set(i, false);
        } // for end
    }

    public boolean isBo_mIsReceive() {
        return Bo_mIsReceive;
    }


    /**
     * Flips the flag and returns its new state, for example false becomes true and true is
     * returned; the position must be below the flag count or Vector throws.
     */
    public boolean setChoice(int I_position) {
        boolean bo_temp = Vt_mChoice.get(I_position);
        Vt_mChoice.set(I_position, !bo_temp);

        return !bo_temp;
    }

    public boolean getChoice(int I_position) {
        return Vt_mChoice.get(I_position);
    }

    /**
     * Collects ids in row order; for example, flags true, false, true over ids a, b, c give a and
     * c.
     */
    public Vector<String> getChoiceList() {
        Vector<String> Vt_temp = new Vector<>();

        for(int i = 0; i < Vt_mChoice.size(); i++) {
            boolean bo_temp = Vt_mChoice.get(i);
            if(bo_temp) {
                Vt_temp.add(Vt_mReceive.get(i)[0]);
            } // if end
        } // for end

        return Vt_temp;
    }
}
