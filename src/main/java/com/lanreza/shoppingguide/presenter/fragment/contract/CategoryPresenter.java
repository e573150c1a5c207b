package com.lanreza.shoppingguide.presenter.fragment.contract;

/**
 * Loads a today category's goods into its fragment's views.
 */
public interface CategoryPresenter {
    void initViews();

    void initListeners();

    void loadData(int code);

    void setCurrentPosition(int position);
}
