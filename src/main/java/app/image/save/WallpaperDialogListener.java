/*
 * Applies a bitmap as device wallpaper for the index of the item tapped in DetailFragment's
 * dialog: 0 sets the home screen, 1 the lock screen, 2 both. Each case uses the four-argument
 * WallpaperManager.setBitmap, available from Android N, with a null crop for the whole bitmap and
 * backup disallowed. On success it shows a snackbar through owner and dismisses the dialog. An
 * IOException is printed and the dialog stays open. Any other index does nothing.
 */
package app.image.save;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import java.io.IOException;

public final class WallpaperDialogListener implements DialogInterface.OnClickListener {
    public final DetailFragment owner;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;

    public WallpaperDialogListener(DetailFragment owner, WallpaperManager wallpaperManager, Bitmap bitmap) {
        this.owner = owner;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                try {
                    wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                    owner.showSnackbar("Successfully Set The Wallpaper To Your Home Screen");
                    dialog.dismiss();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK);
                    owner.showSnackbar("Successfully Set The Wallpaper To Your Lock Screen");
                    dialog.dismiss();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    // FLAG_SYSTEM is 1 and FLAG_LOCK is 2, so the OR passes 3 and both wallpapers
                    // are written in one call.
                    wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                    owner.showSnackbar("Successfully Set The Wallpaper To Your Home & Lock Screen");
                    dialog.dismiss();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
