package app.api2;

import I4.a_2;
import I4.o_2;

import com.zenmelor.android.data.Data;

import java.util.Map;

import retrofit2.Call;

public interface AuthRefreshApi {

    /**
     * This method declares no device fields, so everything sent comes from the map.
     */
    @o_2("api/v1/auth/refresh")
    Call<Data> refreshAuth(@a_2 Map<String, Object> map);

}
