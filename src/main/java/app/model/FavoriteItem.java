package app.model;

/**
 * One wallpaper, by its asset file name.
 */
public class FavoriteItem {
    /**
     * Asset file name such as "wallpaper_3.jpg", as stored in fav_wallpaper.
     */
    public String wallpaper;

    public FavoriteItem(String wallpaper) {
        this.wallpaper = wallpaper;
    }
}
