package com.zenmelor.android.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import app.api.NotificationHelper;
import app.ui2.AppLifecycleCallbacks;

/**
 * The application: holds the cookie store every API client shares, the box-opening frames the
 * splash screen loads, and whether the app is in the foreground; its LifeCycleChecker reports the
 * process going to the background and back for the signed-in account.
 */
public class GlobalApplication extends Application {
    private static GlobalApplication instance;

    public static PersistentCookieJar cookieJar;
    /** Id of the latest notification; 1000 is kept for the group summary. */
    public static int notificationId = 0;
    public static boolean isBackground = false;
    public static boolean isForeground = false;

    /** One drawable under both names: the splash screen fills it, the screens check it. */
    public AnimationDrawable boxAnimation = new AnimationDrawable();
    public AnimationDrawable frameAnimation = boxAnimation;
    public Drawable openedBoxDrawable;

    public static GlobalApplication getInstance() {
        return instance;
    }

    /** Marks the app as in the background when the screen goes off. */
    public static class AppReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) isBackground = true;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(this));

        // What the Firebase init provider of a merged manifest would do.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseOptions options = FirebaseOptions.fromResource(this);
            if (options != null) FirebaseApp.initializeApp(this, options);
        }

        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                isForeground = true;
                // started while in the foreground, it lives on to hear the task swiped away
                startService(new Intent(this, AppCloseService.class));
            }
            if (event == Lifecycle.Event.ON_STOP) {
                isForeground = false;
                isBackground = true;
            }
        });
        new LifeCycleChecker(this).onCreate();
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
        NotificationHelper.registerReceiver(this, new AppReceiver(), new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }
}
