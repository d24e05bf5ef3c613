package app.purchase;

import android.content.Context;

import com.zenmelor.android.R;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params of the box purchase (the device params, see DeviceInfo) and the payment method of a radio button. */
public class PurchaseParams extends DeviceInfo {
    public PurchaseParams(Context context, AppHelper helper) {
        super(context, helper);
    }

    /** The payment_method code of the checked radio button (the codes the analytics name: 1 card ... 8 CHAI), 0 for none. */
    public final int getPayType(int radioButtonId) {
        if (radioButtonId == R.id.pay_card) return 1;
        if (radioButtonId == R.id.pay_phone) return 2;
        if (radioButtonId == R.id.pay_realtime_transfer) return 3;
        if (radioButtonId == R.id.pay_without_bank) return 4;
        if (radioButtonId == R.id.pay_kakao) return 5;
        if (radioButtonId == R.id.pay_payco) return 6;
        if (radioButtonId == R.id.pay_naver) return 7;
        if (radioButtonId == R.id.pay_chai) return 8;
        return 0;
    }
}
