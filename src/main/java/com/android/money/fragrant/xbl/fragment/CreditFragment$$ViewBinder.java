/*
 * Binds the credit screen's view pager and tab strip from the inflated layout into the fragment's
 * fields after the base binder has bound its own views. unbind nulls both fields again so the
 * fragment keeps no references to a destroyed view hierarchy.
 */
package com.android.money.fragrant.xbl.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class CreditFragment$$ViewBinder<T extends CreditFragment>
        extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is missing, so the layout must contain both vpCredit
        // and tabProduct.
        view = finder.findRequiredView(source, R.id.vpCredit, "field 'vpCredit'");
        target.vpCredit = finder.castView(view, R.id.vpCredit, "field 'vpCredit'");
        view = finder.findRequiredView(source, R.id.tabProduct, "field 'mTabProduct'");
        target.mTabProduct = finder.castView(view, R.id.tabProduct, "field 'mTabProduct'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.vpCredit = null;
        target.mTabProduct = null;

    }
}
