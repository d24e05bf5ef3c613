/*
 * Wraps ApiRegistry's proxies in one method per server request. Each method adds the device's id,
 * os, model and version from a map read once at construction, then sends the call asynchronously
 * with enqueue. The constructor sets every base URL, on both RetrofitFactory and ApiRegistry,
 * through RetrofitFactory.withServer, so it must run before any proxy is first built; a proxy
 * cached earlier keeps its old URL. Results arrive on the given callback: most methods take a
 * DataCallback, some a plain Retrofit Callback.
 */
package app.api;

import android.content.Context;

import app.api2.GiftBannerApi;
import app.api2.InventoryRefundApi;
import app.api2.ProductListApi;
import app.api2.RankingApi;
import app.api2.SettingApi;
import app.api2.UserApi;
import app.ui2.AppHelper;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.product.SearchArr;

import java.util.ArrayList;
import java.util.HashMap;

public final class ApiRequester {

    /**
     * Built by AppHelper.getDeviceInfo. Each request casts the values under id, os, model and
     * version to String, so a missing key sends null and a non-String value throws
     * ClassCastException.
     */
    public final HashMap deviceInfo;
    public final RetrofitFactory factory;

    public final ApiRegistry services = ApiRegistry.INSTANCE;

    public ApiRequester(Context context) {
        // Assigned again on every construction, while the RetrofitFactory instance is made only
        // once.
        RetrofitFactory.baseUrl = RetrofitFactory.withServer("https://api.shop.example:33000/");
        if (RetrofitFactory.instance == null)
            RetrofitFactory.instance = new RetrofitFactory();

        this.factory = RetrofitFactory.instance;

        AppHelper info = new AppHelper(context);
        // Overwrites ApiRegistry's static URLs for every user of INSTANCE. The three URLs differ
        // only in port, and the tracker one also in its path.
        ApiRegistry.mainBaseUrl = RetrofitFactory.withServer("https://api.shop.example:33000/");
        ApiRegistry.secondaryBaseUrl = RetrofitFactory.withServer("https://api.shop.example:40000/");
        ApiRegistry.trackerBaseUrl = RetrofitFactory.withServer("https://api.shop.example:20000/tracker/");
        this.deviceInfo = info.getDeviceInfo();
    }

    public final void deleteGift(
        int accountSeq,
        int giftSeq,
        DataCallback callback
    ) {
        GiftBannerApi api = this.services.getGiftBannerApi();
        HashMap info = this.deviceInfo;
        // enqueue returns at once; the callback runs later, when the server answers or the call
        // fails.
        api.deleteGift(
            (String) info.get("id"),
            (String) info.get("os"),
            (String) info.get("model"),
            (String) info.get("version"),
            accountSeq,
            giftSeq
        ).enqueue(callback);
    }

    public final void updateUserToken(
        int seq,
        String token,
        retrofit2.Callback<Data> callback
    ) {
        UserApi api = this.services.getUserApi();
        HashMap info = this.deviceInfo;
        api.updateUserToken(
            (String) info.get("id"),
            (String) info.get("os"),
            (String) info.get("model"),
            (String) info.get("version"),
            seq,
            token
        ).enqueue(callback);
    }

    /**
     * Sends id through SettingApi.getWakeUpInfo.
     */
    public final void fetchCount(
        int id,
        retrofit2.Callback<Data> callback
    ) {
        ApiRegistry registry = this.services;
        // settingApi has no getter in ApiRegistry, so it is created and cached here on first use, the
        // same way the getters do it.
        if (registry.settingApi == null)
            registry.settingApi = ApiRegistry.createRetrofit().create(SettingApi.class);

        SettingApi api = registry.settingApi;
        HashMap info = this.deviceInfo;
        api.getWakeUpInfo(
            (String) info.get("id"),
            (String) info.get("os"),
            (String) info.get("model"),
            (String) info.get("version"),
            id
        ).enqueue(callback);
    }

    public final void searchProducts(
        int page,
        int offset,
        Integer category,
        int sort,
        int minPrice,
        int maxPrice,
        ArrayList searchArr,
        DataCallback callback
    ) {
        // Flattens the filter list into indexed form fields. With two entries the map gets six
        // keys: search_arr[0].search_type, search_arr[0].start_value, search_arr[0].end_value, and
        // the same three with [1]. A null list gives an empty map. Values become text through
        // String.valueOf, and each element must be a SearchArr or the cast throws.
        HashMap filters = new HashMap();
        if (searchArr != null) {
            for (int i = 0; i < searchArr.size(); i++) {
                filters.put("search_arr[" + i + "].search_type", String.valueOf(((SearchArr) searchArr.get(i)).getSearch_type()));
                filters.put("search_arr[" + i + "].start_value", String.valueOf(((SearchArr) searchArr.get(i)).getStart_value()));
                filters.put("search_arr[" + i + "].end_value", String.valueOf(((SearchArr) searchArr.get(i)).getEnd_value()));
            }
        }
        // A category of -1 means no category filter.
        Integer cat = category != null && category == -1 ? null : category;
        ProductListApi api = this.services.getProductListApi();
        HashMap info = this.deviceInfo;
        // Passes cat, not category, so 5 goes out as 5 while both -1 and null go out as null.
        api.getProductList(
            (String) info.get("id"),
            (String) info.get("os"),
            (String) info.get("model"),
            (String) info.get("version"),
            page,
            offset,
            cat,
            sort,
            minPrice,
            maxPrice,
            filters
        ).enqueue(callback);
    }

    public final void setBannersAdsCount(
        int seq,
        String type,
        retrofit2.Callback callback
    ) {
        GiftBannerApi api = this.services.getGiftBannerApi();
        HashMap info = this.deviceInfo;
        // The call takes type before seq, the reverse of this method's parameter order.
        api.setBannersAdsCount(
            (String) info.get("id"),
            (String) info.get("os"),
            (String) info.get("model"),
            (String) info.get("version"),
            type,
            seq
        ).enqueue(callback);
    }

    public final void fetchDetail(int id, DataCallback callback) {
        GiftBannerApi api = this.services.getGiftBannerApi();
        HashMap info = this.deviceInfo;
        api.getBoxInfo(
            (String) info.get("id"),
            (String) info.get("os"),
            (String) info.get("model"),
            (String) info.get("version"),
            id
        ).enqueue(callback);
    }

    public final void refundMyProductList(
        int accountSeq,
        ArrayList myProductSeqs,
        DataCallback callback
    ) {
        InventoryRefundApi api = this.services.getInventoryRefundApi();
        HashMap info = this.deviceInfo;
        // myProductSeqs goes to the proxy as given, and an empty list is sent as well.
        api.refundMyProductList(
            (String) info.get("id"),
            (String) info.get("os"),
            (String) info.get("model"),
            (String) info.get("version"),
            accountSeq,
            myProductSeqs
        ).enqueue(callback);
    }

    public final void matchRanking(
        int limit,
        int page,
        DataCallback callback
    ) {
        // rankingApi is likewise cached here on first use. This is the only request that sends no
        // device info.
        ApiRegistry registry = this.services;
        if (registry.rankingApi == null)
            registry.rankingApi = ApiRegistry.createRetrofit().create(RankingApi.class);

        registry.rankingApi.matchRanking(limit, page).enqueue(callback);
    }

    public final void getBannersAds(
        int accountSeq,
        int dispType,
        retrofit2.Callback<Data> callback
    ) {
        GiftBannerApi api = this.services.getGiftBannerApi();
        HashMap info = this.deviceInfo;
        api.getBannersAds(
            (String) info.get("id"),
            (String) info.get("os"),
            (String) info.get("model"),
            (String) info.get("version"),
            accountSeq,
            dispType
        ).enqueue(callback);
    }

    /** A state event (account, state, section) to the tracker. */
    public final void send(java.util.Map params, retrofit2.Callback callback) {
        // The map goes to sendStatus unchanged, through the proxy on the tracker URL.
        this.services.getSendApi().sendStatus(params).enqueue(callback);
    }
}
