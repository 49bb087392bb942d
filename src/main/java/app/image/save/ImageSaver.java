package app.image.save;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.milalio.quintupletsmikunakano.R;

import e.c.a.m.a;
import e.c.a.m.u.r;
import e.c.a.q.e_2;
import e.c.a.q.j.i;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the loaded wallpaper under the app's external files dir, in the folder named by
 * R.string.path, under its asset name.
 */
public class ImageSaver implements e_2 {
    public final Context context;
    public final String name;

    public ImageSaver(DetailFragment fragment, String name) {
        // Keeps the application context, not the fragment, so the saver holds no screen.
        this.context = fragment.k0().getApplicationContext();
        this.name = name;
    }

    @Override
    public boolean b(r e, Object model, i target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, i target, a dataSource, boolean isFirstResource) {
        // Example: files dir, then the folder named by R.string.path, then "wallpaper_3.jpg".
        File folder = new File(context.getExternalFilesDir(null), context.getString(R.string.path));
        // The loaded resource must be a BitmapDrawable; any other drawable throws
        // ClassCastException.
        writeJpeg(((BitmapDrawable) resource).getBitmap(), new File(folder, name));
        return true;
    }

    /**
     * Writes the bitmap as JPEG, making the file's folders first; a failure is printed.
     */
    public static void writeJpeg(Bitmap bitmap, File file) {
        // mkdirs returns false when the folders already exist; its result is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // The caller gets no signal of the failure.
            e.printStackTrace();
        }
    }
}
