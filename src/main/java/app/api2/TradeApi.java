/*
 * Declares trade product requests: reading user product lists, inserting and deleting trade
 * product lists, and reading the trade list. Each method is a form-encoded POST that returns an
 * unexecuted Call.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.zenmelor.android.data.Data;

import java.util.ArrayList;

import retrofit2.Call;

public interface TradeApi {

    /**
     * Two lists are sent here, category_seqs[] and my_product_seqs[], each repeated once per
     * element, and a null keyword omits that field.
     */
    @FormUrlEncoded
    @POST("api/v2/trade/getUserProductList")
    Call<Data> getUserProductList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("category_seqs[]") ArrayList<Integer> categorySeqs, @Field("order_type") int orderType, @Field("interest_only") int interestOnly, @Field("keyword") String keyword, @Field("my_product_seqs[]") ArrayList<Integer> productSeqs, @Field("pagenum") int pagenum, @Field("account_seq") int accountSeq, @Field("is_target") int isTarget);

    /**
     * Insert and delete use my_product_seqs without brackets, unlike the bracketed key in
     * getUserProductList.
     */
    @FormUrlEncoded
    @POST("api/v2/trade/insertTradeProductList")
    Call<Data> insertTradeProductList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("my_product_seqs") ArrayList<Integer> productSeqs, @Field("comment") String comment);

    @FormUrlEncoded
    @POST("api/v2/trade/deleteTradeProductList")
    Call<Data> deleteTradeProductList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("account_seq") int accountSeq, @Field("my_product_seqs") ArrayList<Integer> productSeqs);

    /**
     * Both price bounds are ints and are always sent, so the call cannot leave a bound unset; 0
     * goes out as 0.
     */
    @FormUrlEncoded
    @POST("api/v2/trade/getTradeProductList")
    Call<Data> getTradeProductList(@Field("device_id") String id, @Field("os_type") String osType, @Field("model_name") String modelName, @Field("os_version") String version, @Field("pagenum") int pagenum, @Field("category_seqs[]") ArrayList<Integer> categorySeqs, @Field("order_type") int orderType, @Field("account_seq") int accountSeq, @Field("price_underbound") int priceUnderbound, @Field("price_upperbound") int priceUpperbound, @Field("keyword") String keyword);

}
