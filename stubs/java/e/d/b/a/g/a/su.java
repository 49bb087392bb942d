// Stand-in for the ads SDK's settings manager; offline, it is its own settings service and its start-up answers on the main looper.
package e.d.b.a.g.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class su {
    static su instance;
    /** Lock, start-up under way, start-up done, queued listeners. */
    public final Object b = new Object();
    public boolean d;
    public boolean e_4;
    public final List<OnInitializationCompleteListener> a_4 = new ArrayList<>();
    public su c;
    public pu g;
    ru initializationCallback;

    public static su b() {
        if (instance == null) {
            instance = new su();
        }
        return instance;
    }

    /** Tells the queued listeners that start-up is done. */
    public void a() {
        for (OnInitializationCompleteListener listener : a_4) {
            listener.onInitializationComplete();
        }
        a_4.clear();
    }

    /** Connects to the settings service. */
    public void d(Context context) {
        c = this;
    }

    /** The SDK version. */
    public String c() {
        return "1.0";
    }

    public void i2(ru callback) throws RemoteException {
        initializationCallback = callback;
    }

    public void I2(n60 adapterCreator) throws RemoteException {
    }

    /** Starts up; the registered callback is told on the main looper. */
    public void i() throws RemoteException {
        fg0.b.post(initializationCallback::a);
    }

    public void j1(String appId, e.d.b.a.e.b<?> context) throws RemoteException {
    }
}
