package app.api;

import app.api2.DynamicRequestApi;
import app.api2.ProductApi;
import app.interceptor.HeaderInterceptor;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.google.gson.Gson;
import com.zenmelor.android.base.GlobalApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.m_2;

import retrofit2.Retrofit;

/**
 * Unlike ApiRegistry, every create call builds a new client and service and converts with a fresh
 * default Gson rather than the shared one.
 */
public final class RetrofitFactory {

    public static RetrofitFactory instance;

    /**
     * This must be set before createMainApi or createAltApi runs, because Retrofit rejects a
     * missing base URL.
     */
    public static String baseUrl;

    public static DynamicRequestApi createMainApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.d.add(H4.a_2.d(new Gson()));
        builder.e_3.add(new G4.g_2());
        builder.b = createClient();
        return builder.b().create(DynamicRequestApi.class);
    }

    /**
     * Throws NullPointerException while GlobalApplication.cookieJar is still null. Each call
     * returns a separate client with its own connection pool.
     */
    public static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        PersistentCookieJar cookieJar = GlobalApplication.cookieJar;
        if (cookieJar == null)
            throw new NullPointerException("cookieJar == null");

        builder.h = cookieJar;
        TimeUnit timeout = TimeUnit.MINUTES;
        builder.s = w4.d.c(timeout);
        builder.t = w4.d.c(timeout);
        builder.u = w4.d.c(timeout);
        builder.a(new HeaderInterceptor());
        builder.o = m_2.a;
        return new OkHttpClient(builder);
    }

    public static ProductApi createAltApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.d.add(H4.a_2.d(new Gson()));
        builder.e_3.add(new G4.g_2());
        builder.b = createClient();
        return builder.b().create(ProductApi.class);
    }
}
