// Stand-in for AppCompat's delegate: the default night mode of the app's activities.
package d.b.c;

import android.app.UiModeManager;
import android.content.res.Configuration;

import java.util.ArrayList;

public class m {
    static int mode = -100;

    static int nightBits(int mode) {
        return mode == UiModeManager.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
    }

    /** Stores mode 1 (no) or 2 (yes) and recreates the running activities whose night bit differs. */
    public static void z(int mode) {
        m.mode = mode;
        for (k activity : new ArrayList<>(k.running)) {
            int current = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (current != nightBits(mode)) {
                activity.recreate();
            }
        }
    }
}
