/*
 * Callbacks for the weekly screen. It takes three ranking results of one shared PersonalPayment
 * type and three typed lists, one each for recommendations, recommended financing and financing.
 */
package com.android.money.fragrant.ui.view.discover;

import com.android.money.fragrant.data.model.discover.PersonalPayment;
import com.android.money.fragrant.data.model.discover.WeekFinancing;
import com.android.money.fragrant.data.model.discover.WeekRecommend;
import com.android.money.fragrant.data.model.discover.WeekRecommendFinancing;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface WeekView extends ProgressView {

    /**
     * The three ranking callbacks share one result type and differ only in which ranking they
     * carry.
     */
    void OnViewRecommendedRanking(PersonalPayment result);

    void OnViewRecommendedFinancingRanking(PersonalPayment result);

    void OnViewRecommendlist(List<WeekRecommend> result);

    /**
     * Each list callback has its own element type, so the three lists are not interchangeable.
     */
    void OnViewRecommendFinancingList(List<WeekRecommendFinancing> result);

    void OnViewFinancingRanking(PersonalPayment result);

    void OnViewFinancinglist(List<WeekFinancing> result);

}
