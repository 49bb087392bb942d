// Stand-in for AppCompat's drawer toggle: follows its drawer and shows the arrow on the activity's action bar.
package d.b.c;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import d.b.d.a.d_2;

public class b implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final d_2 c;
    public final int d;
    public final int e;
    public boolean f;

    public b(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        a = new Delegate(activity);
        b = drawerLayout;
        c = new d_2(activity);
        d = openDrawerContentDescRes;
        e = closeDrawerContentDescRes;
    }

    /** Moves the arrow: 0 when the drawer is closed, 1 when open. */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        e(slideOffset);
    }

    public static class Delegate {
        public final Activity activity;

        public Delegate(Activity activity) {
            this.activity = activity;
        }

        /** Whether the action bar shows its navigation (home as up) icon. */
        public boolean b() {
            ActionBar actionBar = activity.getActionBar();
            return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        public void a(Drawable indicator, int contentDescRes) {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(indicator);
                actionBar.setHomeActionContentDescription(contentDescRes);
            }
        }
    }
}
