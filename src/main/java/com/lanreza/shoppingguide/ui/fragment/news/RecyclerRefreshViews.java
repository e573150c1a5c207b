/*
 * Contract for a refreshable recycler screen. The recycler is typed as a plain RecyclerView but
 * paired with a GridLayoutManager.
 */
package com.lanreza.shoppingguide.ui.fragment.news;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface RecyclerRefreshViews {

    Activity getHostActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatToTopLayout();

    View getCutLineView();

    LinearLayout getErrorLayout();

    /**
     * The only method that is not a getter; refresh code calls it to have the implementer load its
     * content again.
     */
    void reload();

    GridLayoutManager getLayoutManager();
}
