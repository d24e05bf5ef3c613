/*
 * Adds nothing to DeviceInfo; the constructor only forwards the context and helper.
 */
package api.request;

import android.content.Context;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

public final class OrderRequest extends DeviceInfo {
    public OrderRequest(Context context, AppHelper appHelper) {
        super(context, appHelper);
    }
}
