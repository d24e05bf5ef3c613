package app.api2;

import I4.c;
import I4.d;
import I4.e;
import I4.o_2;

import com.zenmelor.android.data.Data;

import java.util.Map;

import retrofit2.Call;

public interface ProductListApi {

    /**
     * categorySeq is a boxed Integer and may be null. The map adds caller-chosen fields after the
     * fixed ones.
     */
    @e
    @o_2("api/v2/product/getProductList")
    Call<Data> getProductList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("pagenum") int i, @c("limit") int limit, @c("category_seq") Integer categorySeq, @c("area_type") int areaType, @c("order_type") int orderType, @c("account_seq") int accountSeq, @d Map<String, String> map);

    @e
    @o_2("api/v2/comment/getPremiumList")
    Call<Data> getPremiumList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("pagenum") int i, @c("is_main_view") int mainView, @c("account_seq") int accountSeq);

    @e
    @o_2("api/product/getAllCategory")
    Call<Data> getAllCategory(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version);

    /**
     * Only three fields are sent, with no device fields. banner_seq takes its value from the
     * parameter named type.
     */
    @e
    @o_2("api/v2/banner/getMainBannerProductList")
    Call<Data> getMainBannerProductList(@c("account_seq") int i, @c("pagenum") int pagenum, @c("banner_seq") int type);

}
