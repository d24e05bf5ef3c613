package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zenmelor.android.data.model.trade.TradeRegisterData;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class DeviceInfo {
    public final AppHelper dialogManager;
    public final Context deviceInfo;
    public final Gson gson;
    /** The same helper and context under the names the screens read them by. */
    public final AppHelper appHelper, helper, dm;
    public final Context context;

    public DeviceInfo(Context deviceInfo, AppHelper dialogManager)
    {
        this.deviceInfo = deviceInfo;
        this.dialogManager = dialogManager;
        this.gson = new Gson();
        appHelper = helper = dm = dialogManager;
        context = deviceInfo;
    }

    /**
     * Builds the device params. os_type is always the Integer 2, and the other values are strings.
     */
    @SuppressLint("HardwareIds")
    public final HashMap buildDeviceInfo() {
        HashMap<String, Object> params = new HashMap<>();

        // 저장된 기기 ID가 없으면 새 UUID를 사용
        SharedPreferences prefs = deviceInfo.getSharedPreferences("device", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("deviceId", "");

        // While deviceId is empty, each call makes a new UUID. This method only reads the "device"
        // prefs.
        if (deviceId.equals("")) {
            params.put("device_id", UUID.randomUUID().toString());
        } else {
            params.put("device_id", deviceInfo.getSharedPreferences("device", Context.MODE_PRIVATE).getString("deviceId", ""));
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

    /** The device params with the page to list ("pagenum"). */
    public final HashMap pageParams(int pageNum) {
        HashMap params = buildDeviceInfo();
        params.put("pagenum", pageNum);
        return params;
    }

    /** The signed-in account's list page of one type (a notification list: 0 general, 1 trade). */
    public final HashMap pageParams(int pageNum, int type) {
        HashMap params = pageParams(pageNum);
        params.put("account_seq", dialogManager.getUserSeq());
        params.put("type", type);
        return params;
    }

    /** The account's products for a trade register list, by order; type 0: not offered yet, 1: offered. */
    public final HashMap getListParams(int orderType, int pageNum, int type) {
        HashMap params = pageParams(pageNum, type);
        params.put("order_type", orderType);
        return params;
    }

    /** A list answer's rows as trade register rows. */
    public final List<TradeRegisterData> toProductList(JsonElement json) {
        return gson.fromJson(json, new TypeToken<List<TradeRegisterData>>() {}.getType());
    }
}
