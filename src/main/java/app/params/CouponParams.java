package app.params;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params: the device params (see DeviceInfo) for the screens that import this name. */
public class CouponParams extends DeviceInfo {
    public CouponParams(Context context, AppHelper helper) {
        super(context, helper);
    }
}
