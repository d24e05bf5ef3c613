// Stand-in for the Airbridge SDK's entry point (io.airbridge:sdk-android, served by no registry here): events are logged on this device only.
package co.ab180.airbridge;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import co.ab180.airbridge.event.model.SemanticAttributes;

import java.util.Map;

public final class Airbridge {
    private static final String TAG = "Airbridge";
    private static AirbridgeUser currentUser = new AirbridgeUser();

    private Airbridge() {
    }

    public static void trackEvent(String category) {
        trackEvent(category, null, null, null, (Map<String, Object>) null, null);
    }

    public static void trackEvent(String category, String action) {
        trackEvent(category, action, null, null, (Map<String, Object>) null, null);
    }

    public static void trackEvent(String category, String action, String label) {
        trackEvent(category, action, label, null, (Map<String, Object>) null, null);
    }

    public static void trackEvent(String category, String action, String label, Number value, Map<String, ?> customAttributes) {
        trackEvent(category, action, label, value, customAttributes, null);
    }

    public static void trackEvent(String category, String action, String label, Number value, SemanticAttributes semanticAttributes, Map<String, ?> customAttributes) {
        trackEvent(category, action, label, value, customAttributes, semanticAttributes);
    }

    public static void trackEvent(String category, String action, String label, Number value, Map<String, ?> customAttributes, SemanticAttributes semanticAttributes) {
        Log.d(TAG, "event " + category + " action=" + action + " label=" + label + " value=" + value
                + " user=" + currentUser.getId() + " custom=" + customAttributes + " semantic=" + semanticAttributes);
    }

    /** Hands the link the intent carries to the callback, then completes; true when there was one. */
    public static boolean getDeeplink(Intent intent, AirbridgeCallback<Uri> callback) {
        Uri uri = intent != null ? intent.getData() : null;
        callback.onSuccess(uri);
        callback.onComplete();
        return uri != null;
    }

    public static AirbridgeUser getCurrentUser() {
        return currentUser;
    }

    public static void expireUser() {
        currentUser = new AirbridgeUser();
    }
}
