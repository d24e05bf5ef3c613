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

/**
 * Each getter builds its service on the first call and reuses it afterwards, so every service
 * keeps the client it was created with.
 */
public final class ApiRegistry {

    public static final ApiRegistry INSTANCE = new ApiRegistry();

    /**
     * These must be set before the first getter call, because services built earlier keep the URL
     * they were built with. Retrofit requires a base URL that has a path to end in a slash, as
     * trackerBaseUrl does.
     */
    public static String mainBaseUrl;
    public static String secondaryBaseUrl;
    public static String trackerBaseUrl;
    /**
     * One instance is shared by the converters of every service built here.
     */
    public static final Gson gson = createGson();

    public GiftBannerApi mainApi;
    public TradeApi settingsApi;
    public InventoryRefundApi orderApi;
    public UserApi reportApi;
    public ReviewApi bannerApi;
    public SettingApi listApi;
    public RankingApi pointApi;
    public AuthRefreshApi communityApi;
    public SendApi userApi;
    public ProductListApi searchApi;

    private static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        return builder.create();
    }

    /**
     * Builds a new client and Retrofit on every call against mainBaseUrl. Throws
     * NullPointerException while GlobalApplication.cookieJar is still null.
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
        // Every request from this client passes through HeaderInterceptor.
        builder.addInterceptor(new HeaderInterceptor());

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(mainBaseUrl);
        retrofitBuilder.client(builder.build());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        return retrofitBuilder.build();
    }

    public final service.RecommendApi getRecommendApi() {
        return createRetrofit().create(service.RecommendApi.class);
    }

    public final GiftBannerApi getMainApi() {
        if (this.mainApi == null)
            this.mainApi = createRetrofit().create(GiftBannerApi.class);

        return this.mainApi;
    }
    public final InventoryRefundApi getOrderApi() {
        if (this.orderApi == null)
            this.orderApi = createRetrofit().create(InventoryRefundApi.class);

        return this.orderApi;
    }

    public final ReviewApi getBannerApi() {
        if (this.bannerApi == null)
            this.bannerApi = createRetrofit().create(ReviewApi.class);

        return this.bannerApi;
    }

    /**
     * This repeats the createRetrofit client setup but targets secondaryBaseUrl, so keep the two
     * setups in step when changing timeouts, cookies or converters.
     */
    public final AuthRefreshApi getCommunityApi() {
        if (this.communityApi == null) {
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
            this.communityApi = retrofitBuilder.build().create(AuthRefreshApi.class);
        }

        return this.communityApi;
    }

    public final ProductListApi getSearchApi() {
        if (this.searchApi == null)
            this.searchApi = createRetrofit().create(ProductListApi.class);

        return this.searchApi;
    }

    /**
     * This repeats the createRetrofit client setup but targets trackerBaseUrl, whose path part
     * means endpoint paths resolve under tracker/.
     */
    public final SendApi getUserApi() {
        if (this.userApi == null) {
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
            this.userApi = retrofitBuilder.build().create(SendApi.class);
        }

        return this.userApi;
    }

    public final TradeApi getSettingsApi() {
        if (this.settingsApi == null)
            this.settingsApi = createRetrofit().create(TradeApi.class);

        return this.settingsApi;
    }

    public final UserApi getReportApi() {
        if (this.reportApi == null)
            this.reportApi = createRetrofit().create(UserApi.class);

        return this.reportApi;
    }
}
