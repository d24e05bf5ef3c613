/*
 * Closeable store that loads the attribution result map as a suspending call and has its own start
 * and stop lifecycle calls. DefaultImpls fills in an omitted timeout before delegating to the
 * store.
 */
package co.ab180.airbridge.internal;

import java.io.Closeable;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface AttributionStore extends Closeable {
    /**
     * Loads attribution result map.
     */
    Object getAttributionResult(int timeout, Continuation<? super Map<String, String>> continuation);

    final class DefaultImpls {
        // Applies the default argument selected by the mask.
        public static Object getAttributionResult(AttributionStore store, int timeout, Continuation continuation, int mask,
                                                  Object arg) {
            // A non-null arg marks a super call with defaults, which is rejected.
            if (arg != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAttributionResult");
            } else {
                // Bit 0 set means timeout was omitted. Mask 1 replaces any passed value with 0;
                // mask 0 keeps the value passed in.
                if ((mask & 1) != 0) {
                    timeout = 0;
                }
                return store.getAttributionResult(timeout, continuation);
            }
        }
    }

    void start();

    void stop();
}
