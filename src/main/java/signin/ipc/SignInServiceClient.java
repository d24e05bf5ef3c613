/*
 * Describes the sign-in service to BaseServiceClient through overrides: the start action, the
 * interface descriptor, the feature list, a minimum version and an extras Bundle. Sign-in is also
 * required. Once a binder arrives, createServiceInterface turns it into a SignInProxy.
 */
package signin.ipc;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.BaseServiceClient;
import app.support.ClientConfig;
import app.util.Feature;

public final class SignInServiceClient extends BaseServiceClient {

    /**
     * One Bundle per client, returned by getExtras. Nothing in this class puts values into it.
     */
    public final Bundle extras = new Bundle();

    public SignInServiceClient(Context context, Looper looper, ClientConfig clientSettings,
            com.google.android.gms.common.api.internal.d connectionCallbacks,
            com.google.android.gms.common.api.internal.j_2 onConnectionFailedListener) {
        super(context, looper, 212, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final @Nullable IInterface createServiceInterface(IBinder iBinder) {
        SignInProxy signInProxy;
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            signInProxy = null;
        } else {
            String str = "com.google.android.gms.auth.api.identity.internal.ISignInService";
            IInterface queryLocalInterface = iBinder.queryLocalInterface(str);
            // A local interface is reused only if it is already a SignInProxy. Otherwise a new
            // proxy of type 0 wraps the binder.
            signInProxy = queryLocalInterface instanceof SignInProxy ? (SignInProxy) queryLocalInterface : new SignInProxy(iBinder, str, 0);
        }
        return signInProxy;
    }

    @Override
    public final Feature[] getFeatures() {
        return SignInFeatures.features;
    }

    @Override
    public final Bundle getExtras() {
        return this.extras;
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        // Must match the descriptor used in createServiceInterface, since both name the same
        // remote interface.
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }
}
