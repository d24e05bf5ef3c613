/*
 * Rebuilds each outgoing OkHttp request with a bearer Authorization header. The token is read from
 * preferences on every call, so a token saved or cleared applies from the next request.
 */
package app.interceptor;

import android.content.Context;

import com.zenmelor.android.base.GlobalApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the signed-in account's access token (kept in the "sec_key" preferences) with every
 * request.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        GlobalApplication app = GlobalApplication.getInstance();
        String token = app == null ? "" : app.getSharedPreferences("sec_key", Context.MODE_PRIVATE).getString("access_token", "");
        // With no application instance or no stored token, the request goes out unchanged and
        // carries no header.
        if (!token.isEmpty()) request.header("Authorization", "Bearer " + token);
        return chain.proceed(request.build());
    }
}
