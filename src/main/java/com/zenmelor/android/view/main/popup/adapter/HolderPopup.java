/*
 * Binds one popup image and decides what a click on it does. setImage gives the image a drawable
 * background clipped to its outline, loads the image URL through Glide and sets a click listener.
 * The listener records an analytics event and then opens the out-link with an ACTION_VIEW intent.
 * Otherwise it acts on the in-link type: it opens a product, notice, invite or attendance screen,
 * or it sends an event request through the hosting dialog's view model. The static accessors let
 * the anonymous listener read the holder's context, AppHelper and callback.
 */
package com.zenmelor.android.view.main.popup.adapter;

import app.wants.WantsListRequest;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.ab180.airbridge.Airbridge;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.main.Popup;
import com.zenmelor.android.databinding.VpPopupBinding;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.inviteFriend.InviteFriendActivity;
import com.zenmelor.android.view.main.notification.NoticeDetailActivity;
import com.zenmelor.android.view.mypage.attendance.AttendanceCheckActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.util.HashMap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.popup.PopupCallbackMarker;
import app.ui.popup.PopupDialogFragment;

import app.ui2.AppHelper;
import app.ui2.BaseViewModel;
import app.ui2.RequestObserver;

public class HolderPopup extends RecyclerView.ViewHolder {

    private final Context context;
    private final AppHelper dataManager;
    private final RequestManager glide;
    private final VpPopupBinding binding;
    private final PopupCallbackMarker event;

    public HolderPopup(VpPopupBinding binding, Context context, RequestManager glide, PopupCallbackMarker event) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.glide = glide;
        this.event = event;
        // Each holder builds its own AppHelper from the given context, and the click handler uses
        // it for the login checks.
        this.dataManager = new AppHelper(context);
    }

    public void setImage(Popup item) {
        // The cast works only if button_red_7 inflates to a GradientDrawable. Clipping to the
        // outline makes the loaded image take the shape of that background.
        GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.button_red_7);
        binding.ImgPopup.setBackground(gradientDrawable);
        binding.ImgPopup.setClipToOutline(true);

        // Disk caching is set to ALL, and the image is requested at 375 by 300 pixels whatever the
        // size of the view.
        glide.load(item.getUseImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(375, 300)
                .into(binding.ImgPopup);
        binding.ImgPopup.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {

                String useInLink = AppHelper.nullToEmpty(item.getInLinkType());
                int itemw = getContext(HolderPopup.this).getResources().getInteger(R.integer.count_board_item);
                int itemh = getContext(HolderPopup.this).getResources().getInteger(R.integer.count_board_item_height);
                int seq = item.getSeq();

                // The tracking call is wrapped, so a failure there is only printed and never stops
                // the navigation below.
                try {
                    Airbridge.trackEvent("MainPopupClicked", String.valueOf(seq));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The out-link is used only when the in-link type is empty and the out-link is
                // neither empty nor the literal text "null". For example, an empty type with the
                // out-link "null" goes into the switch, matches no case and does nothing.
                if (useInLink.equals("") && !item.getOutLink().equals("null") && !item.getOutLink().equals("")) {
                    Intent globalLinkIntent = new Intent(Intent.ACTION_VIEW);
                    globalLinkIntent.setData(Uri.parse(item.getOutLink()));
                    // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that may not be
                    // an activity.
                    getContext(HolderPopup.this).startActivity(globalLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    // An in-link type not listed here, including an empty one, makes the click do
                    // nothing.
                    switch (useInLink) {
                        case "product":
                            getContext(HolderPopup.this).startActivity(new Intent(getContext(HolderPopup.this), ProductDetailActivity2.class)
                                    .putExtra("seq", item.getInLinkSeq()));
                            break;

                        case "notice":
                            // The detail URL is the lnk_notice_detail string with the in-link seq
                            // appended to its end, so seq 12 adds "12" at the end.
                            String url = getContext(HolderPopup.this).getString(R.string.lnk_notice_detail) + item.getInLinkSeq();
                            getContext(HolderPopup.this).startActivity(new Intent(getContext(HolderPopup.this), NoticeDetailActivity.class)
                                    .putExtra("url", url));
                            break;

                        case "event":
                            // An in-link seq of 0 sends no request.
                            if (item.getInLinkSeq() != 0) {
                                int inLinkSeq = item.getInLinkSeq();
                                // The callback must be a PopupDialogFragment at runtime. Its view
                                // model, dm and context are reused, so the request's loading flag
                                // and subscription belong to that fragment.
                                PopupDialogFragment fragment = (PopupDialogFragment) getEvent(HolderPopup.this);
                                BaseViewModel viewModel = fragment.viewModel;
                                HashMap params = fragment.dm.getDefaultParams();
                                params.put("seq", inLinkSeq);
                                String eventUrl = fragment.requireContext().getString(R.string.api_popup_event);
                                // Loading is set to true before the request starts. The returned
                                // observer is added to the view model's disposables along with its
                                // other subscriptions.
                                viewModel.loading.setValue(Boolean.TRUE);
                                RequestObserver task = new WantsListRequest(viewModel, 5).request(eventUrl, params);
                                viewModel.disposables.add(task);
                            }
                            break;

                        case "invitation":
                            // For both invitation and attendance, a user who is not logged in is
                            // sent to LoginActivity instead of the target screen.
                            if (getDataManager(HolderPopup.this).isLoggedIn()) {
                                getContext(HolderPopup.this).startActivity(new Intent(getContext(HolderPopup.this), InviteFriendActivity.class));
                            } else {
                                getContext(HolderPopup.this).startActivity(new Intent(getContext(HolderPopup.this), LoginActivity.class));
                            }
                            break;

                        case "attendance":
                            if (getDataManager(HolderPopup.this).isLoggedIn()) {
                                getContext(HolderPopup.this).startActivity(new Intent(getContext(HolderPopup.this), AttendanceCheckActivity.class));
                            } else {
                                getContext(HolderPopup.this).startActivity(new Intent(getContext(HolderPopup.this), LoginActivity.class));
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * These static accessors let the anonymous click listener read the holder's private fields.
     */
    public static Context getContext(HolderPopup holder) {
        return holder.context;
    }

    public static AppHelper getDataManager(HolderPopup holder) {
        return holder.dataManager;
    }

    public static PopupCallbackMarker getEvent(HolderPopup holderPopup) {
        return holderPopup.event;
    }
}
