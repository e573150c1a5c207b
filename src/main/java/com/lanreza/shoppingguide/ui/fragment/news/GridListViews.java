/*
 * Interface for a grid-based list screen, implemented by the object that owns it. It gives access
 * to the host activity, the recycler with its grid layout manager, the swipe layout, the page tag,
 * and the empty, loading, top and bottom layouts, title texts and retry button.
 */
package com.lanreza.shoppingguide.ui.fragment.news;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanreza.shoppingguide.ui.widget.BetterRecyclerView;

public interface GridListViews {
    Activity getActivity();

    BetterRecyclerView getRecyclerView();

    String getPageTag();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    LinearLayout getLoadingLayout();

    TextView getTitleText();

    TextView getSubtitleText();

    LinearLayout getTopLayout();

    LinearLayout getBottomLayout();

    Button getRetryButton();
}
