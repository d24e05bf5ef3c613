package api.request;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

public final class RefundRequest extends DeviceInfo {
    public final HashMap buildRefundParams(String refundAccount, String refundBank, String refundAccountNumber, int orderSeq) {
        HashMap createParams = baseParams();
        createParams.put("account_seq", dialogManager.getUserSeq());
        createParams.put("order_seq", orderSeq);
        createParams.put("refund_account", AppHelper.nullToEmpty(refundAccount));
        createParams.put("refund_bank", AppHelper.nullToEmpty(refundBank));
        createParams.put("refund_accountnumber", AppHelper.nullToEmpty(refundAccountNumber));
        return createParams;
    }

    public RefundRequest(Context context, AppHelper appHelper) {
        super(context, appHelper);
    }
}
