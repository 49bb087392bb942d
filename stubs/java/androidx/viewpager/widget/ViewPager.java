// Stand-in for AndroidX's ViewPager: the adapter's fragments as pages, one shown at a time.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPager extends FrameLayout {
    public List<i> W;
    FragmentPagerAdapter adapter;
    int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        for (int position = 0; position < adapter.getCount(); position++) {
            adapter.fragmentManager.add(adapter.getItem(position), this)
                    .setVisibility(position == current ? VISIBLE : GONE);
        }
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * The page switches instantly and only c is called, even for the current item. The real pager
     * animates, reports scrolling and selects only a changed page.
     */
    public void setCurrentItem(int item) {
        getChildAt(current).setVisibility(GONE);
        current = item;
        getChildAt(item).setVisibility(VISIBLE);
        if (W != null) {
            for (i listener : W) {
                listener.c(item);
            }
        }
    }

    /** Page change listener: a scrolled, b scroll state changed, c selected. */
    public interface i {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);
    }
}
