package app.helper;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params of the popup dialog: the device params (see DeviceInfo). */
public class DialogHelper extends DeviceInfo {
    public DialogHelper(Context context, AppHelper helper) {
        super(context, helper);
    }
}
