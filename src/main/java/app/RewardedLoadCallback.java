/*
 * Same shape as the interstitial callback: a() logs the rewarded dismissed line and b(...) the
 * failed-to-show line, both under the fixed tag TAG.
 */
package app;

import android.util.Log;

import e.d.b.a.a.a;
import e.d.b.a.a.k;

/**
 * Full-screen callback of a loaded rewarded ad.
 */
public class RewardedLoadCallback extends k {
    public final e.d.b.a.a.e0.b loadCallback;

    public RewardedLoadCallback(e.d.b.a.a.e0.b loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        Log.d("TAG", "The rewarded ad was dismissed.");
    }

    @Override
    public void b(a adError) {
        Log.d("TAG", "The rewarded ad failed to show.");
    }
}
