package app.params;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params: the device params (see DeviceInfo) for the screens that import this name. */
public class RequestParams2 extends DeviceInfo {
    public RequestParams2(Context context, AppHelper helper) {
        super(context, helper);
    }
}
