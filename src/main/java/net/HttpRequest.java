/*
 * Performs an HTTPS GET. The constructor stores a base URL and parameter map; execute builds the
 * full URL with buildUrl, opens the connection, sends each entry of headers as a request property,
 * reads the whole body as UTF-8 text, and wraps it with the status code in an HttpResponse. The
 * stream and connection are closed on both the normal and the failing path.
 */
package net;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
    public final String url;
    public final Map<String, String> params;
    /**
     * Request properties that execute adds to the connection; the map starts empty and has to be
     * filled before execute is called.
     */
    public final HashMap headers;

    public HttpRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Keys are appended unencoded, values are URL-encoded as UTF-8, and a null value gives an
     * empty value; pairs follow the map's iteration order. Values are cast to String, so any other
     * type throws ClassCastException.
     */
    public static String buildUrl(String baseUrl, Map map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append((String) entry.getKey());
            sb.append("=");
            Object value = entry.getValue();
            sb.append(value != null ? URLEncoder.encode((String) value, "UTF-8") : "");
        }
        while (it.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) it.next();
            String nextKey = (String) nextEntry.getKey();
            sb.append("&");
            sb.append(nextKey);
            sb.append("=");
            Object nextValue = nextEntry.getValue();
            sb.append(nextValue != null ? URLEncoder.encode((String) nextValue, "UTF-8") : "");
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return baseUrl;
        }
        // Example: base /p?x=1 with {a: "b c"} gives query a=b+c, and since the base already has
        // '?' and does not end in '&' the result is /p?x=1&a=b+c; a base /p would give /p?a=b+c.
        if (!baseUrl.contains("?")) {
            return baseUrl + "?" + query;
        }
        if (!baseUrl.endsWith("&")) {
            query = "&".concat(query);
        }
        return baseUrl + query;
    }

    public final HttpResponse execute() throws IOException {
        HttpsURLConnection httpsURLConnection = null;
        InputStream inputStream = null;
        int responseCode;
        String body = null;
        try {
            String requestUrl = buildUrl(this.url, this.params);
            String message = "GET Request URL: " + requestUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast needs an https URL, so another scheme fails with ClassCastException; both
            // timeouts are 10000 ms.
            httpsURLConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                String key = (String) entry.getKey();
                httpsURLConnection.addRequestProperty(key, (String) entry.getValue());
            }
            httpsURLConnection.connect();
            responseCode = httpsURLConnection.getResponseCode();
            // HttpURLConnection.getInputStream throws an IOException for error status codes, so
            // those responses go through the catch block and never become an HttpResponse.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buffer, 0, read);
                }
                body = sb.toString();
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        httpsURLConnection.disconnect();
        return new HttpResponse(responseCode, body);
    }
}
