/*
 * Feeds the new arrivals' views into the shared goods-list logic under the fixed tag "new", with
 * no loading view, empty view or order group. Retries go through the views' own reload rather than
 * retryOn.
 */
package com.lanreza.shoppingguide.presenter.fragment;

import android.view.View;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.lanreza.shoppingguide.ui.fragment.news.RecyclerRefreshViews;

/**
 * The new arrivals, tag "new". A tap on its error view or its retry button reloads the page.
 */
public class NewsArrivalPresenterImpl extends GoodsListBasePresenter implements NewsArrivalPresenter {

    private final RecyclerRefreshViews views;

    public NewsArrivalPresenterImpl(RecyclerRefreshViews views) {
        this.views = views;
    }

    @Override
    public void initViews() {
        setUp(views.getHostActivity(), views.getRecyclerView(), views.getLayoutManager(),
                views.getSwipeLayout(), null, views.getErrorLayout(), null, views.getFloatBtn(),
                views.getCurrentNumText(), views.getTotalNumText(), views.getFloatToTopLayout(), null,
                "new");
        // One listener serves both the error layout and its reload button, so a tap on either
        // calls views.reload(). Without a loading view, only the swipe layout's refresh state
        // shows that a load is running.
        View.OnClickListener reload = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                views.reload();
            }
        };
        views.getErrorLayout().setOnClickListener(reload);
        views.getErrorLayout().findViewById(R.id.btn_error_reload).setOnClickListener(reload);
    }

    @Override
    public void loadData(int code) {
        load(code);
    }
}
