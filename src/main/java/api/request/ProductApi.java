package api.request;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

public final class ProductApi extends DeviceInfo {
    public final HashMap buildTargetAccountParams(int targetAccountSeq) {
        HashMap createParams = createParams();
        androidx.concurrent.futures.a_2.c(appHelper, createParams, "account_seq", targetAccountSeq, "target_account_seq");
        return createParams;
    }

    public final HashMap buildSeqParams(int seq) {
        HashMap createParams = createParams();
        createParams.put("seq", seq);
        createParams.put("account_seq", appHelper.getUserSeq());
        return createParams;
    }

    public final HashMap buildProductParams(int productSeq) {
        HashMap createParams = createParams();
        androidx.concurrent.futures.a_2.c(appHelper, createParams, "account_seq", productSeq, "product_seq");
        return createParams;
    }

    public final HashMap buildProductReviewParams(int productSeq, int myProductSeq, String contents) {
        HashMap createParams = createParams();
        androidx.concurrent.futures.a_2.c(appHelper, createParams, "account_seq", productSeq, "product_seq");
        createParams.put("my_product_seq", myProductSeq);
        createParams.put("contents", contents);
        return createParams;
    }

    public final HashMap buildCommentParams(int commentSeq) {
        HashMap createParams = createParams();
        androidx.concurrent.futures.a_2.c(appHelper, createParams, "account_seq", commentSeq, "comment_seq");
        return createParams;
    }

    public final HashMap buildProductListParams(int productSeq, int orderType, int pageNum) {
        HashMap createParams = createParams();
        androidx.appcompat.graphics.drawable.a_2.e(productSeq, createParams, "product_seq", 0, "include_2nd");
        androidx.concurrent.futures.a_2.c(appHelper, createParams, "account_seq", orderType, "order_type");
        androidx.appcompat.graphics.drawable.a_2.e(pageNum, createParams, "pagenum", 1, "except_blacked");
        return createParams;
    }

    public final HashMap buildCommentTypeParams(int commentSeq, int type) {
        HashMap createParams = createParams();
        androidx.concurrent.futures.a_2.c(appHelper, createParams, "account_seq", commentSeq, "comment_seq");
        createParams.put("type", type);
        return createParams;
    }

    public ProductApi(Context context, AppHelper appHelper) {
        super(context, appHelper);
    }
}
