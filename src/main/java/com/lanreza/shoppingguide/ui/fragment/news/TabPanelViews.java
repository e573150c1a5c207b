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
 * Views of a tabbed panel: a header with a logo image, a HackyViewPager paired with a
 * CustomTabLayout, a grid, and a draggable floating view.
 */
public interface TabPanelViews {
    LinearLayout getHeaderLayout();

    TextView getTitleText();

    ImageView getLogoImage();

    Activity getHostActivity();

    BaseFragment getFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    GridView getGridView();

    LinearLayout getErrorLayout();

    ImageView getFloatImage();

    DragFloatView getDragView();

    View getCutLineView();
}
