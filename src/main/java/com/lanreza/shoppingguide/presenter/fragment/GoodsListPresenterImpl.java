/*
 * Feeds one ddq day's views into the shared goods-list logic. With no order group, every load asks
 * for sort 0, and the empty view shows when the server returns no goods.
 */
package com.lanreza.shoppingguide.presenter.fragment;

import com.lanreza.shoppingguide.presenter.fragment.contract.GoodsListPresenter;
import com.lanreza.shoppingguide.ui.fragment.news.LinearListViews;

/**
 * The goods of one ddq day, tag "ddq" and the page index.
 */
public class GoodsListPresenterImpl extends GoodsListBasePresenter implements GoodsListPresenter {

    private final LinearListViews views;

    public GoodsListPresenterImpl(LinearListViews views) {
        this.views = views;
    }

    @Override
    public void init() {
        // The tag is "ddq" joined to the page index, so index 2 gives "ddq2". listenOrder is not
        // called, because there is no order group to listen to.
        setUp(views.getHostActivity(), views.getRecyclerView(), views.getLayoutManager(),
                views.getSwipeLayout(), views.getLoadingLayout(), views.getErrorLayout(),
                views.getEmptyLayout(), views.getFloatBtn(), views.getCurrentNumText(),
                views.getTotalNumText(), views.getFloatToTopLayout(), null,
                "ddq" + views.getPageIndex());
        retryOn(views.getRetryButton());
    }

    @Override
    public void loadGoods(int code) {
        load(code);
    }
}
