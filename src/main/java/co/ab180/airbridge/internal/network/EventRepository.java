/*
 * Declares suspending network operations as Java signatures. Each takes a Kotlin Continuation as
 * its last parameter and returns Object, which is either the result or the coroutine suspension
 * marker. trackEvent and saveSession report a ResponseResult, saveEvent an EventSaveResult, and
 * fetchDeviceInfo and fetchHeaders return typed data. DefaultImpls supplies the default-argument
 * bridge for trackEvent.
 */
package co.ab180.airbridge.internal.network;

import co.ab180.airbridge.internal.network.request.EventSaveRequest;
import co.ab180.airbridge.internal.network.request.SessionUpdateRequest;
import co.ab180.airbridge.internal.network.model.SessionPayload;
import co.ab180.airbridge.internal.network.response.DeviceInfoResponse;
import co.ab180.airbridge.internal.network.response.EventSaveResult;
import co.ab180.airbridge.internal.util.ResponseResult;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface EventRepository {
    Object trackEvent(
            int status,
            long value,
            long duration,
            String category,
            String action,
            Continuation<? super ResponseResult> continuation);

    Object fetchDeviceInfo(
            String url,
            String appName,
            String appToken,
            String packageName,
            boolean isDebug,
            Continuation<? super DeviceInfoResponse> continuation);

    Object fetchHeaders(
            String webUrl,
            String sdkSignature,
            int networkTimeout,
            Continuation<? super Map<String, String>> continuation);

    Object saveSession(
            SessionPayload session,
            SessionUpdateRequest batch,
            Continuation<? super ResponseResult> continuation);

    Object saveEvent(
            EventSaveRequest batch,
            Continuation<? super EventSaveResult> continuation);

    /**
     * Static bridge for calls that omit defaulted arguments: the int mask marks which parameters
     * were left out, and the trailing Object must be null.
     */
    final class DefaultImpls {
        // Synthetic method
        public static Object trackEvent(
                EventRepository eventRepository,
                int status,
                long value,
                long duration,
                String category,
                String label,
                Continuation<? super ResponseResult> continuation,
                int mask,
                Object object) {
            // A non-null trailing Object marks a super call with defaults, which is rejected with
            // UnsupportedOperationException before the repository is touched.
            if (object != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEvent");

            // Bit 0x10 stands for the fifth value parameter; when it is set, the passed label is
            // dropped and null is sent instead. For example, mask 0x10 sends null, while mask 0
            // keeps the caller's label.
            label = ((mask & 0x10) != 0) ? null : label;
            return eventRepository.trackEvent(status, value, duration, category, label, continuation);
        }
    }

}
