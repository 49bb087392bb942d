// Stand-in for AndroidX's fragment transaction: the commit is posted to the main looper, as the real one is.
package d.o.c;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

public class a {
    /** Enter, exit, pop enter and pop exit animations. */
    public int b_3;
    public int c;
    public int d_4;
    public int e_4;
    public final c0 manager;
    final List<Runnable> ops = new ArrayList<>();

    public a(c0 manager) {
        this.manager = manager;
    }

    /** Op 1 adds the fragment to the container, op 2 replaces what the container holds. */
    public void c(int containerId, m fragment, String tag, int op) {
        ops.add(() -> {
            ViewGroup container = manager.host.g.findViewById(containerId);
            if (op == 2) {
                manager.clear(container);
            }
            View view = manager.add(fragment, container);
            if (view != null && b_3 != 0) {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), b_3));
            }
        });
    }

    public void m(m fragment) {
        ops.add(() -> manager.remove(fragment));
    }

    public int f() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable op : ops) {
                op.run();
            }
        });
        // This always returns 0. The library gives a negative number when nothing was added to the
        // back stack.
        return 0;
    }
}
