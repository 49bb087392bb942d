/*
 * Callback passed to the ads SDK start-up; its one method writes onInitializationComplete under
 * the activity's log tag, and AdsTest counts that line to check the SDK starts once.
 */
package app;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.milalio.quintupletsmikunakano.MainActivity;

/**
 * Told once the ads SDK has started.
 */
public class AdSdkInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdSdkInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
        Log.d(activity.logTag, "onInitializationComplete");
    }
}
