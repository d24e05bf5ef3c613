/*
 * Runnable that, like DeferredAction, picks a static helper by integer type and casts the stored
 * object to that helper's class when run. Type 0 is posted by FrameAnimationDrawable on reaching
 * its last frame; types 1 to 5 and the default each call one static method. A type paired with the
 * wrong object class fails with a ClassCastException at run time.
 */
package app.callback;

import androidx.core.view.ViewKt;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.MultiInstanceInvalidationClient;

import app.view.ViewTask;

import com.facebook.internal.FacebookWebFallbackDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmelor.android.view.inventory.box.boxOpen.BoxOpenActivity;

public final class UiAction implements Runnable {
    public final Object action;
    public final int type;

    public UiAction(Object action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                BoxOpenActivity.OpenAnimationDrawable adapter = (BoxOpenActivity.OpenAnimationDrawable)((FrameAnimationDrawable)this.action);
                // setAnimating is called with true first, and finishOpen then runs only if canOpen
                // returns true for the activity at that point.
                BoxOpenActivity activity = adapter.activity;
                BoxOpenActivity.setAnimating(activity, true);
                if (BoxOpenActivity.canOpen(activity)) {
                    BoxOpenActivity.finishOpen(activity);
                }
                break;
            case 1:
                ViewKt.a((ViewTask)this.action);
                break;
            case 2:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar)this.action);
                break;
            case 3:
                ComputableLiveData.b((ComputableLiveData)this.action);
                break;
            case 4:
                MultiInstanceInvalidationClient.a((MultiInstanceInvalidationClient)this.action);
                break;
            case 5:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog)this.action);
                break;
            default:
                TextInputLayout.a((TextInputLayout) this.action);
                break;
        }

    }
}
