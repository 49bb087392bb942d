/*
 * Subclass of k whose two overrides only log, under the fixed tag TAG: a() writes the dismissed
 * line that AdsTest looks for after a preview closes, and b(...) writes the failed-to-show line.
 */
package app;

import android.util.Log;

import e.d.b.a.a.a;
import e.d.b.a.a.k;

/**
 * Full-screen callback of a loaded interstitial ad.
 */
public class InterstitialLoadCallback extends k {
    public final e.d.b.a.a.a0.b loadCallback;

    public InterstitialLoadCallback(e.d.b.a.a.a0.b loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        Log.d("TAG", "The interstitial ad was dismissed.");
    }

    @Override
    public void b(a adError) {
        Log.d("TAG", "The interstitial ad failed to show.");
    }
}
