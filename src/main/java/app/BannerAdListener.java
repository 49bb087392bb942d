/*
 * Banner listener whose only override logs Banner onAdLoaded under the activity's log tag; AdsTest
 * looks for that line to confirm the banner loaded.
 */
package app;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.milalio.quintupletsmikunakano.MainActivity;

/**
 * Told when the banner has loaded.
 */
public class BannerAdListener extends AdListener {
    public final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.d(activity.logTag, "Banner onAdLoaded");
    }
}
