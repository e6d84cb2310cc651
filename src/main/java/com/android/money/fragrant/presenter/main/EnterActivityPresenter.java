/*
 * Presenter contract for the entry screen, adding to BasePresenter a single credit-user check
 * keyed by a user id.
 */
package com.android.money.fragrant.presenter.main;

import com.android.money.fragrant.presenter.BasePresenter;

public interface EnterActivityPresenter extends BasePresenter {
    void checkUserIsCreditUser(String userId);
}
