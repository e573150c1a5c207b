package com.lanreza.shoppingguide.presenter.fragment;

import android.view.View;

import com.lanreza.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.lanreza.shoppingguide.ui.fragment.news.RecyclerRefreshViews;

/**
 * The new arrivals, tag "new". Its error view has no retry button: a tap on it reloads the page.
 */
public class NewsArrivalPresenterImpl extends GoodsListBasePresenter implements NewsArrivalPresenter {

    private final RecyclerRefreshViews views;

    public NewsArrivalPresenterImpl(RecyclerRefreshViews views) {
        this.views = views;
    }

    @Override
    public void initViews() {
        setUp(views.getHostActivity(), views.getRecyclerView(), views.getLayoutManager(),
                views.getSwipeLayout(), null, views.getFooterLayout(), null, views.getEmptyLayout(),
                views.getTitleText(), views.getSubtitleText(), views.getHeaderLayout(), null, "new");
        views.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                views.reload();
            }
        });
    }

    @Override
    public void loadData(int code) {
        load(code);
    }
}
