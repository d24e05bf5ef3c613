/*
 * Single callback contract for receiving an event bundle, which may be null.
 */
package app.analytics3;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface AnalyticsListener {

    void onEvent(@Nullable Bundle bundle);
}
