/*
 * Binder callback that holds the TaskCompletionSource which BeginSignInStub completes when the
 * remote sign-in result arrives.
 */
package signin.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BeginSignInCallback extends BeginSignInStub {

    public final TaskCompletionSource taskSource;

    public BeginSignInCallback(TaskCompletionSource tcs) {
        super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback");
        this.taskSource = tcs;
    }
}
