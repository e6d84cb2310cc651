/*
 * Binds the two views of MoreActivitiesFragment's layout to its fields, and clears them again on
 * unbind. bind runs the base binder first, then looks up each id in source through
 * findRequiredView and casts the result to the field's type.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MoreActivitiesFragment$$ViewBinder<T extends MoreActivitiesFragment>
        extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        // The base binder runs first so that BaseFragment's own bound fields are filled before
        // this subclass's fields.
        super.bind(finder, t, source);
        View view;
        // RecyclerView[R.id.recyclerview] -> mRecyclerview
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
        t.mRecyclerview = finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
        // SwipyRefreshLayout[R.id.swipyrefresh] -> mSwipeContainer
        view = finder.findRequiredView(source, R.id.swipyrefresh, "field 'mSwipeContainer'");
        t.mSwipeContainer = finder.castView(view, R.id.swipyrefresh, "field 'mSwipeContainer'");
    }

    @Override
    public void unbind(T t) {
        super.unbind(t);
        // Nulling both fields drops the fragment's references to the views it was given.
        t.mRecyclerview = null;
        t.mSwipeContainer = null;
    }
}
