/*
 * Connects AccountSettingsActivity's layout to its fields and handlers for ButterKnife. bind looks
 * up each view by id in the source and stores it in the target's field. For the clickable rows and
 * the switch, it also attaches a listener that forwards to the target's method. unbind nulls the
 * same fields. The base activity's bindings run first in both directions through the super calls.
 * bind must run after the content view exists, because every lookup here is required and a missing
 * id fails the whole bind.
 */
package com.android.money.fragrant.ui.activity.user;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

/**
 * Typed on T, which is AccountSettingsActivity or a subclass, and chained to the base activity's
 * binder.
 */
public class AccountSettingsActivity$$ViewBinder<T extends com.android
        .money.fragrant.ui.activity.user.AccountSettingsActivity> extends
        com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Binds the base activity's views before this screen's own.
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws, using the quoted description, if the id is not in the layout,
        // so a renamed or removed view fails here instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        // castView converts the view to the field's declared type, and reports a type mismatch
        // with the same description.
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
        view = (View) finder.findRequiredView(source, R.id.tvBankCount, "field 'tvBankCount'");
        target.tvBankCount = finder.castView(view, R.id.tvBankCount, "field 'tvBankCount'");
        view = (View) finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
        target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
        view = (View) finder.findRequiredView(source, R.id.tvPayPassword, "field 'tvPayPassword'");
        target.tvPayPassword = finder.castView(view, R.id.tvPayPassword, "field 'tvPayPassword'");
        view = (View) finder.findRequiredView(source, R.id.tvHandPwd, "field 'tvHandPwd'");
        target.tvHandPwd = finder.castView(view, R.id.tvHandPwd, "field 'tvHandPwd'");
        view = (View) finder.findRequiredView(source, R.id.btnUserInfo, "field 'btnUserInfo' and method 'clickUserInfo'");
        target.btnUserInfo = finder.castView(view, R.id.btnUserInfo, "field 'btnUserInfo'");
        // DebouncingOnClickListener is ButterKnife's click wrapper that ignores clicks arriving
        // before it re-enables itself on the main thread, so a quick double tap on a row does not
        // run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The captured final target lets the listener call the activity's package-private
                // handler.
                target.clickUserInfo();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnBank, "field 'btnBank' and method 'clickBank'");
        target.btnBank = finder.castView(view, R.id.btnBank, "field 'btnBank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBank();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnPhone, "field 'btnPhone' and method 'clickPhone'");
        target.btnPhone = finder.castView(view, R.id.btnPhone, "field 'btnPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPhone();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnLoginPwd, "field 'btnLoginPwd' and method 'clickLoginPwd'");
        target.btnLoginPwd = finder.castView(view, R.id.btnLoginPwd, "field 'btnLoginPwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLoginPwd();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnTradePwd, "field 'btnTradePwd' and method 'clickTradePwd'");
        target.btnTradePwd = finder.castView(view, R.id.btnTradePwd, "field 'btnTradePwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTradePwd();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnTransPwd, "field 'btnTransPwd' and method 'clickTransPwd'");
        target.btnTransPwd = finder.castView(view, R.id.btnTransPwd, "field 'btnTransPwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTransPwd();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnEmail, "field 'btnEmail' and method 'clickEmail'");
        target.btnEmail = finder.castView(view, R.id.btnEmail, "field 'btnEmail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEmail();
            }
        });
        // The switch gets a checked-change listener rather than a click listener, so it also fires
        // when code calls setChecked with a new state; onHandPwdChecked relies on that.
        view = (View) finder.findRequiredView(source, R.id.switchHandPwd, "field 'switchHandPwd' and method 'onHandPwdChecked'");
        target.switchHandPwd = finder.castView(view, R.id.switchHandPwd, "field 'switchHandPwd'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton p0, boolean p1) {
                        // p1 is the switch's new checked state.
                        target.onHandPwdChecked(p1);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.btnHandPwd, "field 'btnHandPwd' and method 'clickHandPwd'");
        // No castView is needed here, because the field is declared as a plain View.
        target.btnHandPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickHandPwd();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.headeiamge1, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.headeiamge1, "field 'mImage'");
        // The logout and head image rows are bound only to handlers and have no fields, so unbind
        // has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.btnLogout, "method 'clickLogout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLogout();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.headimage, "method 'onclickHeadImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickHeadImage();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the parent's fields first, then this screen's.
        super.unbind(target);
        // Only the fields are cleared; the listeners set in bind stay on the views and still
        // reference the target.
        target.tvName = null;
        target.tvPhone = null;
        target.tvBankCount = null;
        target.tvEmail = null;
        target.tvPayPassword = null;
        target.tvHandPwd = null;
        target.btnUserInfo = null;
        target.btnBank = null;
        target.btnPhone = null;
        target.btnLoginPwd = null;
        target.btnTradePwd = null;
        target.btnTransPwd = null;
        target.btnEmail = null;
        target.switchHandPwd = null;
        target.btnHandPwd = null;
        target.mImage = null;
    }
}
