// Stand-in for the material library's snackbar manager: one message at a time, timed out on its Handler.
package e.d.b.b.z;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class o {
    static o manager;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timeout((c_2) message.obj);
        return true;
    });
    /** The record showing and the one waiting. */
    public c_2 c;
    public c_2 d;

    public static o b() {
        if (manager == null) {
            manager = new o();
        }
        return manager;
    }

    public boolean c(b callback) {
        return c != null && c.callback == callback;
    }

    public boolean d(b callback) {
        return d != null && d.callback == callback;
    }

    /** Schedules the record's timeout; an indefinite one (-2) stays. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750);
    }

    /** Dismisses the record's snackbar with the event; false when it has none. */
    public boolean a(c_2 record, int event) {
        if (record.callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        return true;
    }

    /** Shows the next record. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.callback.show();
            g(c);
        }
    }

    public void onDismissed(b callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    void timeout(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, 2);
            }
        }
    }

    public interface b {
        void show();

        void dismiss(int event);
    }

    public static class c_2 {
        public int b;
        public final b callback;

        public c_2(int duration, b callback) {
            b = duration;
            this.callback = callback;
        }
    }
}
