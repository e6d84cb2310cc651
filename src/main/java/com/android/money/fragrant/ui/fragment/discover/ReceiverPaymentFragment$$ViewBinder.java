/*
 * Binds the swipe container and the activity list of ReceiverPaymentFragment's layout to its
 * fields, and nulls them on unbind. Each lookup goes through findRequiredView and then a cast to
 * the field's type.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ReceiverPaymentFragment$$ViewBinder<T extends ReceiverPaymentFragment>
        extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        // The base binder's fields are bound before this subclass's fields.
        super.bind(finder, t, source);
        View view;
        // SwipyRefreshLayout[R.id.swipe_container] -> mSwipeRefresh
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefresh'");
        t.mSwipeRefresh = finder.castView(view, R.id.swipe_container, "field 'mSwipeRefresh'");
        // RecyclerView[R.id.rvActivities] -> mRecyclerview
        view = finder.findRequiredView(source, R.id.rvActivities, "field 'mRecyclerview'");
        t.mRecyclerview = finder.castView(view, R.id.rvActivities, "field 'mRecyclerview'");
    }

    @Override
    public void unbind(T t) {
        super.unbind(t);
        // Clearing the fields releases the fragment's references to both views.
        t.mSwipeRefresh = null;
        t.mRecyclerview = null;
    }
}
