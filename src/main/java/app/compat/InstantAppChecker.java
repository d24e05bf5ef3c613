package app.compat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.platform.ApiLevel;

/**
 * Detects whether the app runs as an instant app.
 */
public final class InstantAppChecker {
    // Result cached for appContext
    @Nullable
    public static Boolean cachedInstantApp;
    // Application context the cached result belongs to
    public static Context appContext;

    /**
     * Returns whether the app runs as an instant app, caching the result per application context.
     */
    public static synchronized boolean isInstantApp(@NonNull Context context) {
        final var applicationContext = context.getApplicationContext();
        // A cached value counts only for the identical application context. Any other context
        // recomputes it and replaces the cache.
        if (appContext != null && cachedInstantApp != null && appContext == applicationContext)
            return cachedInstantApp;

        // Cleared first so that if the lookup throws, no stale value is paired with the old
        // context.
        cachedInstantApp = null;
        // PackageManager.isInstantApp() exists from API 26.
        if (ApiLevel.isAtLeastOreo()) cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        else {
            try {
                // Below API 26, the presence of this runtime class in the caller's class loader is
                // taken as the instant-app signal.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException ignored) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return cachedInstantApp;
    }
}
