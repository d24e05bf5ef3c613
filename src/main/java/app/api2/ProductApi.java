/*
 * Declares product, goods, gift and trade requests against form-encoded POST endpoints. Most
 * methods return a Single, which sends the request only when subscribed, while getAllBankCodes and
 * cancelBox return a Call. Every method sends the four device fields first, and list parameters
 * are expanded into one repeated field per element.
 */
package app.api2;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.zenmelor.android.data.Data;

import java.util.ArrayList;

import retrofit2.Call;

public interface ProductApi {

    /**
     * Only the four device fields are sent.
     */
    @FormUrlEncoded
    @POST("api/inventory/getAllBankCodes")
    Call<Data> getAllBankCodes(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version);

    /**
     * my_product_seqs has no brackets here, so each element becomes a repeated my_product_seqs
     * field.
     */
    @FormUrlEncoded
    @POST("api/v2/inventory/getMyProductsCanOrderList")
    Single<Data> getMyProductsCanOrderList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("pagenum") int pagenum, @Field("my_product_seqs") ArrayList<Integer> productSeqs);

    /**
     * With categorySeqs [2, 5], two category_seqs[] fields are sent; an empty list sends no
     * category field at all.
     */
    @FormUrlEncoded
    @POST("api/v2/product/getAllProduct")
    Single<Data> getAllProduct(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("pagenum") int pagenum, @Field("category_seqs[]") ArrayList<Integer> categorySeqs, @Field("order_type") int orderType, @Field("type") int type);

    /**
     * The fields match getAllProduct except the last, which goes out as account_seq.
     */
    @FormUrlEncoded
    @POST("api/goods/getAllGoods")
    Single<Data> getAllGoods(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("pagenum") int pagenum, @Field("category_seqs[]") ArrayList<Integer> categorySeqs, @Field("order_type") int orderType, @Field("account_seq") int accountSeq);

    /**
     * The three refund values are plain strings sent as given, and a null String is left out of
     * the form body.
     */
    @FormUrlEncoded
    @POST("api/inventory/cancelBox")
    Call<Data> cancelBox(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("random_box_seq") int boxSeq, @Field("refund_account") String refundAccount, @Field("refund_bank") String refundBank, @Field("refund_accountnumber") String refundAccountNumber);

    /**
     * This takes the same fields as getAllProduct, but the caller supplies the relative URL that
     * replaces {path}, and it is resolved against the Retrofit base URL.
     */
    @FormUrlEncoded
    @POST("{path}")
    Single<Data> getByPath(@Path("path") String path, @Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("pagenum") int pagenum, @Field("category_seqs[]") ArrayList<Integer> categorySeqs, @Field("order_type") int orderType, @Field("type") int type);

    /**
     * Both lists are sent in one request. Either may be empty, which leaves out its bracketed
     * field.
     */
    @FormUrlEncoded
    @POST("api/gift/insertGift")
    Single<Data> insertGift(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("target_account_seq") int targetAccountSeq, @Field("my_product_seqs[]") ArrayList<Integer> my_product_seqs, @Field("random_box_seqs[]") ArrayList<Integer> random_box_seqs);

    /**
     * The caller's items and the target's items travel under separate bracketed keys, together
     * with both account numbers and trade_seq.
     */
    @FormUrlEncoded
    @POST("api/trade/requestTrade")
    Single<Data> requestTrade(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("trade_seq") int tradeSeq, @Field("account_seq") int accountSeq, @Field("target_account_seq") int targetAccountSeq, @Field("my_product_seqs[]") ArrayList<Integer> my_product_seqs, @Field("target_my_product_seqs[]") ArrayList<Integer> target_my_product_seqs);

    /**
     * Three account numbers and two item lists are sent, and the top and bottom lists stay
     * separate by key.
     */
    @FormUrlEncoded
    @POST("api/v2/trade/getAllUserProductsSummary")
    Single<Data> getAllUserProductsSummary(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("banner_account_seq") int bannerAccountSeq, @Field("top_account_seq") int topAccountSeq, @Field("bottom_account_seq") int bottomAccountSeq, @Field("product_seq") int productSeq, @Field("top_my_product_seqs[]") ArrayList<Integer> top_my_product_seqs, @Field("bottom_my_product_seqs[]") ArrayList<Integer> bottom_my_product_seqs);

}
