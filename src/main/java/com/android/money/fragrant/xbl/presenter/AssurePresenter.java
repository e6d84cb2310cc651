/*
 * Declares the single request for a user's assure info, taking only the user id, for wrappers to
 * implement.
 */
package com.android.money.fragrant.xbl.presenter;

import com.android.money.fragrant.presenter.BasePresenter;

public interface AssurePresenter extends BasePresenter{
    /**
     *
     * @param userId  用户ID
     */
    void getAssureInfo(String userId );
}
