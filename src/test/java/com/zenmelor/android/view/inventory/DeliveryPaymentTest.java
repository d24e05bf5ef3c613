package com.zenmelor.android.view.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.payment.PaymentResultBridge;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.inventory.product.delivery.DeliveryActivity;
import com.zenmelor.android.view.inventory.product.delivery.payment.DeliveryPayment;

import java.io.IOException;
import java.lang.reflect.Proxy;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowWebView;

import stub.server.State;

/**
 * The delivery payment page is the stub server's stand-in: the delivery page starts it with its order,
 * the app hands the page the order through setData2, and the page posts the order and answers through
 * the app's bridge. The page's script is not run here; the test does what it does.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryPaymentTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void moneyLeftToPayStaysUnpaidAndCloverWithACouponOrADonationSendsTheProduct() throws IOException, InterruptedException {
        InventoryTestSupport.signIn(stub, 1);
        State state = stub.server.state;
        // Mina holds the welcome coupon (1,000 off), taken in her coupon box
        state.mypage.add("account_coupons", JsonParser.parseString("[{\"account_coupon_seq\": 1, \"account_seq\": 1, \"coupon_seq\": 1, \"used\": 0}]"));
        int points = state.account(1).get("point_total").getAsInt();

        // the mug set with 1,000 clover of the 3,000 fee: the rest would go to the outside payment service
        DeliveryActivity mug = delivery(2, 5, "Mug set", 9000);
        ((EditText) mug.findViewById(R.id.Edt_clover)).setText("1000");
        DeliveryPayment unpaid = start(apply(mug));
        String page = http.newCall(new Request.Builder().url(shadowOf(webView(unpaid)).getLastLoadedUrl()).build()).execute().body().string();
        assertTrue(page.contains("WebViewCallbackInterface.dataCallback"));
        answerAsThePageDoes(unpaid);
        assertTrue(unpaid.isFinishing());
        Intent error = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), error.getComponent().getClassName());
        assertEquals("The payment was not completed.", error.getStringExtra("message"));
        assertNotNull(State.find(state.myProducts, "my_product_seq", "2"));

        // donated, it pays nothing and leaves
        ((CheckBox) mug.findViewById(R.id.check_donate)).setChecked(true);
        Intent donate = shadowOf(mug).getNextStartedActivity();
        shadowOf(mug).receiveResult(donate, Activity.RESULT_OK, new Intent(donate));
        answerAsThePageDoes(start(apply(mug)));
        assertNull(State.find(state.myProducts, "my_product_seq", "2"));
        assertEquals(points, state.account(1).get("point_total").getAsInt());

        // the desk lamp with her coupon and the clover for the rest: it leaves for her stored address and the coupon is used up
        DeliveryActivity lamp = delivery(1, 4, "Desk lamp", 25000);
        AddressScreensTest.click(lamp, R.id.ClCouponMenu);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        assertEquals("Welcome coupon", ((TextView) lamp.findViewById(R.id.Txt_coupon)).getText().toString());
        AddressScreensTest.click(lamp, R.id.TxtCloverUseAll);
        Intent payment = apply(lamp);
        DeliveryPayment paid = start(payment);
        answerAsThePageDoes(paid);
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
        assertNull(State.find(state.myProducts, "my_product_seq", "1"));
        assertEquals(points - 2000, state.account(1).get("point_total").getAsInt());
        assertEquals(1, state.mypage.getAsJsonArray("account_coupons").get(0).getAsJsonObject().get("used").getAsInt());
        assertEquals(1, state.orders.get(state.orders.size() - 1).getAsJsonObject().get("address_seq").getAsInt());
        // the delivery page says the order is made
        shadowOf(lamp).receiveResult(payment, Activity.RESULT_OK, shadowOf(paid).getResultIntent());
        assertEquals("Your delivery was ordered.", shadowOf(lamp).getNextStartedActivity().getStringExtra("message"));
    }

    @Test
    public void anAppLinkWithoutTheAppOrAStoreOpensTheStoresWebPage() throws InterruptedException {
        InventoryTestSupport.signIn(stub, 1);
        DeliveryPayment payment = start(apply(delivery(2, 5, "Mug set", 9000)));
        // the device has neither the bank's app nor a store app
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri link = Uri.parse("intent://pay#Intent;scheme=bankpay;package=com.example.bank;end");
        WebResourceRequest tap = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> "getUrl".equals(method.getName()) ? link : null);
        assertTrue(shadowOf(webView(payment)).getWebViewClient().shouldOverrideUrlLoading(webView(payment), tap));
        assertEquals("http://play.google.com/store/apps/details?id=com.example.bank", shadowOf(webView(payment)).getLastLoadedUrl());
    }

    /** The delivery page as a product row of the inventory starts it, once it shows Mina's stored address. */
    private static DeliveryActivity delivery(int myProductSeq, int productSeq, String name, int price) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryActivity.class).putExtra("seq", myProductSeq)
                .putExtra("pdSeq", productSeq).putExtra("img_url", "").putExtra("name", name).putExtra("price", price)
                .putExtra("gauge", 0).putExtra("delivery_fee", 3000).putExtra("category", 3).putExtra("shipping_location", 0)
                .putExtra("requestCode", 47);
        DeliveryActivity delivery = Robolectric.buildActivity(DeliveryActivity.class, intent).setup().get();
        assertTrue(InventoryTestSupport.await(() -> "1 Shop Street".contentEquals(((TextView) delivery.findViewById(R.id.Txt_address)).getText())));
        return delivery;
    }

    /** Takes one of the delivery messages and applies: the payment page is started with the order the delivery page filled. */
    private static Intent apply(DeliveryActivity delivery) {
        AddressScreensTest.click(delivery, R.id.Cl_message_menu);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(2);
        AddressScreensTest.click(delivery, R.id.TxtDeliveryApply);
        Intent intent = shadowOf(delivery).getNextStartedActivity();
        assertEquals(DeliveryPayment.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static DeliveryPayment start(Intent intent) {
        DeliveryPayment activity = Robolectric.buildActivity(DeliveryPayment.class, intent).setup().get();
        assertEquals(activity.baseUrl + activity.getString(R.string.pay_url), shadowOf(webView(activity)).getLastLoadedUrl());
        return activity;
    }

    private static WebView webView(DeliveryPayment activity) {
        return activity.binding.WvWebView;
    }

    /** The page loaded, the app hands it the order; the page posts it and passes the answer to the bridge. */
    private void answerAsThePageDoes(DeliveryPayment activity) throws IOException {
        ShadowWebView web = shadowOf(webView(activity));
        web.getWebViewClient().onPageFinished(webView(activity), web.getLastLoadedUrl());
        String call = web.getLastEvaluatedJavascript();
        assertTrue(call.startsWith("javascript:setData2('"));
        String order = call.substring("javascript:setData2('".length(), call.length() - "');".length());
        try (Response response = http.newCall(new Request.Builder().url(web.getLastLoadedUrl())
                .post(RequestBody.create(order, MediaType.get("application/json"))).build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonObject out = reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
            out.addProperty("errorcode", reply.get("errorcode").getAsString());
            out.add("errormessage", reply.get("errormessage"));
            ((PaymentResultBridge) web.getJavascriptInterface("WebViewCallbackInterface")).dataCallback(out.toString());
        }
    }
}
