/*
 * Shows one main banner image and routes a tap by the banner's inLinkType. Notice, product and
 * event open their detail screens with the banner's seq. Invitation, purchase and attendance open
 * their screen for a logged-in user and the login screen otherwise. An empty type opens the
 * external link in a viewer, and any type not listed does nothing. setBanner replaces the click
 * listener on every bind, so a recycled holder acts for the banner it currently shows.
 */
package com.zenmelor.android.view.main.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.databinding.ImageMainSliderBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventDetailActivity;
import com.zenmelor.android.view.main.inviteFriend.InviteFriendActivity;
import com.zenmelor.android.view.main.notification.NoticeDetailActivity;
import com.zenmelor.android.view.mypage.attendance.AttendanceCheckActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderMainBanner extends RecyclerView.ViewHolder{

    private final ImageMainSliderBinding binding;

    private final Context context;
    private final RequestManager glide;

    public HolderMainBanner(ImageMainSliderBinding binding, Context context, RequestManager glide){
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.glide = glide;
    }

    /**
     * The ACTION_VIEW intent fires only when the link passes both URLUtil.isValidUrl and the
     * Patterns.WEB_URL pattern; any other link is dropped without notice.
     */
    private void clickEvent(String link){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (URLUtil.isValidUrl(link) && Patterns.WEB_URL.matcher(link).matches()) {
            intent.setData(Uri.parse(link));
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void setBanner(BannerData bannerData){
        // The context is cast to BaseActivity to reach its dialogHelper, so this holder must be
        // built with such an activity as its context.
        glide.load(bannerData.getUseImageUrl(((BaseActivity) context).dialogHelper))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.bannerImg);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (bannerData.getInLinkType()){
                    case "notice":{
                        // The notice address is the noticeDetailURL string with the seq appended.
                        // For example, seq 15 gives that string followed by "15".
                        String url = context.getString(R.string.noticeDetailURL) + bannerData.getInLinkSeq();

                        Intent intent = new Intent(context, NoticeDetailActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                        break;
                    }
                    case "product": {
                        Intent intent = new Intent(context, ProductDetailActivity2.class);
                        intent.putExtra("seq", bannerData.getInLinkSeq());
                        context.startActivity(intent);
                        break;
                    }
                    case "event": {
                        Intent intent = new Intent(context, EventDetailActivity.class);
                        intent.putExtra("seq", bannerData.getInLinkSeq());
                        context.startActivity(intent);
                        break;
                    }
                    case "invitation": {
                        // Login is judged here by the seq stored in the user_account preferences.
                        // A missing key gives -1, and any value of 0 or below sends the user to
                        // LoginActivity.
                        int seq = context.getSharedPreferences("user_account", Context.MODE_PRIVATE).getInt("seq", -1);
                        if (seq > 0) {
                            context.startActivity(new Intent(context, InviteFriendActivity.class));
                        } else {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                        break;
                    }
                    case "purchase": {
                        // Unlike invitation, purchase and attendance ask AppHelper whether the
                        // user is logged in.
                        if (new AppHelper(context).isLoggedIn()) {
                            Intent intent = new Intent(context, BoxPurchaseActivity.class);
                            intent.putExtra("triggerType", "Banner");
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                        break;
                    }
                    case "attendance": {
                        Intent intent;
                        if (new AppHelper(context).isLoggedIn()) {
                            intent = new Intent(context, AttendanceCheckActivity.class);
                        } else {
                            intent = new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(intent);
                        break;
                    }
                    case "": {
                        // An outLink that is the text "null" or empty counts as no link, so the
                        // tap does nothing.
                        if (!bannerData.getOutLink().equals("null") && !bannerData.getOutLink().equals("")) {
                            clickEvent(bannerData.getOutLink());
                        }
                        break;
                    }
                }
            }
        });
    }


}
