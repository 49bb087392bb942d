// Stand-in for AppCompat's activity base: its fragment manager, back dispatcher and the app's night mode.
package d.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

import d.o.c.c0;

import java.util.ArrayList;
import java.util.List;

public class k extends Activity {
    static final List<k> running = new ArrayList<>();
    public final OnBackPressedDispatcher k_2 = new OnBackPressedDispatcher(this::finish);
    c0 fragmentManager;

    public c0 p() {
        if (fragmentManager == null) {
            fragmentManager = new c0(this);
        }
        return fragmentManager;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Modes 1 (no) and 2 (yes) override the system's night bits; any other follows the system.
        if (m.mode == 1 || m.mode == 2) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | m.nightBits(m.mode);
            base = base.createConfigurationContext(config);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activities of an earlier application are gone with it.
        running.removeIf(activity -> activity.getApplication() != getApplication());
        running.add(this);
    }

    @Override
    protected void onDestroy() {
        running.remove(this);
        super.onDestroy();
    }
}
