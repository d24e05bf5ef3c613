package app.api2;

import I4.c;
import I4.e;
import I4.o_2;

import com.zenmelor.android.data.Data;

import java.util.ArrayList;

import retrofit2.Call;

public interface TradeApi {

    /**
     * There are twelve positional parameters. keyword and my_product_seqs[] sit between the filter
     * and paging fields, and is_target comes last.
     */
    @e
    @o_2("api/v2/trade/getUserProductList")
    Call<Data> getUserProductList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("category_seqs[]") ArrayList<Integer> categorySeqs, @c("order_type") int orderType, @c("interest_only") int interestOnly, @c("keyword") String keyword, @c("my_product_seqs[]") ArrayList<Integer> productSeqs, @c("pagenum") int pagenum, @c("account_seq") int accountSeq, @c("is_target") int isTarget);

    /**
     * The comment applies to every listed product. The list key has no [] suffix, as in
     * deleteTradeProductList.
     */
    @e
    @o_2("api/v2/trade/insertTradeProductList")
    Call<Data> insertTradeProductList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("my_product_seqs") ArrayList<Integer> productSeqs, @c("comment") String comment);

    @e
    @o_2("api/v2/trade/deleteTradeProductList")
    Call<Data> deleteTradeProductList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("my_product_seqs") ArrayList<Integer> productSeqs);

    /**
     * Price bounds are ints sent as given. Both bounds and keyword come after account_seq.
     */
    @e
    @o_2("api/v2/trade/getTradeProductList")
    Call<Data> getTradeProductList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("pagenum") int i, @c("category_seqs[]") ArrayList<Integer> categorySeqs, @c("order_type") int orderType, @c("account_seq") int i2, @c("price_underbound") int priceUnderbound, @c("price_upperbound") int priceUpperbound, @c("keyword") String keyword);

}
