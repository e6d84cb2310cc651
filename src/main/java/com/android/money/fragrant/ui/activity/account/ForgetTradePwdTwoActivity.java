/*
 * Collects the new trade password twice and hands it, with the stored account identity, to a
 * presenter that performs the reset. The presenter is created in beforeSetContentView, before any
 * click can reach clickSubmit. It reports back through onResetSuccess, showProgress and
 * hideProgress.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.presenter.account.ForgetTradePwdTwoPresenter;
import com.android.money.fragrant.presenter.impl.account.ForgetTradePwdTwoPresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.account.ForgetTradePwdTwoView;

/**
 * 找回交易密码第二步
 */
public class ForgetTradePwdTwoActivity extends BaseActivity implements ForgetTradePwdTwoView {


    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.editPwd)
    EditText mEditPwd;
    @Bind(R.id.editPwdTwo)
    EditText mEditPwdTwo;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;

    @Override protected void beforeSetContentView() {

        mForgetTradePwdTwoPresenter =
            getPresenter(new ForgetTradePwdTwoPresenterWrapper(this));

    }

    @Override protected int getContentView() {
        return R.layout.activity_forget_trade_pwd_two;
    }

    @Override protected void afterSetContentView() {
        showBackButton();

        setTitleText("找回交易密码");

    }

    @OnClick(R.id.btnSubmit) void clickSubmit() {
        // The user id, phone and login password come from AccountManager's static fields, so they
        // must be set before this screen is used. The two typed passwords are passed exactly as
        // entered.
        mForgetTradePwdTwoPresenter.postResetPayPasswords(
            AccountManager.userId, AccountManager.userPhone,
            AccountManager.userPwd, mEditPwd.getText().toString(),
            mEditPwdTwo.getText().toString());
    }

    private ForgetTradePwdTwoPresenter mForgetTradePwdTwoPresenter;

    @Override public void onResetSuccess() {

        // The success screen starts before this activity closes, so the user lands on it rather
        // than on the previous step.
        startActivity(new Intent(mContext, ForgetTradePwdSuccessActivity.class));

        onBackPressed();
    }

    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }
}
