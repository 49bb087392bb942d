// Stand-in for the ads SDK's rewarded ad: offline, showing it reports it dismissed.
package e.d.b.a.a.e0;

import android.app.Activity;

import e.d.b.a.a.k;
import e.d.b.a.a.o;
import e.d.b.a.g.a.fg0;

public class a {
    public k callback;

    public void a(k callback) {
        this.callback = callback;
    }

    /**
     * The reward listener is never called.
     */
    public void b(Activity activity, o rewardListener) {
        fg0.b.post(() -> {
            if (callback != null) {
                callback.a();
            }
        });
    }
}
