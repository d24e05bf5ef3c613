/*
 * Feeds the policy pager one web page per URL. Each page inflates a VpWebviewBinding and is handed
 * to HolderPolicy, which loads the URL at that position.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.policy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.databinding.VpWebviewBinding;

public class AdapterPolicy extends RecyclerView.Adapter<HolderPolicy> {
    private final String[] urls;

    public AdapterPolicy(String[] urls) {
        this.urls = urls;
    }

    @Override
    public int getItemCount() {
        // Page count is the length of the URL array, so an empty array produces no pages.
        return urls.length;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPolicy holder, int position) {
        holder.setView(urls[position]);
    }

    @NonNull
    @Override
    public HolderPolicy onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        VpWebviewBinding binding = VpWebviewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new HolderPolicy(binding, viewGroup.getContext());
    }
}
