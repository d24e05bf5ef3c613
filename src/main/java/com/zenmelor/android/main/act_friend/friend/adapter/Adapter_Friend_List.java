/*
 * RecyclerView adapter for the friend list, where each friend is a String array bound to a
 * Holder_Friend_List. Rows enter only through setFriendListData, which replaces or appends to the
 * backing Vector and then redraws every row.
 */
package com.zenmelor.android.main.act_friend.friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.friend.holder.Holder_Friend_List;

import java.util.Vector;

public class Adapter_Friend_List extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext = null;
    /**
     * Created in the constructor, so getItemCount can call size() without a null check.
     */
    private Vector<String[]> Vt_mFriendList = null;

    public Adapter_Friend_List(Context context) {
        mContext = context;
        Vt_mFriendList = new Vector<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.custom_friend, parent, false);
        // Unlike the application rows, these holders get only the context and no Handler.
        return new Holder_Friend_List(v, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Holder_Friend_List) holder).setFriendListData(Vt_mFriendList.get(position));
    }

    @Override
    public int getItemCount() {
        return Vt_mFriendList.size();
    }

    /**
     * Bo_is_refresh true clears the list before adding, for a reload. False appends, for paging.
     * notifyDataSetChanged then rebinds the whole list.
     */
    public void setFriendListData(Vector<String[]> Vt_friendList, boolean Bo_is_refresh) {
        if(Bo_is_refresh) {
            Vt_mFriendList.clear();
        }
        Vt_mFriendList.addAll(Vt_friendList);
        notifyDataSetChanged();
    }
}
