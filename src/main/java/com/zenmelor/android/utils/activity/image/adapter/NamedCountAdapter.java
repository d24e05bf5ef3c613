/*
 * Backs a list view of named groups, showing each GalleryItem's name and count in one row. The
 * public fields context and entries must both be set before the list asks for rows.
 */
package com.zenmelor.android.utils.activity.image.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelor.android.R;

import java.util.List;

import gallery.GalleryItem;

public final class NamedCountAdapter extends BaseAdapter {

    public Context context;
    public List<GalleryItem> entries;

    /**
     * Reads entries on each call, so replacing or changing the list takes effect the next time the
     * list view asks for its size.
     */
    @Override
    public final int getCount(){
        return entries.size();
    }
    @Override
    public final Object getItem(int position){
        return entries.get(position);
    }
    @Override
    public final long getItemId(int position){
        // The position doubles as the id, so ids are not stable if entries is reordered.
        return position;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent){
        // A recycled row is reused as is. Only a missing one is inflated, with parent supplied for
        // layout params but not attached.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gallery,parent,false);
        }
        TextView name = convertView.findViewById(R.id.txtGalleryname);
        TextView count = convertView.findViewById(R.id.txtcount);

        GalleryItem item = entries.get(position);
        name.setText(item.name);
        // The count is converted to a string first, because passing an int to setText would be
        // read as a resource id.
        count.setText(String.valueOf(item.count));

        return convertView;
    }
}
