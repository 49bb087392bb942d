// Stand-in for the permission library: answers from the permissions already granted, with no screen of its own.
package e.e.a;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public static class b {
        public final Context context;
        public e.e.a.b a;
        public String[] b;

        public b(Context context, Object options) {
            this.context = context;
        }

        public void a() {
            List<String> denied = new ArrayList<>();
            for (String permission : b) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                a.a();
            } else {
                a.b(denied);
            }
        }
    }
}
