/*
 * Feeds a list of image URL strings into pages inflated from a layout id chosen by the caller, and
 * leaves rendering to ImageViewerHolder. That layout must contain the WebView the holder looks up.
 */
package com.zenmelor.android.utils.activity.image.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ImageViewerAdapter extends RecyclerView.Adapter<ImageViewerHolder>{
    private final ArrayList<String> urls;
    /**
     * Inflated for every item. The layout must include R.id.WebviewImage, because bindSliderImage
     * finds its WebView by that id.
     */
    int layoutId;

    public ImageViewerAdapter(ArrayList<String> urls,int layoutId){
        this.urls = urls;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount(){
        return urls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewerHolder holder,int position) {
        // Each bind passes the URL at this position, so a recycled holder reloads its WebView with
        // the new image.
        holder.bindSliderImage(urls.get(position));
    }

    @Override
    @NonNull
    public ImageViewerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewerHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false));
    }
}
