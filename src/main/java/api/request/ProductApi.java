/*
 * Builds request parameter maps for product, review and comment calls. Each builder starts from
 * the map returned by baseParams(), stores the value of dialogManager.getUserSeq() under
 * account_seq, and adds its own keys, with int arguments stored as boxed Integer values. If
 * baseParams() already holds one of these keys, the put here replaces it.
 */
package api.request;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

public final class ProductApi extends DeviceInfo {
    public final HashMap buildTargetAccountParams(int targetAccountSeq) {
        HashMap params = baseParams();
        params.put("account_seq", dialogManager.getUserSeq());
        params.put("target_account_seq", targetAccountSeq);
        return params;
    }

    public final HashMap buildSeqParams(int seq) {
        HashMap params = baseParams();
        params.put("seq", seq);
        params.put("account_seq", dialogManager.getUserSeq());
        return params;
    }

    public final HashMap buildProductParams(int productSeq) {
        HashMap params = baseParams();
        params.put("account_seq", dialogManager.getUserSeq());
        params.put("product_seq", productSeq);
        return params;
    }

    /**
     * contents goes in as given, without the AppHelper.nullToEmpty pass that RefundRequest applies
     * to its text fields.
     */
    public final HashMap buildProductReviewParams(int productSeq, int myProductSeq, String contents) {
        HashMap params = baseParams();
        params.put("account_seq", dialogManager.getUserSeq());
        params.put("product_seq", productSeq);
        params.put("my_product_seq", myProductSeq);
        params.put("contents", contents);
        return params;
    }

    public final HashMap buildCommentParams(int commentSeq) {
        HashMap params = baseParams();
        params.put("account_seq", dialogManager.getUserSeq());
        params.put("comment_seq", commentSeq);
        return params;
    }

    /**
     * Beyond the caller's values, include_2nd is always 0 and except_blacked is always 1; for
     * example, productSeq 5, orderType 2 and pageNum 1 add product_seq=5, order_type=2 and
     * pagenum=1 next to those two constants.
     */
    public final HashMap buildProductListParams(int productSeq, int orderType, int pageNum) {
        HashMap params = baseParams();
        params.put("product_seq", productSeq);
        params.put("include_2nd", 0);
        params.put("account_seq", dialogManager.getUserSeq());
        params.put("order_type", orderType);
        params.put("pagenum", pageNum);
        params.put("except_blacked", 1);
        return params;
    }

    public final HashMap buildCommentTypeParams(int commentSeq, int type) {
        HashMap params = baseParams();
        params.put("account_seq", dialogManager.getUserSeq());
        params.put("comment_seq", commentSeq);
        params.put("type", type);
        return params;
    }

    public ProductApi(Context context, AppHelper appHelper) {
        super(context, appHelper);
    }
}
