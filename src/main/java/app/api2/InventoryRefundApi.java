package app.api2;

import I4.c;
import I4.e;
import I4.o_2;

import com.zenmelor.android.data.Data;

import java.util.ArrayList;

import retrofit2.Call;

public interface InventoryRefundApi {

    /**
     * schType is a list sent without a [] suffix.
     */
    @e
    @o_2("api/v2/inventory/getRefundMyProductList")
    Call<Data> getRefundMyProductList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("pagenum") int pagenum, @c("schType") ArrayList<Integer> schType);

    /**
     * The phone number is sent as a plain string together with one product sequence.
     */
    @e
    @o_2("api/inventory/getMyProductGifticon")
    Call<Data> getMyProductGifticon(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("my_product_seq") int myProductSeq, @c("phone_number") String phoneNumber);

    /**
     * Six int flags follow pagenum in a fixed order. They are positional, so swapping two of them
     * silently sends the wrong flag values.
     */
    @e
    @o_2("api/v2/inventory/getMyProductList")
    Call<Data> getMyProductList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("pagenum") int pagenum, @c("order_type") int orderType, @c("market_reged_only") int marketRedclOnly, @c("imminent_only") int imminentOnly, @c("not_refresh_on_trade_only") int notRefreshOnTradeOnly, @c("locked_refund_only") int lockedRefundOnly, @c("add_detail") int addDetail);

    /**
     * This refunds a list, sent under my_product_seqs without []. refundMyProduct below takes a
     * single my_product_seq.
     */
    @e
    @o_2("api/v2/inventory/refundMyProductList")
    Call<Data> refundMyProductList(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("my_product_seqs") ArrayList<Integer> productSeqs);

    @e
    @o_2("api/v2/inventory/getCategoryBox")
    Call<Data> getCategoryBox(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i);

    /**
     * One type value applies to every product in the list.
     */
    @e
    @o_2("api/v2/inventory/setRefundLock")
    Call<Data> setRefundLock(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("my_product_seqs") ArrayList<Integer> productSeqs, @c("type") int type2);

    @e
    @o_2("api/inventory/refundMyProduct")
    Call<Data> refundMyProduct(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("my_product_seq") int myProductSeq);

}
