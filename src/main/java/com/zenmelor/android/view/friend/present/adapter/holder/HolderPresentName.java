/*
 * Holds one name row and writes the bound string into its text view.
 */
package com.zenmelor.android.view.friend.present.adapter.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.databinding.CustomPresentNameBinding;

public class HolderPresentName extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final CustomPresentNameBinding binding;

    public HolderPresentName(CustomPresentNameBinding binding, Context context){
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
    }

    /**
     * Each bind overwrites the text, so a recycled row shows the new name.
     */
    public void setName(String name){ binding.txtName.setText(name); }
}
