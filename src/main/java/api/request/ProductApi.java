package api.request;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

public final class ProductApi extends DeviceInfo {
    public final HashMap buildTargetAccountParams(int targetAccountSeq) {
        HashMap createParams = baseParams();
        createParams.put("account_seq", dialogManager.getUserSeq());
        createParams.put("target_account_seq", targetAccountSeq);
        return createParams;
    }

    public final HashMap buildSeqParams(int seq) {
        HashMap createParams = baseParams();
        createParams.put("seq", seq);
        createParams.put("account_seq", dialogManager.getUserSeq());
        return createParams;
    }

    public final HashMap buildProductParams(int productSeq) {
        HashMap createParams = baseParams();
        createParams.put("account_seq", dialogManager.getUserSeq());
        createParams.put("product_seq", productSeq);
        return createParams;
    }

    public final HashMap buildProductReviewParams(int productSeq, int myProductSeq, String contents) {
        HashMap createParams = baseParams();
        createParams.put("account_seq", dialogManager.getUserSeq());
        createParams.put("product_seq", productSeq);
        createParams.put("my_product_seq", myProductSeq);
        createParams.put("contents", contents);
        return createParams;
    }

    public final HashMap buildCommentParams(int commentSeq) {
        HashMap createParams = baseParams();
        createParams.put("account_seq", dialogManager.getUserSeq());
        createParams.put("comment_seq", commentSeq);
        return createParams;
    }

    public final HashMap buildProductListParams(int productSeq, int orderType, int pageNum) {
        HashMap createParams = baseParams();
        createParams.put("product_seq", productSeq);
        createParams.put("include_2nd", 0);
        createParams.put("account_seq", dialogManager.getUserSeq());
        createParams.put("order_type", orderType);
        createParams.put("pagenum", pageNum);
        createParams.put("except_blacked", 1);
        return createParams;
    }

    public final HashMap buildCommentTypeParams(int commentSeq, int type) {
        HashMap createParams = baseParams();
        createParams.put("account_seq", dialogManager.getUserSeq());
        createParams.put("comment_seq", commentSeq);
        createParams.put("type", type);
        return createParams;
    }

    public ProductApi(Context context, AppHelper appHelper) {
        super(context, appHelper);
    }
}
