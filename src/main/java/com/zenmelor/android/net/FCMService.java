/*
 * Receives Firebase Cloud Messaging events: it registers the notification channel at creation,
 * forwards refreshed tokens to the server for logged-in users, and turns each data message into a
 * grouped notification, an optional activity launch, a forced logout, a broadcast and a tracking
 * event. onCreate must run first because it builds notificationManager, pushRepository,
 * errorIntent and trackingHelper, which the other methods use. Server replies go through three
 * Retrofit callbacks: tokenErrorCallback opens an error screen, logoutCallback wipes stored
 * account state, and trackerCallback only logs. Child notifications take
 * GlobalApplication.notificationId as a moving counter, while the group summary is always posted
 * under the fixed ID 1000.
 */
package com.zenmelor.android.net;

import app.tracker.TrackerDataParams;

import app.api.ApiRequester;
import app.api.NotificationHelper;
import app.api.BitmapHolderTarget;
import app.api.NotificationImageTarget;
import app.api2.UserApi;
import app.ui2.AppHelper;
import com.google.firebase.messaging.RemoteMessage;


import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.utils.activity.LinkActivity;
import com.zenmelor.android.utils.activity.PermissionActivity;
import com.zenmelor.android.utils.dialog.ErrorMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FCMService extends FirebaseMessagingService {
    public final TrackerCallback trackerCallback = new TrackerCallback();

    public ApiRequester pushRepository = null;
    public NotificationManager notificationManager;
    public TrackerDataParams trackingHelper;
    /**
     * Created once in onCreate and reused by tokenErrorCallback, so each error overwrites the
     * title and message extras of the same Intent.
     */
    public Intent errorIntent = null;
    /**
     * Rebuilt on every data message, so the latest message's title and text become the group
     * summary's.
     */
    public NotificationCompat.Builder summary = null;
    public final AppHelper accountHelper = new AppHelper(this);

    @Override
    public final void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        pushRepository = new ApiRequester(getApplicationContext());
        errorIntent = new Intent(this, ErrorMessage.class);
        trackingHelper = new TrackerDataParams(this, accountHelper);

        Gson gson = new Gson();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean trueOrFalse = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled(); //true면 이미 알림 설정이 허용된 것
            // When notifications are switched off, PermissionActivity is opened at index 0;
            // NEW_TASK is needed because the start comes from a service, not an activity.
            if (!trueOrFalse){
                Intent tutorialsIntent = new Intent(getApplicationContext(), PermissionActivity.class);
                tutorialsIntent.putExtra("index", 0);
                tutorialsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(tutorialsIntent);
            }
            // Notification channels exist only from API 26, which is why this sits inside the
            // version check.
            NotificationChannel notificationChannel = NotificationHelper.createChannel();
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public final void onNewToken(@NonNull String token) {
        // No token is sent for a logged-out user; the user sequence comes from the user_account
        // preferences and falls back to 0 when absent.
        if (accountHelper.isLoggedIn()) {
            final SharedPreferences userAccount = getApplicationContext().getSharedPreferences("user_account", MODE_PRIVATE);
            int userSeq = userAccount.getInt("seq", 0);
            pushRepository.updateUserToken(userSeq, token, tokenErrorCallback);
            Log.d("push_token : ", token);
        }

    }

    /**
     * Handles the token update reply: only a successful HTTP response whose body carries a nonzero
     * error code opens the ErrorMessage screen with the server's message, while a null body or a
     * status outside 200 to 299 is only logged.
     */
    public final Callback<Data> tokenErrorCallback = new Callback<Data>() {
        @Override
        public final void onResponse(@NonNull Call<Data> call, @NonNull Response<Data> response) {
            okhttp3.Response rawResponse = response.raw();
            if (rawResponse.isSuccessful()) {
                Data res = response.body();
                if (res != null) {
                    if (res.getErrorCode() != 0) {
                        errorIntent.putExtra("title", getString(R.string.login_failed));
                        errorIntent.putExtra("message", res.getErrorMessage());
                        errorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(errorIntent);
                    }
                } else {
                    Log.e("회원 기기 fcm 토큰 변경 에러", "응답 없음");
                }
            } else {
                Log.e("회원 기기 fcm 토큰 변경 에러", String.valueOf(rawResponse.code()));
            }
        }

        @Override
        public final void onFailure(@NonNull Call<Data> call, Throwable t) {
            Log.e("회원 기기 fcm 토큰 변경 에러", String.valueOf(t.getMessage()));
        }
    };

    /**
     * Handles the reply to requestLogout; local account data is wiped only when the response is
     * successful and has a body.
     */
    public final Callback<Data> logoutCallback = new Callback<Data>() {
        @Override
        public final void onResponse(@NonNull Call<Data> call, @NonNull Response<Data> response) {
            okhttp3.Response rawResponse = response.raw();

            if (rawResponse.isSuccessful()) {
                Data data = response.body();
                if (data != null) {
                    final SharedPreferences userAccount = getSharedPreferences("user_account", MODE_PRIVATE);
                    SharedPreferences.Editor editor = userAccount.edit();
                    // The clear is applied first, then prevRanking is written through the same
                    // editor, so user_account ends up holding only prevRanking set to 9999999.
                    editor.clear().apply();
                    editor.putInt("prevRanking", 9999999);
                    editor.apply();

                    final SharedPreferences autoLogin = getSharedPreferences("auto_login",MODE_PRIVATE);
                    autoLogin.edit().clear().apply();

                    // 토큰값 삭제
                    final SharedPreferences secKey = getSharedPreferences("sec_key", MODE_PRIVATE);
                    secKey.edit().clear().apply();

                    // 메인 박스 업데이트
                    final SharedPreferences appInfo = getSharedPreferences("app_info",MODE_PRIVATE);
                    SharedPreferences.Editor appInfoEditor = appInfo.edit();
                    appInfoEditor.putBoolean("refreshBox", true);
                    appInfoEditor.apply();
                } else {
                    Log.d("logout : ", "에러");

                }
            } else {
                Log.d("logout : ", "실패");

            }
        }

        @Override
        public final void onFailure(@NonNull Call<Data> call, Throwable t) {
            Log.e("회원 기기 fcm 토큰 변경 에러", String.valueOf(t.getMessage()));
        }
    };

    /**
     * Sends the device id, os, model and version from pushRepository.deviceInfo together with the
     * current user sequence to the logout endpoint; the reply is handled asynchronously by
     * logoutCallback.
     */
    public final void requestLogout() {
        int userSeq = accountHelper.getUserSeq();
        UserApi userApi = pushRepository.services.getUserApi();
        HashMap<String, String> deviceInfo = pushRepository.deviceInfo;
        userApi.logout(deviceInfo.get("id"), deviceInfo.get("os"), deviceInfo.get("model"), deviceInfo.get("version"), userSeq).enqueue(logoutCallback);
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<java.lang.String, java.lang.String> push_data = remoteMessage.getData();
        Log.d("push data : ", remoteMessage.getData().toString());

        // Only data payloads are handled, so a message with an empty data map does nothing here.
        // The two try blocks are kept separate so that a failure while building the notification
        // does not stop the broadcast, and the reverse.
        if (remoteMessage.getData().size() > 0) {
            try {
                String type = "";
                String subtype = "";
                String target_seq = "";
                String title = "";
                String message = "";
                String point = "";
                String create_at = "";
                String image_url = "";     //푸시 메시지 이미지
                String cmd = "";        //강제 로그아웃
                String device_id = "";  //강제 로그아웃
                String sgid = "";

                String push_key = "";

                // Slot order is fixed: 0 type, 1 subtype, 2 target_seq, 3 point, 4 created_at, 5
                // title, 6 cmd, 7 device_id, 8 sgid, 9 push_key; message and image_url are not
                // stored in it. The array travels to LinkActivity as the push_data extra.
                String[] pushinfo = new String[10];

                type = push_data.get("type");
                subtype = push_data.get("subtype");
                target_seq = push_data.get("target_seq");
                title = push_data.get("title");
                message = push_data.get("message");
                image_url = push_data.get("image_url");
                point = push_data.get("point");
                create_at = push_data.get("created_at");

                //강제 로그아웃
                cmd = push_data.get("cmd");
                device_id = push_data.get("device_id");

                sgid = push_data.get("sgid");
                push_key = push_data.get("push_key");

                pushinfo[0] = type;
                pushinfo[1] = subtype;
                pushinfo[2] = target_seq;
                pushinfo[3] = point;
                pushinfo[4] = create_at;
                pushinfo[5] = title;
                pushinfo[6] = cmd;
                pushinfo[7] = device_id;
                pushinfo[8] = sgid;
                pushinfo[9] = push_key;

                Bitmap[] bitmapHolder = {null};

                if (image_url != null && !image_url.equals("")) {
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                            .asBitmap()
                            .load(image_url);

                    requestBuilder.into(new BitmapHolderTarget(bitmapHolder));
                }
                Intent intent = new Intent(this, LinkActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a LinkActivity already on top instead of
                // stacking a new one; NEW_TASK is needed for the direct startActivity calls below,
                // which run from a service.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.putExtra("push_data", pushinfo);

                // The mask keeps the low 28 bits of the clock, giving a non-negative request code
                // from 0 to 268435455, so messages arriving at different milliseconds get distinct
                // PendingIntents instead of overwriting each other's extras under
                // FLAG_UPDATE_CURRENT.
                int notifyID = (int) (System.currentTimeMillis() & 0xfffffff);

                PendingIntent pendingIntent = PendingIntent.getActivity(this, notifyID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // Both builders share group key 1000 so the system bundles each child under this
                // summary, which is the only one flagged setGroupSummary(true).
                summary = new NotificationCompat.Builder(this, "zenmelor")
                        .setGroup(Integer.toString(1000))
                        .setGroupSummary(true).setContentTitle(title)
                        .setContentText(message)
                        .setStyle(new NotificationCompat.BigTextStyle().setSummaryText(message))
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentIntent(pendingIntent);

                // 자식 알림의 ID 은 매번 변경이 필요합니다.
                // 요약 알림의 ID 은 반드시 고정되어 있어야 합니다.
                if (GlobalApplication.notificationId == 1000) {
                    // When the counter sits on the summary's ID 1000 it jumps to 1001 instead; for
                    // example 1000 becomes 1001, and 1001 becomes 1002 on the next message.
                    GlobalApplication.notificationId = 1000+1;
                } else {
                    GlobalApplication.notificationId++;
                }

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "zenmelor")
                        .setGroup(Integer.toString(1000))
                        .setGroupSummary(false).setContentTitle(title)
                        .setContentText(message)
                        .setStyle(new NotificationCompat.BigTextStyle().setSummaryText(message))
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentIntent(pendingIntent);
                // 푸시캠페인 이미지 대응
                if (!Objects.equals(image_url, "")) {
                    // Any image_url other than the empty string takes this branch and hands the
                    // builder to NotificationImageTarget; the notify calls in the else branch are
                    // not made here.
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                            .asBitmap()
                            .load(image_url);

                    requestBuilder.into(new NotificationImageTarget(this, builder));
                } else if (!Objects.equals(cmd, "logout")) {
                    // Reached only without an image and when cmd is not logout, so a logout
                    // command posts no notification; the child uses the moving counter and the
                    // summary is re-posted under the fixed ID 1000.
                    notificationManager.notify(GlobalApplication.notificationId, builder.build());
                    notificationManager.notify(1000, summary.build());
                }

                // 강제로그아웃 예외처리
                if (Objects.equals(type, "10") && Objects.equals(subtype, "1")) {
                    // Type 10 with subtype 1 forces a logout on the server, and logoutCallback
                    // then clears the local account data.
                    requestLogout();
                }

                if (GlobalApplication.isForeground == false && Objects.equals(type, "10")) {
                    // LinkActivity is opened directly for type 10 while the app is in the
                    // background, or for a logout command carrying a non-empty device_id; other
                    // messages open it only when the notification is tapped.
                    startActivity(intent);
                } else if (Objects.equals(cmd, "logout") && !Objects.equals(device_id, "")) {
                    startActivity(intent);
                }

                trackMessageEvent(sgid);
            } catch (Exception e) {
                // Any exception while building or posting is only printed, so the broadcast step
                // below still runs.
                e.printStackTrace();
            }

            try {
                // parseInt throws on a missing or non-numeric type or subtype, and the catch below
                // then skips the broadcast.
                int type = Integer.parseInt(push_data.get("type"));
                int subtype = Integer.parseInt(push_data.get("subtype"));

                // Only types 0 through 8 and 10 are broadcast, so type 9 or 11, for example, is
                // dropped; setPackage limits delivery to receivers in this app.
                if ((type >= 0 && type < 9) || type == 10) {
                    Intent broadcastIntent = new Intent();
                    broadcastIntent.putExtra("type", type);
                    broadcastIntent.putExtra("subtype", subtype);
                    broadcastIntent.setAction("action.notification");
                    broadcastIntent.setPackage(getPackageName());
                    sendBroadcast(broadcastIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the tracking payload on top of trackingHelper.createParams with the track code, user
     * email, message event name, message sequence and account sequence, leaving tags, kafka_uid
     * and created_at empty, then sends it asynchronously with trackerCallback handling the reply.
     */
    public final void trackMessageEvent(String msgSeq){
        int userSeq = accountHelper.getUserSeq();

        HashMap params = trackingHelper.createParams();
        Context context = trackingHelper.context;
        params.put("track_code", context.getString(R.string.track_code));
        params.put("user_id", trackingHelper.helper.loadUserAccount().getEmail());
        params.put("event_name", context.getString(R.string.track_message989985));
        params.put("message_seq", msgSeq);
        params.put("tags", "");
        params.put("kafka_uid", "");
        params.put("account_seq", String.valueOf(userSeq));
        params.put("created_at", "");
        pushRepository.services.getSendApi().sendEvent(params).enqueue(trackerCallback);
    }

}
