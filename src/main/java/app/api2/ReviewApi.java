package app.api2;

import I4.c;
import I4.e;
import I4.o_2;

import com.zenmelor.android.data.Data;

import retrofit2.Call;

public interface ReviewApi {

    /**
     * The End and Ing review lists take identical parameters; only the path differs.
     */
    @e
    @o_2("api/v2/mypage/getReviewEndList")
    Call<Data> getReviewEndList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("pagenum") int pagenum);

    @e
    @o_2("api/v2/mypage/getReviewIngList")
    Call<Data> getReviewIngList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("pagenum") int pagenum);

    /**
     * seq is a String here, unlike the int seq fields in other interfaces.
     */
    @e
    @o_2("api/v2/mypage/deleteReview")
    Call<Data> deleteReview(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("seq") String seq);

}
