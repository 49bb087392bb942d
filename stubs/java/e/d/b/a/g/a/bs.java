// Stand-in for the ads SDK's flag reader; offline every flag keeps its default.
package e.d.b.a.g.a;

public class bs {
    public static final bs d = new bs();
    public final bs c = this;

    public <T> T a(wv<T> flag) {
        return flag.a;
    }
}
