// Stand-in for the ads SDK's start-up status of a session without start-up.
package e.d.b.a.g.a;

public class pu {
    public final su manager;

    public pu(su manager) {
        this.manager = manager;
    }
}
