// Stand-in for the material library's alert dialog builder.
package e.d.b.b.o;

import android.content.Context;

public class b extends d.b.c.h.a {
    public b(Context context) {
        super(context);
    }
}
