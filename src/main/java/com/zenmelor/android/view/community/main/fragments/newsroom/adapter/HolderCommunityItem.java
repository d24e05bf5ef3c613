/*
 * Binds one newsroom product row: thumbnail, name, price, comment count and a highlighted poster
 * name. It also routes taps on parts of the row to the comment screen, the product detail screen,
 * or the info callback. setView fills the views and then installs one shared click listener that
 * branches on the tapped view's id. The holder needs a BaseActivity context, because the
 * constructor takes its AppHelper from that activity's dm field.
 */
package com.zenmelor.android.view.community.main.fragments.newsroom.adapter;

import app.ui.listener.ViewClickListener;

import app.listener.BannerActionListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.community.NewsRoomProduct;
import com.zenmelor.android.databinding.CustomNewsroomListBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.community.comment.CommentActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;


public class HolderCommunityItem extends RecyclerView.ViewHolder {

    private final CustomNewsroomListBinding binding;
    private final Context context;
    private final RequestManager glide;
    private final AppHelper appHelper;
    private final String type;
    private final BannerActionListener infoInterface;

    public HolderCommunityItem(CustomNewsroomListBinding binding, Context context, RequestManager glide, String type, BannerActionListener infoInterface) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.glide = glide;
        this.type = type;
        // A context that is not a BaseActivity throws ClassCastException here, while the holder is
        // being created.
        this.appHelper = ((BaseActivity) context).dm;
        this.infoInterface = infoInterface;
    }


    @SuppressLint("SetTextI18n")
    public void setView(NewsRoomProduct data) {
        // The "lucky" type hides the comment text and its icon. The adapter always passes "news",
        // so these views stay visible there.
        if (type.equals("lucky")) {
            binding.TxtComment.setVisibility(View.GONE);
            binding.imageView7.setVisibility(View.GONE);
        }

        // The thumbnail is fetched at 150 by 150 pixels from the CDN prefix plus the product's
        // path.
        glide.load("https://cdn.example" + data.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(150, 150)
                .into(binding.ImgProduct);


        binding.TxtPdName.setText(data.getProductName());
        // Example: the price is formatted by AppHelper.formatNumber and then followed by a unit
        // string resource.
        binding.TxtPriceBox.setText(AppHelper.formatNumber(data.getPrice()) + context.getString(R.string.string_holder_community_item));
        binding.TxtPriceBox.setVisibility(View.VISIBLE); //가격display
        binding.txtMarketPrice.setVisibility(View.VISIBLE);
        // The comment label is a string resource followed by the count in parentheses.
        binding.TxtComment.setText(context.getString(R.string.txt_comment) + "(" + data.getCommentCnt() + ")");

        // The poster name is followed by a fixed suffix resource. highlightText then colors only
        // the name part with colorPrimaryDark.
        String nameText = data.getName() + context.getString(R.string.community_txt_adfasfd);
        binding.TxtNameBox.setText(appHelper.highlightText(nameText, data.getName(), false, R.color.colorPrimaryDark));

        // Listeners are installed again on each bind, so they always capture the current data
        // object.
        setOnClick(data);

    }

    private void setOnClick(NewsRoomProduct data) {
        // One listener serves several views and tells them apart by view id, so any new clickable
        // view needs both a branch here and a setOnClickListener call below.
        ViewClickListener viewClickListener = new ViewClickListener() {
            @Override
            public final void onViewClick(View v) {
                if (v.getId() == R.id.TxtComment) {//코멘트
                    Intent intent = new Intent(context, CommentActivity.class);
                    intent.putExtra("my_product_seq", data.getMyProductSeq());
                    context.startActivity(intent);

                } else if (v.getId() == R.id.ImgProduct) {//제품상세
                    Intent intent = new Intent(context, ProductDetailActivity2.class);
                    intent.putExtra("seq", data.getProductSeq());
                    context.startActivity(intent);

                } else if (v.getId() == R.id.ImgProfile) {//확장
                    // The profile image is wrapped in a one-item list, because ImageViewer reads
                    // its images from a string array-list extra.
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add("https://cdn.example" + data.getProfileImgUrl());
                    Intent intent = new Intent(context, ImageViewer.class);
                    intent.putStringArrayListExtra("Arr_mImgUrl", imgList);
                    context.startActivity(intent);

                } else if (v.getId() == R.id.TxtNameBox) {
                    // Passes both the account seq and the whole item, and leaves the action to the
                    // host.
                    infoInterface.getInfo(data.getAccountSeq(), data);
                }
            }
        };

        // Only these three views get the listener.
        binding.TxtComment.setOnClickListener(viewClickListener);
        binding.ImgProduct.setOnClickListener(viewClickListener);
        binding.TxtNameBox.setOnClickListener(viewClickListener);


    }
}
