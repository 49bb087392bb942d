// Stand-in for the image loader's request listener: b load failed, a resource ready; true means handled.
package e.c.a.q;

import e.c.a.m.a;
import e.c.a.m.u.r;
import e.c.a.q.j.i;

public interface e_2 {
    boolean b(r error, Object model, i target, boolean isFirstResource);

    boolean a(Object resource, Object model, i target, a dataSource, boolean isFirstResource);
}
