/*
 * Builds Retrofit service proxies for the app's API interfaces and keeps most of them in fields of
 * the single INSTANCE. Each proxy is created on its first getter call and reused afterwards. Each
 * proxy gets its own OkHttpClient, which shares the application cookie jar, one-minute connect,
 * read and write timeouts, a HeaderInterceptor and the lenient Gson below. The three static base
 * URLs must be set before a getter first runs, and ApiRequester's constructor sets them. Most
 * services use mainBaseUrl; the auth-refresh service uses secondaryBaseUrl and the send service
 * uses trackerBaseUrl.
 */
package app.api;

import app.api2.AuthRefreshApi;
import app.api2.GiftBannerApi;
import app.api2.InventoryRefundApi;
import app.api2.ProductListApi;
import app.api2.RankingApi;
import app.api2.ReviewApi;
import app.api2.SendApi;
import app.api2.SettingApi;
import app.api2.TradeApi;
import app.api2.UserApi;
import app.interceptor.HeaderInterceptor;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenmelor.android.base.GlobalApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiRegistry {

    /**
     * The one instance whose fields hold the cached proxies; ApiRequester reaches it through its
     * services field.
     */
    public static final ApiRegistry INSTANCE = new ApiRegistry();

    /**
     * These are read only when a client is built, so changing them after a proxy is cached does
     * not affect that proxy. Retrofit rejects a base URL that is null or does not end in a slash.
     */
    public static String mainBaseUrl;
    public static String secondaryBaseUrl;
    public static String trackerBaseUrl;
    /**
     * Lenient, so the converter accepts loosely formed JSON such as unquoted names or
     * single-quoted strings instead of failing.
     */
    public static final Gson gson = createGson();

    public GiftBannerApi giftBannerApi;
    public TradeApi tradeApi;
    public InventoryRefundApi inventoryRefundApi;
    public UserApi userApi;
    public ReviewApi reviewApi;
    public SettingApi settingApi;
    public RankingApi rankingApi;
    public AuthRefreshApi authRefreshApi;
    public SendApi sendApi;
    public ProductListApi productListApi;

    private static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        return builder.create();
    }

    /**
     * Builds a new client and Retrofit on every call and caches nothing itself. It throws
     * NullPointerException while GlobalApplication.cookieJar is null, so it can only run once that
     * jar is set.
     */
    public static Retrofit createRetrofit() {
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

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(mainBaseUrl);
        retrofitBuilder.client(builder.build());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        return retrofitBuilder.build();
    }

    /**
     * Not cached: each call builds a fresh client and a fresh proxy.
     */
    public final service.RecommendApi getRecommendApi() {
        return createRetrofit().create(service.RecommendApi.class);
    }

    /**
     * Lazy: the first call builds the proxy against mainBaseUrl as it is at that moment, and later
     * calls return the same object.
     */
    public final GiftBannerApi getGiftBannerApi() {
        if (this.giftBannerApi == null)
            this.giftBannerApi = createRetrofit().create(GiftBannerApi.class);

        return this.giftBannerApi;
    }
    public final InventoryRefundApi getInventoryRefundApi() {
        if (this.inventoryRefundApi == null)
            this.inventoryRefundApi = createRetrofit().create(InventoryRefundApi.class);

        return this.inventoryRefundApi;
    }

    public final ReviewApi getReviewApi() {
        if (this.reviewApi == null)
            this.reviewApi = createRetrofit().create(ReviewApi.class);

        return this.reviewApi;
    }

    /**
     * Same client setup as createRetrofit but against secondaryBaseUrl, and cached after the first
     * call.
     */
    public final AuthRefreshApi getAuthRefreshApi() {
        if (this.authRefreshApi == null) {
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

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(secondaryBaseUrl);
            retrofitBuilder.client(builder.build());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            this.authRefreshApi = retrofitBuilder.build().create(AuthRefreshApi.class);
        }

        return this.authRefreshApi;
    }

    public final ProductListApi getProductListApi() {
        if (this.productListApi == null)
            this.productListApi = createRetrofit().create(ProductListApi.class);

        return this.productListApi;
    }

    /**
     * Same setup against trackerBaseUrl. The trailing slash on that URL's path keeps the path as
     * the prefix for the interface's relative paths.
     */
    public final SendApi getSendApi() {
        if (this.sendApi == null) {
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

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(trackerBaseUrl);
            retrofitBuilder.client(builder.build());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            this.sendApi = retrofitBuilder.build().create(SendApi.class);
        }

        return this.sendApi;
    }

    public final TradeApi getTradeApi() {
        if (this.tradeApi == null)
            this.tradeApi = createRetrofit().create(TradeApi.class);

        return this.tradeApi;
    }

    public final UserApi getUserApi() {
        if (this.userApi == null)
            this.userApi = createRetrofit().create(UserApi.class);

        return this.userApi;
    }
}
