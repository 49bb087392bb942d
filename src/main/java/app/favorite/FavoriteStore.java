/*
 * SQLite helper for favorite.db at schema version 1: onCreate makes the single-column table on
 * first open, and getFavorites reads every row back as a FavoriteItem. The class has no insert
 * method; MainScreenTest adds rows with a plain insert through getWritableDatabase.
 */
package app.favorite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.FavoriteItem;

import java.util.ArrayList;

/**
 * Favorite wallpapers, one row of table fav_wallpaper per favorite.
 */
public class FavoriteStore extends SQLiteOpenHelper {

    public FavoriteStore(Context context) {
        super(context, "favorite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE fav_wallpaper (wallpaper TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns an ArrayList, in the order the favorites were added.
     */
    public ArrayList<FavoriteItem> getFavorites() {
        ArrayList<FavoriteItem> favorites = new ArrayList<>();
        // Try-with-resources closes the cursor, then the database, on each call; an empty table
        // yields an empty list, never null.
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.query("fav_wallpaper", new String[]{"wallpaper"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                favorites.add(new FavoriteItem(cursor.getString(0)));
            }
        }
        return favorites;
    }
}
