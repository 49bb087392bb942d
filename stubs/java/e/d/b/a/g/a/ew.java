// Stand-in for the ads SDK's flags: n3 is "start-up available".
package e.d.b.a.g.a;

import android.content.Context;

public class ew {
    public static final wv<Boolean> n3 = new wv<>(true);

    public static void c(Context context) {
    }
}
