/*
 * Binds the published-items recycler view and its swipe refresh container from the inflated
 * layout, after the base binder's own bindings. unbind nulls both fields again so the fragment
 * releases the views when they are destroyed.
 */
package com.android.money.fragrant.xbl.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class CrowdfundingFragment$$ViewBinder<T extends CrowdfundingFragment>
        extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Both lookups are required, so the layout must contain rvCrowdfun and swipe_container or
        // binding fails.
        view = finder.findRequiredView(source, R.id.rvCrowdfun, "field 'rvCrowdfun'");
        target.rvCrowdfun = finder.castView(view, R.id.rvCrowdfun, "field 'rvCrowdfun'");
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
        target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.rvCrowdfun = null;
        target.swipeContainer = null;

    }
}
