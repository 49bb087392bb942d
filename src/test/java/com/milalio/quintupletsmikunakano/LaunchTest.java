/*
 * Boots the app as the launcher would. launch finds the launcher activity in the manifest, runs it
 * and advances 5 s; startApp then builds MainActivity from the intent the splash screen started.
 * AdsTest and MainScreenTest reuse startApp, so each of their tests begins from the same
 * splash-to-main path.
 */
package com.milalio.quintupletsmikunakano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.state.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's start: the launcher activity of the manifest, its 5 s, then the main screen. Run alone
 * (README) it prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Launches the manifest's launcher activity and lets its 5 s pass; returns the splash screen. */
    public static SplashScreen launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolved by name so the test follows whatever the manifest declares; asSubclass fails at
        // once if it isn't a SplashScreen.
        Class<?> launcherClass = Class.forName(launcher.getComponent().getClassName());
        SplashScreen splash = (SplashScreen) Robolectric.buildActivity(launcherClass.asSubclass(SplashScreen.class), launcher).setup().get();
        // Without advancing the paused looper, the delayed start of the main screen would never
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        return splash;
    }

    /** Starts the app in a fresh process state and opens the main screen that the splash screen started. */
    public static ActivityController<MainActivity> startApp() throws Exception {
        // Static AppState can outlive a test in the same JVM, so the flags are reset first.
        AppState.isFavorite = false;
        AppState.isFavoriteChanged = false;
        Intent next = shadowOf(launch()).getNextStartedActivity();
        // The intent carries the KEYWALLPAPER extra the gallery reads; setup runs create, start
        // and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Runs tasks queued during setup before the caller inspects views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void launcherOpensMainScreenWithShuffledWallpapers() throws Exception {
        SplashScreen splash = launch();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash screen must have finished after starting the main screen.
        assertTrue(splash.isFinishing());
        ArrayList<String> names = next.getStringArrayListExtra("KEYWALLPAPER");
        ArrayList<String> sorted = new ArrayList<>(names);
        sorted.sort(null);
        // Sorting the shuffled extra must give the asset listing, so it holds exactly those names,
        // only reordered.
        assertEquals(Arrays.asList(splash.getAssets().list("wallpaper")), sorted);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup gallery = main.findViewById(R.id.rv_gallery);
        // One row per name: the gallery binds every wallpaper it was handed.
        assertEquals(names.size(), gallery.getChildCount());
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < main.tabLayout.getChildCount(); i++) {
            titles.append(i == 0 ? "" : ", ").append(((TextView) main.tabLayout.getChildAt(i)).getText());
        }
        // Printed so a single run shows the screen reached, its tab titles and the wallpaper
        // order.
        System.out.println("Screen: " + main.getClass().getSimpleName() + "; tabs: " + titles
                + "; the gallery shows " + gallery.getChildCount() + " wallpapers " + names);
    }

    @Test
    public void oldSdkAsksStorageFromGrantedPermissions() throws Exception {
        // Pretends to run on API 32, where the splash screen is expected to check
        // READ_EXTERNAL_STORAGE.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            SplashScreen denied = launch();
            // Without the permission, the splash screen finishes and starts nothing.
            assertTrue(denied.isFinishing());
            assertNull(shadowOf(denied).getNextStartedActivity());

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            Intent next = shadowOf(launch()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // Restores SDK_INT so later tests in this JVM see the usual level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void deniedWriteStorageIsAskedAgainOnlyForCode13UnlessNeverAskAgain() throws Exception {
        MainActivity main = startApp().get();
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Code 12 denied, 13 granted, and 13 denied with no rationale must each leave no new
        // request, which assertNull checks for all three.
        main.onRequestPermissionsResult(12, write, new int[]{PackageManager.PERMISSION_DENIED});
        main.onRequestPermissionsResult(13, write, new int[]{PackageManager.PERMISSION_GRANTED});
        // Never ask again: the system gives no rationale and would deny each request at once.
        main.onRequestPermissionsResult(13, write, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(main).getLastRequestedPermission());

        // Once a rationale is available, a denial under code 13 must ask for the same permission
        // again with code 13.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(write[0], true);
        main.onRequestPermissionsResult(13, write, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(13, shadowOf(main).getLastRequestedPermission().requestCode);
        assertArrayEquals(write, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }
}
