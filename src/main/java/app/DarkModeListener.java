/*
 * Switch listener that keeps the choice on two scales. The stored int uses Configuration night
 * constants (YES 0x20, NO 0x10), which MainScreenTest compares with the masked uiMode, while
 * d.b.c.m.z is given UiModeManager constants (YES 2, NO 1).
 */
package app;

import android.app.UiModeManager;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.CompoundButton;

import com.milalio.quintupletsmikunakano.MainActivity;

/**
 * The dark-mode switch: stores the choice under IS_DARK_MODE and switches the app's night mode.
 */
public class DarkModeListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final SharedPreferences sharedMode;

    public DarkModeListener(MainActivity activity, SharedPreferences sharedMode) {
        this.activity = activity;
        this.sharedMode = sharedMode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Written first, with apply(), which returns at once and saves in the background.
        sharedMode.edit().putInt("IS_DARK_MODE", isChecked ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO).apply();
        d.b.c.m.z(isChecked ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO);
    }
}
