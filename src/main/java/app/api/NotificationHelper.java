/*
 * Static helpers for notification setup: a high-importance channel, the binder of a
 * JobServiceEngine, and receiver registration with a flags argument.
 */
package app.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentFilter;
import android.os.IBinder;

import android.app.job.JobServiceEngine;

import com.zenmelor.android.base.GlobalApplication;

public final class NotificationHelper {

    public static NotificationChannel createChannel() {
        // The first argument is the channel id that notifications posted to this channel refer to.
        return new NotificationChannel("zenmelor", "예시앱 알림", NotificationManager.IMPORTANCE_HIGH);
    }

    public static IBinder binderOf(JobServiceEngine engine) {
        return engine.getBinder();
    }

    public static void registerReceiver(GlobalApplication app, GlobalApplication.AppReceiver receiver, IntentFilter filter) {
        app.registerReceiver(receiver, filter, 4);
    }

}
