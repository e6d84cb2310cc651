/*
 * Connects the top-up screen's layout views to its fields and its two click handlers, and later
 * clears them. bind lets the BaseActivity binder attach its own views first. It then finds each
 * required view by id, casts it to the field's type and stores it on the target. The bank-select
 * and submit views also get click listeners that call clickSelectBank and clickSubmit. unbind
 * nulls the same nine fields after the parent unbinds, so the fields are only usable between the
 * two calls.
 */
package com.android.money.fragrant.ui.activity.user.topup;

import android.view.View;

import com.android.money.fragrant.R;

public class TopUpWithoutCardActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.topup.TopUpWithoutCardActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds first so inherited views are set before this screen's own fields are
        // filled.
        super.bind(finder, target, source);

        View view;
        // In ButterKnife, findRequiredView throws with the quoted field text when the id is
        // missing from the layout, so a bad layout fails at bind time rather than leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.tvBalance, "field 'mTvBalance'");
        target.mTvBalance = finder.castView(view, R.id.tvBalance, "field 'mTvBalance'");
        view = finder.findRequiredView(source, R.id.editMoney, "field 'mEditMoney'");
        target.mEditMoney = finder.castView(view, R.id.editMoney, "field 'mEditMoney'");
        view = finder.findRequiredView(source, R.id.editName, "field 'mEditName'");
        target.mEditName = finder.castView(view, R.id.editName, "field 'mEditName'");
        view = finder.findRequiredView(source, R.id.editIdNumber, "field 'mEditIdNumber'");
        target.mEditIdNumber = finder.castView(view, R.id.editIdNumber, "field 'mEditIdNumber'");
        view = finder.findRequiredView(source, R.id.tvBankName, "field 'mTvBankName'");
        target.mTvBankName = finder.castView(view, R.id.tvBankName, "field 'mTvBankName'");
        view = finder.findRequiredView(source, R.id.btnSelectBank, "field 'mBtnSelectBank' and method 'clickSelectBank'");
        target.mBtnSelectBank = finder.castView(view, R.id.btnSelectBank, "field 'mBtnSelectBank'");
        // The debouncing listener ignores a second click that comes before the first is handled,
        // so a double tap opens the bank list once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.clickSelectBank();
                    }
                });
        view = finder.findRequiredView(source, R.id.editBankNumber, "field 'mEditBankNumber'");
        target.mEditBankNumber = finder.castView(view, R.id.editBankNumber, "field 'mEditBankNumber'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
        // The same debouncing keeps one double tap from opening two password dialogs.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.clickSubmit();
                    }
                });
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        // Parent fields are released first, mirroring the order in bind.
        super.unbind(target);

        // Nulling each field drops the activity's references to views that are going away.
        target.mTvBalance = null;
        target.mEditMoney = null;
        target.mEditName = null;
        target.mEditIdNumber = null;
        target.mTvBankName = null;
        target.mBtnSelectBank = null;
        target.mEditBankNumber = null;
        target.mBtnSubmit = null;
        target.mProgressBar = null;
    }
}
