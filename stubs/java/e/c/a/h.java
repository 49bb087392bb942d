// Stand-in for the image loader's request builder: decodes the model and delivers it on the main looper, never at once.
package e.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import e.c.a.m.a;
import e.c.a.m.u.k;
import e.c.a.m.u.r;
import e.c.a.q.e_2;
import e.c.a.q.f_2;
import e.c.a.q.j.c_2;
import e.c.a.q.j.i;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class h {
    final Context context;
    final boolean asBitmap;
    Object model;
    int width = Integer.MIN_VALUE;
    int height = Integer.MIN_VALUE;
    e_2 listener;

    h(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    /** A String or Uri (file:///android_asset/ paths from assets), a Bitmap or a Drawable. */
    public h y(Object model) {
        this.model = model;
        return this;
    }

    public h a(f_2 options) {
        width = options.width;
        height = options.height;
        return this;
    }

    /** Nothing is cached, so every strategy loads afresh. */
    public h d(k strategy) {
        return this;
    }

    public h x(e_2 listener) {
        this.listener = listener;
        return this;
    }

    public void w(ImageView view) {
        v(new c_2(width, height) {
            @Override
            public void b(Object resource, e.c.a.q.k.b transition) {
                view.setImageDrawable((Drawable) resource);
            }

            @Override
            public void g(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        }, listener, this, e.c.a.s.e_2.a);
    }

    /** Loads for the listener alone. */
    public void A() {
        v(null, listener, this, e.c.a.s.e_2.a);
    }

    public void v(i target, e_2 listener, h request, Executor executor) {
        // The decode runs on the main looper here, while the real loader decodes on background
        // threads and only delivers the result on the main thread.
        executor.execute(() -> {
            Object resource;
            try {
                resource = request.load(target);
            } catch (IOException | RuntimeException ex) {
                r error = new r("Failed to load " + request.model, ex);
                if (listener != null) {
                    // The listener's answer is ignored, and the target never hears of the failure;
                    // in the real loader, a false answer lets the target show its error drawable.
                    listener.b(error, request.model, target, true);
                }
                return;
            }
            if ((listener == null || !listener.a(resource, request.model, target, a.LOCAL, true)) && target != null) {
                target.b(resource, null);
            }
        });
    }

    Object load(i target) throws IOException {
        Bitmap bitmap;
        if (model instanceof Bitmap) {
            bitmap = (Bitmap) model;
        } else if (model instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) model).getBitmap();
        } else if (model instanceof Drawable) {
            Drawable drawable = (Drawable) model;
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
        } else {
            Uri uri = Uri.parse(String.valueOf(model));
            String path = String.valueOf(uri.getPath());
            try (InputStream in = "file".equals(uri.getScheme()) && path.startsWith("/android_asset/")
                    ? context.getAssets().open(path.substring("/android_asset/".length()))
                    : context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode " + model);
            }
        }
        // Without an override the target's size applies; Integer.MIN_VALUE keeps the original.
        int targetWidth = width;
        int targetHeight = height;
        if (targetWidth == Integer.MIN_VALUE && target instanceof c_2) {
            targetWidth = ((c_2) target).width;
            targetHeight = ((c_2) target).height;
        }
        if (targetWidth > 0 && targetHeight > 0) {
            // Scales to exactly the target size and stretches if the aspect ratio differs, while
            // the real loader's default downsampling keeps the aspect ratio.
            bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        }
        return asBitmap ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
    }
}
