/*
 * Watches the lifecycle of every activity in the app. On each resume it marks the app as
 * foreground and, when an account sequence is stored, starts a count request whose response goes
 * to a BackgroundDataCallback holding this object and the resumed activity. When MainActivity
 * itself is destroyed it records in preferences that the app is no longer running. The given
 * context builds the request client and serves all preference reads and writes.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.view.main.MainActivity;

import app.api.ApiRequester;

/**
 * 애플리케이션의 활동(액티비티) 생명주기를 관리하는 콜백 클래스입니다.
 * ActivityLifecycleCallbacks 인터페이스를 구현하여 액티비티 생성, 소멸, 재개 등의 이벤트를 처리합니다.
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Context context;
    public final ApiRequester requestClient;

    public AppLifecycleCallbacks(Context context) {
        Handler handler = new Handler();
        this.context = context;
        this.requestClient = new ApiRequester(context);
        Object dialog = AppHelper.cachedItems;
        new Gson();
        new Gson();
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        GlobalApplication.isBackground = false;
        SharedPreferences userPrefs = this.context.getSharedPreferences("user_account", Context.MODE_PRIVATE);
        // 0 is both the default for a missing key and the no-account value, so a signed-out user
        // triggers no request.
        int seq = userPrefs.getInt("seq", 0);
        if (seq != 0) {
            // 사용자 정보가 있는 경우 백그라운드 데이터를 요청
            BackgroundDataCallback backgroundDataCallback = new BackgroundDataCallback(this, activity);
            requestClient.fetchCount(seq, backgroundDataCallback);
        }
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Exact class comparison, so a subclass of MainActivity does not clear the flag.
        if (activity.getClass() == MainActivity.class) {
            // MainActivity가 종료될 때 앱 실행 상태를 false로 설정
            SharedPreferences preferences = this.context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isAppRunning", false);
            // apply writes to disk asynchronously, while the in-memory value changes at once.
            editor.apply();
        }
    }
}
