package app.api2;

import I4.c;
import I4.e;
import I4.f;
import I4.n;
import I4.o_2;
import I4.t_2;

import com.zenmelor.android.data.Data;

import java.util.ArrayList;

import retrofit2.Call;

public interface GiftBannerApi {

    /**
     * gift_seqs[] takes several gifts in one call. deleteGift takes a single gift_seq.
     */
    @e
    @o_2("api/gift/takeGift")
    Call<Data> takeGift(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("gift_seqs[]") ArrayList<Integer> giftSeqs);

    /**
     * The device fields are attached with t_2 here, not with c as in the posted calls. The key
     * names stay the same.
     */
    @f("api/banner/getAllProduct")
    Call<Data> getBannerAllProduct(@t_2("device_id") String id, @t_2("os_type") String type, @t_2("model_name") String modelName, @t_2("os_version") String version, @t_2("seq") int i);

    @e
    @o_2("api/gift/takeCodeGift")
    Call<Data> takeCodeGift(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("code") String code);

    @e
    @o_2("api/gift/deleteGift")
    Call<Data> deleteGift(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("gift_seq") int giftSeq);

    @f("api/banner/getBannersAds")
    Call<Data> getBannersAds(@t_2("device_id") String id, @t_2("os_type") String type, @t_2("model_name") String modelName, @t_2("os_version") String version, @t_2("account_seq") int i, @t_2("disp_type") int disp);

    @e
    @o_2("api/v2/box/getBoxInfo")
    Call<Data> getBoxInfo(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("type") int type2);

    /**
     * getAllSendGift and getAllRecvGift take identical parameters, so only the path separates sent
     * from received.
     */
    @e
    @o_2("api/gift/getAllSendGift")
    Call<Data> getAllSendGift(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("pagenum") int pagenum, @c("select_type") int selectType);

    @e
    @o_2("api/gift/getAllRecvGift")
    Call<Data> getAllRecvGift(@c("device_id") String id, @c("os_type") String type, @c("model_name") String modelName, @c("os_version") String version, @c("account_seq") int i, @c("pagenum") int pagenum, @c("select_type") int selectType);

    /**
     * type is a String here, while getBoxInfo sends an int under the same key.
     */
    @n("api/banner/setBannersAdsCount")
    Call<Data> setBannersAdsCount(@t_2("device_id") String id, @t_2("os_type") String type, @t_2("model_name") String modelName, @t_2("os_version") String version, @t_2("type") String type2, @t_2("seq") int i);

}
