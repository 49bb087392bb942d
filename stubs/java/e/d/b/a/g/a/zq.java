// Stand-in for the ads SDK's request converter: a request for the context.
package e.d.b.a.g.a;

import android.content.Context;

public class zq {
    public static final zq a = new zq();

    public mu a(Context context, mu request) {
        return request;
    }
}
