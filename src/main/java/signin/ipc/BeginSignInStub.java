/*
 * Handles incoming binder calls for the begin-sign-in callback. Transaction code 1 carries a
 * Status followed by a SignInResult, and the stub uses them to complete the task held by the
 * BeginSignInCallback. Any other code returns false.
 */
package signin.ipc;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import parcel.SignInResult;

public abstract class BeginSignInStub extends InterfaceStub {

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) RequestFactory.readParcelable(parcel, Status.CREATOR);
        SignInResult result = (SignInResult) RequestFactory.readParcelable(parcel, SignInResult.CREATOR);
        RequestFactory.checkFullyRead(parcel);
        // The cast requires every concrete subclass to be a BeginSignInCallback, or it throws
        // ClassCastException.
        BeginSignInCallback callback = (BeginSignInCallback) this;
        int i = status.a;
        final TaskCompletionSource taskCompletionSource = callback.taskSource;
        if (i <= 0) {
            taskCompletionSource.setResult(result);
        } else {
            // When status.a is above zero the task fails: with a ResolvableApiException if
            // status.c is non-null, otherwise with a plain ApiException.
            Exception resolvableApiException = status.c != null ? new ResolvableApiException(status) : new ApiException(status);
            taskCompletionSource.setException(resolvableApiException);
        }
        return true;
    }

    public BeginSignInStub(final String str) {
        super(str);
    }
}
