package param;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params of one wish: the device params with its seq and the account's. */
public class WantsDetailParams extends DeviceInfo {
    public WantsDetailParams(Context context, AppHelper helper) {
        super(context, helper);
    }

    public final HashMap getSeqParams(int seq) {
        HashMap params = buildDeviceInfo();
        params.put("seq", seq);
        params.put("account_seq", helper.getUserSeq());
        return params;
    }
}
