/*
 * Covers inventory listing, refund and refund-lock requests. Each is a form-encoded POST that
 * leads with the shared device fields and the caller's account_seq. Lists of item sequences go out
 * as repeated form fields, one per element. The calls return unexecuted Calls and keep no state
 * between them.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.zenmelor.android.data.Data;

import java.util.ArrayList;

import retrofit2.Call;

public interface InventoryRefundApi {

    /**
     * The schType key has no brackets, so a list [1, 2] is sent as two schType fields.
     */
    @FormUrlEncoded
    @POST("api/v2/inventory/getRefundMyProductList")
    Call<Data> getRefundMyProductList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("pagenum") int pagenum, @Field("schType") ArrayList<Integer> schType);

    @FormUrlEncoded
    @POST("api/inventory/getMyProductGifticon")
    Call<Data> getMyProductGifticon(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("my_product_seq") int myProductSeq, @Field("phone_number") String phoneNumber);

    /**
     * Each trailing int filter is always sent, since an int cannot be null and so cannot drop its
     * field.
     */
    @FormUrlEncoded
    @POST("api/v2/inventory/getMyProductList")
    Call<Data> getMyProductList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("pagenum") int pagenum, @Field("order_type") int orderType, @Field("market_reged_only") int marketRegedOnly, @Field("imminent_only") int imminentOnly, @Field("not_refresh_on_trade_only") int notRefreshOnTradeOnly, @Field("locked_refund_only") int lockedRefundOnly, @Field("add_detail") int addDetail);

    /**
     * refundMyProductList and setRefundLock send my_product_seqs without brackets, unlike the
     * bracketed list keys used in other interfaces.
     */
    @FormUrlEncoded
    @POST("api/v2/inventory/refundMyProductList")
    Call<Data> refundMyProductList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("my_product_seqs") ArrayList<Integer> productSeqs);

    @FormUrlEncoded
    @POST("api/v2/inventory/getCategoryBox")
    Call<Data> getCategoryBox(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq);

    /**
     * type is sent alongside the same my_product_seqs list, and its value is not checked here.
     */
    @FormUrlEncoded
    @POST("api/v2/inventory/setRefundLock")
    Call<Data> setRefundLock(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("my_product_seqs") ArrayList<Integer> productSeqs, @Field("type") int type);

    /**
     * This single-item form of refund sends one my_product_seq instead of a list.
     */
    @FormUrlEncoded
    @POST("api/inventory/refundMyProduct")
    Call<Data> refundMyProduct(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("my_product_seq") int myProductSeq);

}
