/*
 * Serves as both an activity-result callback and a Play services task failure listener for screens
 * picked by an int kind. Kind 4 hands the result to PresentCodeActivity. Every other kind treats
 * the target as a ProductDetailActivity2 and, for an OK result carrying a nonzero revSeq, sends a
 * request with that seq and registers the returned handle with the view model's disposables.
 * onFailure ignores kind and finishes the target as a DynamicLinkActivity.
 */
package app.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.zenmelor.android.R;
import com.zenmelor.android.utils.activity.DynamicLinkActivity;
import com.zenmelor.android.view.community.comment.FlagPublisher;
import com.zenmelor.android.view.inventory.box.presentCode.PresentCodeActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.util.HashMap;

import app.ui2.BaseViewModel;
import app.ui2.RequestObserver;

public final class MultiResultListener
        implements ActivityResultCallback,
        OnFailureListener {
    public final int kind;
    public final Object target;

    public MultiResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        Object target = this.target;
        // Any kind not listed here falls through to the ProductDetailActivity2 branch.
        switch (kind) {
            case 4:
                PresentCodeActivity.onActivityResultReceived((PresentCodeActivity) target, (ActivityResult) obj);
                return;
            default:
                {
                    ActivityResult result = (ActivityResult) obj;
                    ProductDetailActivity2 activity = (ProductDetailActivity2) target;
                    // Requests the review whose seq came back in the result
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        // The check above needs RESULT_OK and a non-null Intent. A missing
                        // revSeq extra reads as 0, and then no request is made.
                        int revSeq = result.getData().getIntExtra("revSeq", 0);
                        if (revSeq != 0) {
                            // Example: with revSeq 42, the map carries seq 42 to the URL from the
                            // api_comment_delete resource, and loading is set true before the
                            // request is published.
                            BaseViewModel viewModel = activity.viewModel;
                            HashMap map = activity.params.baseParams();
                            // HashMap.put overwrites by key, so this seq replaces any seq that
                            // baseParams may already hold.
                            map.put("seq", revSeq);
                            String url = activity.getString(R.string.api_comment_delete);
                            viewModel.loading.setValue(Boolean.TRUE);
                            RequestObserver handle = new FlagPublisher(viewModel, 5).publish(url, map);
                            viewModel.disposables.add(handle);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        ((DynamicLinkActivity) this.target).finish();
    }
}
