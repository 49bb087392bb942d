/*
 * Each test starts a fresh app through LaunchTest.startApp and drives the main screen with direct
 * clicks, checking the preview holder, tab visibility, the favorites list and the stored night
 * mode. Favorites are inserted straight into FavoriteStore's table, so the favorites tab must show
 * rows it did not write itself.
 */
package com.milalio.quintupletsmikunakano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.favorite.FavoriteStore;
import app.state.AppState;

/**
 * The main screen: gallery, preview, favorites tab, drawer and dark mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    ActivityController<MainActivity> controller;
    MainActivity main;

    /**
     * A new MainActivity per test; controller is kept so a test can fetch the activity again after
     * a recreation.
     */
    @Before
    public void setUp() throws Exception {
        controller = LaunchTest.startApp();
        main = controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    ViewGroup preview() {
        return main.findViewById(R.id.fl_preview_holder);
    }

    /**
     * Clicks the row and drains the looper, since the preview appears only after posted work runs.
     */
    void tap(int listId, int position) {
        ((ViewGroup) main.findViewById(listId)).getChildAt(position).performClick();
        idle();
    }

    void addFavorite(String name) {
        ContentValues values = new ContentValues();
        values.put("wallpaper", name);
        // Closes the helper's database after the insert, as getFavorites also does.
        try (SQLiteDatabase db = new FavoriteStore(main).getWritableDatabase()) {
            db.insert("fav_wallpaper", null, values);
        }
    }

    @Test
    public void galleryTapOpensPreviewOnce() {
        ViewGroup gallery = main.findViewById(R.id.rv_gallery);
        BitmapDrawable thumbnail = (BitmapDrawable) ((ImageView) gallery.getChildAt(1).findViewById(R.id.iv_home)).getDrawable();
        // Thumbnails must match AppState's thumbnail size exactly.
        assertEquals(AppState.thumbnailWidth, thumbnail.getBitmap().getWidth());
        assertEquals(AppState.thumbnailHeight, thumbnail.getBitmap().getHeight());

        gallery.getChildAt(1).performClick();
        // Runs only the first queued task, to see the preview before later tasks settle.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The posted commit runs first and starts the enter animation.
        assertNotNull(preview().getChildAt(0).getAnimation());
        idle();
        // Row 1 maps to index 1 of the extra, so the list keeps the extra's order.
        assertEquals(main.getIntent().getStringArrayListExtra("KEYWALLPAPER").get(1), AppState.selectedWallpaper);
        assertEquals(1, preview().getChildCount());
        assertNotNull(preview().findViewById(R.id.iv_detailed));
        assertEquals(View.INVISIBLE, main.tabLayout.getVisibility());

        // A second tap while the preview is open must not stack another view; the holder keeps one
        // child.
        tap(R.id.rv_gallery, 2);
        assertEquals(1, preview().getChildCount());
    }

    @Test
    public void closingPreviewRestoresTabsAndBackLeavesApp() {
        tap(R.id.rv_gallery, 0);
        AppState.isFavorite = true;
        // isFavorite was set by hand; closing the preview must clear it and show the tabs again.
        main.findViewById(R.id.ib_back).performClick();
        idle();
        assertEquals(0, preview().getChildCount());
        assertFalse(AppState.isFavorite);
        assertEquals(View.VISIBLE, main.tabLayout.getVisibility());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void favoritesTabListsStoredFavoritesAndRefreshes() {
        View empty = main.findViewById(R.id.tv_empty);
        ViewGroup favorites = main.findViewById(R.id.rv_favorite);
        // Each test starts with an empty fav_wallpaper table, so the empty view shows.
        assertEquals(View.VISIBLE, empty.getVisibility());

        addFavorite("wallpaper_3.jpg");
        // Selecting the favorites tab must reload from the database, picking up the row added
        // after the tab was built.
        main.tabLayout.getChildAt(1).performClick();
        assertEquals(1, favorites.getChildCount());
        assertEquals(View.GONE, empty.getVisibility());

        addFavorite("wallpaper_4.jpg");
        AppState.isFavoriteChanged = true;
        // With isFavoriteChanged set, back must reload the list and clear the flag.
        main.onBackPressed();
        assertEquals(2, favorites.getChildCount());
        assertFalse(AppState.isFavoriteChanged);

        tap(R.id.rv_favorite, 1);
        // Row 1 is the second insert, so getFavorites must return rows in insertion order.
        assertEquals("wallpaper_4.jpg", AppState.selectedWallpaper);
        assertEquals(1, preview().getChildCount());
    }

    @Test
    public void drawerIconTogglesDrawer() {
        // n(START) must read false, true, false across two clicks on drawerIcon.
        assertFalse(main.drawerLayout.n(Gravity.START));
        main.drawerIcon.performClick();
        assertTrue(main.drawerLayout.n(Gravity.START));
        main.drawerIcon.performClick();
        assertFalse(main.drawerLayout.n(Gravity.START));
    }

    static int night(MainActivity activity) {
        // Keeps only the night bits of uiMode (UI_MODE_NIGHT_YES, NO or UNDEFINED), the same scale
        // as the stored IS_DARK_MODE.
        return activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Test
    public void darkModeSwitchStoresAndAppliesNightMode() {
        SharedPreferences prefs = main.getSharedPreferences("MODE_PREFERENCE", 0);
        // At start, the stored value must already match the applied night mode, and the switch
        // must agree.
        assertEquals(night(main), prefs.getInt("IS_DARK_MODE", -1));
        assertEquals(night(main) == Configuration.UI_MODE_NIGHT_YES, main.darkModeSwitch.isChecked());

        main.darkModeSwitch.setChecked(true);
        idle();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, prefs.getInt("IS_DARK_MODE", -1));
        // The controller now holds a new activity: changing the night mode must recreate the
        // screen.
        MainActivity recreated = controller.get();
        assertTrue(recreated != main);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(recreated));
        assertTrue(recreated.darkModeSwitch.isChecked());

        recreated.darkModeSwitch.setChecked(false);
        idle();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, prefs.getInt("IS_DARK_MODE", -1));
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(controller.get()));
    }

    @Test
    public void undefinedStoredModeLeavesSwitchAndModeAlone() throws Exception {
        // commit() writes synchronously, so the value is saved before the next start reads it.
        main.getSharedPreferences("MODE_PREFERENCE", 0).edit().putInt("IS_DARK_MODE", Configuration.UI_MODE_NIGHT_UNDEFINED).commit();
        MainActivity next = LaunchTest.startApp().get();
        // An undefined value leaves the switch off and the night mode as the first activity had
        // it.
        assertFalse(next.darkModeSwitch.isChecked());
        assertEquals(night(main), night(next));
    }
}
