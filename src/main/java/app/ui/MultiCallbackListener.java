/*
 * Failure callback for a Google sign-in task: it logs the exception under the GoogleAuth tag and
 * finishes the GoogleAuth activity held in target, so a failed sign-in closes that screen.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.zenmelor.android.view.login.sns.GoogleAuth;

public final class MultiCallbackListener implements OnFailureListener {

    public final int type;
    public final Object target;

    public MultiCallbackListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onFailure(Exception e) {
        Activity activity = (GoogleAuth) target;
        Log.e("GoogleAuth", "Sign-in failed", e);
        activity.finish();
    }

}
