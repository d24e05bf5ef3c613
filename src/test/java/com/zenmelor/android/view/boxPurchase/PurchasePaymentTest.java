package com.zenmelor.android.view.boxPurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.data.model.user.UserAccount;
import com.zenmelor.android.view.boxPurchase.webview.PurchasePayment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui2.AppHelper;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import purchase.webview.PaymentJsBridge;

/**
 * The payment screen as the box purchase opens it: it loads the payment service's page (the stub
 * server's stand-in), hands it the order, and takes the page's answer through its JavaScript bridge.
 * The WebView runs no script here, so the test does the page's part: it posts the order the app
 * handed over and passes the server's answer to the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasePaymentTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    private static final OkHttpClient http = new OkHttpClient();

    @Before
    public void signIn() {
        Context context = RuntimeEnvironment.getApplication();
        UserAccount account = new UserAccount();
        account.setSeq(2);
        account.setEmail("joon@shop.example");
        new AppHelper(context).saveUserAccount(account);
        rule.server.state.sessions.add(2);
        // what the start does before any other screen shows
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(), 80);
    }

    /** The Intent BoxPurchaseActivity builds: to pay, total, clover, method, coupon, coupon seq, random, event, new coupon seq, lucky. */
    private static Intent order(String... purchase) {
        return new Intent(RuntimeEnvironment.getApplication(), PurchasePayment.class)
                .putExtra("purchaseData", new ArrayList<>(Arrays.asList(purchase)))
                .putExtra("requestCode", 10);
    }

    /** Opens the screen, lets the page finish loading and plays the page: posts the order, answers through the bridge. */
    static PurchasePayment pay(Intent intent) throws Exception {
        PurchasePayment screen = Robolectric.buildActivity(PurchasePayment.class, intent).setup().get();
        ShadowWebView web = shadowOf(screen.binding.WvWebView);
        String url = web.getLastLoadedUrl();
        assertEquals(screen.baseUrl + "/api/Purchase/startPurchase", url);
        String page = http.newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page.contains("function setData2") && page.contains("WebViewCallbackInterface.dataCallback"));

        web.getWebViewClient().onPageFinished(screen.binding.WvWebView, url);
        String script = web.getLastEvaluatedJavascript();
        String order = JsonParser.parseString(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))).getAsString();
        String reply = http.newCall(new Request.Builder().url(url)
                .post(RequestBody.create(order, MediaType.get("application/json"))).build()).execute().body().string();
        JsonObject envelope = JsonParser.parseString(reply).getAsJsonObject();
        JsonObject answer = envelope.has("data") ? envelope.getAsJsonObject("data") : new JsonObject();
        answer.addProperty("errorcode", envelope.get("errorcode").getAsString());
        answer.add("errormessage", envelope.get("errormessage"));
        ((PaymentJsBridge) web.getJavascriptInterface("WebViewCallbackInterface")).dataCallback(answer.toString());
        return screen;
    }

    private int boxes(int account, int type) {
        int n = 0;
        for (JsonElement e : rule.server.state.inventory) {
            JsonObject box = e.getAsJsonObject();
            if (box.get("account_seq").getAsInt() == account && box.get("box_type").getAsInt() == type) n++;
        }
        return n;
    }

    @Test
    public void eventBoxesPaidInCloverLandInTheInventory() throws Exception {
        rule.server.state.account(2).addProperty("point_total", 40000);
        int before = 40000;
        PurchasePayment screen = pay(order("0", "30000", "30000", "0", "0", "0", "0", "1", "0", "0"));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(10, shadowOf(screen).getResultIntent().getIntExtra("requestCode", 0));
        assertTrue(screen.isFinishing());
        assertEquals(before - 30000, rule.server.state.account(2).get("point_total").getAsInt());
        assertEquals(1, boxes(2, 2));
        assertEquals(before - 30000, screen.getSharedPreferences("user_account", Context.MODE_PRIVATE).getInt("pointTotal", 0));
    }

    @Test
    public void moneyLeftToPayStaysUnpaidAndShortCloverIsRefused() throws Exception {
        int before = rule.server.state.account(2).get("point_total").getAsInt();
        int randomBoxes = boxes(2, 1);
        PurchasePayment unpaid = pay(order("10000", "10000", "0", "1", "0", "0", "1", "0", "0", "0"));
        assertNotEquals(Activity.RESULT_OK, shadowOf(unpaid).getResultCode());
        assertEquals("com.zenmelor.android.utils.dialog.ErrorMessage", shadowOf(unpaid).getNextStartedActivity().getComponent().getClassName());

        // a coupon the account does not hold pays for nothing
        PurchasePayment notHeld = pay(order("0", "10000", "0", "1", "10000", "7", "1", "0", "0", "0"));
        assertEquals("This coupon can't be used.", shadowOf(notHeld).getNextStartedActivity().getStringExtra("message"));

        // more clover than the account holds: two random boxes wholly in clover
        PurchasePayment refused = pay(order("0", "20000", "20000", "1", "0", "0", "2", "0", "0", "0"));
        assertEquals("You do not have enough clover.", shadowOf(refused).getNextStartedActivity().getStringExtra("message"));
        assertEquals(before, rule.server.state.account(2).get("point_total").getAsInt());
        assertEquals(randomBoxes, boxes(2, 1));
    }
}
