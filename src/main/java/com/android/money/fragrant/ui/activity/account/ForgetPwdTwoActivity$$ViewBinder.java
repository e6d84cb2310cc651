/*
 * A ButterKnife binder for ForgetPwdTwoActivity. It runs the base binder, then binds the two
 * password fields and the submit button by id. The submit button gets a debouncing listener that
 * calls clickSubmit, so a quick double tap does not send the reset twice. unbind clears all three
 * fields after the base unbinds.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class ForgetPwdTwoActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.account.ForgetPwdTwoActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required, so a layout without one of these ids fails here.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.editPwdOne, "field 'mEditPwdOne'");
        target.mEditPwdOne = finder.castView(view, R.id.editPwdOne, "field 'mEditPwdOne'");
        view = finder.findRequiredView(source, R.id.editPwdTwo, "field 'mEditPwdTwo'");
        target.mEditPwdTwo = finder.castView(view, R.id.editPwdTwo, "field 'mEditPwdTwo'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickSubmit();
            }
        });
    }

    /**
     * Drops the references so the unbound activity no longer points at its views.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.mEditPwdOne = null;
        target.mEditPwdTwo = null;
        target.mBtnSubmit = null;
    }
}
