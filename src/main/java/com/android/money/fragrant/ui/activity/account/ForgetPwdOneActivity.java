/*
 * First screen of login-password recovery. On open it asks the presenter whether the account is
 * identity-verified; the isAuthd callback stores the answer and shows or hides the ID-check row.
 * That stored flag then chooses the request for both buttons. A verified user sends the check
 * code, and on onVerifyCodeSuccess the SMS is requested. An unverified user requests the SMS
 * directly. onSendSMSSuccess starts a 60-second button countdown. Submitting the SMS code leads to
 * onCheckIdCodeSuccess, which opens ForgetPwdTwoActivity with the returned phone.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.presenter.account.ForgetPwdOnePresenter;
import com.android.money.fragrant.presenter.impl.account.ForgetPwdOnePresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.account.ForgetPwdOneView;
import com.android.money.fragrant.ui.widget.CountDownButton;
import com.android.money.fragrant.util.DialogFactory;
import com.brinerex.RefreshBaseDialog;

public class ForgetPwdOneActivity extends BaseActivity implements ForgetPwdOneView {

    @Bind(R.id.llCheckCode)
    LinearLayout llCheckCode;
    @Bind(R.id.editCheckCode)
    EditText mEditCheckCode;
    @Bind(R.id.tvPhone)
    TextView mTvPhone;
    @Bind(R.id.editVerifyCode)
    EditText mEditVerifyCode;
    @Bind(R.id.btnVerifyCode)
    CountDownButton mBtnVerifyCode;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    RefreshBaseDialog progressDialog;
    private ForgetPwdOnePresenter mForgetPwdOnePresenter;
    private String mLoginName;
    private boolean mIsAuthd;

    @Override
    protected void beforeSetContentView() {
        // The presenter and dialog are created before the layout is set, so they exist before
        // afterSetContentView calls getData.
        mForgetPwdOnePresenter = getPresenter(new ForgetPwdOnePresenterWrapper(this));
        progressDialog = DialogFactory.createProgressDialog(mContext, "请稍等...", false);
        // The login name comes from the launching intent. It is used in every request below, so a
        // missing extra sends null.
        mLoginName = requestIntent.getStringExtra("LoginName");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd_one;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("找回登录密码");
        // Starts the verification-status lookup. Until isAuthd is called back, mIsAuthd stays
        // false and both buttons take the unverified path.
        getData();
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        String verifyCode = mEditVerifyCode.getText().toString();
        // Only an empty SMS code is rejected locally. Any other text goes to the presenter
        // unchecked.
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入正确的手机验证码");
        } else {
            // A verified user must also pass the ID-check field's text. An unverified user sends
            // only the login name and SMS code.
            if (mIsAuthd) {
                mForgetPwdOnePresenter.postCheckIdCode(mEditCheckCode.getText().toString(), mLoginName, verifyCode);
            } else {
                mForgetPwdOnePresenter.postCheckNoIdCode(mLoginName, verifyCode);
            }

        }
    }

    @OnClick(R.id.btnVerifyCode)
    void clickVerifyCode() {
        // For a verified user the SMS is not requested here. The check code is sent first, and the
        // SMS follows from onVerifyCodeSuccess.
        if (mIsAuthd) {
            mForgetPwdOnePresenter.postResetPassword(mLoginName, mEditCheckCode.getText().toString());
        } else {
            mForgetPwdOnePresenter.postSendResetPasswordSMS(mLoginName);
        }
    }

    @Override
    public void getData() {
        mForgetPwdOnePresenter.getCheckUserIsAuther(mLoginName);
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onCheckIdCodeSuccess(String phone) {
        // The phone returned by the presenter becomes the LoginName extra for step two, replacing
        // the name this screen received.
        Intent intent = new Intent(mContext, ForgetPwdTwoActivity.class);
        intent.putExtra("LoginName", phone);
        mContext.startActivity(intent);
        // Closes this screen after starting the next, so Back from step two does not return here.
        mContext.onBackPressed();
    }

    @Override
    public void onSendSMSSuccess() {
        mBtnVerifyCode.startCountDown(60);
    }

    @Override
    public void onVerifyCodeSuccess() {
        mForgetPwdOnePresenter.postSendResetPasswordSMS(mLoginName);
    }

    /**
     * Called back by the presenter after getData. It sets the flag the click handlers read and
     * hides the ID-check row entirely (GONE) for unverified users.
     */
    @Override
    public void isAuthd(boolean isAuthd) {
        mIsAuthd = isAuthd;
        Log.d("------", isAuthd + "0000000");
        if (mIsAuthd) {
            llCheckCode.setVisibility(View.VISIBLE);
        } else {
            llCheckCode.setVisibility(View.GONE);
        }
    }
}
