/*
 * Receiving side of a Binder interface that delivers a result code and an optional Bundle.
 * Stub.onTransact answers the interface query with its descriptor, unpacks a send call and passes
 * the values to the owning ResultReceiver through LocalStub.send, which calls onReceiveResult.
 * Other codes go to Binder's own handling. Proxy only wraps a remote binder and has no outgoing
 * calls.
 */
package app.os.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    abstract class Stub extends Binder implements IResultReceiver {

        private static final java.lang.String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
        /**
         * Construct the stub and attach it to the interface
         */
        public Stub() { this.attachInterface(this, DESCRIPTOR); }

        public static final int DEFAULT_FLAGS = 0;
        private static final int TRANSACTION_SEND = IBinder.FIRST_CALL_TRANSACTION;

        @Override public IBinder asBinder()
        {
            return this;
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_SEND: {
                    // Checks that the token the sender wrote matches DESCRIPTOR before any field
                    // is read, so a parcel for another interface is rejected.
                    data.enforceInterface(DESCRIPTOR);
                    int resultCode = data.readInt();
                    Bundle resultData;
                    // The sender writes an int flag ahead of the Bundle: 0 means no Bundle follows
                    // and resultData stays null, any other value means a Bundle is read next.
                    if (0!=data.readInt()) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }
                    // Results are delivered straight to the owning receiver
                    ((ResultReceiver.LocalStub) this).send(resultCode, resultData);
                    // Returning true marks the call as handled; nothing is written to reply, so
                    // the caller gets an empty reply.
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IResultReceiver {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override public IBinder asBinder() {
                return remote;
            }
        }
    }
}
