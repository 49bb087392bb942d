/*
 * Splash screen that stores thumbnail sizes from the display, then after a 5,000 ms delay lists
 * and shuffles the wallpaper asset names and starts MainActivity with them under "KEYWALLPAPER".
 * Which permissions are asked for first depends on the SDK level: write and read storage up to P,
 * read only below TIRAMISU, none from TIRAMISU on. Without a request MainActivity starts at once;
 * with one it starts only when callback a runs, and callback b just finishes the splash. All
 * delayed work goes through one handler that onDestroy clears.
 */
package com.milalio.quintupletsmikunakano;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Display;

import d.b.c.k;

import e.e.a.d_2;

import app.state.AppState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SplashScreen extends k {

    public ArrayList<String> wallpapers;
    public AssetManager assets;
    /**
     * One handler holds every delayed runnable, so the single call in onDestroy clears whichever
     * branch was posted.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        assets = getAssets();

        Display display = this.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;

        // Derived from the display size. For example, 1080x1920 gives thumbnailHeight 640 and
        // thumbnailWidth 540.
        AppState.thumbnailHeight = height / 3;
        AppState.thumbnailWidth = width / 2;

        // From API 24 on, the StrictMode method is looked up and called by reflection; any failure
        // is printed and start-up goes on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Up to API 28 both write and read storage are asked for before MainActivity starts.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The list is built before the request is made, so wallpapers is filled by the
                    // time either callback runs.
                    loadWallpapers(SplashScreen.this);
                    d_2.b permissionRequest = new d_2.b(getApplicationContext(), null);
                    permissionRequest.a = new e.e.a.b() {
                        @Override
                        public void a() {
                            Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                            // The ArrayList is passed through the Serializable overload of
                            // putExtra.
                            intent.putExtra("KEYWALLPAPER", wallpapers);
                            startActivity(intent);
                            finish();
                        }
                        @Override
                        public void b(List<String> list) {
                            // This path finishes the splash without starting MainActivity.
                            finish();
                        }
                    };
                    permissionRequest.b = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
                    permissionRequest.a();
                }
            }, 5000);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadWallpapers(SplashScreen.this);
                    d_2.b permissionRequest = new d_2.b(getApplicationContext(), null);
                    permissionRequest.a = new e.e.a.b() {
                        @Override
                        public void a() {
                            Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                            intent.putExtra("KEYWALLPAPER", wallpapers);
                            startActivity(intent);
                            finish();
                        }
                        @Override
                        public void b(List<String> list) {
                            finish();
                        }
                    };
                    permissionRequest.b = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
                    permissionRequest.a();
                }
            }, 5000);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadWallpapers(SplashScreen.this);
                    Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                    intent.putExtra("KEYWALLPAPER", wallpapers);
                    startActivity(intent);
                    finish();
                }
            }, 5000);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the splash screen before the delay ends drops the pending start.
        handler.removeCallbacksAndMessages(null);
    }

    public static boolean loadWallpapers(SplashScreen splashScreen) {
        // Starts empty, so an IOException from list gives an empty wallpaper list rather than a
        // null one.
        String[] fileNames = {};
        try {
            fileNames = splashScreen.assets.list("wallpaper");
        } catch (IOException e) {
            e.printStackTrace();
        }
        splashScreen.wallpapers = new ArrayList<>();
        Collections.addAll(splashScreen.wallpapers, fileNames);
        // The shuffle gives the names a new order on each launch; the method returns true on every
        // path.
        Collections.shuffle(splashScreen.wallpapers);
        return true;
    }

}
