package service;

import com.zenmelor.android.data.Data;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The trade tab's recommendations: products on the market like the one the account looked at last. */
public interface RecommendApi {
    @FormUrlEncoded
    @POST("api/v2/trade/getRecommendProductList")
    Call<Data> getRecommendProducts(@Field("device_id") String id, @Field("os_type") String type, @Field("model_name") String modelName, @Field("os_version") String version, @Field("product_seq") int productSeq);
}
