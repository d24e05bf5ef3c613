package requestparams;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params of the newsroom: the device params (see DeviceInfo). */
public class CommunityParams extends DeviceInfo {
    public CommunityParams(Context context, AppHelper helper) {
        super(context, helper);
    }
}
