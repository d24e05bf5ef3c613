package param;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params of the wants list: the device params (see DeviceInfo). */
public class WantActivityParams extends DeviceInfo {
    public WantActivityParams(Context context, AppHelper helper) {
        super(context, helper);
    }
}
