/*
 * Handles a push notification tap. It reads a "push_data" string array from the launching intent,
 * stores a point total carried in it, and forwards the array to MainActivity when other screens
 * are already in the task, or to SplashActivity otherwise. Without push data it only starts the
 * splash screen on a cold task, and it finishes on every path.
 */
package com.zenmelor.android.utils.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.splash.SplashActivity;

public class LinkActivity extends Activity {
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent != null) {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            int count = manager.getAppTasks().get(0).getTaskInfo().numActivities;
            // True when the first app task holds more screens than this one, meaning the app is
            // already running.
            boolean openMainActivity = count > 1;

            String[] pushData = intent.getStringArrayExtra("push_data");

            SharedPreferences prefDevice = getSharedPreferences("device", Context.MODE_PRIVATE);
            String deviceID = prefDevice.getString("deviceId", "");

            if (pushData != null) {
                // 적립금 변경
                if (pushData.length > 3 && pushData[3] != null) {
                    try {
                        int pointTotal = Integer.parseInt(pushData[3].trim());
                        SharedPreferences prefAccount = getSharedPreferences("user_account", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefAccount.edit();
                        editor.putInt("pointTotal", pointTotal);
                        editor.apply();
                    } catch (NumberFormatException ignored) {
                    }
                }

                Intent intentTo;
                if (openMainActivity) {
                    intentTo = new Intent(LinkActivity.this, MainActivity.class).putExtra("push_data", pushData);
                } else {
                    intentTo = new Intent(LinkActivity.this, SplashActivity.class).putExtra("push_data", pushData);
                }

                startActivity(intentTo);
            } else {
                if (openMainActivity) {
                    finish();
                } else {
                    startActivity(new Intent(LinkActivity.this, SplashActivity.class));
                }
            }
        }

        // Reached on every path, including a null intent, so this screen never stays on the stack.
        finish();
    }
}
