/*
 * Builds the today page from resources and the server config. loadCategories reads the category
 * names and cids. loadPages, also reached through initTabs, turns them into a new-arrivals page
 * plus one page per category on a fresh adapter and tab set, and initGrid lists the same titles in
 * the pop grid. loadData fills the search hint and floating ad, and on failure shows the error
 * layout with a retry that reloads both the config and the pages.
 */
package com.lanreza.shoppingguide.presenter.news;

import android.view.View;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.adapter.BaseFragmentAdapter;
import com.lanreza.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.lanreza.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.fragment.news.TabPanelViews;
import com.lanreza.shoppingguide.ui.widget.tablayout.TabItem;
import com.lanreza.shoppingguide.util.ServerApi;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The today page: its pages (the new arrivals, then a page per category) on the pager and tabs,
 * the pop grid of their names, and the search hint and floating ad from the server's config.
 */
public class TodayNewsPresenter {

    private final TabPanelViews views;
    /**
     * loadPages clears and refills this list and the grid's adapter is built over it, so the list
     * object itself is never replaced.
     */
    private final List<String> titles = new ArrayList<>();
    /**
     * This stays null until loadCategories runs, so loadCategories must come before loadPages.
     */
    private String[] categoryNames;
    private String[] categoryCids;

    public TodayNewsPresenter(TabPanelViews views) {
        this.views = views;
    }

    public void loadData() {
        ServerApi.get(views.getHostActivity(), "config", new ServerApi.Callback() {
            @Override
            public void onResult(JSONObject json) {
                views.getErrorLayout().setVisibility(View.GONE);
                views.getTitleText().setText(json.optString("hot_search"));
                String floatAd = json.optString("float_ad");
                // An empty float_ad leaves the drag view as initBanner left it, which is hidden.
                if (!floatAd.isEmpty()) {
                    Glide.with(views.getHostActivity()).load(floatAd).centerCrop().crossFade()
                            .into(views.getFloatImage());
                    views.getDragView().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure() {
                views.getErrorLayout().setVisibility(View.VISIBLE);
                // Each failure sets fresh listeners on the error layout and its reload button,
                // replacing the earlier ones. A retry also rebuilds the pages.
                View.OnClickListener retry = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                        loadPages();
                    }
                };
                views.getErrorLayout().setOnClickListener(retry);
                views.getErrorLayout().findViewById(R.id.btn_error_reload)
                        .setOnClickListener(retry);
            }
        });
    }

    public void loadCategories() {
        categoryNames = views.getFragment().getResources().getStringArray(R.array.today_category_name);
        // Names and cids pair by index. loadPages walks the names, so the cid array needs at least
        // as many entries.
        categoryCids = views.getFragment().getResources().getStringArray(R.array.today_category_cid);
    }

    public void initTabs() {
        loadPages();
    }

    /**
     * Puts the pages anew from the categories, on the same pager and tabs.
     */
    public void loadPages() {
        titles.clear();
        List<BaseFragment> pages = new ArrayList<>();
        List<TabItem> tabItems = new ArrayList<>();
        // The new-arrivals page always comes first, so category i sits at position i + 1; the
        // first category is page 1.
        titles.add(views.getFragment().getResources().getString(R.string.today_new_tab));
        pages.add(TodayNewsArrivalFragment.newInstance("new"));
        for (int i = 0; i < categoryNames.length; i++) {
            titles.add(categoryNames[i]);
            pages.add(TodayCategoryFragment.newInstance(categoryNames[i], categoryCids[i]));
        }
        for (String title : titles) {
            TabItem tabItem = new TabItem();
            tabItem.setTitle(title);
            tabItems.add(tabItem);
        }
        // A new adapter on each call replaces the old pages on the same pager and tabs.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(views.getFragment().getChildFragmentManager(),
                views.getHostActivity());
        adapter.setData(titles, pages);
        views.getViewPager().setAdapter(adapter);
        views.getTabLayout().setViewPager(views.getViewPager(), tabItems);
    }

    /**
     * The pop grid lists the pages' names.
     */
    public void initGrid() {
        // The adapter is built over titles, so this must run after the pages are loaded for the
        // grid to list their names.
        views.getGridView().setAdapter(new ArrayAdapter<>(views.getHostActivity(),
                android.R.layout.simple_list_item_1, titles));
    }

    /**
     * The floating ad stays hidden until loadData shows it.
     */
    public void initBanner() {
        views.getDragView().setVisibility(View.GONE);
    }
}
