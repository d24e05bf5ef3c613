/*
 * Receives the web payment module's JSON result through a JavaScript interface and closes the
 * DeliveryPayment screen afterwards. When errorcode is "0", it stores the returned point total,
 * sends analytics and tracking events for the order, and sets RESULT_OK with the launching
 * requestCode. Any other code, and any exception, routes a message to openErrorActivity instead.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.zenmelor.android.R;
import com.zenmelor.android.view.inventory.product.delivery.payment.DeliveryPayment;

import app.callback.AnalyticsTracker;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 웹결제 모듈의 결과(JSON)를 받는 JavaScript 브릿지입니다.
 */
public final class PaymentResultBridge {

	/**
	 * 결제모듈에서 호출하는 콜백인 코드입니다.
	 */
	@JavascriptInterface
	public String dataCallback(String msg) {
		final DeliveryPayment p = payment;

		try {
			final JSONObject o = new JSONObject(msg);
			Log.e("결제 결과", msg);

			// getString throws when a key is missing. A result without errorcode or errormessage
			// therefore goes straight to the catch block.
			final String errorCode = o.getString("errorcode");
			final String errorMsg = o.getString("errormessage");

			if (errorCode.equals("0")) {
				final String purchaseSeq = o.getString("purchase_seq");
				final String orderSeq = o.getString("order_seq");

				// 가상계좌 필드는 존재 여부만 확인 (없으면 예외)
				o.getString("vbank_code");
				o.getString("vbank_name");
				o.getString("vbank_number");
				o.getString("vbank_expire_at");

				final String point = o.getString("point");
				final SharedPreferences.Editor infoEdit = p.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit();
				// A non-integer point such as "1.5" makes parseInt throw, so control reaches the
				// catch block before anything is saved.
				infoEdit.putInt("pointTotal", Integer.parseInt(point));
				infoEdit.apply();

				final ArrayList<String> productLogs = p.getIntent().getStringArrayListExtra("log_pd_seq");
				final ArrayList<String> searchLogs = new ArrayList<>();

				for (Integer pdSeq : p.paymentData.getMyProductSeqList()) {
					searchLogs.add(String.valueOf(pdSeq.intValue()));
				}

				// getStringArrayListExtra returns null when the launching intent lacks log_pd_seq,
				// so size() throws here and the catch block runs.
				new AnalyticsTracker(p).trackDeliveryOrder(purchaseSeq, orderSeq, productLogs.size(), productLogs, p.categories, p.paymentData.getDeliveryPrice(), p.paymentData);

				DeliveryPayment.sendTrackingEvent(p, purchaseSeq);

				final int requestCode = p.getIntent().getIntExtra("requestCode", 0);
				final Intent intent = new Intent();
				intent.putExtra("requestCode", requestCode);

				p.setResult(Activity.RESULT_OK, intent);
			} else {
				p.dm.openErrorActivity(p.getString(R.string.error_title_are_you_mobile), errorMsg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			p.dm.openErrorActivity(p.getString(R.string.error_title_are_you_mobile), e.toString());
		} finally {
			// The screen closes on every path. After an error, setResult is not called here.
			p.finish();
		}

		// The JavaScript caller always receives null.
		return null;
	}

	private final DeliveryPayment payment;

	public PaymentResultBridge(DeliveryPayment payment) {
		this.payment = payment;
	}
}
