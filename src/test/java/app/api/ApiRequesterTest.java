package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.zenmelor.android.data.Data;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's own request paths against a server on this machine, reached through the
 * zenmelor.server setting. The server answers from what it is sent: it echoes the form fields,
 * and refuses a request for account 0.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequesterTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            JsonObject reply = new JsonObject();
            if ("0".equals(form.get("seq")) || "0".equals(form.get("account_seq"))) {
                reply.addProperty("errorcode", 3);
                reply.addProperty("errormessage", "no such account");
            } else {
                JsonObject data = new Gson().toJsonTree(form).getAsJsonObject();
                data.addProperty("path", exchange.getRequestURI().getPath());
                reply.add("data", data);
                reply.addProperty("errorcode", 0);
            }
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("zenmelor.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("zenmelor.server");
        server.stop(0);
    }

    private static void waitFor(AtomicReference<?> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer from the server", result.get());
    }

    @Test
    public void aRequestComesBackAsDecodedData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("device", 0).edit().putString("deviceId", "device-1").commit();
        AtomicReference<Data> answer = new AtomicReference<>();

        new ApiRequester(context).fetchCount(7, new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                answer.set(response.body());
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        waitFor(answer);

        JsonObject data = answer.get().getData().getAsJsonObject();
        assertEquals(0, answer.get().getErrorCode());
        assertEquals("/api/setting/getWakeUpInfo", data.get("path").getAsString());
        assertEquals("7", data.get("seq").getAsString());
        assertEquals("device-1", data.get("device_id").getAsString());
        assertEquals("2", data.get("os_type").getAsString());
    }

    @Test
    public void anErrorEnvelopeGoesToTheServerErrorBranch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<String> outcome = new AtomicReference<>();

        new ApiRequester(context).fetchCount(0, new DataCallback("count", new app.ui2.AppHelper(context)) {
            @Override
            public void onServerError(int code, String message) {
                outcome.set("error " + code + " " + message);
            }

            @Override
            public void onNetworkError() {
                outcome.set("network");
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                outcome.set("success");
            }
        });
        waitFor(outcome);

        assertEquals("error 3 no such account", outcome.get());
    }

    @Test
    public void aScreenRequestGoesThroughRxToOnDataReceived() throws Exception {
        AtomicReference<Data> answer = new AtomicReference<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_seq", 12);

        new app.ui2.DataCallback() {
            @Override
            public void onDataReceived(Data data) {
                answer.set(data);
            }

            @Override
            public void onFailure() {
                throw new AssertionError("request failed");
            }
        }.request("api/inventory/getMyProducts", params);
        waitFor(answer);

        JsonObject data = answer.get().getData().getAsJsonObject();
        assertEquals("/api/inventory/getMyProducts", data.get("path").getAsString());
        assertTrue(data.get("account_seq").getAsString().equals("12"));
    }
}
