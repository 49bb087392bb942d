// Stand-in for the ads SDK's logger.
package e.d.b.a.a.z.b;

import android.util.Log;

public class h1 {
    public static final String TAG = "Ads";

    public static void g(String message) {
        Log.i(TAG, message);
    }

    public static void k(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
