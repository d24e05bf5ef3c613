/*
 * Contract for the event store covering event tracking, push tokens, seed delivery, attribution
 * lookup, transmit-interval timing, logging and record persistence. Most methods are suspending
 * and take a Continuation, while calls such as start, trackEvent and clearCache return directly.
 * DefaultImpls supplies values for omitted arguments: a zero attribution timeout, the wall-clock
 * time for the interval timestamp, and a null error callback for push token registration.
 */
package co.ab180.airbridge.internal;

import co.ab180.airbridge.event.Seed;
import co.ab180.airbridge.internal.store.model.Record;

import java.util.Map;

import functions.Func0;
import functions.Func1;
import kotlin.coroutines.Continuation;
import runtime.KotlinUnit;

public interface EventStore {

    boolean isEnabled();

    void start();

    /**
     * Registers push token.
     */
    void registerPushToken(String pushToken, Func0<KotlinUnit> onError);

    Object getToken(Continuation<? super String> continuation);

    /**
     * Get Airbridge-issue UUID.
     */
    String getAirbridgeGeneratedUUID();

    void observeReady(Func0<Boolean> callback, Func1<? super String, KotlinUnit> onTimeout);

    void trackEvent(String signature, String category, String value, Map<String, String> semanticAttributes, Map<String, ?> customAttributes);

    Object sendSeed(Seed seed, Continuation<? super KotlinUnit> continuation);

    /**
     * Loads attribution result map.
     */
    Object getAttributionResult(int timeoutMillis, Continuation<? super Map<String, String>> continuation);

    Object shouldTransmit(long currentTimestamp, Continuation<? super Boolean> continuation);

    Object getEventTransmitIntervalTimestamp(long defaultValue, Continuation<? super Long> continuation);

    Object updateEventTransmitIntervalTimestamp(long nextTimestamp, Continuation<? super Long> continuation);

    Object log(int level, String scopeTag, String message, Throwable throwable, Continuation<? super KotlinUnit> continuation);

    void clearCache();

    Object clear(Continuation<? super KotlinUnit> continuation);

    /**
     * Besides suspending, this may throw a checked Exception that callers must handle.
     */
    Object loadString(String filename, Continuation<? super String> continuation) throws Exception;

    Object flush(Continuation<? super KotlinUnit> continuation);

    Object refresh(Continuation<? super KotlinUnit> continuation);

    Object saveRecord(Record record, String timeoutMessage, Continuation<? super Record> continuation);

    // Helpers applying the default arguments selected by the mask.
    final class DefaultImpls {
        /**
         * Each helper below rejects a non-null arg, which marks an unsupported super call with
         * defaults.
         */
        public static Object getAttributionResult(EventStore store, int timeoutMillis, Continuation continuation, int mask,
                                                  Object arg) {
            if (arg != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAttributionResult");
            } else {
                // Bit 0 means timeoutMillis was omitted. For example, mask 1 with 5000 passed
                // still calls the store with 0.
                if ((mask & 1) != 0) {
                    timeoutMillis = 0;
                }
                return store.getAttributionResult(timeoutMillis, continuation);
            }
        }

        public static Object updateEventTransmitIntervalTimestamp(EventStore store, long timestamp, Continuation continuation,
                                                                  int mask, Object arg) {
            if (arg != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateEventTransmitIntervalTimestamp");
            } else {
                if ((mask & 1) != 0) {
                    // The time is read when this helper runs, so two omitted-argument calls a
                    // second apart store different timestamps.
                    timestamp = System.currentTimeMillis();
                }
                return store.updateEventTransmitIntervalTimestamp(timestamp, continuation);
            }
        }

        public static void registerPushToken(EventStore store, String pushToken, Func0 onError, int flags, Object arg) {
            if (arg != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: registerPushToken");
            } else {
                // Bit 1 (value 2) marks the second parameter, onError, as omitted. Flags 2 or 3
                // pass null, while flags 0 or 1 keep the given callback.
                if ((flags & 2) != 0) {
                    onError = null;
                }
                store.registerPushToken(pushToken, onError);
            }
        }
    }
}
