/*
 * Lets list code drive a radio-tabbed grid screen through its getters for the host activity,
 * recycler, swipe layout, grid manager, float button and its parts, error and loading layouts, and
 * retry button.
 */
package com.lanreza.shoppingguide.ui.fragment.news;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanreza.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Grid list whose sections are switched through a RadioGroup. Otherwise it follows GridListViews,
 * with added float-number and error layouts.
 */
public interface RadioGridListViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getPageTag();

    /**
     * The RadioGroup whose checked button selects the section shown in the grid.
     */
    RadioGroup getTabGroup();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    /**
     * The floating button and the layouts and texts declared below it make up one floating
     * control: a current/total counter and a to-top layout.
     */
    RelativeLayout getFloatBtn();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatToTopLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();
}
