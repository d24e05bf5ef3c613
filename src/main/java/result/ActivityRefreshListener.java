package result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenmelor.android.view.mypage.delivery.DeliveryDetailActivity;

/**
 * Hands a launched screen's result back to the screen that launched it; kind 5 is the delivery
 * detail screen, whose cancel dialogs answer here.
 */
public final class ActivityRefreshListener implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ActivityRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        DeliveryDetailActivity.handleActivityResult((DeliveryDetailActivity) target, result);
    }
}
