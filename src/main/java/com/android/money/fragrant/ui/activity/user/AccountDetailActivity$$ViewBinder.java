/*
 * Connects the ten views of the account detail screen to the activity's fields and later drops
 * them. bind calls the base binder first, then for each id finds the view in source and casts it
 * to the field's type. unbind clears the base fields and sets all ten fields to null, so the
 * activity no longer holds the views.
 */
package com.android.money.fragrant.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class AccountDetailActivity$$ViewBinder<T extends AccountDetailActivity>
        extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so the inherited view fields are in place before these are
        // set.
        super.bind(finder, target, source);

        View view;
        // Every lookup is required: a missing id stops binding with an error that uses the quoted
        // field description, and castView reports a view whose type does not match the field.
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.tvAccountMoney, "field 'mTvAccountMoney'");
        target.mTvAccountMoney = finder.castView(view, R.id.tvAccountMoney, "field 'mTvAccountMoney'");
        view = finder.findRequiredView(source, R.id.tvBalance, "field 'mTvBalance'");
        target.mTvBalance = finder.castView(view, R.id.tvBalance, "field 'mTvBalance'");
        view = finder.findRequiredView(source, R.id.tvFinancialMoney, "field 'mTvFinancialMoney'");
        target.mTvFinancialMoney = finder.castView(view, R.id.tvFinancialMoney, "field 'mTvFinancialMoney'");
        view = finder.findRequiredView(source, R.id.tvWaitPrincipal, "field 'mTvWaitPrincipal'");
        target.mTvWaitPrincipal = finder.castView(view, R.id.tvWaitPrincipal, "field 'mTvWaitPrincipal'");
        view = finder.findRequiredView(source, R.id.tvWaitInterest, "field 'mTvWaitInterest'");
        target.mTvWaitInterest = finder.castView(view, R.id.tvWaitInterest, "field 'mTvWaitInterest'");
        view = finder.findRequiredView(source, R.id.tvRewardMoney, "field 'mTvRewardMoney'");
        target.mTvRewardMoney = finder.castView(view, R.id.tvRewardMoney, "field 'mTvRewardMoney'");
        view = finder.findRequiredView(source, R.id.tvSpecialMoney, "field 'mTvSpecialMoney'");
        target.mTvSpecialMoney = finder.castView(view, R.id.tvSpecialMoney, "field 'mTvSpecialMoney'");
        view = finder.findRequiredView(source, R.id.tvGetSpecial, "field 'mTvGetSpecial'");
        target.mTvGetSpecial = finder.castView(view, R.id.tvGetSpecial, "field 'mTvGetSpecial'");
        view = finder.findRequiredView(source, R.id.tvWaitSpecial, "field 'mTvWaitSpecial'");
        target.mTvWaitSpecial = finder.castView(view, R.id.tvWaitSpecial, "field 'mTvWaitSpecial'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // The fields cleared here are exactly those set in bind. Keep the two lists in step
        // whenever a view is added to or removed from the screen.
        target.mProgressBar = null;
        target.mTvAccountMoney = null;
        target.mTvBalance = null;
        target.mTvFinancialMoney = null;
        target.mTvWaitPrincipal = null;
        target.mTvWaitInterest = null;
        target.mTvRewardMoney = null;
        target.mTvSpecialMoney = null;
        target.mTvGetSpecial = null;
        target.mTvWaitSpecial = null;
    }
}
