// Stand-in for the image loader's entry point: a request manager for the context.
package e.c.a;

import android.content.Context;

public class b {
    public static i d(Context context) {
        return new i(context);
    }

    public static i e(Context context) {
        return new i(context);
    }
}
