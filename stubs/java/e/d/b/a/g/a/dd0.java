// Stand-in for the ads SDK's rewarded ad loader: a is its loader service, b its context.
package e.d.b.a.g.a;

import android.content.Context;

public class dd0 {
    public final tc0 a = new tc0();
    public final Context b;
    public final String adUnitId;

    public dd0(Context context, String adUnitId) {
        b = context;
        this.adUnitId = adUnitId;
    }
}
