/*
 * Builds a horizontally scrolling row of tabs, one inflated text view per TabItem, inside a single
 * LinearLayout child. Tapping a tab moves the ViewPager to that tab's index. The layout also
 * listens to the pager, so each page change marks only the matching tab as selected. setViewPager
 * must be called before any tab exists, and calling it again rebuilds the whole row.
 */
package com.lanreza.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app655273.R;

import java.util.List;

/**
 * A row of tabs for a ViewPager's pages: a tap selects that page, and the selected page's tab is
 * marked.
 */
public class CustomTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * The only direct child, since a HorizontalScrollView holds one; tab i is child i, which
     * onPageSelected relies on.
     */
    private final LinearLayout tabs;
    private ViewPager viewPager;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setViewPager(final ViewPager viewPager, List<TabItem> items) {
        // Registering only when the pager changes keeps a repeated call with the same pager from
        // adding a second listener.
        if (this.viewPager != viewPager) {
            this.viewPager = viewPager;
            viewPager.addOnPageChangeListener(this);
        }
        tabs.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView tab = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_custom_tab, tabs, false);
            tab.setText(items.get(i).getTitle());
            // Each click listener captures its own copy of the index.
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabs.addView(tab);
        }
        // Marks the tab of the page already showing, because the pager sends no page-change event
        // for it.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
