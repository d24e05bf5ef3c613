package params;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params: the device params (see DeviceInfo) for the screen that imports this name. */
public class IntegrateParams extends DeviceInfo {
    public IntegrateParams(Context context, AppHelper helper) {
        super(context, helper);
    }
}
