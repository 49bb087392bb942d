/*
 * Countdown with an empty onTick; onFinish calls the activity's loadRewardedAd, so that call
 * happens once, after the full delay given to the constructor. AdsTest checks this after a save.
 */
package app;

import android.os.CountDownTimer;

import com.milalio.quintupletsmikunakano.MainActivity;

/**
 * Loads the next rewarded ad when it finishes.
 */
public class RewardedTimer extends CountDownTimer {
    public final MainActivity activity;

    public RewardedTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.loadRewardedAd();
    }
}
