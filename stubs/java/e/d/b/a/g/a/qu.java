// Stand-in for the ads SDK's task that tells a listener start-up is done.
package e.d.b.a.g.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class qu implements Runnable {
    public final su manager;
    public final OnInitializationCompleteListener listener;

    public qu(su manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete();
    }
}
