/*
 * Factory that builds the sign-in connection. It casts the options to NoOptions, so any other type
 * throws ClassCastException, and then constructs a SignInServiceClient with the given settings and
 * both callbacks.
 */
package signin.ipc;

import android.content.Context;
import android.os.Looper;

import app.support.ClientConfig;

import parcel.NoOptions;

public final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f b(Context context, Looper looper, ClientConfig clientSettings, Object apiOptions,
            com.google.android.gms.common.api.internal.d connectionCallbacks,
            com.google.android.gms.common.api.internal.j_2 onConnectionFailedListener) {
        NoOptions options = (NoOptions) apiOptions;
        return new SignInServiceClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

}
