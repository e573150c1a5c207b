package com.lanreza.shoppingguide.presenter.fragment.contract;

/**
 * Loads a goods list into its fragment's views.
 */
public interface GoodsListPresenter {
    void init();

    void loadGoods(int code);

    void setCurrentPosition(int position);
}
