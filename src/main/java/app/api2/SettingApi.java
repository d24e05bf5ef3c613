/*
 * Fetches app information and wake-up information with form-encoded POSTs that lead with the
 * device fields.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.zenmelor.android.data.Data;

import retrofit2.Call;

public interface SettingApi {

    /**
     * local_version is sent as a String alongside the account number, and a null local version
     * omits that field.
     */
    @FormUrlEncoded
    @POST("api/setting/getAppInfo")
    Call<Data> getAppInfo(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("local_version") String localVersion, @Field("account_seq") int accountSeq);

    @FormUrlEncoded
    @POST("api/setting/getWakeUpInfo")
    Call<Data> getWakeUpInfo(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("seq") int seq);

}
