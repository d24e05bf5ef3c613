package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.UUID;

public class DeviceInfo {
    public final AppHelper dialogManager;
    public final Context deviceInfo;
    public final Gson gson;
    /** The same helper and context under the names the screens read them by. */
    public final AppHelper appHelper, helper, dm, accountSeq, account, accountInfo, accountHelper, manager, seq, settings;
    public final Context context;

    public DeviceInfo(Context deviceInfo, AppHelper dialogManager)
    {
        this.deviceInfo = deviceInfo;
        this.dialogManager = dialogManager;
        this.gson = new Gson();
        appHelper = helper = dm = accountSeq = account = accountInfo = accountHelper = manager = seq = settings = dialogManager;
        context = deviceInfo;
    }

    /**
     * Builds the device params. os_type is always the Integer 2, and the other values are strings.
     */
    @SuppressLint("HardwareIds")
    public final HashMap buildDeviceInfo() {
        HashMap<String, Object> params = new HashMap<>();

        // 저장된 기기 ID가 없으면 새 UUID를 사용
        SharedPreferences prefs = deviceInfo.getSharedPreferences("device", 0);
        String deviceId = prefs.getString("deviceId", "");

        // While deviceId is empty, each call makes a new UUID. This method only reads the "device"
        // prefs.
        if (deviceId.equals("")) {
            params.put("device_id", UUID.randomUUID().toString());
        } else {
            params.put("device_id", deviceInfo.getSharedPreferences("device", 0).getString("deviceId", ""));
        }

        // Build.MODEL and Build.VERSION.RELEASE come straight from the platform.
        params.put("model_name", Build.MODEL);
        params.put("os_type", 2);
        params.put("os_version", Build.VERSION.RELEASE);

        return params;
    }

    // The device params under each name the screens call them by.
    public final HashMap baseParams() {
        return buildDeviceInfo();
    }

    public final HashMap getDefaultParams() {
        return buildDeviceInfo();
    }

    public final HashMap defaultParams() {
        return buildDeviceInfo();
    }

    public final HashMap getBaseParams() {
        return buildDeviceInfo();
    }

    public final HashMap getParams() {
        return buildDeviceInfo();
    }

    public final HashMap getDeviceInfo() {
        return buildDeviceInfo();
    }

    public final HashMap createParams() {
        return buildDeviceInfo();
    }

    public final HashMap createMap() {
        return buildDeviceInfo();
    }

    public final HashMap build() {
        return buildDeviceInfo();
    }

    public final HashMap buildParams() {
        return buildDeviceInfo();
    }

    public final HashMap toMap() {
        return buildDeviceInfo();
    }

    public final HashMap base() {
        return buildDeviceInfo();
    }
}
