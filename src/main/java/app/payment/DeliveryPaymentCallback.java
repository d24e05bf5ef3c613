/*
 * Handles the outcome of a delivery-payment request for a DeliveryPayment screen. Network errors
 * and successes are only logged. A server error passes the server's message, under a fixed title
 * string, to openErrorActivity on the screen's dm field.
 */
package app.payment;

import android.util.Log;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.inventory.product.delivery.payment.DeliveryPayment;

import app.api.DataCallback;
import app.ui2.AppHelper;

public final class DeliveryPaymentCallback extends DataCallback {

	private final DeliveryPayment payment;

	public DeliveryPaymentCallback(
			DeliveryPayment payment,
			AppHelper appHelper
	) {
		super("배송", appHelper);
		this.payment = payment;
	}

	@Override
	public final void onNetworkError() {
		Log.d("TRACKER 결제 : ", "실패");
	}

	@Override
	public final void onServerError(int code, String msg) {
		DeliveryPayment p = payment;
		// The numeric code is ignored, and only msg reaches the screen.
		p.dm.openErrorActivity(p.getString(R.string.error_title_are_you_mobile), msg);
		Log.d("TRACKER 결제 : ", "에러");
	}

	@Override
	public final void onSuccess(Gson gson, Data result) {
		Log.d("TRACKER 결제 : ", "성공");
	}
}
