/*
 * Feeds one today category's views into the shared goods-list logic. The category tab group serves
 * as the order buttons, and there is no empty view. initViews must run before initListeners and
 * loadData, because the listeners and the load use what setUp stores.
 */
package com.lanreza.shoppingguide.presenter.fragment;

import com.lanreza.shoppingguide.presenter.fragment.contract.CategoryPresenter;
import com.lanreza.shoppingguide.ui.fragment.news.RadioGridPanelViews;

/**
 * The goods of one today category, tagged with its cid.
 */
public class CategoryPresenterImpl extends GoodsListBasePresenter implements CategoryPresenter {

    private final RadioGridPanelViews views;

    public CategoryPresenterImpl(RadioGridPanelViews views) {
        this.views = views;
    }

    @Override
    public void initViews() {
        setUp(views.getHostActivity(), views.getRecyclerView(), views.getLayoutManager(),
                views.getSwipeLayout(), views.getLoadingLayout(), views.getErrorLayout(), null,
                views.getFloatBtn(), views.getCurrentNumText(), views.getTotalNumText(),
                views.getFloatToTopLayout(), views.getTabGroup(), views.getPageTag());
    }

    @Override
    public void initListeners() {
        retryOn(views.getRetryButton());
        listenOrder();
    }

    @Override
    public void loadData(int code) {
        // Code 70001 refreshes without showing the loading view. Any other code shows it and is
        // kept, so later retries and order changes reuse it.
        load(code);
    }
}
