// Stand-in for the ads SDK's interstitial ad: offline, a load answers with a blank ad and showing it reports it dismissed.
package e.d.b.a.a.a0;

import android.app.Activity;
import android.content.Context;

import e.d.b.a.a.f_2;
import e.d.b.a.a.k;
import e.d.b.a.g.a.fg0;

public class a {
    public k callback;

    public static void a(Context context, String adUnitId, f_2 request, b loadCallback) {
        fg0.b.post(() -> loadCallback.b(new a()));
    }

    public void b(k callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        fg0.b.post(() -> {
            if (callback != null) {
                callback.a();
            }
        });
    }
}
