/*
 * Binds QnaData rows from the list inherited from RecyclerAdapter into HolderQnA views by
 * position. It hands the hosting fragment to every holder so a tapped row can launch the detail
 * screen; the fragment may be null, and the holder handles that case.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.model.main.QnaData;
import com.zenmelor.android.databinding.CustomFaqQnaBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.fragment.QnaFragment;

public class AdapterQnA extends RecyclerAdapter<HolderQnA, QnaData> {

    private final QnaFragment fragment;

    public AdapterQnA(QnaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderQnA holder, int position) {
        holder.setQnAData(list, position);
    }

    @NonNull
    @Override
    public HolderQnA onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets the parent's context, which HolderQnA casts to BaseActivity, so this
        // list must be shown inside such an activity.
        return new HolderQnA(CustomFaqQnaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), this.fragment);
    }
}
