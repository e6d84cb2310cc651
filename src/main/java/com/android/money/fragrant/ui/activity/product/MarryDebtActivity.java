/*
 * Asks for the trade password and checks it before going on. Submit opens the password dialog with
 * this activity as listener. onConfirm closes the dialog and sends the stored account id and login
 * password, with the entered password, to the presenter. onCheckTradePwd then moves to the
 * conversion success screen or to FailActivity with a message.
 */
package com.android.money.fragrant.ui.activity.product;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.presenter.account.CheckTradePwdPresenter;
import com.android.money.fragrant.presenter.impl.account.CheckTradePwdPresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.FailActivity;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.ui.view.account.CheckTradePwdView;

/**
 * 联姻还债
 */
public class MarryDebtActivity extends BaseActivity implements InputTradePwdDialog.OnClickListener, CheckTradePwdView {

    private CheckTradePwdPresenter mCheckTradePwdPresenter;

    @Override
    protected void beforeSetContentView() {
        // The presenter is given this activity as its view.
        mCheckTradePwdPresenter = getPresenter(new CheckTradePwdPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_marry_debt;
    }

    @Override
    protected void afterSetContentView() {
    }

    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @OnClick(R.id.btnSubmit)
    void clickSubmit()
    {
        InputTradePwdDialog dialog = new InputTradePwdDialog();
        // Setting the listener before show lets onConfirm reach this activity.
        dialog.setOnClickListener(this);
        dialog.show(fm, "InputTradePwdDialog");

    }

    @Override
    public void onConfirm(String pwd, DialogFragment dialog) {
        // Dismissed first, so the dialog is gone before the check starts.
        dialog.dismiss();
        mCheckTradePwdPresenter.postCheckPassword(AccountManager.userId, AccountManager.userPwd, pwd);
    }

    @Override
    public void onCheckTradePwd(boolean right) {
        // A correct password opens the conversion success screen; otherwise FailActivity receives
        // the failure text in the FAIL_MESSAGE extra.
        if(right){//正确,跳转至兑换成功页面
            startActivity(new Intent(mContext,FragrantBeanMoneyConvertSuccessActivity.class));
        }else{//失败
            Intent intent = new Intent(mContext,FailActivity.class);
            intent.putExtra("FAIL_MESSAGE","兑换/白拿失败!");
            startActivity(intent);
        }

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
