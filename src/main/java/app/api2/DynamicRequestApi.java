package app.api2;

import I3.g_2;
import I4.d;
import I4.e;
import I4.l_2;
import I4.o_2;
import I4.q_2;
import I4.r_2;
import I4.s_2;

import com.zenmelor.android.data.Data;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The path argument fills {path}, so one method serves many endpoints. The map supplies every
 * field that is sent.
 */
public interface DynamicRequestApi {

    @e
    @o_2("{path}")
    g_2<Data> postFormFields(@s_2("path") String str, @d Map<String, Object> map);

    @l_2
    @o_2("{path}")
    g_2<Data> uploadMultipart(@s_2("path") String str, @r_2 Map<String, RequestBody> map, @q_2 List<MultipartBody.Part> list);

}
