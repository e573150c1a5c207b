/*
 * Home-page fragment for the 9.9 section that hosts a ViewPager of two NineNineListFragment pages
 * with a custom tab strip above them. createView inflates the layout and publishes the
 * floating-button views through static getters. initData then adds the tab indicator, fills the
 * pager adapter with one child fragment per page, and links the tab strip to the pager.
 * onDestroyView unbinds the views and nulls the statics, so the getters return null until the next
 * createView.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.adapter.BaseFragmentAdapter;
import com.lanreza.shoppingguide.ui.fragment.NineNineListFragment;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.lanreza.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页---9.9
 */

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These fields are static, so the getters below return the views of the most recently created
     * instance. createView sets them each time, and onDestroyView clears them.
     */
    private static RelativeLayout floatBtn;
    private static LinearLayout floatNumLayout;
    private static LinearLayout floatToTopLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    /**
     * Not bound by ButterKnife; it is found inside the indicator layout that initData inflates
     * into tab.
     */
    private CustomTabLayout tabLayout;
    private String[] tabNames;
    private BaseFragmentAdapter pagerAdapter;
    /**
     * Holds one tab model per entry in tabNames; the models are built in initData and handed to
     * tabLayout.
     */
    private List<TabItem> tabItems = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * This getter and the ones below return null before createView runs and after onDestroyView.
     */
    public static RelativeLayout getFloatBtn() {
        return floatBtn;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The tag is stored under the key "tag" in the fragment arguments, which the framework keeps
     * when it re-creates the fragment.
     */
    public static IndexNineNineFragment newInstance(final String tag) {

        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        /**
         * 初始化tabLayout
         */
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine, tab, false));
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        /**
         * 初始化viewPager
         */
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));
        // The child fragment manager is used because the pager's pages are nested inside this
        // fragment.
        pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(),
                hostActivity);
        // Arrays.asList returns a fixed-size list backed by tabNames, which serves as the
        // adapter's page titles.
        List<String> list = Arrays.asList(tabNames);
        pagerAdapter.setData(list, fragments);

        // The adapter is set before setViewPager so that the tab strip is linked to a pager that
        // already has pages.
        viewpager.setAdapter(pagerAdapter);

        for (String tabName : tabNames) {
            TabItem model = new TabItem();
            model.setTitle(tabName);
            tabItems.add(model);
        }
        // Links the tab strip to the pager, with one TabItem for each tab name.
        tabLayout.setViewPager(viewpager, tabItems);
        /**
         * 预加载
         */
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base call runs createView, which sets the static views, and initData before this
        // binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }


    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The static views are looked up here, before initData, so list pages created afterwards
        // can reach them through the getters.
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        currentNumText = rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = rootView.findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtn = rootView.findViewById(R.id.relative_float_btn);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        currentNumText = null;
        totalNumText = null;
        floatNumLayout = null;
        floatToTopLayout = null;
        floatBtn = null;
    }

    @Override
    public void onClick(View v) {

    }


}
