// Stand-in for the material library's NavigationView: a plain panel for the drawer's views.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public a listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(a listener) {
        this.listener = listener;
    }

    /** Item selected listener; the panel has no menu, so nothing is declared. */
    public interface a {
    }
}
