package com.zenmelor.android.view.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.order.OrderInfo;
import app.payment.PaymentResultBridge;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.inventory.product.delivery.payment.DeliveryPayment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowWebView;

import stub.server.State;

/**
 * The delivery payment page is the stub server's stand-in: the app loads it, hands it the order
 * through setData2, and the page posts the order and answers through the app's bridge. The page's
 * script is not run here; the test does what it does.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryPaymentTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void moneyLeftToPayStaysUnpaidAndCloverAloneSendsTheProduct() throws IOException {
        InventoryTestSupport.signIn(stub, 1);
        int points = stub.server.state.account(1).get("point_total").getAsInt();

        // 1,000 clover of the 3,000 delivery: the rest would go to the outside payment service
        DeliveryPayment unpaid = start(order(1000));
        String page = http.newCall(new Request.Builder().url(shadowOf(webView(unpaid)).getLastLoadedUrl()).build()).execute().body().string();
        assertTrue(page.contains("WebViewCallbackInterface.dataCallback"));
        answerAsThePageDoes(unpaid);
        assertTrue(unpaid.isFinishing());
        Intent error = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), error.getComponent().getClassName());
        assertEquals("The payment was not completed.", error.getStringExtra("message"));
        assertNotNull(State.find(stub.server.state.myProducts, "my_product_seq", "2"));

        // the whole delivery in clover: the mug set leaves for Mina's stored address
        DeliveryPayment paid = start(order(3000));
        answerAsThePageDoes(paid);
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
        assertEquals(null, State.find(stub.server.state.myProducts, "my_product_seq", "2"));
        assertEquals(points - 3000, stub.server.state.account(1).get("point_total").getAsInt());
        assertEquals(1, stub.server.state.orders.get(stub.server.state.orders.size() - 1).getAsJsonObject().get("address_seq").getAsInt());
    }

    /** The order as DeliveryActivity fills it for Mina's mug set (product 2) to her address 1. */
    private static OrderInfo order(int clover) {
        OrderInfo order = new OrderInfo();
        order.setUserSeq(1);
        order.setAddressSeq(1);
        order.setOriginPrice(3000);
        order.setPayPrice(3000);
        order.setUsedClover(clover);
        order.setPayMethod(1);
        order.setMyProductSeqs(new ArrayList<>(List.of(2)));
        return order;
    }

    private static DeliveryPayment start(OrderInfo order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryPayment.class)
                .putExtra("log_pd_seq", new ArrayList<>(List.of("5"))).putExtra("payment_data", order);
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
