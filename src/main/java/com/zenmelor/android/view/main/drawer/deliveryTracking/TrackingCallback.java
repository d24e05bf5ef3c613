/*
 * Lets the activity launch intents for a result and record the order to cancel.
 */
package com.zenmelor.android.view.main.drawer.deliveryTracking;

import android.content.Intent;

public interface TrackingCallback {
    void launched(Intent intent);
    void setCancelSeq(int seq);

}
