/*
 * Exposes one JavaScript-callable method that the payment web page uses to report its outcome as a
 * JSON string. On errorcode "0" it saves the returned point total, records the purchase through
 * both tracking calls and sets RESULT_OK. On any other code, or when parsing throws, it opens the
 * error screen instead. Both the normal path and the exception handler finish the PurchasePayment
 * activity.
 */
package purchase.webview;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.zenmelor.android.R;
import com.zenmelor.android.view.boxPurchase.webview.PurchasePayment;

import org.json.JSONObject;

public final class PaymentJsBridge {

    public final PurchasePayment payment;

    public PaymentJsBridge(PurchasePayment payment) {
        this.payment = payment;
    }

    /**
     * Always returns null, so the page gets no value back from this call.
     */
    @JavascriptInterface
    public String dataCallback(String result) {
        try {
            JSONObject returnData = new JSONObject(result);
            // getString throws when a key is absent, so a reply without errorcode or errormessage
            // goes to the catch block even when it reports a failure.
            String errorCode = returnData.getString("errorcode");
            String strErrorMessage = returnData.getString("errormessage");
            // 성공
            if (errorCode.equals("0")) {
                String purchaseSeq = payment.dm.nullToEmpty(returnData.getString("purchase_seq"));
                String vbankCode = payment.dm.nullToEmpty(returnData.getString("vbank_code"));
                String vbankName = payment.dm.nullToEmpty(returnData.getString("vbank_name"));
                String vbankNumber = payment.dm.nullToEmpty(returnData.getString("vbank_number"));
                String vbankExpireAt = payment.dm.nullToEmpty(returnData.getString("vbank_expire_at"));
                String point = payment.dm.nullToEmpty(returnData.getString("point"));
                String isFirst = payment.dm.nullToEmpty(returnData.getString("is_first"));
                // An empty or non-numeric point makes parseInt throw, so the catch shows the
                // exception text and no tracking or result is recorded.
                payment.dm.saveTotalPoint(Integer.parseInt(point));
                if (isFirst.equals("1")) {
                    // 첫 결제
                }
                payment.bridge.trackPurchase(purchaseSeq, payment.purchaseData);
                PurchasePayment.trackPurchase(payment, purchaseSeq);
                // The caller's requestCode is echoed back, or 0 if the launching Intent had none.
                payment.setResult(Activity.RESULT_OK, new Intent().
                        putExtra("requestCode", payment.getIntent().getIntExtra("requestCode", 0)));
            } else {
                // 결제 실패
                payment.dm.openErrorActivity(payment.getString(R.string.txt_error), strErrorMessage);
            }
            payment.finish();
        } catch (Exception e) {
            e.printStackTrace();
            payment.dm.openErrorActivity(payment.getString(R.string.txt_error), e.toString());
            payment.finish();
        }
        return null;
    }
}
