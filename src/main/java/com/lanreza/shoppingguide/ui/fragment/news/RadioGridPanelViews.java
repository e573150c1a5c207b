/*
 * Contract for a grid panel switched by a RadioGroup that also exposes an order layout and a
 * cut-line view. Implementers return the views, and panel code reads them through these getters.
 */
package com.lanreza.shoppingguide.ui.fragment.news;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanreza.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Same members as RadioGridListViews plus getOrderLayout and getCutLineView, so implementers must
 * supply both extra views.
 */
public interface RadioGridPanelViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getPageTag();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatToTopLayout();

    RadioGroup getTabGroup();

    /**
     * Extra compared with RadioGridListViews: the layout that holds the order controls.
     */
    LinearLayout getOrderLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();

    /**
     * The divider view, also extra compared with RadioGridListViews.
     */
    View getCutLineView();
}
