/*
 * Drives the wallpaper preview under Robolectric: each test starts the app through LaunchTest,
 * clicks the first gallery item to open the preview, then presses its buttons and checks what
 * follows. The helpers share the activity, the opened preview fragment and the wallpaper name
 * through fields, and every click drains the main looper so that posted work runs before the
 * assertions. Results are read from Robolectric shadows, files on disk, the favorite store,
 * AppState's static flags and the first child of the fragment's snackbar container.
 */
package com.milalio.quintupletsmikunakano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

import app.favorite.FavoriteStore;
import app.image.save.DetailFragment;
import app.state.AppState;

import java.io.File;
import java.time.Duration;

/**
 * The preview of a wallpaper opened from the gallery, and its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    MainActivity main;
    DetailFragment preview;
    /**
     * Read from AppState right after the preview opens, so it names the wallpaper being shown.
     */
    String name;

    @Before
    public void setUp() throws Exception {
        main = LaunchTest.startApp().get();
        openPreview(0);
    }

    /**
     * Clicks the gallery child at that position and idles so that posted work, such as a fragment
     * commit, has run before the preview and the wallpaper name are taken from the activity and
     * AppState.
     */
    void openPreview(int position) {
        ((ViewGroup) main.findViewById(R.id.rv_gallery)).getChildAt(position).performClick();
        idle();
        preview = main.previewFragment;
        name = AppState.selectedWallpaper;
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock, so delayed work such
     * as message timeouts stays pending.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message that shows, or null. */
    CharSequence message() {
        // Null when the container has no child; otherwise its first child is taken as the snackbar
        // content, and the text comes from that content's message view.
        ViewGroup container = (ViewGroup) preview.snackContainer;
        return container.getChildCount() == 0 ? null : ((SnackbarContentLayout) container.getChildAt(0)).getMessageView().getText();
    }

    void click(View button) {
        button.performClick();
        idle();
    }

    int favoriteRows() {
        return new FavoriteStore(main).getFavorites().size();
    }

    @Test
    public void previewShowsWallpaperAndMarksStoredFavorite() throws Exception {
        Bitmap shown = ((BitmapDrawable) preview.wallpaperView.getDrawable()).getBitmap();
        assertEquals(270, shown.getWidth());
        assertEquals(480, shown.getHeight());
        assertFalse(AppState.isFavorite);

        // Favoriting, going back and reopening the same item checks that the stored favorite, not
        // the button's earlier state, sets AppState.isFavorite and the pink tint.
        click(preview.favoriteButton);
        main.onBackPressed();
        idle();
        openPreview(0);
        assertTrue(AppState.isFavorite);
        assertEquals(main.getColor(R.color.swat_pink), preview.favoriteButton.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void setAsWallpaperAppliesChosenScreens() {
        Bitmap shown = ((BitmapDrawable) preview.wallpaperView.getDrawable()).getBitmap();
        ShadowWallpaperManager manager = shadowOf(WallpaperManager.getInstance(main));
        // Each row holds the expected home and lock flags for one dialog item. For example, item 2
        // must put the shown bitmap on both screens, and its message must end in texts[2], the
        // ampersand form rather than the item's own wording.
        boolean[][] screens = {{true, false}, {false, true}, {true, true}};
        String[] texts = {"Home Screen", "Lock Screen", "Home & Lock Screen"};
        for (int which = 0; which < 3; which++) {
            // Reset before each pass so that the bitmap checks reflect only this pass's choice.
            ShadowWallpaperManager.reset();
            click(preview.setAsButton);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Set Wallpaper For", shadowOf(dialog).getTitle());
            assertArrayEquals(new CharSequence[]{"Home Screen", "Lock Screen", "Home And Lock Screen"}, shadowOf(dialog).getItems());
            shadowOf(dialog).clickOnItem(which);
            // Compared by identity: the manager must receive the very bitmap object the preview
            // displays.
            assertEquals(screens[which][0], manager.getBitmap(WallpaperManager.FLAG_SYSTEM) == shown);
            assertEquals(screens[which][1], manager.getBitmap(WallpaperManager.FLAG_LOCK) == shown);
            assertEquals("Successfully Set The Wallpaper To Your " + texts[which], message());
        }
    }

    @Test
    public void saveWritesWallpaperUnderPathFolder() {
        // Cleared so the click below takes the path with no rewarded ad, which the assertions
        // expect to save at once.
        main.rewardedAd = null;
        click(preview.saveButton);
        File folder = new File(main.getExternalFilesDir(null), main.getString(R.string.path));
        assertTrue(new File(folder, name).length() > 0);
        assertEquals("Wallpaper Saved", message());

        // Two seconds lets the first message expire, since the last test shows a message gone by
        // 1600 ms. A null message after the next save then proves that the failed save showed
        // none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A name the save cannot produce a file for: it must write nothing and show no message.
        AppState.selectedWallpaper = "missing.jpg";
        click(preview.saveButton);
        assertFalse(new File(folder, "missing.jpg").exists());
        assertNull(message());
    }

    @Test
    public void shareStartsChooserAndWritesTempFile() {
        click(preview.shareButton);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out"));
        File temp = new File(Environment.getExternalStorageDirectory() + "/Acme Studio Wallpaper/Miku Nakano//temp/temp.jpg");
        assertEquals(Uri.fromFile(temp), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(temp.length() > 0);
    }

    @Test
    public void favoriteButtonAddsThenRemovesEveryRow() {
        click(preview.favoriteButton);
        assertEquals(1, favoriteRows());
        assertTrue(AppState.isFavorite && AppState.isFavoriteChanged);
        assertEquals(main.getColor(R.color.swat_pink), preview.favoriteButton.getBackgroundTintList().getDefaultColor());
        assertEquals("Added To Favorite", message());

        // Forcing the flag false makes the next click add again instead of removing, so a second
        // row is stored for the same wallpaper. The click after that must remove every row, going
        // from 2 to 0.
        AppState.isFavorite = false;
        click(preview.favoriteButton);
        assertEquals(2, favoriteRows());
        click(preview.favoriteButton);
        assertEquals(0, favoriteRows());
        assertFalse(AppState.isFavorite);
        assertEquals(main.getColor(R.color.white), preview.favoriteButton.getBackgroundTintList().getDefaultColor());
        assertEquals("Removed From Favorite", message());
    }

    @Test
    public void fullScreenHidesAndShowsControls() {
        // Every control except the full-screen button itself, which stays usable because the test
        // clicks it again to leave full screen.
        MaterialButton[] others = {preview.backButton, preview.setAsButton, preview.saveButton, preview.shareButton, preview.favoriteButton};
        click(preview.fullScreenButton);
        for (MaterialButton button : others) {
            assertEquals(View.INVISIBLE, button.getVisibility());
        }
        assertTrue((main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        click(preview.fullScreenButton);
        for (MaterialButton button : others) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }
    }

    @Test
    public void messageReplacesTheShownOneAndTimesOut() {
        // Two messages in a row must leave a single child showing the second. The timeout must
        // fall between 1400 and 1600 ms of looper time: still shown at 1400, gone by 1600.
        preview.showSnackbar("first");
        preview.showSnackbar("second");
        assertEquals(1, ((ViewGroup) preview.snackContainer).getChildCount());
        assertEquals("second", message());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals("second", message());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(message());
    }
}
