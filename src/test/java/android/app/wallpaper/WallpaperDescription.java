// Stand-in for an SDK 36 class that Robolectric 4.18.1's wallpaper shadow names; SDK 35 lacks it, and
// WallpaperManager can't load under Robolectric without it.
package android.app.wallpaper;

/**
 * It needs no members; the class only has to exist for loading.
 */
public class WallpaperDescription {
}
