/*
 * Collects a real name and an ID number and submits them through the presenter. The presenter
 * reports failures as text in mTvError, and signals success through onCheckCodeSuccess. The
 * isRegistered extra picks what happens on success and whether the skip button shows. When true,
 * as when ModifyUserInfoActivity launches this screen, it returns RESULT_OK to the caller. When
 * false, it opens RegisterFourActivity and hides nothing. The progress dialog is built before the
 * layout so showProgress and hideProgress can always use it.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.presenter.account.RealNameCertifyPresenter;
import com.android.money.fragrant.presenter.impl.account.RealNameCertifyPresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.ErrorAndProgressView;
import com.android.money.fragrant.util.DialogFactory;
import com.brinerex.RefreshBaseDialog;

public class RealNameCertifyActivity extends BaseActivity implements ErrorAndProgressView {
    @Bind(R.id.editName)
    EditText mEditName;
    @Bind(R.id.editID)
    EditText mEditID;
    RefreshBaseDialog mProgressDialog;
    @Bind(R.id.tvError)
    TextView mTvError;
    @Bind(R.id.btnJump)
    TextView mBtnJump;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    private RealNameCertifyPresenter mRegisterThreePresenter;
    private String mUserId;
    /**
     * Stays false when the extra is absent. That default means the skip button shows and success
     * leads to RegisterFourActivity.
     */
    private boolean isRegistered = false;

    @Override
    protected void beforeSetContentView() {
        // Built eagerly, so showProgress and hideProgress need no null check.
        mProgressDialog = DialogFactory.createProgressDialog(mContext, "请稍等...", false);
        if (requestIntent.hasExtra("userId")) {
            mUserId = requestIntent.getStringExtra("userId");
        }

        if (requestIntent.hasExtra("isRegistered")) {
            isRegistered = requestIntent.getBooleanExtra("isRegistered", false);
        }

        mRegisterThreePresenter = getPresenter(new RealNameCertifyPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_real_name_certify;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("实名认证");
        if (isRegistered) {
            // A user arriving with isRegistered set cannot skip certification from this screen.
            mBtnJump.setVisibility(View.GONE);
        } else {
            mBtnJump.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnJump)
    void clickJump() {
        Intent intent = new Intent(mContext, RegisterFourActivity.class);
        startActivity(intent);
        // Closing this screen right after the start means that going back from
        // RegisterFourActivity does not return here.
        onBackPressed();
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        String name = mEditName.getText().toString();
        String id = mEditID.getText().toString();
        YTQlog("==userid==" + mUserId);
        // The id sent with the name and ID number is AccountManager.userId.
        mRegisterThreePresenter.postApprove(AccountManager.userId, name, id);
    }

    @Override
    public void showErrorMessage(String error) {
        // Errors are shown inline, replacing any earlier message.
        mTvError.setText(error);
    }

    @Override
    public void onCheckCodeSuccess() {
        if (isRegistered) {
            // The caller receives RESULT_OK. ModifyUserInfoActivity uses it to reload the profile.
            this.setResult(RESULT_OK);
            onBackPressed();
        } else {
            Intent intent = new Intent(mContext, RegisterFourActivity.class);
            startActivity(intent);
            onBackPressed();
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
