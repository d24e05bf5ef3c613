/*
 * Base adapter that keeps rows in its own list. An optional header at position 0 shifts each item
 * down one place. getItemViewType maps positions to header, item or error types. refresh replaces
 * all data, addList appends, deleteOne and deleteDelivery remove one row, and deleteAll empties
 * the list; each one notifies the RecyclerView.
 */
package com.zenmelor.android.utils.view.recyclerview;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    public final List<T> list = new ArrayList<>();
    public final int VIEW_HEADER = 0;
    public final int VIEW_ITEM = 1;
    public final int VIEW_ERROR = -1;
    /**
     * setHasHeader only changes the position mapping and sends no notification.
     */
    private boolean hasHeader = false;

    public void setHasHeader(boolean hasHeader) { this.hasHeader = hasHeader; }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 items: with a header, 0 is the header, 1 to 3 are items and 4 is an
        // error; without one, 0 to 2 are items and 3 is an error.
        if (hasHeader) {
            if (position == 0) {
                return VIEW_HEADER;
            } else if (position > 0 && position <= list.size()) {
                return VIEW_ITEM;
            } else {
                return VIEW_ERROR;
            }
        }
        if (position >= 0 && position < list.size()) {
            return VIEW_ITEM;
        } else { return VIEW_ERROR; }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh(List<T> list) {
        // A null list still clears the data and notifies the change.
        if (this.list.size() > 0) {
            this.list.clear();
        }
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }
    public void deleteOne(int position) {
        // The position is an adapter position, so with a header position 2 removes list[1]; the
        // remaining rows are then rebound.
        this.list.remove(this.hasHeader ? position - 1 : position);
        notifyItemRemoved(position);
        if (this.hasHeader) {
            notifyItemRangeChanged(1, this.list.size());
        } else {
            notifyItemRangeChanged(0, this.list.size());
        }
    }
    public void addList(List<T> list) {
        if (list != null) {
            int curSize = this.list.size();
            this.list.addAll(list);
            if (this.hasHeader) {
                // With 4 existing items and 2 new ones behind a header, rows 5 and 6 are inserted
                // and rebinding starts at 4.
                notifyItemRangeInserted(curSize + 1, list.size());
                if (curSize > 0) {
                    notifyItemRangeChanged(curSize, this.list.size() + 1);
                }
            } else {
                notifyItemRangeInserted(curSize, list.size());
                if (curSize > 0) {
                    // Without a header, rebinding starts at the previous last row, index 3 when 4
                    // items existed.
                    curSize--;
                    notifyItemRangeChanged(curSize, this.list.size());
                }
            }
        }
    }
    public void deleteDelivery(int position) {
        // The position is used directly as a list index with no header offset, and position 0 is
        // never removed.
        if (position > 0) {
            list.remove(position);
            notifyItemRemoved(position);
            if (this.hasHeader) {
                notifyItemRangeChanged(1, this.list.size());
            } else {
                notifyItemRangeChanged(0, this.list.size());
            }
        }
    }
    public void deleteAll() {
        // An empty list sends no notification.
        if (this.list.size() > 0) {
            this.list.removeAll(this.list);
            notifyDataSetChanged();
        }
    }
}
