/*
 * Handles the result of a product inquiry request made for a PurchasePayment screen. Success and
 * network failure are only logged, while a server error opens the error activity with the server's
 * message.
 */
package purchase.webview;

import app.api.DataCallback;

import android.util.Log;

import app.ui2.AppHelper;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.boxPurchase.webview.PurchasePayment;

public final class ProductInquiryCallback extends DataCallback {

    public final PurchasePayment payment;

    public ProductInquiryCallback(PurchasePayment payment, AppHelper dialogHelper) {
        super("상품조회", dialogHelper);
        this.payment = payment;
    }

    @Override
    public final void onSuccess(Gson gson, Data data) {
        Log.d("TRACKER 결제 : ", "성공");
    }

    @Override
    public final void onServerError(int code, String errorMessage) {
        payment.dm.openErrorActivity(payment.getString(R.string.txt_error), errorMessage);
        Log.d("TRACKER 결제 : ", "에러");
    }

    /**
     * A network failure is only logged, so the user sees no error screen for it.
     */
    @Override
    public final void onNetworkError() {
        Log.d("TRACKER 결제 : ", "실패");
    }
}
