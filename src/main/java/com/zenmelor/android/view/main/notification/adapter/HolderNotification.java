/*
 * Renders one notification row, sends a tap to an action chosen by the notification's type and
 * subtype, and remembers which notifications were opened. setData picks an icon from the type,
 * fills in the title, content and a relative time, and colours the text by read state. A tap first
 * runs clickEvent, which either sets a result, finishes or launches through the shared
 * NotificationHost, or starts an activity directly from the context. Then setClick adds the seq to
 * a JSON list under confirmed_notification in UserPref and switches the text to the read colours.
 */
package com.zenmelor.android.view.main.notification.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.main.Notification;
import com.zenmelor.android.databinding.CustomNotificationBinding;
import com.zenmelor.android.view.friend.main.FriendActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxActivity;
import com.zenmelor.android.view.main.drawer.deliveryTracking.DeliveryTrackingActivity;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnADetailActivity;
import com.zenmelor.android.view.main.notification.NoticeDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import host.NotificationHost;

import app.ui2.AppHelper;

import com.google.gson.reflect.TypeToken;

public class HolderNotification extends RecyclerView.ViewHolder {
    private final Context context;
    private final CustomNotificationBinding binding;
    /**
     * This host is shared by every holder of the adapter; clickEvent uses it to set a result,
     * finish, or launch for the hosting screen.
     */
    private final NotificationHost event;
    private final AppHelper appHelper;

    public HolderNotification(CustomNotificationBinding binding, Context context, NotificationHost event) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.event = event;
        appHelper = new AppHelper(context);
    }

    /**
     * Dispatches on notificationType first, and for types 0 and 9 also on the subtype. Every
     * setResult branch puts requestCode 110 in its intent and differs only in the result code: 111
     * for type 1, 112 for type 2 or for type 0 with subtype 2, and 113 for type 6. Unmatched
     * combinations do nothing, such as type 10, or type 0 with subtype 4.
     */
    private void clickEvent(int notificationType, int type, int targetSeq) {
        if (notificationType == 0) {
            if (type == 2) {
                Intent intent = new Intent();
                intent.putExtra("requestCode", 110);
                event.activitySetResult(112, intent);
            } else if (type == 0 || type == 1 || type == 3 || type == 5) {
                // Subtypes 0, 1, 3 and 5 all go to the same host call with the item's targetSeq.
                event.requestUserTrade(targetSeq);
            }
        } else if (notificationType == 1) {
            Intent intent = new Intent();
            intent.putExtra("requestCode", 110);
            event.activitySetResult(111, intent);
        } else if (notificationType == 2) {
            Intent intent = new Intent();
            intent.putExtra("requestCode", 110);
            event.activitySetResult(112, intent);
        } else if (notificationType == 3) {
            // Types 3, 5 and 7, and subtypes 1 and 2 of type 9, start activities straight from the
            // holder's context without going through the host.
            Intent intent = new Intent(context, DeliveryTrackingActivity.class);
            context.startActivity(intent);
        } else if (notificationType == 4) {
            Intent intent = new Intent(context, FriendActivity.class);
            // The subtype is passed on as the tab extra. This launch uses the host's callLauncher
            // instead of startActivity.
            intent.putExtra("tab", type);
            intent.putExtra("requestCode", 56);
            event.callLauncher(intent);
        } else if (notificationType == 5) {
            Intent intent = new Intent(context, PointHistoryActivity.class);
            context.startActivity(intent);
        } else if (notificationType == 6) {
            // This intent names MainActivity but is only handed to activitySetResult; it is not
            // started here.
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("present_result", 1);
            intent.putExtra("requestCode", 110);
            event.activitySetResult(113, intent);
        } else if (notificationType == 7) {
            Intent intent = new Intent(context, QnADetailActivity.class);
            intent.putExtra("seq", targetSeq);
            context.startActivity(intent);
        } else if (notificationType == 8) {
            event.activityFinish();
        } else if (notificationType == 9) {
            if (type == 0) {
                event.activityFinish();
            } else if (type == 1) {
                Intent intent = new Intent(context, CouponBoxActivity.class);
                context.startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(context, PointHistoryActivity.class);
                context.startActivity(intent);
            }
        } else if (notificationType == 11) {
            // Builds the same URL as HolderNotice: notice_page_url followed by the id, here
            // targetSeq.
            Intent intent = new Intent(context, NoticeDetailActivity.class);
            intent.putExtra("url", context.getString(R.string.notice_page_url) + targetSeq);
            context.startActivity(intent);
        }
    }

    /**
     * Uses the same JSON-list lookup as notices but under confirmed_notification, so read states
     * for notifications and notices are kept apart.
     */
    private boolean isConfirmed(int seq) {
        String getConfirmedStr = context.getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("confirmed_notification", "");

        if (getConfirmedStr.equals("")) {
            return false;
        } else {
            Gson gson = new Gson();
            ArrayList<String> arr = gson.fromJson(getConfirmedStr, new ConfirmedCheckType().getType());
            if (arr.contains(String.valueOf(seq))) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Stores seq once and repaints the texts at once in the same colours that setData gives
     * confirmed items on later binds.
     */
    private void setClick(int seq) {
        if (!isConfirmed(seq)) {
            binding.TxtDate.setTextColor(context.getColor(R.color.black));
            binding.TxtMessage.setTextColor(context.getColor(R.color.gray_primary));
            binding.TxtTitle.setTextColor(context.getColor(R.color.gray_primary));

            SharedPreferences pref = context.getSharedPreferences("UserPref", Context.MODE_PRIVATE);
            String getConfirmedStr = pref.getString("confirmed_notification", "");
            Gson gson = new Gson();
            ArrayList<String> arr = new ArrayList<>();

            if (getConfirmedStr.equals("")) {
                arr.add(String.valueOf(seq));
            } else {
                Type type = new ConfirmedSaveType().getType();
                arr.addAll(gson.fromJson(getConfirmedStr, type));
                arr.add((String.valueOf(seq)));
            }

            SharedPreferences.Editor editor = pref.edit(); // 에디터
            editor.putString("confirmed_notification", gson.toJson(arr));
            editor.apply();
        }
    }

    /**
     * The listener captures this item, so rebinding a recycled holder installs a new listener for
     * the current item.
     */
    public void setData(Notification item) {
        binding.getRoot().setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                clickEvent(
                        item.getType(),
                        item.getSubType(),
                        item.getTargetSeq()
                );
                // The row is marked read after the action is dispatched. It uses seq, while the
                // action uses targetSeq; these are separate fields of the item.
                setClick(item.getSeq());
            }
        });

        // Types 0, 11, 3 and 4 each have their own drawable. Every other type falls back to
        // notification_main_2.
        if (item.getType() == 0) {
            binding.ImgNotification.setImageResource(R.drawable.notification_main_1);
        } else if (item.getType() == 11) {
            binding.ImgNotification.setImageResource(R.drawable.notification_main_3);
        } else if (item.getType() == 3) {
            binding.ImgNotification.setImageResource(R.drawable.notification_delivery);
        } else if (item.getType() == 4) {
            binding.ImgNotification.setImageResource(R.drawable.notification_friend);
        } else {
            binding.ImgNotification.setImageResource(R.drawable.notification_main_2);
        }

        binding.TxtTitle.setText(item.getTitle());
        binding.TxtMessage.setText(item.getContent());
        binding.TxtDate.setText(appHelper.getTimeAgo(item.getCreatedAt()));

        // Unread items show the title and message in main_primary with a gray date. Read items
        // switch to a black date with gray title and message.
        if (isConfirmed(item.getSeq())) {
            binding.TxtDate.setTextColor(context.getColor(R.color.black));
            binding.TxtMessage.setTextColor(context.getColor(R.color.gray_primary));
            binding.TxtTitle.setTextColor(context.getColor(R.color.gray_primary));
        } else {
            binding.TxtDate.setTextColor(context.getColor(R.color.gray_primary));
            binding.TxtMessage.setTextColor(context.getColor(R.color.main_primary));
            binding.TxtTitle.setTextColor(context.getColor(R.color.main_primary));
        }
    }

    /**
     * Static wrappers that call clickEvent and setClick on the given holder.
     */
    public static void handleClick(HolderNotification holder, int notificationType, int type, int targetSeq) {
        holder.clickEvent(notificationType, type, targetSeq);
    }

    public static void markClicked(HolderNotification holder, int seq) {
        holder.setClick(seq);
    }

    // Type tokens for the stored JSON list of confirmed notification seqs
    class ConfirmedCheckType extends TypeToken<ArrayList<String>> {}
    class ConfirmedSaveType extends TypeToken<ArrayList<String>> {}
}
