/*
 * Hands out a task per tenant key that yields a RecaptchaTasksClient, then runs the caller's
 * action on it through RecaptchaTaskContinuation. Keys are looked up in tokenCache, with null or
 * empty keys folded into "*". On a miss or a forced refresh, a new request goes to the auth
 * instance's API client with its i value. That request is chained through TokenCacheContinuation
 * with the key.
 */
package app.auth.recaptcha;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth_api.W7;
import com.google.android.gms.internal.firebase_auth_api.o9;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

public final class RecaptchaTokenCache {
    public final FirebaseAuth auth;
    public final l1.e tokenClient;
    /**
     * Maps a tenant key, or "*", to the Task for that key's client.
     */
    public final HashMap tokenCache = new HashMap();
    @Nullable
    public com.google.android.gms.internal.firebase_auth_api.S_2 pendingTask;

    public RecaptchaTokenCache(l1.e tokenClient, FirebaseAuth firebaseAuth) {
        this.tokenClient = tokenClient;
        this.auth = firebaseAuth;
    }

    /**
     * forceRefresh must be non-null, because it is unboxed with booleanValue.
     */
    public final Task getToken(@Nullable String tenantKey, Boolean forceRefresh, RecaptchaAction recaptchaAction) {
        int ignored = W7.a;
        String cacheKey = "*";
        // Requests without a key share the wildcard entry
        if (tenantKey == null || tenantKey.isEmpty()) {
            tenantKey = "*";
        }
        HashMap hashMap = this.tokenCache;
        Task task = (Task) hashMap.get(tenantKey);
        if (forceRefresh.booleanValue() || task == null) {
            // tenantKey is never empty here, so cacheKey always equals it. The second lookup reads
            // the same entry, e.g. null becomes "*", "*" misses, and the fetch uses "*".
            if (!tenantKey.isEmpty()) {
                cacheKey = tenantKey;
            }
            if (forceRefresh.booleanValue() || (task = (Task) hashMap.get(cacheKey)) == null) {
                FirebaseAuth firebaseAuth = this.auth;
                String authParam = firebaseAuth.i;
                final com.google.android.gms.internal.firebase_auth_api.w_2 apiClient = firebaseAuth.e_3;
                // Null check: a missing API client throws here instead of inside the chain.
                apiClient.getClass();
                task = apiClient.a(new o9(authParam)).continueWithTask(new TokenCacheContinuation(this, cacheKey));
            }
        }
        // Both cached and new tasks end here, so each call runs the action again on the resolved
        // client.
        return task.continueWithTask(new RecaptchaTaskContinuation(recaptchaAction));
    }
}
