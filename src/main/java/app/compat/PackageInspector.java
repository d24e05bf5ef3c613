package app.compat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.platform.ApiLevel;

public final class PackageInspector {
    @NonNull
    public final Context context;

    /**
     * Wraps package manager queries for the given context.
     *
     * @param context The context of the app
     */
    public PackageInspector(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Returns the application info of a package.
     *
     * @param flags       flags passed to the package manager
     * @param packageName application package name
     * @return the application info of the package
     * @throws PackageManager.NameNotFoundException if the package is not found
     */
    @ResultIgnorabilityUnspecified
    @NonNull
    public ApplicationInfo getApplicationInfo(int flags, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        // The argument order is the reverse of PackageManager's: flags come first here.
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Returns the package info of a package, rethrowing any failure unchecked.
     *
     * @param flags       flags passed to the package manager
     * @param packageName application package name
     * @return the package info of the package
     */
    @ResultIgnorabilityUnspecified
    @NonNull
    public PackageInfo getPackageInfo(int flags, @NonNull String packageName) {
        try {
            // Any failure, including NameNotFoundException, escapes unchecked even though it is
            // not declared.
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Checks whether the calling process is an instant app.
     *
     * @return true if the caller is an instant app, false otherwise or if it can't be told.
     */
    public boolean isCallingInstantApp() {
        // Outside a binder call this returns this process's own uid.
        final var callingUid = Binder.getCallingUid();
        // Calls from this process reuse the cached check of the app itself.
        if (callingUid == android.os.Process.myUid()) return InstantAppChecker.isInstantApp(context); else {
            if (ApiLevel.isAtLeastOreo()) {
                final var nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
                if (nameForUid != null) return context.getPackageManager().isInstantApp(nameForUid);
            }
            // Returns false below API 26 or when the uid has no package name.
            return false;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased, so the throwable is rethrown unchanged. Declaring a return type lets
        // callers write "throw sneakyThrow(...)", though the method never returns.
        throw (T) throwable;
    }
}
