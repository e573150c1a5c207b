/*
 * ButterKnife binder for IndexNineNineFragment that looks up and casts its tab container, cut
 * line, tab row and ViewPager by id, and clears all four fields in unbind.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app655273.R;

public class IndexNineNineFragment$$ViewBinder<T extends IndexNineNineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // tab is the FrameLayout into which the fragment later inflates its tab indicator.
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
        // Stored as a plain View, with no cast.
        target.viewCutLine = view;
        view = finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'");
        target.linearTab = finder.castView(view, R.id.linear_tab, "field 'linearTab'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        target.tab = null;
        target.viewCutLine = null;
        target.linearTab = null;
        target.viewpager = null;
    }
}
