package app.compat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds a single {@link PackageInspector} for the application.
 */
public final class PackageInspectorProvider {
    public static final PackageInspectorProvider INSTANCE = new PackageInspectorProvider();
    @Nullable
    public PackageInspector inspector = null;

    /**
     * @param context any context of the app
     * @return the shared inspector, created on first use
     */
    @NonNull
    public static PackageInspector getInspector(@NonNull Context context) {
        // Locking on INSTANCE means concurrent first calls create only one inspector.
        synchronized (INSTANCE) {
            if (INSTANCE.inspector == null) {
                Context appContext;

                // Prefers the application context, falling back when it is null. The first
                // caller's context serves all later calls.
                if (context.getApplicationContext() != null) appContext = context.getApplicationContext();
                else appContext = context;

                INSTANCE.inspector = new PackageInspector(appContext);
            }
            return INSTANCE.inspector;
        }
    }
}
