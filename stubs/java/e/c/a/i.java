// Stand-in for the image loader's request manager: l loads drawables, k bitmaps.
package e.c.a;

import android.content.Context;

public class i {
    final Context context;

    i(Context context) {
        this.context = context;
    }

    public h l() {
        return new h(context, false);
    }

    public h k() {
        return new h(context, true);
    }

    public h n(String model) {
        return l().y(model);
    }
}
