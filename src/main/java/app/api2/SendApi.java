package app.api2;

import I4.a_2;
import I4.o_2;

import com.zenmelor.android.data.Data;

import java.util.Map;

import retrofit2.Call;

/**
 * Every method posts a caller-built map to the same "send" path. The method name does not change
 * the request; only the map contents do.
 */
public interface SendApi {

    @o_2("send")
    Call<Data> sendPing(@a_2 Map<String, Object> map);

    @o_2("send")
    Call<Data> sendQuery(@a_2 Map<String, Object> map);

    @o_2("send")
    Call<Data> sendAlert(@a_2 Map<String, Object> map);

    @o_2("send")
    Call<Data> sendNotice(@a_2 Map<String, Object> map);

    @o_2("send")
    Call<Data> sendUpdate(@a_2 Map<String, Object> map);

    @o_2("send")
    Call<Data> sendStatus(@a_2 Map<String, Object> map);

    @o_2("send")
    Call<Data> sendTicket(@a_2 Map<String, Object> map);

    @o_2("send")
    Call<Data> sendSignal(@a_2 Map<String, Object> map);

    @o_2("send")
    Call<Data> sendEvent(@a_2 Map<String, Object> map);

    @o_2("send")
    Call<Data> sendCommand(@a_2 Map<String, Object> map);

    @o_2("send")
    Call<Data> sendReport(@a_2 Map<String, Object> map);

}
