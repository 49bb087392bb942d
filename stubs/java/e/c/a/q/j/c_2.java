// Stand-in for the image loader's custom target: a target of a given size.
package e.c.a.q.j;

public abstract class c_2 implements i {
    public final int width;
    public final int height;

    public c_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
