// Stand-in for AndroidX's fragment host: the activity the fragments live in.
package d.o.c;

import android.app.Activity;

public class z {
    public final Activity g;

    public z(Activity activity) {
        g = activity;
    }
}
