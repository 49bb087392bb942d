// Stand-in for AndroidX's Fragment: a view made by P and dropped by Q, inside its host activity.
package d.o.c;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only P and Q run here, with no onAttach, onCreate or saved state, unlike a real Fragment.
 */
public class m {
    public z y_2;
    View view;

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void Q() {
    }

    public Context k() {
        return g();
    }

    public Context k0() {
        Context context = k();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public Activity g() {
        return y_2 == null ? null : y_2.g;
    }

    public Resources y() {
        return k0().getResources();
    }
}
