package app.tracker;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params: the device params (see DeviceInfo) for the screens that import this name. */
public class TrackerDataParams extends DeviceInfo {
    public TrackerDataParams(Context context, AppHelper helper) {
        super(context, helper);
    }

    /** A device event: the device params with the account, what happened and where. */
    public final HashMap buildDeviceParams(String accountSeq, String statusType, String sectionCode) {
        HashMap params = buildDeviceInfo();
        params.put("account_seq", accountSeq);
        params.put("status_type", statusType);
        params.put("section_code", sectionCode);
        return params;
    }

    public final HashMap createParams(String accountSeq, String statusType, String sectionCode) {
        return buildDeviceParams(accountSeq, statusType, sectionCode);
    }
}
