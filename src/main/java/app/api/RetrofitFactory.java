/*
 * Builds Retrofit proxies for DynamicRequestApi and ProductApi on the static baseUrl, plus the
 * OkHttpClient they use, and can point URLs at a server named by a system property. ApiRequester's
 * constructor sets instance and baseUrl. createMainApi and createAltApi read baseUrl when called,
 * so they need that constructor to have run first.
 */
package app.api;

import app.api2.DynamicRequestApi;
import app.api2.ProductApi;
import app.interceptor.HeaderInterceptor;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.google.gson.Gson;
import com.zenmelor.android.base.GlobalApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {

    /**
     * Created once by ApiRequester and shared. It holds no state of its own, since every member is
     * static.
     */
    public static RetrofitFactory instance;

    public static String baseUrl;

    /**
     * The URL with its scheme, host and port replaced by those of the system property
     * zenmelor.server (e.g. http://127.0.0.1:8080) when it is set; the path stays.
     */
    public static String withServer(String url) {
        String server = System.getProperty("zenmelor.server");
        if (server == null || server.isEmpty()) return url;
        // HttpUrl.get throws IllegalArgumentException if the property or url is not a well-formed
        // http or https URL. Example: for a url on port 40000 with path /tracker/ and a property
        // on port 8080, the result keeps /tracker/ and uses port 8080; any path in the property is
        // ignored.
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    public static DynamicRequestApi createMainApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        // A plain Gson, without the lenient setting that ApiRegistry's Gson has.
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(createClient());
        return builder.build().create(DynamicRequestApi.class);
    }

    /**
     * Same configuration as the client in ApiRegistry.createRetrofit. It throws
     * NullPointerException while GlobalApplication.cookieJar is null and builds a new client on
     * each call.
     */
    public static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        PersistentCookieJar cookieJar = GlobalApplication.cookieJar;
        if (cookieJar == null)
            throw new NullPointerException("cookieJar == null");

        builder.cookieJar(cookieJar);
        TimeUnit timeout = TimeUnit.MINUTES;
        builder.connectTimeout(1, timeout);
        builder.readTimeout(1, timeout);
        builder.writeTimeout(1, timeout);
        builder.addInterceptor(new HeaderInterceptor());
        return builder.build();
    }

    public static ProductApi createAltApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(createClient());
        return builder.build().create(ProductApi.class);
    }
}
