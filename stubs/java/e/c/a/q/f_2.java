// Stand-in for the image loader's request options: the override size.
package e.c.a.q;

import e.c.a.m.u.k;

public class f_2 {
    public int width = Integer.MIN_VALUE;
    public int height = Integer.MIN_VALUE;

    public f_2 g(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public static f_2 p(k strategy) {
        return new f_2();
    }
}
