package param;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params of the friend requests screen: the device params (see DeviceInfo). */
public class FriendApplyParams extends DeviceInfo {
    public FriendApplyParams(Context context, AppHelper helper) {
        super(context, helper);
    }
}
