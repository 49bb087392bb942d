package app.os.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public IResultReceiver receiver;

    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    public class LocalStub extends IResultReceiver.Stub {

        public void send(int resultCode, Bundle resultData) {
            onReceiveResult(resultCode, resultData);
        }
    }

    public ResultReceiver(Parcel in) {
        // A null binder leaves receiver null. A later writeToParcel then replaces it with a fresh
        // LocalStub.
        IBinder binder = in.readStrongBinder();
        IResultReceiver result;
        if (binder == null) {
            result = null;
        } else {
            // Use the local implementation when the binder lives in this process
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // The instanceof test also rejects null. So a foreign or remote binder is always
            // wrapped in a Proxy.
            result = localInterface != null && localInterface instanceof IResultReceiver
                    ? (IResultReceiver) localInterface
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        this.receiver = result;
    }

    /**
     * Override to receive results delivered to this object from its {@link IResultReceiver}
     * @param resultCode Arbitrary result code delivered by the sender
     * @param resultData Any additional data provided by the sender
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {}


    @Override
    public int describeContents() {
        // The parcel holds only a binder and no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock keeps two concurrent writes from creating two different LocalStubs for the same
        // object.
        synchronized (this) {
            if (this.receiver==null) {
                this.receiver = new LocalStub();
            }
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

}
