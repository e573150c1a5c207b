/*
 * Stand-in for the support library's PagerAdapter: what ViewPager asks of the pages it shows.
 */
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    /** The page now in view. */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    /** Ends a round of instantiateItem and destroyItem calls. */
    public void finishUpdate(ViewGroup container) {
    }
}
