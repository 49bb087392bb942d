// Stand-in for AndroidX's fragment pager adapter: one fragment per page.
package androidx.fragment.app;

import d.o.c.c0;
import d.o.c.m;

public abstract class FragmentPagerAdapter {
    public final c0 fragmentManager;

    public FragmentPagerAdapter(c0 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract m getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
