/*
 * Proxy type that SignInServiceClient wraps around the sign-in service binder.
 */
package signin.ipc;

import android.os.IBinder;

public final class SignInProxy extends RemoteServiceProxy {

    public SignInProxy(IBinder iBinder, String str, int type) {
        super(iBinder, str, type);
    }
}
