package com.lanreza.shoppingguide.ui.fragment.news;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanreza.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Linear-list counterpart of the grid contract. The page is identified by an int index instead of
 * a string tag, and it adds the float button, its number layout and the error layout.
 */
public interface LinearListViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getPageIndex();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatToTopLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();
}
