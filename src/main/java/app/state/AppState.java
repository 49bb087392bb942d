package app.state;

/**
 * Values shared by the screens of one run.
 */
public class AppState {
    // Asset file name of the wallpaper that the preview shows.
    public static String selectedWallpaper;
    // Thumbnail size, derived from the display by the splash screen: width and height.
    public static int thumbnailWidth;
    /**
     * These statics last as long as the process, so tests reset the favorite flags before each
     * start.
     */
    public static int thumbnailHeight;
    // Whether the wallpaper in the preview is a favorite.
    public static boolean isFavorite;
    // Set when a favorite is added or removed, so the favorites tab reloads after back.
    public static boolean isFavoriteChanged;
}
