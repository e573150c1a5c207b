/*
 * Lists the actions the personal centre screen can ask for, one method per entry.
 */
package com.lanreza.shoppingguide.presenter.fragment.contract;

/**
 * The personal centre's entries.
 */
public interface PersonalPresenter {
    void loadPersonalInfo();

    void openTradePage(int code);

    void openPersonalPage(int code);

    void clearCache();

    void share();

    void checkUpdate();
}
