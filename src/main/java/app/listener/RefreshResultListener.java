/*
 * Acts as both a swipe-to-refresh listener and an activity-result callback, forwarding either
 * event to a screen chosen by an int kind. The two methods switch on the same kind but with
 * separate case sets. onActivityResult names kinds 2, 3 and 5, and onRefresh names kinds 0 and 1.
 */
package app.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.view.friend.userSearch.UserSearchActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.question.QuestionActivity;
import com.zenmelor.android.view.main.notification.NotificationActivity;
import com.zenmelor.android.view.mypage.MypageFragment;
import com.zenmelor.android.view.mypage.setting.GaugeHistoryActivity;
import com.zenmelor.android.view.r2shop.fragment.R2ShopHomeFragment;
import com.zenmelor.android.view.trade.status.fragments.TradeStatusFragment;

public final class RefreshResultListener
        implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public RefreshResultListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        Object target = this.target;
        // Kinds outside 2, 3 and 5, including 0, 1 and 4, reach the NotificationActivity handler,
        // so the target must be that activity for those values.
        switch (kind) {
            case 2:
                QuestionActivity.onGalleryPermissionResult((QuestionActivity) target, (ActivityResult) obj);
                return;
            case 3:
                MypageFragment.handleActivityResult((MypageFragment) target, (ActivityResult) obj);
                return;
            case 5:
                R2ShopHomeFragment.onPurchaseResult((R2ShopHomeFragment) target, (ActivityResult) obj);
                return;
            default:
                NotificationActivity.handleResult((NotificationActivity) target, (ActivityResult) obj);
        }
    }

    @Override
    public void onRefresh() {
        Object obj = this.target;
        // Kind 0 calls the fragment's refreshData directly, and any kind other than 0 or 1 is sent
        // to GaugeHistoryActivity.
        switch (kind) {
            case 0:
                ((TradeStatusFragment) obj).refreshData();
                return;
            case 1:
                UserSearchActivity.handleSwipeRefresh((UserSearchActivity) obj);
                return;
            default:
                GaugeHistoryActivity.handleRefreshRequest((GaugeHistoryActivity) obj);
        }
    }

}
