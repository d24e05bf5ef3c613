/*
 * Feeds the previous-ranking list: position 0 is a header with the two date strings, and each
 * later position shows one entry of the stored vector. setPrevRankData copies the entries into the
 * adapter's own vector and redraws every row, so the caller may clear its vector afterwards.
 */
package com.zenmelor.android.main.act_community.prevRank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_community.prevRank.holder.Holder_PrevRank_Header;
import com.zenmelor.android.main.act_community.prevRank.holder.Holder_PrevRank_Item;

import java.util.Vector;

public class Adapter_PrevRank extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;

    private Vector<String[]> Vt_mPrevRank = null;

    private String St_mDate = "";
    private String St_mDate_sub = "";

    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;

    public Adapter_PrevRank(Context mContext) {
        this.mContext = mContext;
        this.Vt_mPrevRank = new Vector<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = null;
        RecyclerView.ViewHolder holder = null;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Any view type other than TYPE_HEADER inflates the ranking row layout.
        switch (viewType) {
            case TYPE_HEADER:
                mView = mInflater.inflate(R.layout.rv_prevrank_header, parent, false);
                holder = new Holder_PrevRank_Header(mView);
                break;

            default:
                mView = mInflater.inflate(R.layout.custom_community_rank, parent, false);
                holder = new Holder_PrevRank_Item(mView, mContext);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header takes position 0, so entries are read at position - 1 while the position
        // itself is passed on; position 3 binds Vt_mPrevRank.get(2) with 3, and the first entry
        // gets 1.
        if (holder instanceof Holder_PrevRank_Header) {
            ((Holder_PrevRank_Header) holder).setPrevRank_header(St_mDate, St_mDate_sub);
        } else {
            ((Holder_PrevRank_Item) holder).setPrevRank_item(Vt_mPrevRank.get(position - 1), position);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches amount to size + 1, so the header row shows even with no entries: 0
        // entries give 1 row and 5 give 6.
        return (Vt_mPrevRank.size() != 0) ? Vt_mPrevRank.size() + 1 : 1;
    }

    public void setPrevRankData(Vector<String[]> Vt_prevRank, String St_date, String St_date_sub) {
        Vt_mPrevRank.clear();
        Vt_mPrevRank.addAll(Vt_prevRank);
        St_mDate = St_date;
        St_mDate_sub = St_date_sub;
        // Redraws every row, since the whole week's data is replaced at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = TYPE_HEADER;
        } else {
            viewType = TYPE_ITEM;
        }
        return viewType;
    }
}
