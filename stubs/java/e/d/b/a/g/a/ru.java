// Stand-in for the ads SDK's start-up callback: marks start-up done and tells the queued listeners.
package e.d.b.a.g.a;

public class ru {
    public final su manager;

    public ru(su manager) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.b) {
            manager.d = false;
            manager.e_4 = true;
            manager.a();
        }
    }
}
