// Stand-in for the ads SDK's rewarded load answer: hands the loaded ad to the app's callback.
package e.d.b.a.g.a;

import e.d.b.a.a.e0.b;

public class hd0 {
    public final b callback;
    public final dd0 loader;

    public hd0(b callback, dd0 loader) {
        this.callback = callback;
        this.loader = loader;
    }

    public void a() {
        callback.b(new e.d.b.a.a.e0.a());
    }
}
