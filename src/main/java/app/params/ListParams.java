package app.params;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params: the device params (see DeviceInfo) for the screens that import this name. */
public class ListParams extends DeviceInfo {
    public ListParams(Context context, AppHelper helper) {
        super(context, helper);
    }

    /** The price filter the list screens set before asking. */
    public int minPrice;
    public int maxPrice;
}
