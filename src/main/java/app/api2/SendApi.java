/*
 * All eleven methods post a map body to the same relative path send, converted by whichever
 * converter the Retrofit instance uses. Nothing in the declarations tells them apart, so each one
 * produces an identical request for an identical map.
 */
package app.api2;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.zenmelor.android.data.Data;

import java.util.Map;

import retrofit2.Call;

public interface SendApi {

    /**
     * The relative path has no leading slash, so it is appended to the base URL's path.
     */
    @POST("send")
    Call<Data> sendPing(@Body Map<String, Object> map);

    @POST("send")
    Call<Data> sendQuery(@Body Map<String, Object> map);

    @POST("send")
    Call<Data> sendAlert(@Body Map<String, Object> map);

    @POST("send")
    Call<Data> sendNotice(@Body Map<String, Object> map);

    @POST("send")
    Call<Data> sendUpdate(@Body Map<String, Object> map);

    @POST("send")
    Call<Data> sendStatus(@Body Map<String, Object> map);

    @POST("send")
    Call<Data> sendTicket(@Body Map<String, Object> map);

    @POST("send")
    Call<Data> sendSignal(@Body Map<String, Object> map);

    @POST("send")
    Call<Data> sendEvent(@Body Map<String, Object> map);

    @POST("send")
    Call<Data> sendCommand(@Body Map<String, Object> map);

    @POST("send")
    Call<Data> sendReport(@Body Map<String, Object> map);

}
