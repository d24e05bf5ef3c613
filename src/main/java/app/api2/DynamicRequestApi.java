/*
 * Sends requests to a relative path chosen at call time, either as form fields or as multipart
 * parts. Each call returns a Single that runs the request when subscribed.
 */
package app.api2;

import io.reactivex.Single;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import com.zenmelor.android.data.Data;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface DynamicRequestApi {

    /**
     * Each map entry becomes one form field, and Retrofit rejects null keys or values.
     */
    @FormUrlEncoded
    @POST("{path}")
    Single<Data> postFormFields(@Path("path") String path, @FieldMap Map<String, Object> map);

    @Multipart
    @POST("{path}")
    Single<Data> uploadMultipart(@Path("path") String path, @PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> list);

}
