package app.session;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params: the device params (see DeviceInfo) for the screen that imports this name. */
public class SessionDeviceInfo extends DeviceInfo {
    public SessionDeviceInfo(Context context, AppHelper helper) {
        super(context, helper);
    }
}
