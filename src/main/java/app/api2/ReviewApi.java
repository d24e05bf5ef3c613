/*
 * Lists finished and in-progress reviews page by page and deletes one review, all as form-encoded
 * POSTs that carry the device fields.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.zenmelor.android.data.Data;

import retrofit2.Call;

public interface ReviewApi {

    /**
     * getReviewEndList and getReviewIngList send identical fields and differ only in path.
     */
    @FormUrlEncoded
    @POST("api/v2/mypage/getReviewEndList")
    Call<Data> getReviewEndList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("pagenum") int pagenum);

    @FormUrlEncoded
    @POST("api/v2/mypage/getReviewIngList")
    Call<Data> getReviewIngList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("pagenum") int pagenum);

    /**
     * seq is a String here, so a null seq drops the field from the body.
     */
    @FormUrlEncoded
    @POST("api/v2/mypage/deleteReview")
    Call<Data> deleteReview(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("seq") String seq);

}
