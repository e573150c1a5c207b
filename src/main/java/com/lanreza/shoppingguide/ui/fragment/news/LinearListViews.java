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
 * a string tag, and it adds error, content and footer layouts.
 */
public interface LinearListViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getPageIndex();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    RelativeLayout getErrorLayout();

    LinearLayout getContentLayout();

    TextView getTitleText();

    TextView getSubtitleText();

    LinearLayout getTopLayout();

    LinearLayout getBottomLayout();

    LinearLayout getFooterLayout();

    Button getRetryButton();
}
