// Stand-in for AndroidX's FragmentManager of one activity: puts fragment views into containers.
package d.o.c;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class c0 {
    public final z host;
    final List<m> added = new ArrayList<>();

    public c0(Activity activity) {
        host = new z(activity);
    }

    /** Attaches the fragment, makes its view and adds it to the container. */
    public View add(m fragment, ViewGroup container) {
        fragment.y_2 = host;
        added.add(fragment);
        fragment.view = fragment.P(LayoutInflater.from(host.g), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        return fragment.view;
    }

    /** Drops the fragment's view and detaches it. */
    public void remove(m fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        if (fragment.view != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            fragment.Q();
            fragment.view = null;
        }
        fragment.y_2 = null;
    }

    /** Removes the fragments whose views are in the container. */
    void clear(ViewGroup container) {
        for (m fragment : new ArrayList<>(added)) {
            if (fragment.view != null && fragment.view.getParent() == container) {
                remove(fragment);
            }
        }
    }
}
