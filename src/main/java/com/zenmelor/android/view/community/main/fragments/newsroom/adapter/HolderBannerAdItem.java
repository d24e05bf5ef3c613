/*
 * Shows one ad banner image and turns a tap into navigation chosen by the banner's inLinkType. An
 * empty inLinkType opens the external outLink in a browser. Other values start a matching app
 * screen, and some first check login state and send the user to login instead. Unknown types
 * navigate nowhere. Whatever the branch, each tap then reports a click with the banner's seq to
 * the listener, so the report does not depend on whether navigation happened.
 */
package com.zenmelor.android.view.community.main.fragments.newsroom.adapter;

import app.listener.BannerActionListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.ect.BannersAdsData;
import com.zenmelor.android.databinding.HolderCommunityBanneradBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventDetailActivity;
import com.zenmelor.android.view.main.inviteFriend.InviteFriendActivity;
import com.zenmelor.android.view.main.notification.NoticeDetailActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.product.review.ProductReviewActivity;
import com.zenmelor.android.view.r2shop.R2ShopProductActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;

public class HolderBannerAdItem extends RecyclerView.ViewHolder {

    private final HolderCommunityBanneradBinding binding;
    private final Context context;
    private final BannerActionListener listener;
    private final RequestManager glide;
    public HolderBannerAdItem(HolderCommunityBanneradBinding binding, Context context
            , RequestManager glide, BannerActionListener listener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.glide = glide;
        this.listener = listener;
    }
    public void setBanner(BannersAdsData banner) {
        // The image path is appended to a fixed CDN prefix and cached on disk for both source and
        // resized data.
        glide.load("https://cdn.example" + banner.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.bannerImg);
        // Each bind replaces the click listener, so a recycled holder always acts on the banner it
        // is bound to now.
        itemView.setOnClickListener(v -> {
            String inLinkType = banner.getInLinkType();
            int inLinkSeq = banner.getInLinkSeq();
            Context ctx = itemView.getContext();

            // An empty inLinkType means the banner links outside the app.
            if (inLinkType.equals("")) {
                // The literal text "null" is treated the same as an empty link, so neither one
                // opens anything.
                if (!banner.getOutLink().equals("null") && !banner.getOutLink().equals("")) {
                    openOutLink(banner.getOutLink());
                }
            } else {
                // String switch: a value with no matching case does no navigation, but still falls
                // through to the click report.
                switch (inLinkType) {
                    case "product":
                        Intent intentP = new Intent(ctx, ProductDetailActivity2.class);
                        intentP.putExtra("seq", banner.getInLinkSeq());
                        ctx.startActivity(intentP);
                        break;
                    case "premium":
                        Intent intentP2 = new Intent(ctx, ProductReviewActivity.class);
                        // These extras are fixed and do not depend on the banner's seq.
                        intentP2.putExtra("seq", 3078);
                        intentP2.putExtra("commentType", 2);
                        ctx.startActivity(intentP2);
                        break;
                    case "category":
                        Intent intentC = new Intent(ctx, R2ShopProductActivity.class);
                        intentC.putExtra("categorySeq", inLinkSeq);
                        ctx.startActivity(intentC);
                        break;
                    case "event":
                        Intent intentE = new Intent(ctx, EventDetailActivity.class);
                        intentE.putExtra("seq", banner.getInLinkSeq());
                        ctx.startActivity(intentE);
                        break;
                    case "home":
                        // Only a MainActivity host can switch tabs, so from any other screen this
                        // tap does nothing. The banner seq is passed on plus one.
                        if (ctx instanceof MainActivity) {
                            ((MainActivity) ctx).moveToHome(inLinkSeq + 1);
                        }
                        break;
                    case "notice":
                        // The notice page URL is the url_notice string resource followed by the
                        // banner seq.
                        String url = ctx.getString(R.string.url_notice) + banner.getInLinkSeq();
                        Intent intentN = new Intent(ctx, NoticeDetailActivity.class);
                        intentN.putExtra("url", url);
                        ctx.startActivity(intentN);
                        break;
                    case "invitation":
                        // A stored account seq above zero counts as logged in. A missing key reads
                        // as -1, which leads to the login screen.
                        int userSeq = ctx.getSharedPreferences("user_account", Context.MODE_PRIVATE).getInt("seq", -1);
                        if (userSeq > 0) {
                            ctx.startActivity(new Intent(ctx, InviteFriendActivity.class));
                        } else {
                            ctx.startActivity(new Intent(ctx, LoginActivity.class));
                        }
                        break;
                    case "purchase":
                        // Unlike the invitation case, login state here comes from AppHelper rather
                        // than the account preferences.
                        AppHelper appHelper = new AppHelper(ctx);
                        if (appHelper.isLoggedIn()) {
                            Intent intentBox = new Intent(ctx, BoxPurchaseActivity.class);
                            intentBox.putExtra("triggerType", "Banner");
                            ctx.startActivity(intentBox);
                        } else {
                            ctx.startActivity(new Intent(ctx, LoginActivity.class));
                        }
                        break;
                }
            }

            // Runs after whatever branch ran, including no navigation at all.
            listener.onBannerAction("click", banner.getSeq());
        });
    }

    /**
     * Uses the constructor's context, not the view's, and so adds FLAG_ACTIVITY_NEW_TASK so the
     * browser can start from a non-Activity context.
     */
    private void openOutLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Both checks must pass, or else the tap opens nothing and gives no feedback.
        if (URLUtil.isValidUrl(link) && Patterns.WEB_URL.matcher(link).matches()) {
            intent.setData(Uri.parse(link));
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

}
