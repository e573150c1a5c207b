package com.lanreza.shoppingguide.adapter;

import android.app.Activity;
import android.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter whose pages are the given fragments.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> pages = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager manager, Activity activity) {
        super(manager);
    }

    /**
     * The tabs show the titles; the pager shows the pages.
     */
    public void setData(List<String> titles, List<BaseFragment> pages) {
        this.pages = pages;
    }

    @Override
    public BaseFragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
