/*
 * Applies one page of reviews to the detail screen. Page 1 replaces the adapter's reviews, passing
 * and then clearing the order-changed flag. Later pages append only reviews with a nonempty first
 * file, and only while the adapter holds fewer than 9 items. It then advances pageNum and clears
 * isLoaded so paging can continue, and sets the sort label by comment type. For type 2 it keeps
 * requesting pages until 9 items are shown or no next page remains. Errors also clear isLoaded.
 */
package com.zenmelor.android.view.product.detail;

import app.callback.DataObserver;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.community.CommentData;

import java.util.List;

public final class ReviewListCallback extends DataObserver {

    public final ProductDetailActivity2 activity;

    public ReviewListCallback(ProductDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override public final void onSuccess(Data data) {
        List<CommentData> list = data.getListFromJson(CommentData.class);
        activity.binding.TxtDatacnt.setText(activity.dm.highlightText(String.valueOf(data.getDataCnt()),
                String.valueOf(data.getDataCnt()), true, R.color.scp_main));

        if (activity.pageNum == 1) { // first page
            activity.detailAdapter.revRefresh(list, activity.isOrderChanged);
            activity.isOrderChanged = false;
        } else {
            for (int i = 0; i < list.size(); i++) {
                // For example, at 8 items only one more review is inserted, and the cap of 9 then
                // stops any further inserts.
                if (!list.get(i).getFile1().equals("") && activity.detailAdapter.getItemCount() < 9) {
                    activity.detailAdapter.insertReview2(list.get(i));
                }
            }
        }

        activity.pageNum = data.getNextPage();
        activity.isLoaded = false;

        if (activity.productDetail.getCommentType() == 1) {
            activity.binding.sortTxtDatacnt.setText(activity.getString(R.string.t_val18));
        } else if (activity.productDetail.getCommentType() == 2) {
            activity.binding.sortTxtDatacnt.setText(activity.getString(R.string.t_val23));
            // 불러온 리뷰가 9개 미만이고 다음 페이지가 있을 경우 리뷰 추가 로딩
            if (activity.detailAdapter.getItemCount() < 9 && data.getNextPage() != 0) {
                activity.requestRevList();
            }
        }
    }

    @Override public final void onError(int code, String message) {
        activity.dm.openErrorActivity(activity.getString(R.string.warning), message);
        activity.isLoaded = false;
    }
}
