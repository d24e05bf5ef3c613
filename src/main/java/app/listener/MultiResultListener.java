package app.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.zenmelor.android.utils.activity.DynamicLinkActivity;
import com.zenmelor.android.view.community.comment.FlagPublisher;
import com.zenmelor.android.view.friend.userSearch.UserSearchActivity;
import com.zenmelor.android.view.inventory.box.InventoryBoxFragment;
import com.zenmelor.android.view.inventory.box.presentCode.PresentCodeActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changePw.ChangePwActivity;
import com.zenmelor.android.view.main.notification.fragments.TradeNotificationFragment;
import com.zenmelor.android.view.mypage.myinform.MyInformActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.trade.status.fragments.TradeStatusFragment;

import java.util.HashMap;

import app.ui2.BaseViewModel;
import app.ui2.RequestObserver;

/**
 * One class serves many screens. kind picks the handler for each callback, and target must be the
 * type that handler casts to, or a ClassCastException is thrown.
 */
public final class MultiResultListener
        implements ActivityResultCallback,
        OnFailureListener, SwipeRefreshLayout.OnRefreshListener, OnCompleteListener {
    public final int kind;
    public final Object target;

    public MultiResultListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        Object target = this.target;
        // Any kind not listed here, such as 1, 3, 7 or 9, falls through to the
        // ProductDetailActivity2 branch.
        switch (kind) {
            case 2:
                UserSearchActivity.handleAddResult((UserSearchActivity) target, (ActivityResult) obj);
                return;
            case 5:
                LoginActivity.onSnsResultBack((LoginActivity) target, (ActivityResult) obj);
                return;
            case 6:
                EmailCheckActivity.onBackLoginResult((EmailCheckActivity) target, (ActivityResult) obj);
                return;
            case 0:
                TradeStatusFragment.handleActivityResult((TradeStatusFragment) target, (ActivityResult) obj);
                return;
            case 8:
                ChangePwActivity.handleActivityResult((ChangePwActivity) target, (ActivityResult) obj);
                return;
            case 10:
                MyInformActivity.handleGalleryResult((MyInformActivity) target, (ActivityResult) obj);
                return;
            case 4:
                PresentCodeActivity.onActivityResultReceived((PresentCodeActivity) target, (ActivityResult) obj);
                return;
            default:
                {
                    ActivityResult result = (ActivityResult) obj;
                    ProductDetailActivity2 activity = (ProductDetailActivity2) target;
                    // Requests the review whose seq came back in the result
                    if (result.getResultCode() == -1 && result.getData() != null) {
                        // The check above needs RESULT_OK (-1) and a non-null Intent. A missing
                        // revSeq extra reads as 0, and then no request is made.
                        int revSeq = result.getData().getIntExtra("revSeq", 0);
                        if (revSeq != 0) {
                            BaseViewModel viewModel = activity.viewModel;
                            HashMap map = activity.params.baseParams();
                            map.put("seq", revSeq);
                            String url = activity.getString(2131953123);
                            // loading is set to true before publish, so it is already true while
                            // the request runs.
                            viewModel.loading.setValue(Boolean.TRUE);
                            RequestObserver handle = new FlagPublisher(viewModel, 5).publish(url, map);
                            // The handle is kept in the view model's disposables together with its
                            // other requests.
                            viewModel.disposables.add(handle);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        // kind is ignored here, so every instance used as an OnCompleteListener must target a
        // MainActivity.
        MainActivity.handleTokenTask((MainActivity) this.target, task);
    }

    /**
     * kind is ignored here; the target must be a DynamicLinkActivity, and any failure finishes it.
     */
    @Override
    public void onFailure(Exception exc) {
        ((DynamicLinkActivity) this.target).finish();
    }

    @Override
    public void onRefresh() {
        Object obj = this.target;
        int i = kind;
        // Only kind 3 refreshes the inventory box. Every other kind casts target to
        // TradeNotificationFragment.
        switch (i) {
            case 3:
                InventoryBoxFragment.refreshIfNotAddingList((InventoryBoxFragment) obj);
                return;
            default:
                ((TradeNotificationFragment) obj).refreshData();
                return;
        }
    }

}
