package app.analytics3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdExposureLogger implements AnalyticsListener {

    @NonNull
    public final n1.a_2 analytics;

    public AdExposureLogger(@NonNull n1.a_2 analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void onEvent(@Nullable Bundle bundle) {
        // Passes the bundle on unchanged, null included, with the fixed strings "clx" and "_ae".
        this.analytics.b("clx", "_ae", bundle);
    }
}
