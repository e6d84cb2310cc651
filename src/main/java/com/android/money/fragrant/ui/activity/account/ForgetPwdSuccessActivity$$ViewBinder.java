/*
 * A ButterKnife binder for ForgetPwdSuccessActivity. It binds the countdown text and the submit
 * button after the base binder runs, and it routes button taps through a debouncing listener to
 * clickSubmit. unbind clears both fields, so neither view can be used once the activity is
 * unbound.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class ForgetPwdSuccessActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.account.ForgetPwdSuccessActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base views are bound before this screen's own views.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickSubmit();
            }
        });
    }

    /**
     * Clears only the fields that bind set here. The base clears its own.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.tvTime = null;
        target.btnSubmit = null;
    }
}
