/*
 * Declares no members beyond a constructor passing context and helper to DeviceInfo.
 */
package app.request;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

public final class ProfileRequestA extends DeviceInfo {
    public ProfileRequestA(Context context, AppHelper appHelper) {
        super(context, appHelper);
    }
}
