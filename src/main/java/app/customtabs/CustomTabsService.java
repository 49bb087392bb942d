/*
 * Client side of a Binder interface for a custom-tabs service. Proxy wraps a remote IBinder and
 * turns newSession and warmup into transact calls. Each call writes the interface token and its
 * one argument, sends a fixed transaction code with flags 0, rethrows any error the remote side
 * reported, then reads an int where any non-zero value means true. Stub holds only the flag
 * constant and Proxy, with no receiving code.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {


    public boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    public boolean warmup(long flags) throws RemoteException;

    abstract class Stub extends Binder implements CustomTabsService {

        public static final int DEFAULT_FLAGS = 0;

        public static class Proxy implements CustomTabsService {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback is cast to ICustomTabsCallback.Stub, so passing any other
                    // implementation throws ClassCastException before the transact happens.
                    _data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    remote.transact( 3, _data, _reply, Stub.DEFAULT_FLAGS);
                    // A remote failure is thrown here, before the reply int is read, so _result is
                    // never set from a failed call.
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    remote.transact( 2, _data, _reply, Stub.DEFAULT_FLAGS);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
