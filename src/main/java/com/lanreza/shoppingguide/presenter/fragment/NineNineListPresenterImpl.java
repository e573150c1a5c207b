package com.lanreza.shoppingguide.presenter.fragment;

import com.lanreza.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.lanreza.shoppingguide.ui.fragment.news.RadioGridListViews;

/**
 * The goods of one 9.9 tab, tagged with the tab's name.
 */
public class NineNineListPresenterImpl extends GoodsListBasePresenter implements NineNineListPresenter {

    private final RadioGridListViews views;

    public NineNineListPresenterImpl(RadioGridListViews views) {
        this.views = views;
    }

    @Override
    public void init() {
        setUp(views.getHostActivity(), views.getRecyclerView(), views.getLayoutManager(),
                views.getSwipeLayout(), views.getLoadingLayout(), views.getErrorLayout(), null,
                views.getFloatBtn(), views.getCurrentNumText(), views.getTotalNumText(),
                views.getFloatToTopLayout(), views.getTabGroup(), views.getPageTag());
        retryOn(views.getRetryButton());
        listenOrder();
    }

    @Override
    public void loadGoods(int code) {
        load(code);
    }
}
