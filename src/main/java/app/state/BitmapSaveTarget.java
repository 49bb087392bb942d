package app.state;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.c.a.q.j.c_2;
import e.c.a.q.k.b;

/**
 * Receives the bitmap to share, at its original size, and hands it to the holder's callback.
 */
public class BitmapSaveTarget extends c_2 {
    public final ShareHolder holder;
    /**
     * One-element array shared with ShareCallback: this target writes slot 0, the callback reads
     * it.
     */
    public final Bitmap[] resource;

    public BitmapSaveTarget(ShareHolder holder, Bitmap[] resource) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.holder = holder;
        this.resource = resource;
    }

    @Override
    public void b(Object bitmap, b transition) {
        resource[0] = (Bitmap) bitmap;
        // holder.callback must be set by now, or this throws NullPointerException.
        holder.callback.onBitmapReady();
    }

    @Override
    public void g(Drawable placeholder) {
    }
}
