/*
 * Defines one Retrofit call that posts a request body to the auth refresh endpoint.
 */
package app.api2;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.zenmelor.android.data.Data;

import java.util.Map;

import retrofit2.Call;

public interface AuthRefreshApi {

    @POST("api/v1/auth/refresh")
    Call<Data> refreshAuth(@Body Map<String, Object> map);

}
