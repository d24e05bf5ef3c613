/*
 * View holder that inflates holder_default_empty into the parent's context without attaching it;
 * RecyclerView attaches it later.
 */
package com.zenmelor.android.utils.view.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.zenmelor.android.R;

public class DefaultViewHolder extends RecyclerView.ViewHolder {
    public DefaultViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_default_empty, parent, false));
    }
}
