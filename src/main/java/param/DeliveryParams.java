package param;

import android.content.Context;

import app.order.OrderInfo;
import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params: the device params (see DeviceInfo) for the screen that imports this name. */
public class DeliveryParams extends DeviceInfo {
    public DeliveryParams(Context context, AppHelper helper) {
        super(context, helper);
    }

    /** The order the delivery screen fills in and hands to the payment screen. */
    public final OrderInfo paymentData = new OrderInfo();
}
