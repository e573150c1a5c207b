/*
 * ButterKnife binder for IndexDdqFragment that looks up its two title rows, the RecyclerView and
 * the SwipeToLoadLayout by id, casts each one to its field's type, and nulls all four fields again
 * in unbind.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app655273.R;

public class IndexDdqFragment$$ViewBinder<T extends IndexDdqFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'");
        target.linearTitleDdqToYtd = finder.castView(view, R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'");
        view = finder.findRequiredView(source, R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'");
        target.linearTitleDdqToTmr = finder.castView(view, R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'");
        // The SwipeToLoadLayout library finds its scrolling content by the id swipe_target, which
        // is why the RecyclerView carries that id.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        target.linearTitleDdqToYtd = null;
        target.linearTitleDdqToTmr = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
    }
}
