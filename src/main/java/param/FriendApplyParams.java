package param;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params: the device params (see DeviceInfo) for the screen that imports this name. */
public class FriendApplyParams extends DeviceInfo {
    public FriendApplyParams(Context context, AppHelper helper) {
        super(context, helper);
    }
}
