/*
 * Binds one ranking banner into a list row. setBanner keeps the item, loads its first image with
 * the shared Glide RequestManager into the row image, and attaches a click listener. A click opens
 * RankDetailActivity and passes the kept item's content as the "rankcontent" extra. The isTop
 * argument is not read.
 */
package com.zenmelor.android.view.community.main.fragments.rank.holder;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.ranking.RankingData;
import com.zenmelor.android.databinding.HolderMainBannerBinding;
import com.zenmelor.android.view.community.rank.RankDetailActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RankingHolder extends RecyclerView.ViewHolder {
	private final HolderMainBannerBinding binding;
	private final Context context;
	private final RequestManager glide;
	
	/**
	 * The item bound most recently. The click listener reads it at click time, so a recycled
	 * holder opens the content of its current item.
	 */
	private RankingData bannerData;
	
	public RankingHolder(@NonNull HolderMainBannerBinding binding, Context context, RequestManager requestManager) {
		super(binding.getRoot());
		
		this.binding = binding;
		this.context = context;
		this.glide = requestManager;
	}
	
	public void setBanner(RankingData item, boolean isTop) {
		bannerData = item;
		// The image is cached on disk in every form and resized to 720x480 before it is shown.
		glide.load(item.getImageFullUrl1()).diskCacheStrategy(DiskCacheStrategy.ALL).override(720, 480).into(binding.image);
		
		binding.image.setOnClickListener(onClick);
	}
	
	
	ViewClickListener onClick = new ViewClickListener() {
		@Override
		public void onViewClick(View view) {
			Intent intent = new Intent(context, RankDetailActivity.class);
			intent.putExtra("rankcontent", bannerData.getContent());
			context.startActivity(intent);
		}
	};
	
}
