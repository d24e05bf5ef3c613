package app.ui;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.zenmelor.android.view.login.sns.GoogleAuth;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnAActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity;
import com.zenmelor.android.view.product.review.ProductReviewActivity;
import com.zenmelor.android.view.trade.main.fragments.TradeFragment;

/**
 * One class serves several callbacks. The type only chooses the activity-result handler. Every
 * other callback casts the target to a fixed class, so the target must match the callback that is
 * used.
 */
public final class MultiCallbackListener implements ActivityResultCallback, OnFailureListener, SwipeRefreshLayout.OnRefreshListener {

    public final int type;
    public final Object target;

    public MultiCallbackListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // Type 4 goes to product detail, 2 to settings, and 3 to QnA. Any other type goes to
        // product review.
        switch (type) {
            default:
                ProductReviewActivity.onStoreReviewResult((ProductReviewActivity) target, (ActivityResult) result);
                return;
            case 4:
                ProductDetailActivity.handleDetailResult((ProductDetailActivity) target, (ActivityResult) result);
                return;
            case 2:
                // Unlike the other branches, this contract yields a Boolean rather than an
                // ActivityResult.
                SettingActivity.uploadCapturedPhoto((SettingActivity) target, (Boolean) result);
                return;
            case 3:
                QnAActivity.handleResult((QnAActivity) target, (ActivityResult) result);
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed sign-in is logged and then closes the sign-in activity.
        Activity activity = (GoogleAuth) target;
        Log.e("GoogleAuth", "Sign-in failed", e);
        activity.finish();
    }

    @Override
    public void onRefresh() {
        // The type is ignored here.
        TradeFragment.forwardSwipeRefresh((TradeFragment) target);
    }

}
