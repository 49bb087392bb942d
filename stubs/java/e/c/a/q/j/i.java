// Stand-in for the image loader's target: b takes the resource, g clears it.
package e.c.a.q.j;

import android.graphics.drawable.Drawable;

import e.c.a.q.k.b;

public interface i {
    void b(Object resource, b transition);

    void g(Drawable placeholder);
}
