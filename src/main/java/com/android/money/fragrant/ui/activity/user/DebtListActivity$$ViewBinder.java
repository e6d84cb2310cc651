/*
 * Binds the debt list's RecyclerView and swipe layout to the activity's fields after the base
 * binder runs, and sets both to null on unbind.
 */
package com.android.money.fragrant.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class DebtListActivity$$ViewBinder<T extends DebtListActivity>
        extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Both views are required. A missing id or a view of the wrong type fails the bind, and
        // the error names the quoted field.
        view = finder.findRequiredView(source, R.id.rvDebt, "field 'rvDebt'");
        target.rvDebt = finder.castView(view, R.id.rvDebt, "field 'rvDebt'");
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
        target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rvDebt = null;
        target.swipeContainer = null;
    }
}
