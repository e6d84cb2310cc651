/*
 * First step of trade-password recovery for a logged-in user. All identity values come from the
 * static AccountManager fields rather than the intent. The SMS button sends the typed code to
 * postResetPassword, and a success callback triggers the SMS request. The SMS success callback
 * starts a 60-second countdown. Submit sends both inputs for checking, and success moves on to
 * ForgetTradePwdTwoActivity. Progress is shown with the base activity's refresh indicator instead
 * of a dialog.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.presenter.account.ForgetTradePwdOnePresenter;
import com.android.money.fragrant.presenter.impl.account.ForgetTradePwdOnePresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.account.ForgetTradePwdOneView;
import com.android.money.fragrant.ui.widget.CountDownButton;

public class ForgetTradePwdOneActivity extends BaseActivity implements ForgetTradePwdOneView {

    @Bind(R.id.llCheckCode)
    LinearLayout llCheckCode;
    @Bind(R.id.btnPhoneVerifyCode)
    CountDownButton btnPhoneVerifyCode;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.editVerifyCode)
    EditText mEditVerifyCode;
    @Bind(R.id.editCheckCode)
    EditText mEditCheckCode;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.tvPhone)
    TextView mTvPhone;
    private ForgetTradePwdOnePresenter mForgetTradePwdOnePresenter;
    private boolean mIsAuthd;

    @Override
    protected void beforeSetContentView() {
        mForgetTradePwdOnePresenter = getPresenter(new ForgetTradePwdOnePresenterWrapper(this));

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_trade_pwd_one;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("找回交易密码");
        //手机号
        mTvPhone.setText(AccountManager.userPhone);
    }

    @OnClick(R.id.btnPhoneVerifyCode)
    void clickPhoneVerifyCode() {
        // The text of mEditVerifyCode is sent with the phone. The SMS itself is requested later,
        // in onVerifyCodeSuccess.
        mForgetTradePwdOnePresenter.postResetPassword(AccountManager.userPhone, mEditVerifyCode.getText().toString());
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // Argument order is the verify-code field, the phone, then the check-code field.
        mForgetTradePwdOnePresenter.postCheckIdCode(mEditVerifyCode.getText().toString(), AccountManager.userPhone, mEditCheckCode.getText().toString());
    }

    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }

    @Override
    public void onVerifyCodeSuccess(){
        // Sends the phone, user id and stored password from AccountManager to request the reset
        // SMS.
        mForgetTradePwdOnePresenter.postSendResetPasswordSMS(AccountManager.userPhone,AccountManager.userId,AccountManager.userPwd);
    }

    @Override
    public void onCheckIdCodeSuccess() {
        // Starts step two before closing this screen, so Back from step two returns past it.
        startActivity(new Intent(mContext, ForgetTradePwdTwoActivity.class));
        onBackPressed();
    }

    @Override
    public void onSendSMSSuccess() {
        // Locks the SMS button into a 60-second countdown after the SMS is sent.
        btnPhoneVerifyCode.startCountDown(60);
    }

    /**
     * Stores the flag and shows or hides the ID-check row. The click handlers here do not branch
     * on it.
     */
    @Override
    public void isAuthd(boolean isAuthd) {
        mIsAuthd = isAuthd;
        if (mIsAuthd) {
            llCheckCode.setVisibility(View.VISIBLE);
        } else {
            llCheckCode.setVisibility(View.GONE);
        }
    }

}
