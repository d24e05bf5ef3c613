/*
 * Declares gift and banner requests that all carry the same four device fields first, followed by
 * account or item identifiers. The posted calls send these as form fields in the body, while the
 * GET and PATCH calls put them in the query string. Every method returns an unexecuted Call, so
 * the caller chooses a synchronous execute or an asynchronous enqueue.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.zenmelor.android.data.Data;

import java.util.ArrayList;

import retrofit2.Call;

public interface GiftBannerApi {

    /**
     * Each element of giftSeqs is sent as its own gift_seqs[] field, so [4, 9] yields two fields
     * with that name, and an empty list adds none.
     */
    @FormUrlEncoded
    @POST("api/gift/takeGift")
    Call<Data> takeGift(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("gift_seqs[]") ArrayList<Integer> giftSeqs);

    /**
     * The device fields are attached with @Query here, not with @Field as in the posted calls. The key
     * names stay the same.
     */
    @GET("api/banner/getAllProduct")
    Call<Data> getBannerAllProduct(@Query("device_id") String id, @Query("os_type") String osType, @Query("model_name") String modelName, @Query("os_version") String version, @Query("seq") int seq);

    @FormUrlEncoded
    @POST("api/gift/takeCodeGift")
    Call<Data> takeCodeGift(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/gift/deleteGift")
    Call<Data> deleteGift(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("gift_seq") int giftSeq);

    /**
     * disp_type is a query number that is always present, because an int parameter cannot be null.
     */
    @GET("api/banner/getBannersAds")
    Call<Data> getBannersAds(@Query("device_id") String id, @Query("os_type") String osType, @Query("model_name") String modelName, @Query("os_version") String version, @Query("account_seq") int accountSeq, @Query("disp_type") int disp);

    @FormUrlEncoded
    @POST("api/v2/box/getBoxInfo")
    Call<Data> getBoxInfo(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("type") int type);

    /**
     * getAllSendGift and getAllRecvGift take identical parameters and differ only in endpoint
     * path; pagenum and select_type are passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api/gift/getAllSendGift")
    Call<Data> getAllSendGift(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("pagenum") int pagenum, @Field("select_type") int selectType);

    @FormUrlEncoded
    @POST("api/gift/getAllRecvGift")
    Call<Data> getAllRecvGift(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("pagenum") int pagenum, @Field("select_type") int selectType);

    /**
     * This PATCH uses only query parameters, so every value, including type as text, is appended
     * to the URL.
     */
    @PATCH("api/banner/setBannersAdsCount")
    Call<Data> setBannersAdsCount(@Query("device_id") String id, @Query("os_type") String osType, @Query("model_name") String modelName, @Query("os_version") String version, @Query("type") String type, @Query("seq") int seq);

}
