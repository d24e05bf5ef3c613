/*
 * Maps each comment to a row layout by its level and binds it: level 0 becomes a CommentHolder,
 * level 1 a CommentSubHolder, and any other level an unbound DefaultViewHolder. getItemViewType
 * picks the type, onCreateViewHolder builds the matching holder with the shared Handler and Glide
 * manager, and onBindViewHolder hands it the comment and its position.
 */
package com.zenmelor.android.view.community.comment.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.community.CommentData;
import com.zenmelor.android.databinding.CustomCommunityCommnetListBinding;
import com.zenmelor.android.databinding.CustomCommunitySubcommnetListBinding;
import com.zenmelor.android.utils.view.recyclerview.DefaultViewHolder;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class CommentAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, CommentData> {
    private final Handler handler;
    private final RequestManager glide;
    /**
     * These are the values getItemViewType returns and onCreateViewHolder maps back to a holder
     * class; -1 falls through to the default holder.
     */
    private final int TYPE_MAIN = 0;
    private final int TYPE_SUB = 1;

    public CommentAdapter(Handler handler, RequestManager glide) {
        this.handler = handler;
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (list.get(position).getLevel() == 0)
            return TYPE_MAIN;
        else if (list.get(position).getLevel() == 1)
            return TYPE_SUB;
        else
            return -1;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so a DefaultViewHolder row receives no data.
        if (holder instanceof CommentHolder) {
            ((CommentHolder) holder).setCommentData(list.get(position), position);
        } else if (holder instanceof CommentSubHolder) {
            ((CommentSubHolder) holder).setCommentData(list.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_MAIN) {
            // The parent's context goes to the holder, which casts it to CommentActivity, so this
            // list must sit in that activity.
            return new CommentHolder(CustomCommunityCommnetListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), glide, handler, parent.getContext());
        } else if (viewType == TYPE_SUB) {
            return new CommentSubHolder(CustomCommunitySubcommnetListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), glide, handler, parent.getContext());
        } else {
            return new DefaultViewHolder(parent);
        }
    }


}
