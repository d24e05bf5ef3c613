package app.api2;

import I4.c;
import I4.e;
import I4.o_2;

import com.zenmelor.android.data.Data;

import retrofit2.Call;

public interface SettingApi {

    @e
    @o_2("api/setting/getAppInfo")
    Call<Data> getAppInfo(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("local_version") String localVersion, @c("account_seq") int i);

    @e
    @o_2("api/setting/getWakeUpInfo")
    Call<Data> getWakeUpInfo(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("seq") int i);

}
