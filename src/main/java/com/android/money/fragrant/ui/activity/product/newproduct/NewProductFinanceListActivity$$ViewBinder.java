/*
 * Binds the new-product list screen's three views to the activity's fields and releases them
 * again. bind lets the base binder attach the shared views first, then looks up each view by id in
 * source and casts it into its field; unbind clears the base fields and then these three.
 */
package com.android.money.fragrant.ui.activity.product.newproduct;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class NewProductFinanceListActivity$$ViewBinder<T extends NewProductFinanceListActivity>
        extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each view is required: a missing id or a view of the wrong type stops binding with an
        // error that uses the quoted field description.
        view = finder.findRequiredView(source, R.id.rvProduct, "field 'rvProduct'");
        target.rvProduct = finder.castView(view, R.id.rvProduct, "field 'rvProduct'");
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
        target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rvProduct = null;
        target.swipeContainer = null;
        target.mProgressBar = null;
    }
}
