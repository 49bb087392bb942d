// Stand-in for the ads SDK's flag with its default value.
package e.d.b.a.g.a;

public class wv<T> {
    public final T a;

    public wv(T a) {
        this.a = a;
    }
}
