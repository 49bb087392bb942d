// Stand-in for AndroidX's back dispatcher: with no callbacks registered, a() runs the default back.
package androidx.activity;

public class OnBackPressedDispatcher {
    public final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * This always runs the fallback. The library tries enabled callbacks first.
     */
    public void a() {
        fallback.run();
    }
}
