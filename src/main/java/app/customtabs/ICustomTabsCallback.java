package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract of a custom tabs callback. A Stub is the binder that a session hands to the
 * service.
 */
public interface ICustomTabsCallback extends IInterface {

    abstract class Stub extends Binder implements ICustomTabsCallback {

        /**
         * Must equal the token that the other process checks, or each call is refused.
         */
        public static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface with it returns this
            // object itself.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
