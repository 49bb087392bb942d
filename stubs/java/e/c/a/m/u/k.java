// Stand-in for the image loader's disk cache strategies; nothing is cached.
package e.c.a.m.u;

public class k {
    public static final k a_4 = new k();
    public static final k b = new k();
}
