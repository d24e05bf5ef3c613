/*
 * Binds one event row. setEventData takes the item at a position, loads its image with Glide,
 * switches between a normal look and a greyed, dimmed look by availability, then writes the period
 * text. A tap on the card opens EventDetailActivity with the seq of the item bound most recently.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.event.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.EventData;
import com.zenmelor.android.databinding.CustomEventBinding;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventDetailActivity;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderEvent extends RecyclerView.ViewHolder{

    private final CustomEventBinding binding;

    private final Context mContext;

    private final RequestManager glide;

    private EventData eventData = null;

    public HolderEvent(CustomEventBinding binding, Context context, RequestManager glide){
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.glide = glide;

        init();
    }

    private void init(){

        // Set once per holder, not per bind, so the seq is read from the eventData field at tap
        // time and follows the holder as it is recycled.
        binding.CvEvent.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(mContext, EventDetailActivity.class);
                intent.putExtra("seq", eventData.getSeq());
                mContext.startActivity(intent);
            }
        });
    }

    public void setEventData(List<EventData> list, int position){
        eventData = list.get(position);

        // An empty image URL clears the picture and any earlier styling, and skips the availability styling below.
        if(!eventData.getImageUrl().equals("")) {
            // Caches on disk with DiskCacheStrategy.ALL and scales the picture to 720 by 380
            // pixels before placing it in ImgEvent.
            glide.load("https://cdn.example" + eventData.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(720, 380)
                    .into(binding.ImgEvent);


            if (eventData.getAvailable() == 0){
                // Event not available: hide the period and grey out the image.
                binding.TxtDate.setVisibility(View.GONE);

                ColorMatrix matrix = new ColorMatrix();
                // Saturation 0 makes the matrix a greyscale filter.
                matrix.setSaturation(0);

                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                binding.ImgEvent.setColorFilter(filter);
                binding.dim.setVisibility(View.VISIBLE);
            }else {
                // A recycled row may still carry the grey filter and dim overlay of an unavailable
                // item, so this branch restores the date, filter and overlay.
                binding.TxtDate.setVisibility(View.VISIBLE);

                binding.ImgEvent.setColorFilter(null);
                binding.dim.setVisibility(View.GONE);
            }
        }else{
            // Cancels any pending load for this view so an earlier item's image cannot arrive
            // after the reset.
            glide.clear(binding.ImgEvent);
            binding.ImgEvent.setImageBitmap(null);
            binding.TxtDate.setVisibility(View.VISIBLE);
            binding.ImgEvent.setColorFilter(null);
            binding.dim.setVisibility(View.GONE);
        }

        // Runs on both branches, so the period text is refreshed even when the date view is
        // hidden.
        binding.TxtDate.setText(eventData.getPeriodTxt());
    }
}
