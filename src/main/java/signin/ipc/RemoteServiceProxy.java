/*
 * Client-side wrapper around a remote IBinder that sends a request parcel either one-way or
 * synchronously, and recycles the parcels after each call.
 */
package signin.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {

    public final int type;

    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder iBinder, String str, int type) {
        this.type = type;
        this.binder = iBinder;
        this.descriptor = str;
    }

    /**
     * Flag 1 makes the call one-way, so no reply parcel is used. The request is recycled even if
     * transact throws.
     */
    public void transactOneway(int i, Parcel parcel) throws RemoteException {
        try {
            this.binder.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (type) {
            case 0:
                return binder;
            default:
                return binder;
        }
    }

    public void transact(int i, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(i, parcel, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply, after
                // which both parcels are recycled.
                reply.readException();
                parcel.recycle();
                reply.recycle();
            } catch (Throwable th) {
                parcel.recycle();
                reply.recycle();
                throw th;
            }
        } catch (Throwable th) {
            // The generic cast lets a checked RemoteException escape unchanged although the method
            // declares no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
