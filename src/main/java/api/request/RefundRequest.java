/*
 * Builds the parameter map for a refund call: the baseParams() map plus account_seq from
 * dialogManager.getUserSeq(), the order sequence, and three refund text fields, each passed
 * through AppHelper.nullToEmpty before insertion.
 */
package api.request;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

public final class RefundRequest extends DeviceInfo {
    public final HashMap buildRefundParams(String refundAccount, String refundBank, String refundAccountNumber, int orderSeq) {
        HashMap params = baseParams();
        params.put("account_seq", dialogManager.getUserSeq());
        params.put("order_seq", orderSeq);
        params.put("refund_account", AppHelper.nullToEmpty(refundAccount));
        params.put("refund_bank", AppHelper.nullToEmpty(refundBank));
        params.put("refund_accountnumber", AppHelper.nullToEmpty(refundAccountNumber));
        return params;
    }

    public RefundRequest(Context context, AppHelper appHelper) {
        super(context, appHelper);
    }
}
