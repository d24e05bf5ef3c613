/*
 * Drives the verification screen twice against the stub server, then checks the screen's outcome
 * and the stored account after each attempt. answerAsThePageDoes stands in for the page's script.
 * It fetches the page and fires the screen's page-finished hook so the screen evaluates setData2.
 * It then turns that call back into JSON, adds the typed name and phone, and posts the JSON to the
 * page's own URL. The trimmed reply goes to the screen's JavaScript bridge.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;

import java.lang.reflect.Method;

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

/**
 * Identity verification runs in the stub server's stand-in page: the app hands it the device and
 * account through setData2, the page posts them with what the person typed and passes the
 * server's answer to the app's bridge. The page's script doesn't run here; the test does what it does.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationActivityTest {

    /**
     * The rule owns the stub server that serves the loaded page and holds the account state the
     * assertions read back.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * One client serves both the page fetch and the post in each attempt.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void aWrongNumberIsRefusedAndANameWithANumberVerifies() throws Exception {
        // Account 2 is signed in, the same account whose server record is checked after each
        // attempt.
        AddressScreensTest.signIn(stub, 2);
        Context app = RuntimeEnvironment.getApplication();

        // Each attempt needs a fresh activity, because the refused one is already finishing after
        // its answer.
        VerificationActivity refused = start();
        answerAsThePageDoes(refused, "Joon", "");
        assertTrue(refused.isFinishing());
        assertEquals(ErrorMessage.class.getName(), shadowOf(refused).getNextStartedActivity().getComponent().getClassName());
        // The refusal must not reach the server record, so the flag stays 0.
        assertEquals(0, stub.server.state.account(2).get("is_verified").getAsInt());

        VerificationActivity verified = start();
        answerAsThePageDoes(verified, "Joon", "01098765432");
        assertEquals(Activity.RESULT_OK, shadowOf(verified).getResultCode());
        // Success also writes isVerified into the user_account preferences, not only into the
        // server record.
        assertEquals(1, app.getSharedPreferences("user_account", Context.MODE_PRIVATE).getInt("isVerified", 0));
        assertEquals(1, stub.server.state.account(2).get("is_verified").getAsInt());
        assertEquals("01098765432", stub.server.state.account(2).get("phone_number").getAsString());
    }

    /**
     * setup() takes the activity through create, start and resume, so its WebView already holds
     * the page URL when this returns.
     */
    private static VerificationActivity start() {
        return Robolectric.buildActivity(VerificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerificationActivity.class)).setup().get();
    }

    private void answerAsThePageDoes(VerificationActivity activity, String name, String phone) throws Exception {
        WebView view = VerificationActivity.getBinding(activity).WvWebView;
        ShadowWebView web = shadowOf(view);
        String url = web.getLastLoadedUrl();
        // The page is fetched only to prove it calls the bridge's dataCallback; its script never
        // runs.
        String page = http.newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page.contains("WebViewCallbackInterface.dataCallback"));
        // Robolectric's WebView loads nothing, so the client's finish callback is called by hand;
        // that call is what makes the activity evaluate setData2.
        web.getWebViewClient().onPageFinished(view, url);
        String call = web.getLastEvaluatedJavascript();
        assertTrue(call.startsWith("javascript:setData2("));
        // The argument is a quoted JSON string holding JSON text, so it is parsed twice. For
        // javascript:setData2("{\"a\":1}"); the prefix and the closing ); are cut off. The first
        // parse then yields the string {"a":1}, and the second yields the object.
        JsonObject device = JsonParser.parseString(JsonParser.parseString(
                call.substring("javascript:setData2(".length(), call.length() - ");".length())).getAsString()).getAsJsonObject();
        device.addProperty("name", name);
        device.addProperty("phone_number", phone);
        try (Response response = http.newCall(new Request.Builder().url(url)
                .post(RequestBody.create(device.toString(), MediaType.get("application/json"))).build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonObject out = new JsonObject();
            // Only errorcode, as a string, and errormessage are passed on to the bridge.
            out.addProperty("errorcode", reply.get("errorcode").getAsString());
            out.add("errormessage", reply.get("errormessage"));
            Object bridge = web.getJavascriptInterface("WebViewCallbackInterface");
            Method callback = bridge.getClass().getMethod("dataCallback", String.class);
            // getMethod returns public methods, but the bridge's class may not be accessible from
            // this package; setAccessible lets invoke reach it anyway.
            callback.setAccessible(true);
            callback.invoke(bridge, out.toString());
        }
    }
}
