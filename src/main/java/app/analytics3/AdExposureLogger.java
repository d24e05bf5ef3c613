/*
 * Forwards each event bundle it receives to the analytics connector, logging it under one fixed
 * origin and one fixed event name; a null bundle is passed through unchanged.
 */
package app.analytics3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class AdExposureLogger implements AnalyticsListener {

    @NonNull
    public final AnalyticsConnector analytics;

    public AdExposureLogger(@NonNull AnalyticsConnector analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void onEvent(@Nullable Bundle bundle) {
        this.analytics.logEvent("clx", "_ae", bundle);
    }
}
