package app.state;

import android.graphics.Bitmap;
import android.os.Environment;

import app.image.save.ImageSaver;

import java.io.File;

/**
 * Writes the bitmap that arrived for sharing to the temp file that the share intent names.
 */
public class ShareCallback {
    public final ShareHolder holder;
    public final Bitmap[] resource;

    public ShareCallback(ShareHolder holder, Bitmap[] resource) {
        this.holder = holder;
        this.resource = resource;
    }

    public void onBitmapReady() {
        // Reads the bitmap that BitmapSaveTarget stored just before; File turns the double slash
        // into one separator.
        ImageSaver.writeJpeg(resource[0], new File(Environment.getExternalStorageDirectory().toString() + "/Acme Studio Wallpaper/Miku Nakano//temp/temp.jpg"));
    }
}
