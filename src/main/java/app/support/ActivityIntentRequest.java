/*
 * Starts an activity for a result from a given Activity using a stored Intent, and the request
 * code is always 2.
 */
package app.support;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntentRequest extends J0.y_2 {

    public final int requestCode;
    public final Intent intent;
    public final Activity activity;

    public ActivityIntentRequest(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public final void a() {
        Intent i = this.intent;
        // With a null intent, no activity is started and no result will arrive.
        if (i != null) {
            this.activity.startActivityForResult(i, this.requestCode);
        }
    }
}
