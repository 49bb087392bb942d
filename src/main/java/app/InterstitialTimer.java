/*
 * Countdown whose ticks do nothing; only onFinish acts, asking the activity for a new interstitial
 * once millisInFuture has passed. AdsTest advances the clock 40 s and then expects a different ad
 * object.
 */
package app;

import android.os.CountDownTimer;

import com.milalio.quintupletsmikunakano.MainActivity;

/**
 * Loads the next interstitial ad when it finishes.
 */
public class InterstitialTimer extends CountDownTimer {
    public final MainActivity activity;

    public InterstitialTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.loadInterstitialAd();
    }
}
