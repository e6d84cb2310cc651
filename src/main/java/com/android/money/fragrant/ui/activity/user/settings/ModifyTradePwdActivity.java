/*
 * Screen for changing the trade password: the user types the old password, the new password twice
 * and an SMS code, and the presenter sends the requests and reports back through the view
 * callbacks. A successful code request starts a countdown on the code button. A successful change
 * opens a success screen with request code 5, and an OK result from that screen closes this one
 * with RESULT_OK as well. The progress dialog and the presenter are created before the layout is
 * set, so both exist before any click can reach them.
 */
package com.android.money.fragrant.ui.activity.user.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.presenter.impl.user.settings.ModifyTradePwdPresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.ModifyTradePwdPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.settings.ModifyTradePwdView;
import com.android.money.fragrant.ui.widget.CountDownButton;
import com.android.money.fragrant.util.DialogFactory;
import com.brinerex.RefreshBaseDialog;

/**
 * Function:修改交易密码
 */
public class ModifyTradePwdActivity extends BaseActivity implements ModifyTradePwdView {

    @Bind(R.id.editOldPwd)
    EditText mEditOldPwd;
    @Bind(R.id.editPwd)
    EditText mEditPwd;
    @Bind(R.id.editPwdTwo)
    EditText mEditPwdTwo;
    @Bind(R.id.editVerifyCode)
    EditText mEditVerifyCode;
    @Bind(R.id.btnPhoneVerifyCode)
    CountDownButton mBtnPhoneVerifyCode;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;

    private ModifyTradePwdPresenter mModifyTradePwdPresenter;
    private RefreshBaseDialog mProgressDialog;

    @Override
    protected void beforeSetContentView() {
        mProgressDialog = DialogFactory.createProgressDialog(mContext, "请稍等...", false);
        mModifyTradePwdPresenter = getPresenter(new ModifyTradePwdPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_trade_pwd;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("修改交易密码");
    }

    @OnClick(R.id.btnPhoneVerifyCode)
    void clickPhoneVerifyCode() {
        // Only checks that the old-password field is not empty. Its content is not sent with this
        // request, which carries just the account's phone, id and password.
        if (TextUtils.isEmpty(mEditOldPwd.getText().toString())) {
            showToast("请输入正确的交易密码");
        } else {
            mModifyTradePwdPresenter.postSendResetPasswordSMS(AccountManager.userPhone,AccountManager.userId,AccountManager.userPwd);
        }
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // Nothing is validated here: the three password fields and the code go to the presenter
        // exactly as typed, empty strings included.
        mModifyTradePwdPresenter.postUpdatePayPasswords(AccountManager.userId,AccountManager.userPwd,
                mEditOldPwd.getText().toString(), mEditPwd.getText().toString(), mEditPwdTwo.getText().toString(),
                AccountManager.userPhone, mEditVerifyCode.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // returning from the success screen closes this screen too
            if (requestCode == 5) {
                setResult(RESULT_OK);
                this.onBackPressed();
            }
        }
    }

    @Override
    public void showProgress() {
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onModifySuccess() {
        Intent intent = new Intent(mContext, ModifyInfoSuccessActivity.class);
        intent.putExtra("CONTENT_TEXT", "您已成功修改交易密码");
        intent.putExtra("TITLE_TEXT", "修改交易密码");
        // Request code 5 is the value onActivityResult checks before closing this screen when the
        // success page returns OK.
        startActivityForResult(intent, 5);
    }

    @Override
    public void onCheckCodeSuccess() {
        // Starts the code button's countdown and also asks for the reset SMS, making the same
        // presenter call as a tap on the code button.
        mBtnPhoneVerifyCode.startCountDown(60);
        mModifyTradePwdPresenter.postSendResetPasswordSMS(AccountManager.userPhone,AccountManager.userId,AccountManager.userPwd);
    }

    @Override
    public void onSendSMSSuccess(String temp) {
        mBtnPhoneVerifyCode.startCountDown(60);
    }

    @Override
    public void onSendSMSFail(String temp) {
        showToast(temp);
    }

}
