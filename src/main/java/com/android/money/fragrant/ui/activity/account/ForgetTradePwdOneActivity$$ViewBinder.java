/*
 * A ButterKnife binder for ForgetTradePwdOneActivity. After the base binder, it binds seven
 * required views: the ID-check row, the SMS button, a progress overlay, two input fields, the
 * submit button and the phone label. The SMS and submit buttons each get a debouncing listener
 * that forwards to clickPhoneVerifyCode or clickSubmit. unbind nulls the same seven fields, so
 * none of them should be read after unbinding.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class ForgetTradePwdOneActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.account.ForgetTradePwdOneActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
    /**
     * Superclass binding comes first, so base-activity fields are ready before these.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.llCheckCode, "field 'llCheckCode'");
        target.llCheckCode = finder.castView(view, R.id.llCheckCode, "field 'llCheckCode'");
        // This button is stored as a field and also gets a click listener that calls
        // clickPhoneVerifyCode.
        view = finder.findRequiredView(source, R.id.btnPhoneVerifyCode, "field 'btnPhoneVerifyCode' and method 'clickPhoneVerifyCode'");
        target.btnPhoneVerifyCode = finder.castView(view, R.id.btnPhoneVerifyCode, "field 'btnPhoneVerifyCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickPhoneVerifyCode();
            }
        });
        // The progress overlay is bound as a required view, so the layout must contain it.
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.editVerifyCode, "field 'mEditVerifyCode'");
        target.mEditVerifyCode = finder.castView(view, R.id.editVerifyCode, "field 'mEditVerifyCode'");
        view = finder.findRequiredView(source, R.id.editCheckCode, "field 'mEditCheckCode'");
        target.mEditCheckCode = finder.castView(view, R.id.editCheckCode, "field 'mEditCheckCode'");
        // The submit button is bound the same way, with a debouncing listener that calls
        // clickSubmit.
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickSubmit();
            }
        });
        view = finder.findRequiredView(source, R.id.tvPhone, "field 'mTvPhone'");
        target.mTvPhone = finder.castView(view, R.id.tvPhone, "field 'mTvPhone'");
    }

    /**
     * Unbinds the base first, then clears the fields bound above.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.llCheckCode = null;
        target.btnPhoneVerifyCode = null;
        target.mProgressBar = null;
        target.mEditVerifyCode = null;
        target.mEditCheckCode = null;
        target.mBtnSubmit = null;
        target.mTvPhone = null;
    }
}
