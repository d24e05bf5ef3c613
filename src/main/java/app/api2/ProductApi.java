package app.api2;

import I3.g_2;
import I4.c;
import I4.e;
import I4.o_2;
import I4.s_2;

import com.zenmelor.android.data.Data;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Most calls start with device_id, os_type, model_name and os_version. The arguments are
 * positional, so swapping two Strings sends each value under the wrong key.
 */
public interface ProductApi {

    @e
    @o_2("api/inventory/getAllBankCodes")
    Call<Data> getAllBankCodes(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version);

    /**
     * my_product_seqs has no [] suffix here, while insertGift and requestTrade send
     * my_product_seqs[]. The server sees these as different keys.
     */
    @e
    @o_2("api/v2/inventory/getMyProductsCanOrderList")
    g_2<Data> getMyProductsCanOrderList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("pagenum") int pagenum, @c("my_product_seqs") ArrayList<Integer> productSeqs);

    @e
    @o_2("api/v2/product/getAllProduct")
    g_2<Data> getAllProduct(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("pagenum") int i, @c("category_seqs[]") ArrayList<Integer> categorySeqs, @c("order_type") int orderType, @c("type") int type2);

    /**
     * The fields match getAllProduct except the last, which goes out as account_seq even though
     * the parameter is named type2.
     */
    @e
    @o_2("api/goods/getAllGoods")
    g_2<Data> getAllGoods(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("pagenum") int i, @c("category_seqs[]") ArrayList<Integer> categorySeqs, @c("order_type") int orderType, @c("account_seq") int type2);

    /**
     * Refund account, bank and account number are sent as plain strings together with the box
     * sequence.
     */
    @e
    @o_2("api/inventory/cancelBox")
    Call<Data> cancelBox(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("random_box_seq") int boxSeq, @c("refund_account") String refundAccount, @c("refund_bank") String refundBank, @c("refund_accountnumber") String refundAccountNumber);

    /**
     * Same fields as getAllProduct, but posted to a path chosen by the caller.
     */
    @e
    @o_2("{path}")
    g_2<Data> getByPath(@s_2("path") String str, @c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("pagenum") int i, @c("category_seqs[]") ArrayList<Integer> categorySeqs, @c("order_type") int orderType, @c("type") int type2);

    @e
    @o_2("api/gift/insertGift")
    g_2<Data> insertGift(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("target_account_seq") int targetAccountSeq, @c("my_product_seqs[]") ArrayList<Integer> my_product_seqs, @c("random_box_seqs[]") ArrayList<Integer> random_box_seqs);

    /**
     * trade_seq comes before account_seq, and both are ints. Mixing them up still compiles.
     */
    @e
    @o_2("api/trade/requestTrade")
    g_2<Data> requestTrade(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("trade_seq") int i, @c("account_seq") int accountSeq, @c("target_account_seq") int targetAccountSeq, @c("my_product_seqs[]") ArrayList<Integer> my_product_seqs, @c("target_my_product_seqs[]") ArrayList<Integer> target_my_product_seqs);

    /**
     * Three account sequences and two product lists are sent. Top and bottom lists pair with top
     * and bottom account seqs.
     */
    @e
    @o_2("api/v2/trade/getAllUserProductsSummary")
    g_2<Data> getAllUserProductsSummary(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("banner_account_seq") int bannerAccountSeq, @c("top_account_seq") int topAccountSeq, @c("bottom_account_seq") int bottomAccountSeq, @c("product_seq") int productSeq, @c("top_my_product_seqs[]") ArrayList<Integer> top_my_product_seqs, @c("bottom_my_product_seqs[]") ArrayList<Integer> bottom_my_product_seqs);

}
