// Stand-in for the ads SDK's mediation client; offline there is nothing to set up.
package e.d.b.a.g.a;

import android.content.Context;

public class j60 {
    public static j60 b;

    public void a(Context context, String appId) {
    }
}
