/*
 * Weekly discover requests for recommendation and financing lists, and for rankings that take an
 * amount as a long.
 */
package com.android.money.fragrant.presenter.discover;

import com.android.money.fragrant.presenter.BasePresenter;

public interface DiscoverWeekPresenter extends BasePresenter{

    public void getRecommendlist();
    public void getFinancinglist();
    public void getFinancingRanking(long investAmount);
    public void getRecommendFinancingList();
    public void getRecommendedFinancingRanking(long amount);
    public void getRecommendedRanking(long investAmount);

}
