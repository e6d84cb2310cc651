/*
 * Binds the trade-password screen's two password fields and two buttons to SetTradePwdActivity and
 * routes taps on mBtnJump and mBtnSubmit to clickJump and clickSubmit. unbind runs the base unbind
 * and then nulls the four fields.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class SetTradePwdActivity$$ViewBinder<T extends SetTradePwdActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.editPwd, "field 'mEditPwd'");
        target.mEditPwd = finder.castView(view, R.id.editPwd, "field 'mEditPwd'");
        view = finder.findRequiredView(source, R.id.editPwdTwo, "field 'mEditPwdTwo'");
        target.mEditPwdTwo = finder.castView(view, R.id.editPwdTwo, "field 'mEditPwdTwo'");
        view = finder.findRequiredView(source, R.id.btnJump, "field 'mBtnJump' and method 'clickJump'");
        target.mBtnJump = finder.castView(view, R.id.btnJump, "field 'mBtnJump'");
        // The debounced listener ignores a repeated tap until the main thread has run its
        // re-enable, so one double tap cannot start two activities through clickJump.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickJump();
            }
        });
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mEditPwd = null;
        target.mEditPwdTwo = null;
        target.mBtnJump = null;
        target.mBtnSubmit = null;
    }
}
