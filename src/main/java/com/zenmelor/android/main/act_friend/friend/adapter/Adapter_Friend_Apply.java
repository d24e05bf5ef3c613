/*
 * RecyclerView adapter for the friend-application rows, where each row is a String array bound to
 * a Holder_Friend_Apply. The holders get the screen's Handler, so rows share one message target.
 * setFriendApplyData is the only way rows enter the list. It either replaces or appends to the
 * backing Vector, then redraws every row.
 */
package com.zenmelor.android.main.act_friend.friend.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.friend.holder.Holder_Friend_Apply;

import java.util.Vector;

public class Adapter_Friend_Apply extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext = null;
    private Handler Hd_mFriend = null;
    /**
     * Backing rows in display order. The constructor creates it, so it starts empty and is never
     * null afterwards.
     */
    private Vector<String[]> Vt_mFriendApply = null;

    public Adapter_Friend_Apply(Context context, Handler handler) {
        mContext = context;
        Hd_mFriend = handler;
        Vt_mFriendApply = new Vector<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.custom_friend, viewGroup, false);
        // The same Handler instance is handed to every holder this adapter creates.
        return new Holder_Friend_Apply(v, mContext, Hd_mFriend);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((Holder_Friend_Apply) viewHolder).setFriendListData(Vt_mFriendApply.get(i));
    }

    @Override
    public int getItemCount() {
        return Vt_mFriendApply != null ? Vt_mFriendApply.size() : 0;
    }

    /**
     * With Bo_is_refresh true the old rows are dropped first, for a reload. Otherwise the new rows
     * go after the existing ones, as the next page. Either way notifyDataSetChanged rebinds all
     * rows, not only the added ones.
     */
    public void setFriendApplyData(Vector<String[]> Vt_friendApply, boolean Bo_is_refresh) {
        if(Bo_is_refresh) {
            Vt_mFriendApply.clear();
        }
        Vt_mFriendApply.addAll(Vt_friendApply);
        notifyDataSetChanged();
    }
}
