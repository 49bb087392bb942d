package app.ui.tabs;

import android.content.Context;

import androidx.fragment.app.FragmentPagerAdapter;

import d.o.c.c0;
import d.o.c.m;

/**
 * The two tabs of the main screen: the gallery at index 0, the favorites at index 1.
 */
public class TabAdapter extends FragmentPagerAdapter {

    /**
     * Made once with the adapter; getItem returns these same instances, in the order of the
     * titles.
     */
    public m[] fragments = {new GalleryFragment(), new FavoriteFragment()};

    public TabAdapter(Context context, c0 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public m getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position but 0 is titled "Favorite"; fragments has only two entries.
        return position == 0 ? "Gallery" : "Favorite";
    }
}
