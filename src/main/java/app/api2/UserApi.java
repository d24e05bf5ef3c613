package app.api2;

import I4.c;
import I4.e;
import I4.o_2;

import com.zenmelor.android.data.Data;

import retrofit2.Call;

public interface UserApi {

    /**
     * The account key is accountSeq in camel case, while the other calls here send seq.
     */
    @e
    @o_2("api/user/setUserAdid")
    Call<Data> setUserAdid(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("accountSeq") int i, @c("adid") String adid);

    @e
    @o_2("api/user/logout")
    Call<Data> logout(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("seq") int i);

    /**
     * The token is sent together with the seq that identifies the user.
     */
    @e
    @o_2("api/user/userUpdateToken")
    Call<Data> updateUserToken(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("seq") int i, @c("token") String token);

    @e
    @o_2("api/user/loginSeq")
    Call<Data> getLoginSeq(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("seq") int i);

}
