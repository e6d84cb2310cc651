/*
 * Shows the account's bound email and submits a new one. The presenter is created in the hook
 * before the layout is set. afterSetContentView then calls getData, and the presenter answers
 * through onGetUserSetUp, which makes one of three panels visible: an empty-state panel when the
 * email equals a fixed marker string, otherwise a read-only panel showing the address.
 * clickUpdateMail switches from that read-only panel to an editing panel. Both inputs submit
 * through the same presenter call. On success, a confirmation screen opens with request code 5,
 * and its RESULT_OK makes this screen report RESULT_OK and close too.
 */
package com.android.money.fragrant.ui.activity.user.settings;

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
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.presenter.impl.user.settings.ModifyEmailPresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.ModifyEmailPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.settings.ModifyEmailView;

public class ModifyEmailActivity extends BaseActivity implements ModifyEmailView {

    /**
     * llUpdateMail, llSendMail and llEmptyMail are the three panels that onGetUserSetUp and
     * clickUpdateMail switch between.
     */
    @Bind(R.id.progressBar)    RelativeLayout   mProgressBar;
    @Bind(R.id.llUpdateMail)   LinearLayout     llUpdateMail;
    @Bind(R.id.llSendMail)     LinearLayout     llSendMail;
    @Bind(R.id.tvUpdateMail)   TextView         tvUpdateMail;
    @Bind(R.id.tvSendEmail)    TextView         tvSendEmail;
    @Bind(R.id.editEmail)      EditText         editEmail;
    @Bind(R.id.btnSendMail)    Button           btnSendMail;
    @Bind(R.id.btnUpdateMail)  Button           btnUpdateMail;

    /**
     * A second input and button pair that posts through the same presenter call as editEmail and
     * btnSendMail.
     */
    @Bind(R.id.editUserEmail)   EditText         mEditUserEmail;
    @Bind(R.id.btnSendUserMail) Button           mBtnSendUserMail;
    @Bind(R.id.llEmptyMail)     LinearLayout     llEmptyMail;

    /**
     * Assigned in beforeSetContentView. It stays null until then, so every method here that uses
     * it depends on that hook having run.
     */
    private ModifyEmailPresenter mModifyEmailPresenter;

    @Override
    protected void beforeSetContentView() {
        // afterSetContentView's getData call uses this field, so BaseActivity must call this hook
        // before that one.
        mModifyEmailPresenter = getPresenter(new ModifyEmailPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_email;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("邮箱认证");
        // Starts the settings request. The panels stay at their layout defaults until
        // onGetUserSetUp is called back.
        getData();
    }

    @Override
    public void getData() {
        // Identifies the user from the static AccountManager fields, which must already be set by
        // a login.
        mModifyEmailPresenter.getUserSetUp(AccountManager.userId,AccountManager.userPwd);
    }

    @OnClick(R.id.btnSendMail) void clickSendMail(){
        // Sends the field's text exactly as typed. An empty input is passed on as an empty string,
        // with no check here.
        mModifyEmailPresenter.postUpdateUserEamil(AccountManager.userId,AccountManager.userPwd,editEmail.getText().toString());
    }

    @OnClick(R.id.btnSendUserMail) void clickSendUserMail(){
        mModifyEmailPresenter.postUpdateUserEamil(AccountManager.userId,AccountManager.userPwd,mEditUserEmail.getText().toString());
    }

    @OnClick(R.id.btnUpdateMail) void clickUpdateMail(){
        // Only swaps the read-only panel for the editing panel. tvSendEmail was already filled by
        // onGetUserSetUp.
        llUpdateMail.setVisibility(View.GONE);
        llSendMail.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // Progress uses BaseActivity's refresh indicator. The bound mProgressBar layout is not
        // touched here.
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }

    @Override
    public void onGetUserSetUp(UserSetUp userDetail) {
        // An exact match on the marker string chooses the empty-state panel. A null email throws
        // NullPointerException at this comparison.
        if(userDetail.email.equals("未激活")){
            llSendMail.setVisibility(View.GONE);
            llUpdateMail.setVisibility(View.GONE);
            llEmptyMail.setVisibility(View.VISIBLE);
        }else{
            // Both text views get the same address, so it stays shown after clickUpdateMail
            // switches panels.
            tvSendEmail.setText(userDetail.email);
            tvUpdateMail.setText(userDetail.email);

            llSendMail.setVisibility(View.GONE);
            llUpdateMail.setVisibility(View.VISIBLE);
            llEmptyMail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onModifyEmailSuccess() {
        Intent intent = new Intent(mContext, ModifyInfoSuccessActivity.class);
        intent.putExtra(ModifyInfoSuccessActivity.CONTENT_TEXT,"您已完善个人信息");
        intent.putExtra(ModifyInfoSuccessActivity.TITLE_TEXT,"个人信息");
        // Supplying MESSAGE_1 and MESSAGE_2 makes the success screen show its message row.
        intent.putExtra(ModifyInfoSuccessActivity.MESSAGE_1,"绑定邮箱：");
        // MESSAGE_2 shows the text of the visible panel's field at the moment of success.
        intent.putExtra(ModifyInfoSuccessActivity.MESSAGE_2,(llSendMail.getVisibility() == View.VISIBLE ? editEmail : mEditUserEmail).getText().toString());
        // Request code 5 is what onActivityResult below matches on.
        startActivityForResult(intent, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the code-5 screen closes this one. Any other result, such as leaving
        // without setting one, keeps this screen open.
        if(resultCode== RESULT_OK && requestCode == 5){
            setResult(RESULT_OK);
            this.onBackPressed();
        }
    }
}
