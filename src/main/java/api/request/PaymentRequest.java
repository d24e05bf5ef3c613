/*
 * Adds no members; the constructor only forwards the context and helper to DeviceInfo.
 */
package api.request;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

public final class PaymentRequest extends DeviceInfo {
    public PaymentRequest(Context context, AppHelper appHelper) {
        super(context, appHelper);
    }
}
