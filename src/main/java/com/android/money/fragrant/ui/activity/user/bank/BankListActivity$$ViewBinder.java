/*
 * Binds the bank list screen's recycler view and progress container to their fields after the base
 * binder has run, casting each found view to the field's type. unbind clears both fields so the
 * activity stops holding the views.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class BankListActivity$$ViewBinder<T extends BankListActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.rvBankList, "field 'mRvBankList'");
        target.mRvBankList = (RecyclerView) finder.castView(view, R.id.rvBankList, "field 'mRvBankList'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = (RelativeLayout) finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Both fields are set back to null after the base class releases its own.
        target.mRvBankList = null;
        target.mProgressBar = null;
    }
}
