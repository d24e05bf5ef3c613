package app.payment;

import android.webkit.WebChromeClient;

public final class PaymentChromeClient extends WebChromeClient {
    // 결제창에 대한 크롬 관려세팅은 안함
}
