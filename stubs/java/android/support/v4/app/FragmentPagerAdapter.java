/*
 * Stand-in for the support library's FragmentPagerAdapter: each page is a fragment, added into the
 * pager through the given FragmentManager while the pager keeps it, and removed when it drops it.
 * A page is tagged by the pager's id and its position, and a page that the manager already holds
 * under that tag (one restored with the activity) is used in place of getItem's. The page in view
 * is marked visible to the user, the others not.
 */
package android.support.v4.app;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager manager;
    private FragmentTransaction transaction;
    private Fragment primary;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String name = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = (Fragment) manager.findFragmentByTag(name);
        if (fragment == null) {
            fragment = getItem(position);
            transaction().add(container.getId(), fragment, name);
        }
        if (fragment != primary) {
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        transaction().remove((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object != primary) {
            if (primary != null) {
                primary.setUserVisibleHint(false);
            }
            primary = (Fragment) object;
            primary.setUserVisibleHint(true);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    private FragmentTransaction transaction() {
        if (transaction == null) {
            transaction = manager.beginTransaction();
        }
        return transaction;
    }
}
