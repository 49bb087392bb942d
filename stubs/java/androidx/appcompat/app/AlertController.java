// Stand-in for AppCompat's alert controller: only its parameter holder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class b {
        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence[] n;
        public DialogInterface.OnClickListener p;

        public b(Context context) {
            a = context;
        }
    }
}
