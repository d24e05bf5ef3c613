/*
 * Declares product list, premium list, category and banner product requests, each a form-encoded
 * POST that returns an unexecuted Call.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.zenmelor.android.data.Data;

import java.util.Map;

import retrofit2.Call;

public interface ProductListApi {

    /**
     * categorySeq is a boxed Integer, so passing null drops the category_seq field. The map adds
     * extra fields after the fixed ones, and Retrofit rejects null keys or values in it.
     */
    @FormUrlEncoded
    @POST("api/v2/product/getProductList")
    Call<Data> getProductList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("pagenum") int pagenum, @Field("limit") int limit, @Field("category_seq") Integer categorySeq, @Field("area_type") int areaType, @Field("order_type") int orderType, @Field("account_seq") int accountSeq, @FieldMap Map<String, String> map);

    /**
     * Sends pagenum with no limit field, unlike getProductList.
     */
    @FormUrlEncoded
    @POST("api/v2/comment/getPremiumList")
    Call<Data> getPremiumList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("pagenum") int pagenum, @Field("is_main_view") int mainView, @Field("account_seq") int accountSeq);

    /**
     * getAllCategory sends only the four device fields and no account number.
     */
    @FormUrlEncoded
    @POST("api/product/getAllCategory")
    Call<Data> getAllCategory(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version);

    /**
     * Only three fields are sent, with no device fields.
     */
    @FormUrlEncoded
    @POST("api/v2/banner/getMainBannerProductList")
    Call<Data> getMainBannerProductList(@Field("account_seq") int accountSeq, @Field("pagenum") int pagenum, @Field("banner_seq") int bannerSeq);

}
