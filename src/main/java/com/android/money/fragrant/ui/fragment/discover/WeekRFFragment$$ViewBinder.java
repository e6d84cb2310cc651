/*
 * Binds WeekRFFragment's seven views: the swipe layout, the ranking list and five TextViews that
 * make up the user's own summary row. Each lookup uses findRequiredView and then a cast to the
 * field's type, after the base binder has bound its own fields. unbind nulls all seven.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class WeekRFFragment$$ViewBinder<T extends WeekRFFragment>
        extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        // The base class's views are bound before these, and in unbind they are released first.
        super.bind(finder, t, source);
        View view;
        // SwipyRefreshLayout[R.id.swipe_container] -> mSwipyRefresh
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipyRefresh'");
        t.mSwipyRefresh = finder.castView(view, R.id.swipe_container, "field 'mSwipyRefresh'");
        // RecyclerView[R.id.rvActivities] -> mRecyclerView
        view = finder.findRequiredView(source, R.id.rvActivities, "field 'mRecyclerView'");
        t.mRecyclerView = finder.castView(view, R.id.rvActivities, "field 'mRecyclerView'");
        // TextView[R.id.amont_title] -> mAmontTitle
        view = finder.findRequiredView(source, R.id.amont_title, "field 'mAmontTitle'");
        t.mAmontTitle = finder.castView(view, R.id.amont_title, "field 'mAmontTitle'");
        // TextView[R.id.amount] -> mAmount
        view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
        t.mAmount = finder.castView(view, R.id.amount, "field 'mAmount'");
        // TextView[R.id.rankingnumber] -> mRankingnumber
        view = finder.findRequiredView(source, R.id.rankingnumber, "field 'mRankingnumber'");
        t.mRankingnumber = finder.castView(view, R.id.rankingnumber, "field 'mRankingnumber'");
        // TextView[R.id.ranking] -> mRanking
        view = finder.findRequiredView(source, R.id.ranking, "field 'mRanking'");
        t.mRanking = finder.castView(view, R.id.ranking, "field 'mRanking'");
        // TextView[R.id.notice_title_recommend] -> mNoticeTitle
        view = finder.findRequiredView(source, R.id.notice_title_recommend, "field 'mNoticeTitle'");
        // The label above the ranking column comes from the id notice_title_recommend, which
        // initViews retitles for each type.
        t.mNoticeTitle = finder.castView(view, R.id.notice_title_recommend, "field 'mNoticeTitle'");
    }

    @Override
    public void unbind(T t) {
        super.unbind(t);
        // All seven references are dropped together. A later call that touches one of these fields
        // would then find null.
        t.mSwipyRefresh = null;
        t.mRecyclerView = null;
        t.mAmontTitle = null;
        t.mAmount = null;
        t.mRankingnumber = null;
        t.mRanking = null;
        t.mNoticeTitle = null;
    }
}
