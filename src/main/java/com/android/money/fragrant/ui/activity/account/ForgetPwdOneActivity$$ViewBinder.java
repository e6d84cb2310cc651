/*
 * A ButterKnife binder for ForgetPwdOneActivity. It looks up each required view by id and stores
 * it in the activity's package-visible fields. It wires the two buttons to the activity's click
 * methods. unbind later clears those same fields. The superclass binder runs first in both
 * directions, so any base-activity views are bound before these.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class ForgetPwdOneActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.account.ForgetPwdOneActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description if the id is missing from the
     * inflated layout. castView then casts the view to the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.llCheckCode, "field 'llCheckCode'");
        target.llCheckCode = finder.castView(view, R.id.llCheckCode, "field 'llCheckCode'");
        view = finder.findRequiredView(source, R.id.editCheckCode, "field 'mEditCheckCode'");
        target.mEditCheckCode = finder.castView(view, R.id.editCheckCode, "field 'mEditCheckCode'");
        view = finder.findRequiredView(source, R.id.tvPhone, "field 'mTvPhone'");
        target.mTvPhone = finder.castView(view, R.id.tvPhone, "field 'mTvPhone'");
        view = finder.findRequiredView(source, R.id.editVerifyCode, "field 'mEditVerifyCode'");
        target.mEditVerifyCode = finder.castView(view, R.id.editVerifyCode, "field 'mEditVerifyCode'");
        // The verify-code button is both stored in a field and given a click listener.
        view = finder.findRequiredView(source, R.id.btnVerifyCode, "field 'mBtnVerifyCode' and method 'clickVerifyCode'");
        target.mBtnVerifyCode = finder.castView(view, R.id.btnVerifyCode, "field 'mBtnVerifyCode'");
        // DebouncingOnClickListener swallows a second tap that arrives before the first has
        // finished dispatching, so one fast double tap does not call clickVerifyCode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickVerifyCode();
            }
        });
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
     * Nulls every field set in bind so the activity no longer holds its destroyed views.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.llCheckCode = null;
        target.mEditCheckCode = null;
        target.mTvPhone = null;
        target.mEditVerifyCode = null;
        target.mBtnVerifyCode = null;
        target.mBtnSubmit = null;
    }
}
