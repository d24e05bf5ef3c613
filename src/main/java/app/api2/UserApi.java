/*
 * Sends user requests for the ad id, logout, token update and login sequence lookup, each a
 * form-encoded POST that carries the device fields.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.zenmelor.android.data.Data;

import retrofit2.Call;

public interface UserApi {

    /**
     * The account number goes out under the camel-case key accountSeq, not account_seq as in other
     * interfaces.
     */
    @FormUrlEncoded
    @POST("api/user/setUserAdid")
    Call<Data> setUserAdid(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("accountSeq") int accountSeq, @Field("adid") String adid);

    /**
     * logout, updateUserToken and getLoginSeq identify the user with seq rather than account_seq.
     */
    @FormUrlEncoded
    @POST("api/user/logout")
    Call<Data> logout(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("seq") int seq);

    /**
     * A null token omits the token field.
     */
    @FormUrlEncoded
    @POST("api/user/userUpdateToken")
    Call<Data> updateUserToken(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("seq") int seq, @Field("token") String token);

    @FormUrlEncoded
    @POST("api/user/loginSeq")
    Call<Data> getLoginSeq(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("seq") int seq);

}
