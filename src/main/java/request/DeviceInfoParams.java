package request;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** The password change's request params: the device params, with the helper it reads the account from as prefs. */
public class DeviceInfoParams extends DeviceInfo {
    public final AppHelper prefs;

    public DeviceInfoParams(Context context, AppHelper helper) {
        super(context, helper);
        prefs = helper;
    }
}
