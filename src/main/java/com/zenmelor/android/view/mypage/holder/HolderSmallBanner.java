/*
 * Binds one banner item: its image loads through the shared Glide request manager with full disk
 * caching, and a tap routes by the banner's in-link type. An empty in-link type opens the out-link
 * in an outside viewer, "invitation" opens the invite screen or login, and the other known types
 * open a notice, event, product, purchase or attendance screen. The constructor's context must be
 * a BaseActivity, since setBanner casts it to read its dm field. The invitation branch tests
 * sign-in through a stored account seq, while purchase and attendance ask AppHelper.isLoggedIn.
 */
package com.zenmelor.android.view.mypage.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.databinding.ImageCardviewSliderBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventDetailActivity;
import com.zenmelor.android.view.main.inviteFriend.InviteFriendActivity;
import com.zenmelor.android.view.main.notification.NoticeDetailActivity;
import com.zenmelor.android.view.mypage.attendance.AttendanceCheckActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.BaseActivity;
import app.ui2.AppHelper;

public class HolderSmallBanner extends RecyclerView.ViewHolder {
    private final RequestManager glide;
    private final ImageCardviewSliderBinding binding;
    private final Context context;

    public HolderSmallBanner(ImageCardviewSliderBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.context=context;
        this.binding=binding;
        this.glide=glide;
    }

    public void setBanner(BannerData bannerData){
        // The image URL is picked by getUseImageUrl from the activity's dm, so a context that is
        // not a BaseActivity throws ClassCastException here.
        glide.load(bannerData.getUseImageUrl(((BaseActivity)context).dm))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.bannerImg);

        // The listener is set again on every bind, so a recycled holder routes taps for the banner
        // it was last bound to, not an earlier one.
        itemView.setOnClickListener(view -> {
            String inLinkType=bannerData.getInLinkType();

            if(inLinkType.equals("")){
                // The out-link is skipped both when empty and when it holds the text "null", so
                // such a banner does nothing on tap.
                if(!bannerData.getOutLink().equals("null") && !bannerData.getOutLink().equals("")){
                    clickEvent(bannerData.getOutLink());
                }
            }else if(inLinkType.equals("invitation")) {
                //초대장 화면으로 이동
                if(context.getSharedPreferences("user_account", Context.MODE_PRIVATE).getInt("seq", -1) > 0){
                    // Only a stored seq above 0 counts as signed in; the default of -1 when no seq
                    // is stored sends the user to login instead.
                    context.startActivity(new Intent(context, InviteFriendActivity.class));
                }else{
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }else {
                //공지사항, 이벤트, 상품, 구매, 출석체크 페이지로만 이동
                switch (inLinkType){
                    case "notice" :
                        // The detail URL is the notice_view string with the in-link seq appended,
                        // e.g. seq 12 gives that prefix followed by "12".
                        String url = context.getString(R.string.notice_view) + bannerData.getInLinkSeq();

                        Intent intent = new Intent(context, NoticeDetailActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);

                        break;

                    case "event" :
                        // The event screen gets the raw seq under the "seq" extra rather than a
                        // built URL, unlike the notice case.
                        Intent evIntent = new Intent(context, EventDetailActivity.class);
                        evIntent.putExtra("seq", bannerData.getInLinkSeq());
                        context.startActivity(evIntent);

                        break;

                    case "product":
                        Intent pdIntent = new Intent(context, ProductDetailActivity2.class);
                        pdIntent.putExtra("seq",bannerData.getInLinkSeq());
                        context.startActivity(pdIntent);
                        break;

                    // A type outside these five cases matches no case, so the tap does nothing.
                    case "purchase":
                        AppHelper appHelper=new AppHelper(context);
                        if (appHelper.isLoggedIn()) {
                            Intent purchaseIntent=new Intent(context, BoxPurchaseActivity.class);
                            // The "Banner" trigger type tells the purchase screen where the visit
                            // came from.
                            purchaseIntent.putExtra("triggerType", "Banner");
                            context.startActivity(purchaseIntent);
                        } else {
                            Intent loginIntent=new Intent(context,LoginActivity.class);
                            context.startActivity(loginIntent);
                        }
                        break;
                    case "attendance":
                        // The target is chosen first so that one startActivity call serves both
                        // the signed-in and the login path.
                        Intent attendanceIntent;
                        AppHelper pageChangeHelper=new AppHelper(context);
                        if (pageChangeHelper.isLoggedIn()) {
                            attendanceIntent=new Intent(context, AttendanceCheckActivity.class);
                        }else {
                            attendanceIntent=new Intent(context, LoginActivity.class);
                        }
                        context.startActivity(attendanceIntent);
                        break;
                }
            }
        });
    }


    /**
     * Opens the URL in an outside viewer only when both URLUtil and the WEB_URL pattern accept it;
     * any other string is dropped silently. FLAG_ACTIVITY_NEW_TASK lets the start work from a
     * context that is not an activity.
     */
    private void clickEvent(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
            intent.setData(Uri.parse(url));
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
