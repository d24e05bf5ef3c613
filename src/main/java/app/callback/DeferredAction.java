/*
 * Wraps an object and an integer type into a Runnable that, when run, casts the object to the
 * class its type expects and passes it to one static helper. The caller must pair type and object
 * correctly, because a mismatch fails only at run time with a ClassCastException. Types 0 to 6
 * each select one helper, and any other value calls SplashActivity.invokeLoadBoxFrames.
 */
package app.callback;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.MultiInstanceInvalidationClient;

import com.facebook.appevents.suggestedevents.ViewObserver;
import com.zenmelor.android.view.inventory.box.boxOpen.BoxOpenActivity;
import com.zenmelor.android.view.splash.SplashActivity;

public final class DeferredAction implements Runnable {
    public final Object action;
    public final int type;

    public DeferredAction(Object action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Type 0 is posted by FrameAnimationDrawable.start; the drawable must be a
                // BoxOpenActivity.OpenAnimationDrawable so its activity can be passed to
                // onFrameEnd.
                BoxOpenActivity.OpenAnimationDrawable adapter = (BoxOpenActivity.OpenAnimationDrawable)((FrameAnimationDrawable)this.action);
                BoxOpenActivity.onFrameEnd(adapter.activity);
                break;
            case 1:
                ((com.google.firebase.installations.a_2) this.action).b();
                break;
            case 2:
                ActivityCompat.a((Activity)this.action);
                break;
            case 3:
                ContentLoadingProgressBar.c((ContentLoadingProgressBar)this.action);
                break;
            case 4:
                ComputableLiveData.a((ComputableLiveData)this.action);
                break;
            case 5:
                MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient)this.action);
                break;
            case 6:
                ViewObserver.a((ViewObserver)this.action);
                break;
            default:
                SplashActivity.invokeLoadBoxFrames((SplashActivity)this.action);
                break;
        }
    }
}
