package param;

import android.content.Context;

import app.order.OrderInfo;
import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmelor.android.data.model.product.DeliveryData;
import com.zenmelor.android.data.model.product.DonationState;
import com.zenmelor.android.data.model.user.AddressData;

/** Request params: the device params (see DeviceInfo) for the delivery screen, its order, and the answers it parses. */
public class DeliveryParams extends DeviceInfo {
    public DeliveryParams(Context context, AppHelper helper) {
        super(context, helper);
    }

    /** The order the delivery screen fills in and hands to the payment screen. */
    public final OrderInfo paymentData = new OrderInfo();

    public final DeliveryData parseDelivery(JsonElement json) {
        return gson.fromJson(json, DeliveryData.class);
    }

    public final AddressData parseAddress(JsonObject json) {
        return gson.fromJson(json, AddressData.class);
    }

    public final DonationState parseDonation(JsonElement json) {
        return gson.fromJson(json, DonationState.class);
    }
}
