package app.params;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params: the device params (see DeviceInfo) for the screen that imports this name. */
public class TradeApplyParams extends DeviceInfo {
    public TradeApplyParams(Context context, AppHelper helper) {
        super(context, helper);
    }

    public final HashMap getDeviceParams() {
        return buildDeviceInfo();
    }
}
