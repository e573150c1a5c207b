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
 * Same members as RadioGridListViews plus getSideLayout and getCutLineView, so implementers must
 * supply both extra views.
 */
public interface RadioGridPanelViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getPageTag();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    LinearLayout getHeaderLayout();

    TextView getTitleText();

    TextView getSubtitleText();

    LinearLayout getTopLayout();

    RadioGroup getTabGroup();

    LinearLayout getBottomLayout();

    LinearLayout getFooterLayout();

    LinearLayout getSideLayout();

    Button getRetryButton();

    View getCutLineView();
}
