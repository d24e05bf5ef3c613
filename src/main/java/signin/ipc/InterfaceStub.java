/*
 * Base binder stub that registers itself under a descriptor and hands each accepted call to
 * dispatchTransaction, which subclasses override.
 */
package signin.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel1, int flags) throws RemoteException {
        // Codes up to 16777215 must carry the matching interface token. Larger codes go to
        // Binder's own handling first and reach dispatchTransaction only if Binder does not handle
        // them.
        if (code <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, parcel, parcel1, flags)) {
            return true;
        }
        return dispatchTransaction(code, parcel, parcel1);
    }

    public boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2) {
        throw null;
    }

}
