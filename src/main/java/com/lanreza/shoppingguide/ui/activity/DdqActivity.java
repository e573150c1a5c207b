/*
 * Shows the ddq days as pager pages with tabs, one goods-list fragment for each entry of the days
 * resource array, indexed from 0. onCreate stores the float button's views in static fields, and
 * the static getters hand these to the pages' presenters. The pager opens on the page named in the
 * intent.
 */
package com.lanreza.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.adapter.BaseFragmentAdapter;
import com.lanreza.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.lanreza.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ddq days (yesterday, today, tomorrow), a goods list page each. The float button's views are
 * static, so every page's list reaches them.
 */
public class DdqActivity extends Activity {

    /**
     * The index of the day to open on; today where it is absent.
     */
    public static final String EXTRA_PAGE = "page";

    /**
     * These are set in onCreate and are null until an instance has found its views.
     */
    private static RelativeLayout floatBtn;
    private static LinearLayout floatNumLayout;
    private static LinearLayout floatToTopLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;

    public static RelativeLayout getFloatBtn() {
        return floatBtn;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddq);
        // Each onCreate overwrites the statics, so the getters hand out the views of the most
        // recently created screen.
        floatBtn = findViewById(R.id.relative_float_btn);
        floatNumLayout = findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = findViewById(R.id.linear_float_btn_to_top);
        currentNumText = findViewById(R.id.tv_float_btn_num_current);
        totalNumText = findViewById(R.id.tv_float_btn_num_total);

        // One page and one tab are made per day in the array's order, so the days, pages and tab
        // items line up by index.
        List<String> days = Arrays.asList(getResources().getStringArray(R.array.ddq_days));
        List<BaseFragment> pages = new ArrayList<>();
        List<TabItem> tabItems = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            pages.add(DdqGoodsListFragment.newInstance(i));
            TabItem tabItem = new TabItem();
            tabItem.setTitle(days.get(i));
            tabItems.add(tabItem);
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getFragmentManager(), this);
        adapter.setData(days, pages);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        // Without the extra, the default is 1, the second day, which is today in the yesterday,
        // today, tomorrow order. Passing false skips the scroll animation.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_PAGE, 1), false);
        ((CustomTabLayout) findViewById(R.id.custom_smart_text_tab)).setViewPager(viewPager, tabItems);
    }
}
