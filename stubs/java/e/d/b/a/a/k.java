// Stand-in for the ads SDK's full-screen content callback: a dismissed, b failed to show.
package e.d.b.a.a;

public class k {
    public void a() {
    }

    public void b(a adError) {
    }
}
