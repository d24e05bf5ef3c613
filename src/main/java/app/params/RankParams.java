package app.params;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params of the weekly rankings: the device params, with the week asked for. */
public class RankParams extends DeviceInfo {
    public RankParams(Context context, AppHelper helper) {
        super(context, helper);
    }

    /** A past week: its number and year, and the signed-in account (its own rank is asked with the same map). */
    public final HashMap weekParams(int weekNum, int year) {
        HashMap map = buildDeviceInfo();
        map.put("week_num", String.valueOf(weekNum));
        map.put("year", String.valueOf(year));
        map.put("account_seq", String.valueOf(helper.getAccountSeq()));
        return map;
    }

    /** The current week. */
    public final HashMap rankListParams() {
        return buildDeviceInfo();
    }
}
