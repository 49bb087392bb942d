/*
 * Drives the binder classes through raw Parcels. RemoteService plays the custom tabs service of
 * another process and answers what CustomTabsService.Stub.Proxy sends, while send and read build
 * and unpack ResultReceiver traffic by hand. Each test checks that values, binders and remote
 * exceptions survive the round trip.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.customtabs.CustomTabsService;
import app.customtabs.ICustomTabsCallback;
import app.os.result.IResultReceiver;
import app.os.result.ResultReceiver;

/**
 * The binder parts, called as another process would: custom tabs and ResultReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class BinderTest {

    /** The custom tabs service of another process: warms up for flags 7 only, accepts one callback. */
    static class RemoteService extends Binder {
        /**
         * Only this binder is granted a session by code 3; the test sets it before calling
         * newSession.
         */
        IBinder acceptedCallback;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws if the caller wrote a different interface token, so the proxy must write this
            // exact descriptor first.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 2 carries a long; the reply is 1 only for 7, so warmup(7) is true and warmup(1)
            // is false.
            if (code == 2) {
                long warmupFlags = data.readLong();
                reply.writeNoException();
                reply.writeInt(warmupFlags == 7 ? 1 : 0);
            } else if (code == 3 && data.readStrongBinder() == acceptedCallback) {
                reply.writeNoException();
                reply.writeInt(1);
            } else {
                // Every other case, such as code 3 with another callback, gets a written exception
                // that the proxy is expected to rethrow.
                reply.writeException(new SecurityException("session refused"));
            }
            return true;
        }
    }

    @Test
    public void customTabsProxySendsCallsAndThrowsRemoteErrors() throws Exception {
        RemoteService remote = new RemoteService();
        CustomTabsService service = new CustomTabsService.Stub.Proxy(remote);
        assertTrue(service.warmup(7));
        assertFalse(service.warmup(1));

        ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {
        };
        remote.acceptedCallback = callback;
        assertTrue(service.newSession(callback));
        // A second Stub is a different binder from acceptedCallback, so the refusal must surface
        // as SecurityException.
        assertThrows(SecurityException.class, () -> service.newSession(new ICustomTabsCallback.Stub() {
        }));
    }

    /** Sends a result as another process would; a refusal comes back in the reply. */
    static void send(IBinder binder, String token, int resultCode, Bundle bundle) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        data.writeInt(resultCode);
        // A 1 before the bundle marks a non-null parcelable, as generated binder stubs expect.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
        // Rethrows an exception written into the reply, such as the SecurityException for a wrong
        // token.
        reply.readException();
    }

    static ResultReceiver read(IBinder binder, Bundle[] received) {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds so the ResultReceiver constructor reads back the binder just written.
        parcel.setDataPosition(0);
        return new ResultReceiver(parcel) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                resultData.putInt("code", resultCode);
                received[0] = resultData;
            }
        };
    }

    @Test
    public void resultReceiverDeliversThroughItsBinder() throws Exception {
        Bundle[] received = new Bundle[1];
        // With a null binder in the parcel, the test expects the receiver to use its own binder,
        // reached through writeToParcel below.
        ResultReceiver receiver = read(null, received);
        Parcel written = Parcel.obtain();
        receiver.writeToParcel(written, 0);
        written.setDataPosition(0);
        IBinder binder = written.readStrongBinder();

        Bundle result = new Bundle();
        result.putString("key", "value");
        // Code 5 under the IResultReceiver descriptor must reach onReceiveResult, which copies the
        // code into the bundle as code.
        send(binder, "android.support.v4.os.IResultReceiver", 5, result);
        assertEquals(5, received[0].getInt("code"));
        assertEquals("value", received[0].getString("key"));

        written.setDataPosition(0);
        // Reading the same parcel again must give back the very same receiver object, not a new
        // proxy.
        assertSame(receiver.receiver, ResultReceiver.CREATOR.createFromParcel(written).receiver);
        IBinder foreign = new Binder();
        // A binder from elsewhere is wrapped in a proxy that keeps that binder.
        assertTrue(read(foreign, received).receiver instanceof IResultReceiver.Stub.Proxy);
        assertSame(foreign, read(foreign, received).receiver.asBinder());

        assertThrows(SecurityException.class, () -> send(binder, "wrong.Token", 6, new Bundle()));
        // The refused call never reached onReceiveResult, so the code from the first send remains.
        assertEquals(5, received[0].getInt("code"));
    }
}
