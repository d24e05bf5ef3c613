/*
 * Feeds UserTrade rows into HolderTradePdUser views and shares one Glide RequestManager across all
 * holders. setData stores an mPdSeq value, then either replaces or extends the inherited list.
 * Every later bind hands that value to the holder along with the row.
 */
package com.zenmelor.android.view.trade.pdUser.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.user.UserTrade;
import com.zenmelor.android.databinding.CustomTradePduserBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

import java.util.List;

public class AdapterTradePdUser extends RecyclerAdapter<HolderTradePdUser, UserTrade> {
    private final RequestManager glide;
    /**
     * Passed unchanged to each bound holder; it stays 0 until setData is first called.
     */
    private int mPdSeq = 0;

    public AdapterTradePdUser(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<UserTrade> list, int mPdSeq, boolean isRefresh) {
        // Stored before the list changes, so rows bound after this call use the new value.
        this.mPdSeq = mPdSeq;
        if (isRefresh) refresh(list);
        else addList(list);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderTradePdUser holder, int position) {
        holder.setPdUserData(list, position, mPdSeq);
    }

    @NonNull
    @Override
    public HolderTradePdUser onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderTradePdUser(CustomTradePduserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), glide);
    }
}
