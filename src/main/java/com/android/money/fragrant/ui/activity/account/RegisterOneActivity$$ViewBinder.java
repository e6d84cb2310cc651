/*
 * Wires the registration screen's widgets to RegisterOneActivity fields and routes four view taps
 * to its click methods, on top of what the base binder sets up. bind looks up each view by id in
 * source, casts it to the field's type and stores it on target. unbind runs the base unbind first
 * and then clears the same ten fields. bind must run once the layout exists, since every lookup
 * here is required.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class RegisterOneActivity$$ViewBinder<T extends RegisterOneActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.editPwd, "field 'mEditPwd'");
        target.mEditPwd = finder.castView(view, R.id.editPwd, "field 'mEditPwd'");
        view = finder.findRequiredView(source, R.id.editPhone, "field 'mEditPhone'");
        target.mEditPhone = finder.castView(view, R.id.editPhone, "field 'mEditPhone'");
        view = finder.findRequiredView(source, R.id.editVerifyCode, "field 'mEditVerifyCode'");
        target.mEditVerifyCode = finder.castView(view, R.id.editVerifyCode, "field 'mEditVerifyCode'");
        // The same view is stored in mImageVerifyCode and also given a click listener, so a tap on
        // the captcha image calls clickVerifyCode to draw a new one.
        view = finder.findRequiredView(source, R.id.imageVerifyCode, "field 'mImageVerifyCode' and method 'clickVerifyCode'");
        target.mImageVerifyCode = finder.castView(view, R.id.imageVerifyCode, "field 'mImageVerifyCode'");
        // ButterKnife's debouncing listener ignores taps on any debounced view until the main
        // thread has run its posted re-enable, so a rapid double tap calls the target method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickVerifyCode();
            }
        });
        view = finder.findRequiredView(source, R.id.editPhoneVerifyCode, "field 'mEditPhoneVerifyCode'");
        target.mEditPhoneVerifyCode = finder.castView(view, R.id.editPhoneVerifyCode, "field 'mEditPhoneVerifyCode'");
        view = finder.findRequiredView(source, R.id.btnPhoneVerifyCode, "field 'mBtnPhoneVerifyCode' and method 'clickPhoneVerifyCode'");
        target.mBtnPhoneVerifyCode = finder.castView(view, R.id.btnPhoneVerifyCode, "field 'mBtnPhoneVerifyCode'");
        // The SMS button gets the same debounced listener, so a fast double tap sends one request
        // rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPhoneVerifyCode();
            }
        });
        view = finder.findRequiredView(source, R.id.cbAgreement, "field 'mCbAgreement'");
        target.mCbAgreement = finder.castView(view, R.id.cbAgreement, "field 'mCbAgreement'");
        view = finder.findRequiredView(source, R.id.btnAgreement, "field 'mBtnAgreement' and method 'clickAgreement'");
        target.mBtnAgreement = finder.castView(view, R.id.btnAgreement, "field 'mBtnAgreement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAgreement();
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
        view = finder.findRequiredView(source, R.id.recommend_phone, "field 'mRecommendPhone'");
        target.mRecommendPhone = finder.castView(view, R.id.recommend_phone, "field 'mRecommendPhone'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the view fields; listeners set in bind are not removed here.
        super.unbind(target);

        target.mEditPwd = null;
        target.mEditPhone = null;
        target.mEditVerifyCode = null;
        target.mImageVerifyCode = null;
        target.mEditPhoneVerifyCode = null;
        target.mBtnPhoneVerifyCode = null;
        target.mCbAgreement = null;
        target.mBtnAgreement = null;
        target.mBtnSubmit = null;
        target.mRecommendPhone = null;
    }
}
