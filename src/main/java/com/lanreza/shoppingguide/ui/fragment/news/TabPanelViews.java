package com.lanreza.shoppingguide.ui.fragment.news;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.widget.DragFloatView;
import com.lanreza.shoppingguide.ui.widget.HackyViewPager;
import com.lanreza.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * Views of a tabbed panel: a header with a back image, a HackyViewPager paired with a
 * CustomTabLayout, a grid, and a draggable floating view.
 */
public interface TabPanelViews {
    LinearLayout getHeaderLayout();

    TextView getTitleText();

    ImageView getBackImage();

    Activity getHostActivity();

    BaseFragment getFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    GridView getGridView();

    LinearLayout getFloatLayout();

    ImageView getFloatImage();

    DragFloatView getDragView();

    View getCutLineView();
}
