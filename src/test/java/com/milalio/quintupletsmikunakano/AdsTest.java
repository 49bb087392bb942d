/*
 * Runs the app under Robolectric and follows each ad through its callbacks by reading ShadowLog
 * and the activity's ad fields, advancing the main looper's clock so posted work and the reload
 * timers run. startWithPreview opens the first wallpaper, so the closing and saving tests both
 * begin from an open preview.
 */
package com.milalio.quintupletsmikunakano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.InterstitialTimer;
import app.RewardedTimer;
import app.state.AppState;
import e.d.b.a.g.a.su;

import java.io.File;
import java.time.Duration;
import java.util.stream.Collectors;

/**
 * The ads: SDK start-up, banner, the interstitial after a preview and the rewarded ad before saving.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Joins the messages of one tag with newlines, so contains() can find a single message.
     */
    static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    static MainActivity startWithPreview() throws Exception {
        MainActivity main = LaunchTest.startApp().get();
        ((ViewGroup) main.findViewById(R.id.rv_gallery)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * idleFor moves the looper clock forward, running the delayed tasks that CountDownTimer posts.
     */
    static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void sdkStartsOnceAndBannerLoads() throws Exception {
        // A new process: the SDK has not started yet.
        su.b().e_4 = false;
        su.b().d = false;
        LaunchTest.startApp();
        // Exactly one init line: starting the app must not start the SDK twice.
        assertEquals(1, ShadowLog.getLogsForTag("MainActivity").stream().filter(log -> log.msg.equals("onInitializationComplete")).count());
        assertTrue(su.b().e_4);
        assertTrue(logs("MainActivity").contains("Banner onAdLoaded"));
    }

    @Test
    public void closingPreviewShowsInterstitialThenLoadsNext() throws Exception {
        MainActivity main = startWithPreview();
        e.d.b.a.a.a0.a shown = main.interstitialAd;
        assertNotNull(shown);
        main.onBackPressed();
        // Zero time still runs the tasks already due, including the dismissal callback.
        pass(Duration.ZERO);
        assertTrue(logs("TAG").contains("The interstitial ad was dismissed."));
        assertTrue(main.adTimer instanceof InterstitialTimer);
        // 40 s lets the reload timer finish; a new ad object must then have replaced the shown
        // one.
        pass(Duration.ofSeconds(40));
        assertNotSame(shown, main.interstitialAd);

        // With no ad, back must take the not-ready branch and log instead.
        main.interstitialAd = null;
        main.showPreview();
        pass(Duration.ZERO);
        main.onBackPressed();
        assertTrue(logs("TAG").contains("The interstitial ad wasn't ready yet."));
    }

    @Test
    public void saveShowsRewardedAdThenSaves() throws Exception {
        MainActivity main = startWithPreview();
        e.d.b.a.a.e0.a shown = main.rewardedAd;
        assertNotNull(shown);
        main.previewFragment.saveButton.performClick();
        // The click must already have set the hide-navigation flag on the decor view.
        assertTrue((main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        // Same path ImageSaver writes: the external files dir, the R.string.path folder, then the
        // selected asset name.
        File saved = new File(new File(main.getExternalFilesDir(null), main.getString(R.string.path)), AppState.selectedWallpaper);
        pass(Duration.ZERO);
        assertTrue(saved.length() > 0);
        assertEquals("Wallpaper Saved", ((TextView) main.findViewById(R.id.snackbar_text)).getText());
        assertTrue(main.rewardedTimer instanceof RewardedTimer);
        pass(Duration.ofSeconds(40));
        assertNotSame(shown, main.rewardedAd);
    }
}
