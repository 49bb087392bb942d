// Stand-in for AndroidX's DrawerLayout: a child with a layout gravity is a drawer, shown when open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> y_2;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                child.setVisibility(GONE);
            }
        }
    }

    View drawer(int gravity) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
    }

    /** Whether the drawer is open. */
    public boolean n(int gravity) {
        return drawer(gravity).getVisibility() == VISIBLE;
    }

    /** Opens the drawer. */
    public void s(int gravity) {
        slide(drawer(gravity), 1F);
    }

    /** Closes the drawer. */
    public void b(int gravity) {
        slide(drawer(gravity), 0F);
    }

    /**
     * Unlike the real layout, the drawer appears or vanishes at once, with one listener call at
     * offset 1 or 0 and no animation or intermediate offsets.
     */
    void slide(View drawerView, float offset) {
        drawerView.setVisibility(offset == 1F ? VISIBLE : GONE);
        if (y_2 != null) {
            for (DrawerListener listener : y_2) {
                listener.onDrawerSlide(drawerView, offset);
            }
        }
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }
}
