/*
 * Wraps each server endpoint in its own method. Every method first reads four device values
 * through mergeData and adds its own arguments, either as form fields or, when images are
 * attached, as multipart parts. setRequest then joins the path to DOMAIN and builds a POST, and
 * the call is enqueued on mClient with the caller's Callback. mClient is built once per instance
 * in the constructor, using UserPref's cookie jar when one exists. mBuilder, mMultiBuilder, mBody,
 * mRequest and mParams are instance fields that every request method overwrites, so they only ever
 * hold the most recent request; results arrive only later, through the Callback.
 */
package com.zenmelor.android.net;

import android.util.Log;

import com.zenmelor.android.utils.UserPref;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ServerApi{

    /**
     * Base address. setRequest joins it to a path by plain concatenation, so every path in this
     * class starts with "/" and no separator is added between the two.
     */
    private static final String DOMAIN = "https://api.boxshop.example";
    /**
     * Source of the four device values and of the cookie jar; it is obtained once, when the
     * ServerApi object is created.
     */
    private UserPref mUserPref = UserPref.getInstance();
    /**
     * Scratch builder for form-style requests; each such method replaces it with a fresh builder
     * before adding fields, so nothing carries over from the previous request.
     */
    private FormBody.Builder mBuilder;
    /**
     * The single client that every request from this instance goes through, together with whatever
     * cookie jar it was built with.
     */
    private OkHttpClient mClient;
    /**
     * Holds the request most recently built by setRequest, which also returns it.
     */
    private Request mRequest;
    /**
     * Body of the most recent request, form or multipart, kept until the next request method
     * replaces it.
     */
    private RequestBody mBody;
    /**
     * Four fixed slots that mergeData fills in the order device id, OS type, model name, OS
     * version; the same array object is returned to every caller and refilled on each call.
     */
    private String[] mParams = new String[4];
    /**
     * Builder for the requests that upload image files; it is replaced with a new builder on each
     * such call.
     */
    private MultipartBody.Builder mMultiBuilder;

    /**
     * mClient has no initializer, so it is still null when this body runs and the branch executes
     * for every new instance; two ServerApi objects therefore hold two separate clients, and they
     * share cookies only if UserPref gives both the same jar.
     */
    public ServerApi(){
        if(mClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // With no jar from UserPref, the builder keeps OkHttp's default jar, which stores no
            // cookies, so cookies the server sets would not be sent back on later requests.
            if(mUserPref.getCookieJar() != null)
                builder.cookieJar(mUserPref.getCookieJar());
            mClient = builder.build();
        }
    }

    /**
     * Re-reads all four values from UserPref on every call, so a changed device value shows up on
     * the next request. Callers copy the entries into their body at once, before another request
     * method can refill the shared array.
     */
    private String[] mergeData(){
        mParams[0] = mUserPref.getDEVICE_ID();
        mParams[1] = mUserPref.getOS_TYPE();
        mParams[2] = mUserPref.getMODEL_NAME();
        mParams[3] = mUserPref.getOS_VERSION();
        return mParams;
    }

    /**
     * Every endpoint here is a POST with the body attached. The path is appended unchanged, letter
     * case included, so "/api/user/login" becomes DOMAIN immediately followed by that path.
     */
    private Request setRequest(String url, RequestBody body){
        mRequest = new Request.Builder()
                .url(DOMAIN + url)
                .post(body)
                .build();

        return mRequest;
    }

    // login, register
    public void requestSNSLogIn(String sns_type, String user_key, String name, String email, Callback callback) {
        // Social login sends sns_type, user_key, name and email after the device fields. Like
        // every request method, it returns immediately, and the outcome arrives only through
        // callback.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0])
                .add("os_type", tmp[1])
                .add("model_name", tmp[2])
                .add("os_version", tmp[3])
                .add("sns_type", sns_type)
                .add("user_key", user_key)
                .add("name", name)
                .add("email", email);
        mBody = mBuilder.build();
        // enqueue hands the call to OkHttp's dispatcher, which runs it on a background thread and
        // calls onResponse or onFailure there, so a Callback that touches views has to switch to
        // the main thread first.
        mClient.newCall(setRequest("/api/user/loginSns", mBody)).enqueue(callback);
    }

    /**
     * Credential login: email and password go inside the POST body as form fields and never appear
     * in the URL, because setRequest always attaches the body to a POST.
     */
    public void requestLogIn(String email, String pw, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0])
                .add("os_type", tmp[1])
                .add("model_name", tmp[2])
                .add("os_version", tmp[3])
                .add("email", email)
                .add("password", pw);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/login", mBody)).enqueue(callback);
    }

    /**
     * Login by the seq value alone; no email or password is sent, only the device fields followed
     * by seq.
     */
    public void requestAutoLogin(String seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0])
                .add("os_type", tmp[1])
                .add("model_name", tmp[2])
                .add("os_version", tmp[3])
                .add("seq", seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/loginSeq", mBody)).enqueue(callback);
    }

    /**
     * Posts keyword to the checPwEmail route, which is a separate endpoint from the sendPwEmail
     * route that requestPwEmail uses with an email.
     */
    public void requestFindPW(String keyword, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0])
                .add("os_type", tmp[1])
                .add("model_name", tmp[2])
                .add("os_version", tmp[3])
                .add("keyword", keyword);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/checPwEmail", mBody)).enqueue(callback);
    }

    /**
     * Posts the email to sendPwEmail with nothing beyond the device fields.
     */
    public void requestPwEmail(String email, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0])
                .add("os_type", tmp[1])
                .add("model_name", tmp[2])
                .add("os_version", tmp[3])
                .add("email", email);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/sendPwEmail", mBody)).enqueue(callback);
    }

    /**
     * Posts a single name field to chkDupName; parsing the reply is left entirely to the Callback.
     */
    public void requestCheckName(String name, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0])
                .add("os_type", tmp[1])
                .add("model_name", tmp[2])
                .add("os_version", tmp[3])
                .add("name", name);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/chkDupName", mBody)).enqueue(callback);
    }

    /**
     * email, prev_email and type are sent in that order after the device fields, all passed
     * through exactly as the caller gives them.
     */
    public void requestCheckEmail(String email, String prev_email, String type,Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0])
                .add("os_type", tmp[1])
                .add("model_name", tmp[2])
                .add("os_version", tmp[3])
                .add("email", email)
                .add("prev_email", prev_email)
                .add("type", type);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/chkDupEmail", mBody)).enqueue(callback);
    }

    /**
     * Posts the email to sendAuthEmail, again with only the device fields besides it.
     */
    public void requestCertificate(String email, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0])
                .add("os_type", tmp[1])
                .add("model_name", tmp[2])
                .add("os_version", tmp[3])
                .add("email", email);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/sendAuthEmail", mBody)).enqueue(callback);
    }

    /**
     * The arguments is_agree3 and is_agree4 go out under the wire names is_agree3_terms and
     * is_agree4_terms, so renaming the Java parameters alone changes nothing the server receives.
     */
    public void requestSignUp(String email, String name, String pw, String is_agree3, String is_agree4,Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0])
                .add("os_type", tmp[1])
                .add("model_name", tmp[2])
                .add("os_version", tmp[3])
                .add("email", email)
                .add("name", name)
                .add("password", pw)
                .add("is_agree3_terms", is_agree3)
                .add("is_agree4_terms", is_agree4);

        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/join", mBody)).enqueue(callback);
    }

    /**
     * Takes no arguments, so the body is exactly the four device fields. The other argument-free
     * requests, such as requestAllCategory and requestGetAppInfo, send the same minimal body.
     */
    public void requestAllBanner(Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id",tmp[0])
                .add("os_type",tmp[1])
                .add("model_name",tmp[2])
                .add("os_version",tmp[3]);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Banner/getAllBanner",mBody)).enqueue(callback);
    }

    /**
     * pagenum, order_type and type are added first; the loop below then appends the category
     * values after them.
     */
    public void requestAllProduct(String pageNum, ArrayList<String> category_seqs, String order_type, String type, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0])
                .add("os_type", tmp[1])
                .add("model_name", tmp[2])
                .add("os_version", tmp[3])
                .add("pagenum", pageNum)
                .add("order_type", order_type)
                .add("type", type);
        // Adds one "category_seqs[]" pair per list entry, in list order, with the brackets as part
        // of the field name. For example, ["3","7"] adds category_seqs[]=3 and then
        // category_seqs[]=7, while an empty list adds no category key at all.
        for(int i=0; i<category_seqs.size(); i++){
            String seqs = category_seqs.get(i);
            mBuilder.add("category_seqs[]", seqs);
        }
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/product/getAllProduct", mBody)).enqueue(callback);
    }

    /**
     * Mixes one chained add with separate add calls. Both append to the same builder, so the field
     * order is still device_id, os_type, model_name, os_version, the same as in the chained style
     * above.
     */
    public void requestAllCategory(Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/product/getAllCategory", mBody)).enqueue(callback);
    }

    /**
     * Sends seq and account_seq after the device fields, in that order.
     */
    public void requestProductDetail(String seq, String account_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBuilder.add("account_seq", account_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/product/getProduct",mBody)).enqueue(callback);
    }

    /**
     * value is not put in the body; it becomes the last path segment after "/api/product/", so the
     * caller chooses the endpoint. For example, value "x" posts account_seq and comment_seq to
     * DOMAIN followed by "/api/product/x".
     */
    public void requestReviewLike(String account_seq, String comment_seq, String value,Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("comment_seq", comment_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/product/" + value, mBody)).enqueue(callback);
    }

    /**
     * Five caller strings follow the device fields in the order product_seq, include_2nd,
     * account_seq, order_type, pagenum.
     */
    public void requestAllReview(String product_seq, String include_2nd, String account_seq, String order_type, String pagenum, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("product_seq", product_seq);
        mBuilder.add("include_2nd", include_2nd);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("order_type", order_type);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/product/getAllComment",mBody)).enqueue(callback);
    }

    /**
     * Identifies what to delete by seq alone; this body carries no account field.
     */
    public void requestDelReview(String seq, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/product/delComment", mBody)).enqueue(callback);
    }

    /**
     * Uses a multipart body instead of a form body because up to two image files can be sent
     * alongside the text fields.
     */
    public void requestSetReview(String account_seq, String product_seq, String my_product_seq, String contents, File file1, File file2, Callback callback){
        String[] tmp = mergeData();
        // Every attached file is labeled with this media type, whatever its actual format.
        MediaType media = MediaType.parse("image/*");
        mMultiBuilder = new MultipartBody.Builder();
        // FORM makes the body multipart/form-data, so each addFormDataPart call becomes one named
        // part.
        mMultiBuilder.setType(MultipartBody.FORM);
        mMultiBuilder.addFormDataPart("device_id", tmp[0]);
        mMultiBuilder.addFormDataPart("os_type", tmp[1]);
        mMultiBuilder.addFormDataPart("model_name", tmp[2]);
        mMultiBuilder.addFormDataPart("os_version", tmp[3]);
        mMultiBuilder.addFormDataPart("account_seq", account_seq);
        mMultiBuilder.addFormDataPart("product_seq", product_seq);
        mMultiBuilder.addFormDataPart("my_product_seq", my_product_seq);
        // The four text parts account_seq, product_seq, my_product_seq and contents are always
        // added before any file part.
        mMultiBuilder.addFormDataPart("contents", contents);

        // A null file adds no part, so the upload can carry zero, one or two images, and file2 is
        // added whether or not file1 was.
        if(file1 != null){
            // The part is named file1, but its file name is the fixed literal given here, not the
            // local file's name. The file's bytes are read only when OkHttp writes the body, so
            // the file must still exist when the queued call runs.
            mMultiBuilder.addFormDataPart("file1", "test11.jpg", RequestBody.create(media, file1));
            // Logs the local path at error level whenever a first image is attached.
            Log.e("file1", file1.toString());
        }
        if(file2 != null){
            mMultiBuilder.addFormDataPart("file2", "test22.jpg", RequestBody.create(media, file2));
        }
        // build fixes the part order as added: device fields, then the text parts, then file1 and
        // file2 when present.
        mBody = mMultiBuilder.build();
        mClient.newCall(setRequest("/api/product/setComment",mBody)).enqueue(callback);
    }

    // 거래
    public void requestAllTradeProduct(String pagenum, ArrayList<String> category_seqs, String order_type,
                                       String account_seq, String price_underbound, String price_upperbound,
                                       String keyword, Callback callback) {
        // Field order is pagenum, then the category entries, then order_type, account_seq, the two
        // price bounds and keyword.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("pagenum", pagenum);
        // Each category value adds one "category_seqs[]" pair. Unlike the count bounds in
        // requestAllTradeUser, the price bounds that follow are always sent.
        for(int i=0; i<category_seqs.size(); i++) {
            String seq = category_seqs.get(i);
            mBuilder.add("category_seqs[]", seq);
        }
        mBuilder.add("order_type", order_type);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("price_underbound", price_underbound);
        mBuilder.add("price_upperbound", price_upperbound);
        mBuilder.add("keyword", keyword);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/getAllTradeProduct", mBody)).enqueue(callback);
    }

    /**
     * bo_no_limit is used only as a switch and is never sent itself; the string arguments go out
     * unchanged.
     */
    public void requestAllTradeUser(String pagenum, String order_type, String account_seq,
                                    String count_underbound, String count_upperbound, String keyword,
                                    boolean bo_no_limit, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("order_type", order_type);
        mBuilder.add("account_seq", account_seq);
        // When bo_no_limit is true, both count bounds are left out of the body entirely. For
        // example, false with "1" and "10" sends count_underbound=1 and count_upperbound=10
        // between account_seq and keyword, while true sends neither.
        if(!bo_no_limit){
            mBuilder.add("count_underbound", count_underbound);
            mBuilder.add("count_upperbound", count_upperbound);
        }
        mBuilder.add("keyword", keyword);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/getAllTradeUser", mBody)).enqueue(callback);
    }

    /**
     * Posts pagenum, account_seq and product_seq after the device fields.
     */
    public void requestAllTradeProductUser(String pagenum, String account_seq,
                                           String product_seq, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("product_seq", product_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/getAllTradeProductUser", mBody)).enqueue(callback);
    }

    /**
     * Sends seven caller strings, three of them separate account seqs named banner, top and
     * bottom, unchanged and in the order declared.
     */
    public void requestGetAllUserProducts(String pagenum, String banner_account_seq,
                                          String top_account_seq, String bottom_account_seq,
                                          String product_seq, String is_target, String trade_seq,
                                          Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("banner_account_seq", banner_account_seq);
        mBuilder.add("top_account_seq", top_account_seq);
        mBuilder.add("bottom_account_seq", bottom_account_seq);
        mBuilder.add("product_seq", product_seq);
        mBuilder.add("is_target", is_target);
        mBuilder.add("trade_seq", trade_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/getAllUserProducts", mBody)).enqueue(callback);
    }

    /**
     * The two product lists are raw Vectors, so their element type is not checked at compile time;
     * each element is cast below instead.
     */
    public void requestTrade(String trade_seq, String account_seq, String target_account_seq,
                             Vector my_product_seqs, Vector target_my_product_seqs, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("trade_seq", trade_seq);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("target_account_seq", target_account_seq);
        for(int i=0; i<my_product_seqs.size(); i++) {
            // Each element is cast to String here. A non-String element throws ClassCastException
            // before the call is enqueued, so nothing is sent in that case.
            String seq = (String)my_product_seqs.get(i);
            mBuilder.add("my_product_seqs[]", seq);
        }
        // The target list's pairs follow all of the caller's own pairs, and an empty Vector
        // contributes no pairs under its key.
        for(int i=0; i<target_my_product_seqs.size(); i++) {
            String seq = (String)target_my_product_seqs.get(i);
            mBuilder.add("target_my_product_seqs[]", seq);
        }
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/requestTrade", mBody)).enqueue(callback);
    }

    /**
     * account_seq, type, sub_type and pagenum are posted unchanged, in that order.
     */
    public void requestAllUserTrade(String account_seq, String type, String sub_type,
                                    String pagenum, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("type", type);
        mBuilder.add("sub_type", sub_type);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/getAllUserTrade", mBody)).enqueue(callback);
    }

    /**
     * Sends one trade_seq together with account_seq.
     */
    public void requestUserTrade(String account_seq, String trade_seq, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("trade_seq", trade_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/getUserTrade", mBody)).enqueue(callback);
    }

    /**
     * Posts pagenum, trade_seq, account_seq and is_target, with is_target passed as a plain
     * string.
     */
    public void requestTradeProducts(String pagenum, String trade_seq, String account_seq,
                                     String is_target, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("trade_seq", trade_seq);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("is_target", is_target);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/getAllTradeProducts", mBody)).enqueue(callback);
    }

    /**
     * comment and state are posted alongside trade_seq and account_seq; state is passed through
     * without any check on the client.
     */
    public void requestCtrlTrade(String comment, String trade_seq, String account_seq,
                                 String state, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("comment", comment);
        mBuilder.add("trade_seq", trade_seq);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("state", state);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/ctrlTrade", mBody)).enqueue(callback);
    }

    /**
     * Sends account_seq and trade_seq to invisibleTrade.
     */
    public void requestInvisibleTrade(String account_seq, String trade_seq, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("trade_seq", trade_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/invisibleTrade", mBody)).enqueue(callback);
    }

    /**
     * type is sent as a body field here, whereas requestBlack puts its selector into the path
     * instead.
     */
    public void requestToggleRelation(String type, String account_seq, String target_account_seq,
                                      Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("type", type);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("target_account_seq", target_account_seq);
        mBody = mBuilder.build();
        // The path uses lowercase "relation" while the friend requests below use "Relation"; each
        // path reaches the server exactly as written.
        mClient.newCall(setRequest("/api/relation/toggleRelation", mBody)).enqueue(callback);
    }

    // 뉴스룸
    public void requestNewsroomBanner(Callback callback) {
        // Sends only the device fields, so the body identifies no account.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Newsroom/getNewsroomBanner", mBody)).enqueue(callback);
    }

    /**
     * Adds pagenum as the only field after the device fields.
     */
    public void requestAllNewsroom(String pagenum, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Newsroom/getAllNewsroom", mBody)).enqueue(callback);
    }

    /**
     * Same field order as requestAllReview, except that my_product_seq takes the place of
     * product_seq.
     */
    public void requestAllNewsComment(String my_product_seq, String include_2nd,
                                      String account_seq, String order_type, String pagenum, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("my_product_seq", my_product_seq);
        mBuilder.add("include_2nd", include_2nd);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("order_type", order_type);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Newsroom/getAllComment",mBody)).enqueue(callback);
    }

    /**
     * As in requestReviewLike, value names the endpoint, here under "/api/Newsroom/", and is not
     * sent as a field.
     */
    public void requestNewsCommentLike(String account_seq, String comment_seq, String value,
                                       Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("comment_seq", comment_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Newsroom/" + value, mBody)).enqueue(callback);
    }

    /**
     * account_seq, comment_seq and type are posted in that order.
     */
    public void requestInsertCommentReport(String account_seq, String comment_seq, String type,
                                           Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("comment_seq", comment_seq);
        mBuilder.add("type", type);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Newsroom/insertCommentReport", mBody)).enqueue(callback);
    }

    /**
     * Multipart like requestSetReview, but with parent_comment_seq as an extra text part, which is
     * added even when no files are attached.
     */
    public void requestSetNewsComment(String account_seq, String my_product_seq, String contents, String parent_comment_seq, File file1, File file2, Callback callback) {
        String[] tmp = mergeData();
        MediaType media = MediaType.parse("image/*");
        mMultiBuilder = new MultipartBody.Builder();
        mMultiBuilder.setType(MultipartBody.FORM);
        mMultiBuilder.addFormDataPart("device_id", tmp[0]);
        mMultiBuilder.addFormDataPart("os_type", tmp[1]);
        mMultiBuilder.addFormDataPart("model_name", tmp[2]);
        mMultiBuilder.addFormDataPart("os_version", tmp[3]);
        mMultiBuilder.addFormDataPart("account_seq", account_seq);
        mMultiBuilder.addFormDataPart("my_product_seq", my_product_seq);
        mMultiBuilder.addFormDataPart("contents", contents);
        mMultiBuilder.addFormDataPart("parent_comment_seq", parent_comment_seq);

        // Same rule for optional files as in requestSetReview: a null file is skipped and the
        // remaining parts keep their order.
        if(file1 != null){
            // The uploaded file name is this literal, regardless of the source file's name.
            mMultiBuilder.addFormDataPart("file1", "test11.jpg", RequestBody.create(media, file1));
            Log.e("file1", file1.toString());
        }

        if(file2 != null){
            mMultiBuilder.addFormDataPart("file2", "test22.jpg", RequestBody.create(media,file2));
        }
        mBody = mMultiBuilder.build();
        mClient.newCall(setRequest("/api/Newsroom/setComment", mBody)).enqueue(callback);
    }

    /**
     * Deletes by seq alone, with the same body shape as requestDelReview but posted under the
     * Newsroom path.
     */
    public void requestDelNewsComment(String seq, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Newsroom/delComment", mBody)).enqueue(callback);
    }

    // 주간 랭킹
    public void requestMyWeeklyRank(String account_seq, Callback callback) {
        // Sends account_seq as the only field after the device fields.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Weekly_ranking/getMyWeeklyRanking", mBody)).enqueue(callback);
    }

    /**
     * Takes no arguments, so it sends only the device fields.
     */
    public void requestAllWeeklyRanking(Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Weekly_ranking/getAllWeeklyRanking", mBody)).enqueue(callback);
    }

    /**
     * week_num is posted as given; the client does not check its range.
     */
    public void requestAllPrevWeeklyRanking(String week_num, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("week_num", week_num);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Weekly_ranking/getAllPrevWeeklyRanking", mBody)).enqueue(callback);
    }

    // 인벤토리
    public void requestAllMyBoxes(String account_seq, String pagenum, String select_type, Callback callback) {
        // account_seq, pagenum and select_type are passed through unchanged.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("select_type", select_type);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/getAllMyBoxs", mBody)).enqueue(callback);
    }

    /**
     * Sends box_type and pagenum, and no account field.
     */
    public void requestAllBoxProducts(String box_type, String pagenum, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("box_type", box_type);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/getAllBoxProducts", mBody)).enqueue(callback);
    }

    /**
     * Sends only the device fields.
     */
    public void requestAllBankCodes(Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/getAllBankCodes", mBody)).enqueue(callback);
    }

    /**
     * The three refund strings go out as given alongside random_box_seq, under the same field
     * names that requestCancelOrder uses.
     */
    public void requestCancelBox(String account_seq, String random_box_seq, String refund_account,
                                 String refund_bank, String refund_accountnumber, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("random_box_seq", random_box_seq);
        mBuilder.add("refund_account", refund_account);
        mBuilder.add("refund_bank", refund_bank);
        mBuilder.add("refund_accountnumber", refund_accountnumber);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/cancelBox", mBody)).enqueue(callback);
    }

    /**
     * Posts account_seq and box_type.
     */
    public void requestAllMyBoxCnt(String account_seq, String box_type, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("box_type", box_type);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/getAllMyBoxsCnt", mBody)).enqueue(callback);
    }

    /**
     * open_multiple is sent as a string, so its textual form is entirely the caller's choice.
     */
    public void requestOpenBox(String account_seq, String random_box_seq, String box_type,
                               String open_multiple, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("random_box_seq", random_box_seq);
        mBuilder.add("box_type", box_type);
        mBuilder.add("open_multiple", open_multiple);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/openBoxs", mBody)).enqueue(callback);
    }

    // 친구
    public void requestAllFriend(String account_seq, String pagenum, Callback callback){
        // Sends account_seq and pagenum to getAllFriend.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Relation/getAllFriend", mBody)).enqueue(callback);
    }

    /**
     * select_type follows account_seq and pagenum.
     */
    public void requestAllRelationRequest(String account_seq, String pagenum, String select_type,
                                          Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("select_type", select_type);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Relation/getAllRelationRequests", mBody)).enqueue(callback);
    }

    /**
     * request_seq and state are posted unchanged; state is not checked on the client.
     */
    public void requestCtrlRelationRequests(String account_seq, String request_seq, String state,
                                            Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("request_seq", request_seq);
        mBuilder.add("state", state);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Relation/ctrlRelationRequest", mBody)).enqueue(callback);
    }

    /**
     * Sends the pair account_seq and target_account_seq, the same body shape as
     * requestInsertFriend.
     */
    public void requestDeleteFriend(String account_seq, String target_account_seq, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("target_account_seq", target_account_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Relation/deleteFriend", mBody)).enqueue(callback);
    }

    /**
     * Fields go out in the order account_seq, pagenum, keyword, type.
     */
    public void requestSearchRelationUsers(String account_seq, String pagenum, String keyword,
                                           String type, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("keyword", keyword);
        mBuilder.add("type", type);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Relation/searchRelationUsers", mBody)).enqueue(callback);
    }

    /**
     * value is used only as the last path segment after "/api/Relation/", so one method reaches
     * different endpoints; the body carries only the two account seqs.
     */
    public void requestBlack(String account_seq, String target_account_seq, String value,
                             Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("target_account_seq", target_account_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Relation/" + value, mBody)).enqueue(callback);
    }

    /**
     * Sends the same two account fields as requestDeleteFriend, posted to insertFriend.
     */
    public void requestInsertFriend(String account_seq, String target_account_seq, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("target_account_seq", target_account_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Relation/insertFriend", mBody)).enqueue(callback);
    }

    /**
     * Posts account_seq and pagenum.
     */
    public void requestAllBlack(String account_seq, String pagenum, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Relation/getAllBlack", mBody)).enqueue(callback);
    }

    // 선물
    public void requestAllMyBoxsCanGift(String account_seq, String pagenum, Callback callback) {
        // Sends account_seq and pagenum to the getAllMyBoxsCanGift route.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/getAllMyBoxsCanGift", mBody)).enqueue(callback);
    }

    /**
     * Posts to getAllMyProducts2, a different route from the getAllMyProducts used by
     * requestGetAllMyProducts, with the same two fields.
     */
    public void requestAllMyPdCanGift(String account_seq, String pagenum, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/getAllMyProducts2", mBody)).enqueue(callback);
    }

    /**
     * Fully chained builder; the two list loops below append their pairs after target_account_seq.
     */
    public void requestInsertGift(String account_seq, String target_account_seq, ArrayList<String> my_product_seqs,
                                  ArrayList<String> random_box_seqs, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0])
                .add("os_type", tmp[1])
                .add("model_name", tmp[2])
                .add("os_version", tmp[3])
                .add("account_seq", account_seq)
                .add("target_account_seq", target_account_seq);
        // Each product seq adds one "my_product_seqs[]" pair in list order, and an empty list adds
        // none.
        for(int i=0; i<my_product_seqs.size(); i++) {
            String seq = my_product_seqs.get(i);
            mBuilder.add("my_product_seqs[]", seq);
        }
        // Box pairs follow all of the product pairs. For example, products ["5"] and boxes
        // ["8","9"] give my_product_seqs[]=5, random_box_seqs[]=8, random_box_seqs[]=9.
        for(int i=0; i<random_box_seqs.size(); i++) {
            String seq = random_box_seqs.get(i);
            mBuilder.add("random_box_seqs[]", seq);
        }
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Gift/insertGift", mBody)).enqueue(callback);
    }

    /**
     * random_box_seq and my_product_seq are both always sent, so the caller supplies both strings.
     */
    public void requestMakeGiftCode(String account_seq, String random_box_seq,
                                    String my_product_seq, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("random_box_seq", random_box_seq);
        mBuilder.add("my_product_seq", my_product_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/makeGiftCode", mBody)).enqueue(callback);
    }

    // 상품
    public void requestGetAllMyProducts(String account_seq, String pagenum, Callback callback){
        // Sends account_seq and pagenum to getAllMyProducts.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/getAllMyProducts", mBody)).enqueue(callback);
    }

    /**
     * comment is posted alongside account_seq and my_product_seq.
     */
    public void requestInsertTradeProduct(String account_seq, String my_product_seq,
                                          String comment, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("my_product_seq", my_product_seq);
        mBuilder.add("comment", comment);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/insertTradeProduct", mBody)).enqueue(callback);
    }

    /**
     * Sends the same two seqs as requestInsertTradeProduct, without comment.
     */
    public void requestDeleteTradeProduct(String account_seq, String my_product_seq,
                                          Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("my_product_seq", my_product_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Trade/deleteTradeProduct", mBody)).enqueue(callback);
    }

    /**
     * Posts account_seq and my_product_seq to refundMyProduct.
     */
    public void requestRefundMyProduct(String account_seq, String my_product_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("my_product_seq", my_product_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/refundMyProduct", mBody)).enqueue(callback);
    }

    /**
     * Although it concerns a product, this request goes under the Order path.
     */
    public void requestGetUserDeliverySummary(String account_seq, String my_product_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("my_product_seq", my_product_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Order/getUserDeliverySummary", mBody)).enqueue(callback);
    }

    /**
     * The product seq list is appended after pagenum, with one "my_product_seqs[]" pair per entry.
     */
    public void requestGetMyProductCanOrder(String account_seq, String pagenum, ArrayList<String> my_product_seqs, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);

        // Entries are added in list order, and an empty list sends no my_product_seqs[] key at
        // all.
        for(int i=0; i<my_product_seqs.size(); i++){
            String seqs = my_product_seqs.get(i);
            mBuilder.add("my_product_seqs[]", seqs);
        }
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/getAllMyProductsCanOrder", mBody)).enqueue(callback);
    }

    /**
     * Sends account_seq as the only field after the device fields.
     */
    public void requestGetAllUserAddress(String account_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Order/getAllUserAddress", mBody)).enqueue(callback);
    }

    /**
     * Identifies the address by address_seq together with account_seq.
     */
    public void requestDeleteUserAddress(String account_seq, String address_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("address_seq", address_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Order/deleteUserAddress", mBody)).enqueue(callback);
    }

    /**
     * Nine caller strings, from account_seq through military_address, are sent unchanged; the path
     * begins with a capital I, as written.
     */
    public void requestInsertUserAddress(String account_seq, String title, String name, String zipcode,
                                         String address1, String address2, String phone_number,
                                         String is_default, String military_address, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("title", title);
        mBuilder.add("name", name);
        mBuilder.add("zipcode", zipcode);
        mBuilder.add("address1", address1);
        mBuilder.add("address2", address2);
        mBuilder.add("phone_number", phone_number);
        mBuilder.add("is_default", is_default);
        mBuilder.add("military_address", military_address);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Order/InsertUserAddress", mBody)).enqueue(callback);
    }

    /**
     * Same fields as requestInsertUserAddress, with address_seq added right after account_seq.
     */
    public void requestUpdateUserAddress(String account_seq, String address_seq, String title, String name,
                                         String zipcode, String address1, String address2,
                                         String phone_number, String is_default, String military_address,
                                         Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("address_seq", address_seq);
        mBuilder.add("title", title);
        mBuilder.add("name", name);
        mBuilder.add("zipcode", zipcode);
        mBuilder.add("address1", address1);
        mBuilder.add("address2", address2);
        mBuilder.add("phone_number", phone_number);
        mBuilder.add("is_default", is_default);
        mBuilder.add("military_address", military_address);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Order/updateUserAddress", mBody)).enqueue(callback);
    }

    // 선물함
    public void requestGetAllRecvGift(String account_seq, String pagenum, String select_type, Callback callback){
        // account_seq, pagenum and select_type, in that order.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("select_type", select_type);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Gift/getAllRecvGift", mBody)).enqueue(callback);
    }

    /**
     * The same body shape as requestGetAllRecvGift, posted to getAllSendGift.
     */
    public void requestGetAllSendGift(String account_seq, String pagenum, String select_type, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("select_type", select_type);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Gift/getAllSendGift", mBody)).enqueue(callback);
    }

    /**
     * Posts account_seq and gift_seq.
     */
    public void requestDeleteGift(String account_seq, String gift_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("gift_seq", gift_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Gift/deleteGift", mBody)).enqueue(callback);
    }

    /**
     * Unlike requestTrade, the Vector is typed, so no cast is needed when reading elements.
     */
    public void requestTakeGift(String account_seq, Vector <String> Vt_gift_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        // One "gift_seqs[]" pair per element, in Vector order; an empty Vector sends no gift key.
        for(int i=0; i<Vt_gift_seq.size(); i++){
            String seqs = Vt_gift_seq.get(i);
            mBuilder.add("gift_seqs[]", seqs);
        }
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Gift/takeGift", mBody)).enqueue(callback);
    }

    /**
     * Sends the code string as given alongside account_seq.
     */
    public void requestTakeCodeGift(String account_seq, String code, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("code", code);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Gift/takeCodeGift", mBody)).enqueue(callback);
    }

    //적립금
    public void requestGetUserPurchaseSummary(String account_seq, Callback callback){
        // Sends account_seq as the only field after the device fields.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Purchase/getUserPurchaseSummary", mBody)).enqueue(callback);
    }

    /**
     * Posts account_seq and pagenum to the Point path.
     */
    public void requestGetAllUserPointHistory(String account_seq, String pagenum, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Point/getAllUserPointHistory", mBody)).enqueue(callback);
    }

    // 주문내역
    public void requestGetAllUserOrder(String account_seq, String pagenum, String keyword, Callback callback){
        // keyword is sent after account_seq and pagenum.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("keyword", keyword);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Order/getAllUserOrder", mBody)).enqueue(callback);
    }

    /**
     * Same three refund fields as requestCancelBox, here keyed by order_seq.
     */
    public void requestCancelOrder(String account_seq, String order_seq, String refund_account,
                                   String refund_bank, String refund_accountnumber, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("order_seq", order_seq);
        mBuilder.add("refund_account", refund_account);
        mBuilder.add("refund_bank", refund_bank);
        mBuilder.add("refund_accountnumber", refund_accountnumber);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Order/cancelOrder", mBody)).enqueue(callback);
    }

    /**
     * Posts account_seq and order_seq to getOrder.
     */
    public void requestGetOrder(String account_seq, String order_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("order_seq", order_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Order/getOrder", mBody)).enqueue(callback);
    }

    /**
     * Same two fields as requestGetOrder, posted to getOrderComplete.
     */
    public void requestGetOrderComplete(String account_seq, String order_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("order_seq", order_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Order/getOrderComplete", mBody)).enqueue(callback);
    }

    // 쿠폰함
    public void requestGetAllRecvableCoupon(String account_seq, String type, String pagenum, Callback callback){
        // type comes before pagenum in this body.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("type", type);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Coupon/getAllRecvableCoupon", mBody)).enqueue(callback);
    }

    /**
     * Sends account_seq and coupon_seq.
     */
    public void requestTakeCoupon(String account_seq, String coupon_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("coupon_seq", coupon_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Coupon/takeCoupon", mBody)).enqueue(callback);
    }

    /**
     * The same body shape as requestTakeCodeGift, posted under the Coupon path.
     */
    public void requestTakeCodeCoupon(String account_seq, String code, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("code", code);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Coupon/takeCodeCoupon", mBody)).enqueue(callback);
    }

    // 1:1 문의
    public void requestGetAllUserQna(String account_seq, String pagenum, String select_type, Callback callback){
        // account_seq, pagenum and select_type, in that order.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("select_type", select_type);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Cs/getAllUserQna", mBody)).enqueue(callback);
    }

    /**
     * Sends only the device fields.
     */
    public void requestGetAllQnaCategory(Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Cs/getAllQnaCategory", mBody)).enqueue(callback);
    }

    /**
     * Multipart upload with five text parts and up to five optional image files, each added only
     * when non-null.
     */
    public void requestSetQna(String account_seq, String qna_category_seq, String title, String contents,
                              String send_mail, File file1, File file2,
                              File file3, File file4, File file5, Callback callback){
        String[] tmp = mergeData();
        MediaType media = MediaType.parse("image/*");
        mMultiBuilder = new MultipartBody.Builder();
        mMultiBuilder.setType(MultipartBody.FORM);
        mMultiBuilder.addFormDataPart("device_id", tmp[0]);
        mMultiBuilder.addFormDataPart("os_type", tmp[1]);
        mMultiBuilder.addFormDataPart("model_name", tmp[2]);
        mMultiBuilder.addFormDataPart("os_version", tmp[3]);
        mMultiBuilder.addFormDataPart("account_seq", account_seq);
        mMultiBuilder.addFormDataPart("qna_category_seq", qna_category_seq);
        mMultiBuilder.addFormDataPart("title", title);
        mMultiBuilder.addFormDataPart("contents", contents);
        // send_mail is a string part, so its textual form is the caller's choice.
        mMultiBuilder.addFormDataPart("send_mail", send_mail);

        if(file1 != null){
            // The file name here is file1.toString(), which is the path string the File was
            // created with. For example, a File made from "img/a.jpg" uploads with file name
            // "img/a.jpg".
            mMultiBuilder.addFormDataPart("file1", file1.toString(), RequestBody.create(media, file1));
            Log.e("file1", file1.toString());
        }
        if(file2 != null){
            mMultiBuilder.addFormDataPart("file2", file2.toString(), RequestBody.create(media, file2));
        }
        if(file3 != null){
            mMultiBuilder.addFormDataPart("file3", file3.toString(), RequestBody.create(media, file3));
        }
        if(file4 != null){
            mMultiBuilder.addFormDataPart("file4", file4.toString(), RequestBody.create(media, file4));
        }
        if(file5 != null){
            mMultiBuilder.addFormDataPart("file5", file5.toString(), RequestBody.create(media, file5));
        }
        // Parts keep the order they were added in: the text fields first, then whichever of file1
        // to file5 are present.
        mBody = mMultiBuilder.build();
        mClient.newCall(setRequest("/api/Cs/setQna", mBody)).enqueue(callback);
    }

    /**
     * Sends account_seq and seq.
     */
    public void requestGetUserQna(String account_seq, String seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("seq", seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Cs/getUserQna", mBody)).enqueue(callback);
    }

    /**
     * Same two fields as requestGetUserQna, posted to delQna.
     */
    public void requestDelQna(String account_seq, String seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("seq", seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Cs/delQna", mBody)).enqueue(callback);
    }

    // 기프티콘
    public void requestGetMyProductGifticon(String account_seq, String my_product_seq,
                                            Callback callback){
        // Posts account_seq and my_product_seq to the Inventory path.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("my_product_seq", my_product_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Inventory/getMyProductGifticon", mBody)).enqueue(callback);
    }

    // notice event
    public void requestGetAllNotice(String keyword, String pagenum, Callback callback){
        // keyword is sent before pagenum.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("keyword", keyword);
        mBuilder.add("pagenum", pagenum);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Cs/getAllNotice", mBody)).enqueue(callback);
    }

    /**
     * pagenum and select_type, with no account field.
     */
    public void requestGetAllEvent(String pagenum, String select_type, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("select_type", select_type);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Cs/getAllEvent", mBody)).enqueue(callback);
    }

    /**
     * Sends seq alone after the device fields.
     */
    public void requestGetEvent(String seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Cs/getEvent", mBody)).enqueue(callback);
    }

    // 설정
    public void requestGetPushAgreeState(String seq, Callback callback) {
        // Sends seq alone; this route uses the capitalized "User" segment.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/User/getPushAgreeState", mBody)).enqueue(callback);
    }

    /**
     * use_inventory_on_trade is sent as a string alongside seq.
     */
    public void requestToggleTradeInv(String seq, String use_inventory_on_trade, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBuilder.add("use_inventory_on_trade", use_inventory_on_trade);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Setting/toggleTradeInv", mBody)).enqueue(callback);
    }

    /**
     * Posts seq and the field named "no" exactly as given.
     */
    public void requestTogglePushState(String seq, String no, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBuilder.add("no", no);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/User/togglePushState", mBody)).enqueue(callback);
    }

    /**
     * This route uses the lowercase "user" segment, unlike togglePushState just above.
     */
    public void requestSetName(String seq, String name, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBuilder.add("name", name);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/setName", mBody)).enqueue(callback);
    }

    /**
     * Both passwords are posted as given, together with seq.
     */
    public void requestSetPassword(String seq, String old_password, String new_password,
                                   Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBuilder.add("old_password", old_password);
        mBuilder.add("new_password", new_password);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/setPassword", mBody)).enqueue(callback);
    }

    /**
     * Sends seq alone to the logout route.
     */
    public void requestLogOut(String seq, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/User/logout", mBody)).enqueue(callback);
    }

    /**
     * Sends only seq, with no code field.
     */
    public void requestSetInvCode(String seq, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/User/setInvCode", mBody)).enqueue(callback);
    }

    /**
     * Posts seq and code to insertInvCode.
     */
    public void requestInsertInvCode(String seq, String code, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBuilder.add("code", code);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/User/insertInvCode", mBody)).enqueue(callback);
    }

    /**
     * reason is passed through unchanged with seq.
     */
    public void requestUserLeave(String seq, String reason, Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBuilder.add("reason", reason);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/User/UserLeave", mBody)).enqueue(callback);
    }

    /**
     * Sends only the device fields to the lowercase "setting" path.
     */
    public void requestGetAppInfo(Callback callback) {
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/setting/getAppInfo", mBody)).enqueue(callback);
    }

    /**
     * Sends sns_type and user_key, the same identifiers as requestSNSLogIn, without name or email.
     */
    public void requestCheckSns(String sns_type, String user_key, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("sns_type", sns_type);
        mBuilder.add("user_key", user_key);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/checkSns", mBody)).enqueue(callback);
    }

    // 프로필
    public void requestSetProfile(String seq, String profile_type, File file1, String default_index,
                                  Callback callback){
        // Multipart body with seq, profile_type, an optional image, and default_index.
        String[] tmp = mergeData();
        MediaType media = MediaType.parse("image/*");
        mMultiBuilder = new MultipartBody.Builder();
        mMultiBuilder.setType(MultipartBody.FORM);
        mMultiBuilder.addFormDataPart("device_id", tmp[0]);
        mMultiBuilder.addFormDataPart("os_type", tmp[1]);
        mMultiBuilder.addFormDataPart("model_name", tmp[2]);
        mMultiBuilder.addFormDataPart("os_version", tmp[3]);
        mMultiBuilder.addFormDataPart("seq", seq);
        mMultiBuilder.addFormDataPart("profile_type", profile_type);
        // When file1 is null, no file part is added and the body carries only the text parts.
        if(file1 != null){
            mMultiBuilder.addFormDataPart("file1", "test11.jpg", RequestBody.create(media, file1));
        }
        // default_index is added after the optional file, so when an image is attached it follows
        // file1 in the body.
        mMultiBuilder.addFormDataPart("default_index", default_index);
        mBody = mMultiBuilder.build();
        mClient.newCall(setRequest("/api/user/setProfile", mBody)).enqueue(callback);
    }

    /**
     * Sends only the device fields.
     */
    public void requestGetAllPopup(Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Popup/getAllPopup", mBody)).enqueue(callback);
    }

    // 알림
    public void requestUpdateLast(String account_seq, String noti_seq, Callback callback){
        // Posts account_seq and noti_seq to updateLast.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("noti_seq", noti_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Notification/updateLast", mBody)).enqueue(callback);
    }

    /**
     * account_seq, pagenum and type, in that order.
     */
    public void requestGetAllUserNotification(String account_seq, String pagenum, String type, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("pagenum", pagenum);
        mBuilder.add("type", type);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Notification/getAllUserNotification", mBody)).enqueue(callback);
    }

    /**
     * Sends account_seq as the only field after the device fields.
     */
    public void requestCheckNew(String account_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Notification/checkNew", mBody)).enqueue(callback);
    }

    /**
     * Same two fields as requestUpdateLast, posted to invisibleNotification.
     */
    public void requestInvisibleNotification(String account_seq, String noti_seq, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("account_seq", account_seq);
        mBuilder.add("noti_seq", noti_seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/Notification/invisibleNotification", mBody)).enqueue(callback);
    }

    // 앱 상태 정보 받는 함수
    public void requestGetWakeUpInfo(String seq, Callback callback){
        // Sends seq alone to getWakeUpInfo.
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/setting/getWakeUpInfo", mBody)).enqueue(callback);
    }

    /**
     * Posts seq and token as given.
     */
    public void requestUserUpdateToken(String seq, String token, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBuilder.add("token", token);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/UserUpdateToken", mBody)).enqueue(callback);
    }

    /**
     * Posts only the email to the loginInactive route.
     */
    public void requestLogInActive(String email, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("email", email);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/loginInactive", mBody)).enqueue(callback);
    }

    /**
     * Unlike requestSetPassword, this sends no old password, only seq and new_password.
     */
    public void requestSetPasswordForced(String seq, String new_password, Callback callback){
        String[] tmp = mergeData();
        mBuilder = new FormBody.Builder()
                .add("device_id", tmp[0]);
        mBuilder.add("os_type", tmp[1]);
        mBuilder.add("model_name", tmp[2]);
        mBuilder.add("os_version", tmp[3]);
        mBuilder.add("seq", seq);
        mBuilder.add("new_password", new_password);
        mBody = mBuilder.build();
        mClient.newCall(setRequest("/api/user/setPasswordForced", mBody)).enqueue(callback);
    }


}
