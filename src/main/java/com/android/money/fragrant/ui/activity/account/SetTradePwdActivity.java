/*
 * Lets the user set a trade password for the user id passed in the Intent, then moves on depending
 * on where the screen was opened from. Submission goes to the presenter, which reports back
 * through ErrorAndProgressView with progress show and hide, an error message, or
 * onCheckCodeSuccess on success. When isRegistered is true the screen returns RESULT_OK to its
 * caller; otherwise it opens RealNameCertifyActivity with the same user id and closes itself.
 */
package com.android.money.fragrant.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.presenter.account.SetTradePwdPresenter;
import com.android.money.fragrant.presenter.impl.account.SetTradePwdPresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.ErrorAndProgressView;
import com.android.money.fragrant.util.DialogFactory;
import com.brinerex.RefreshBaseDialog;

public class SetTradePwdActivity extends  BaseActivity implements ErrorAndProgressView {
    @Bind(R.id.editPwd)
    EditText mEditPwd;
    @Bind(R.id.editPwdTwo)
    EditText mEditPwdTwo;
    @Bind(R.id.btnJump)
    TextView mBtnJump;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    private SetTradePwdPresenter mSetTradePwdPresenter;
    RefreshBaseDialog mProgressDialog;
    /**
     * 用户ID
     */
    private String mUserId;
    /**
     * 是否从注册过来
     */
    private boolean isRegistered = false;
    @Override
    protected void beforeSetContentView() {
        mProgressDialog= DialogFactory.createProgressDialog(mContext,"请稍等...",false);
        // Both extras are optional: without "userId" mUserId stays null and is still sent to the
        // presenter, and without "isRegistered" the flag keeps its default of false.
        if(requestIntent.hasExtra("userId")){
            mUserId = requestIntent.getStringExtra("userId");
        }
        if (requestIntent.hasExtra("isRegistered")) {
            isRegistered = requestIntent.getBooleanExtra("isRegistered", false);
        }
        mSetTradePwdPresenter = getPresenter(new SetTradePwdPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_set_trade_pwd;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("设置交易密码");
        // Coming from registration hides mBtnJump, so there the only way forward is a successful
        // submit.
        if(isRegistered){
            mBtnJump.setVisibility(View.GONE);
        }else {
            mBtnJump.setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.btnJump)
    void clickJump(){
        Intent intent = new Intent(mContext,RealNameCertifyActivity.class);
        intent.putExtra("userId",mUserId);
        startActivity(intent);
        onBackPressed();
    }
    @OnClick(R.id.btnSubmit)
    void clickSubmit(){
        String pwdOne = mEditPwd.getText().toString();
        String pwdTwo = mEditPwdTwo.getText().toString();
        YTQlog("==userid=="+mUserId);
        // Both entries go to the presenter unchanged; no length or match check runs here.
        mSetTradePwdPresenter.postSetPayPassword(mUserId,pwdOne,pwdTwo);
    }

    @Override
    public void showErrorMessage(String msg) {
        YTQlog("==设置失败==="+msg);
        showToast(msg);
    }

    @Override
    public void onCheckCodeSuccess() {
        YTQlog("==设置成功===");
        if(isRegistered){
            // RESULT_OK is set before closing so a caller that started this screen for a result
            // can tell the password was saved.
            setResult(Activity.RESULT_OK);
            onBackPressed();
        }else {
            Intent intent = new Intent(mContext,RealNameCertifyActivity.class);
            intent.putExtra("userId",mUserId);
            mContext.startActivity(intent);
            mContext.onBackPressed();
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
}
