// Stand-in for the ads SDK's main-thread handler.
package e.d.b.a.g.a;

import android.os.Handler;
import android.os.Looper;

public class fg0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
