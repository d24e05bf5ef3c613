/*
 * Client entry point for the sign-in API. A static API object pairs the API name with
 * SignInClientBuilder, which builds the SignInServiceClient connection. Each instance draws a
 * random nonce. getSignInCredential reads the serialized status and credential from an
 * activity-result Intent and returns the credential only when the status allows it.
 */
package signin.ipc;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import parcel.NoOptions;
import parcel.SignInCredential;

import serial.ParcelableSerializer;

public final class SignInClient extends com.google.android.gms.common.api.b_2 {

    public static final com.google.android.gms.common.api.a_2 SIGN_IN_API;

    static {
        com.google.android.gms.common.api.a_2.g_2 key = new com.google.android.gms.common.api.a_2.g_2<>();
        SignInClientBuilder builder = new SignInClientBuilder();
        SIGN_IN_API = new com.google.android.gms.common.api.a_2<>("Auth.Api.Identity.SignIn.API", builder, key);
    }

    public final String nonce;

    public SignInClient(@NonNull Activity activity, @NonNull NoOptions options) {
        super(activity, activity, SIGN_IN_API, options, com.google.android.gms.common.api.b_2.a_2.c);
        // Sixteen bytes from the shared SecureRandom become the nonce, Base64-encoded with flag
        // value 11.
        byte[] bytes = new byte[16];
        SecureRandomHolder.random.nextBytes(bytes);
        this.nonce = Base64.encodeToString(bytes, 11);
    }

    /**
     * Throws ApiException when the Intent is null, when the status extra is missing, when status.a
     * is above zero, or when the credential extra is missing.
     */
    public final SignInCredential getSignInCredential(@Nullable Intent data) throws ApiException {
        if (data == null) {
            throw new ApiException(Status.g);
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        byte[] byteArrayExtra = data.getByteArrayExtra("status");
        Status status = (Status) (byteArrayExtra == null ? null : ParcelableSerializer.deserialize(byteArrayExtra, creator));
        if (status == null) {
            throw new ApiException(Status.i);
        }
        // The received status itself is thrown, so the caller sees its own code rather than a
        // generic one.
        if (status.a > 0) {
            throw new ApiException(status);
        }
        Parcelable.Creator<SignInCredential> creator2 = SignInCredential.CREATOR;
        byte[] byteArrayExtra2 = data.getByteArrayExtra("sign_in_credential");
        SignInCredential credential = (SignInCredential) (byteArrayExtra2 != null ? ParcelableSerializer.deserialize(byteArrayExtra2, creator2) : null);
        if (credential == null) {
            throw new ApiException(Status.g);
        }
        return credential;
    }
}
