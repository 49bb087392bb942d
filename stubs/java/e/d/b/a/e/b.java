// Stand-in for the ads SDK's object wrapper.
package e.d.b.a.e;

public class b<T> {
    public final T a;

    public b(T a) {
        this.a = a;
    }
}
