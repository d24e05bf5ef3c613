/*
 * Binds one banner into a RecyclerView row: setBanner stores the BannerData, loads its image
 * through the shared Glide RequestManager at one of two fixed sizes, and attaches the click
 * listener. On a click the listener first reports the banner to the caller's BannerClickListener
 * and sends a "MainBannerClicked" Airbridge event carrying the banner's seq. Then, for sub type 1
 * banners only, it opens a screen chosen by the banner's in-link type. The listener reads the
 * bannerData stored by the latest setBanner call, so setBanner must run before any click.
 */
package com.zenmelor.android.view.r2shop.holder;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ab180.airbridge.Airbridge;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.databinding.HolderMainBannerBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventDetailActivity;
import com.zenmelor.android.view.main.inviteFriend.InviteFriendActivity;
import com.zenmelor.android.view.main.notification.NoticeDetailActivity;
import com.zenmelor.android.view.mypage.attendance.AttendanceCheckActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listener.BannerClickListener;

import app.ui2.AppHelper;

public class BannerHolder extends RecyclerView.ViewHolder {
    private final HolderMainBannerBinding binding;
    private final Context context;
    /**
     * Replaced on every setBanner call and read only when a click happens, so after the row is
     * recycled a click acts on the banner shown now.
     */
    private BannerData bannerData;
    private BannerClickListener bannerInterface;
    private final RequestManager glide;

    public BannerHolder(@NonNull HolderMainBannerBinding binding, Context context, RequestManager glide, BannerClickListener bannerInterface) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide = glide;
        this.bannerInterface = bannerInterface;
    }

    /**
     * fullSize picks the decode size: true asks Glide for 720x480 (3:2), false for 720x180 (4:1).
     * DiskCacheStrategy.ALL keeps both the source and the resized image on disk. The same listener
     * instance is reattached on every bind.
     */
    public void setBanner(BannerData data, boolean fullSize) {
        this.bannerData = data;
        if (fullSize) {
            glide.load(data.getS3ImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).override(720, 480).into(binding.image);
        } else {
            glide.load(data.getS3ImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).override(720, 180).into(binding.image);
        }
        binding.image.setOnClickListener(onClick);
    }

    /**
     * Built once per holder as a field; it reads bannerData when clicked rather than capturing a
     * banner, so one listener serves every bind.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {
            // The caller's callback runs before any navigation and whatever the sub type, so even
            // banners that open nothing are reported.
            bannerInterface.click(bannerData);
            int maxEvent = context.getResources().getInteger(R.integer.max_event);
            int maxProduct = context.getResources().getInteger(R.integer.max_product);
            int bannerSeq = bannerData.getSeq();
            // A failure while tracking is caught and printed so that the navigation below still
            // runs.
            try {
                Airbridge.trackEvent("MainBannerClicked", String.valueOf(bannerSeq));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sub type 1 links inside the app (or to an external page when the link type is empty)
            if (bannerData.getSubType() == 1) {
                // Routes by in-link type: "purchase", "invitation" and "attendance" check login
                // and send signed-out users to LoginActivity. "event" and "product" pass inLinkSeq
                // as the "seq" extra, "notice" builds a URL, and "" opens the out link. Any other
                // value opens nothing. Example: "product" with inLinkSeq 12 opens
                // ProductDetailActivity2 with seq=12.
                switch (bannerData.getInLinkType()) {
                    case "purchase":
                        Intent purchaseIntent;
                        // Login state is read fresh on each click, so signing in or out between
                        // clicks changes which screen opens.
                        AppHelper appHelper = new AppHelper(context);
                        if (appHelper.isLoggedIn()) {
                            purchaseIntent = new Intent(context, BoxPurchaseActivity.class);
                        } else {
                            purchaseIntent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(purchaseIntent);
                        break;
                    case "event":
                        Intent eventIntent = new Intent(context, EventDetailActivity.class);
                        eventIntent.putExtra("seq", bannerData.getInLinkSeq());
                        context.startActivity(eventIntent);
                        break;
                    case "product":
                        Intent productIntent = new Intent(context, ProductDetailActivity2.class);
                        productIntent.putExtra("seq", bannerData.getInLinkSeq());
                        context.startActivity(productIntent);
                        break;
                    case "invitation":
                        Intent invitationIntent;
                        AppHelper appHelper2 = new AppHelper(context);
                        if (appHelper2.isLoggedIn()) {
                            invitationIntent = new Intent(context, InviteFriendActivity.class);
                        } else {
                            invitationIntent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(invitationIntent);
                        break;
                    case "attendance":
                        Intent attendanceIntent;
                        AppHelper appHelper3 = new AppHelper(context);
                        if (appHelper3.isLoggedIn()) {
                            attendanceIntent = new Intent(context, AttendanceCheckActivity.class);
                        } else {
                            attendanceIntent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(attendanceIntent);
                        break;
                    case "":
                        // The out link is opened as an ACTION_VIEW URI; a null link does nothing,
                        // and an exception from parsing or starting the activity is caught and
                        // printed instead of crashing the click.
                        if (bannerData.getOutLink() != null) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerData.getOutLink()));
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "notice":
                        Intent noticeIntent = new Intent(context, NoticeDetailActivity.class);
                        // The notice URL is the notice_url string resource with inLinkSeq appended
                        // directly and no separator added; seq 7 gives that string followed by
                        // "7".
                        noticeIntent.putExtra("url", context.getString(R.string.notice_url) + bannerData.getInLinkSeq());
                        context.startActivity(noticeIntent);
                        break;
                }
            }
        }
    };
}
