package app.state;

/**
 * Holds the callback that writes the shared bitmap; it is set after the load starts and before
 * the bitmap arrives.
 */
public class ShareHolder {
    /**
     * Null until set; BitmapSaveTarget calls it with no null check.
     */
    public ShareCallback callback;
}
