/*
 * Reads the device SDK version once, on first access to the holder, by reflection on
 * android.os.Build$VERSION so the class still loads where that class is absent.
 */
package app.compat2;

import platform.PlatformSupport;

/**
 * Convenience to retrieve SDK version of current Android device.
 */
public final class SdkVersion extends PlatformSupport {
    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer sdkInt_ = null;
            try {
                Class<?> buildClass = Class.forName("android.os.Build$VERSION");
                Object loadedSdkInt = buildClass.getField("SDK_INT").get(null);
                sdkInt_ = loadedSdkInt instanceof Integer ? (Integer) loadedSdkInt : null;
            } catch (Throwable ignored) {
                // reflection failed; sdkInt stays null
            }
            // A zero, negative or non-Integer value, or any failed lookup, leaves sdkInt null, so
            // callers must treat null as unknown.
            sdkInt = sdkInt_ != null && sdkInt_ > 0 ? sdkInt_ : null;
        }
    }
}
