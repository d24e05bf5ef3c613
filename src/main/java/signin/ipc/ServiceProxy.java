/*
 * RemoteServiceProxy subclass that only passes its three constructor arguments up.
 */
package signin.ipc;

import android.os.IBinder;

public final class ServiceProxy extends RemoteServiceProxy {

    public ServiceProxy(IBinder iBinder, String str, int type) {
        super(iBinder, str, type);
    }
}
