package com.lanreza.shoppingguide.presenter.fragment.contract;

/**
 * Loads the new arrivals into their fragment's views.
 */
public interface NewsArrivalPresenter {
    void initViews();

    void loadData(int code);

    void setCurrentPosition(int position);
}
