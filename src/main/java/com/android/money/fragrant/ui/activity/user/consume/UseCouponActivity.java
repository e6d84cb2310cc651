/*
 * Coordinates a dialog, a presenter and two result screens. The button opens the dialog, onConfirm
 * hands the typed password to the presenter, and the presenter answers through onCheckTradePwd and
 * the progress callbacks. The presenter is created in beforeSetContentView, so it exists before
 * any click can reach onConfirm.
 */
package com.android.money.fragrant.ui.activity.user.consume;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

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
 * Asks for a trade password through InputTradePwdDialog and, once the server has checked it, opens a
 * success or failure screen.
 */
public class UseCouponActivity extends BaseActivity implements InputTradePwdDialog.OnClickListener, CheckTradePwdView {

    private CheckTradePwdPresenter mCheckTradePwdPresenter;

    @Override
    protected void beforeSetContentView() {
        // The wrapper is built with this activity as its view, which is how results come back to
        // onCheckTradePwd, showProgress and hideProgress.
        mCheckTradePwdPresenter = getPresenter(new CheckTradePwdPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_use_coupon;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("香豆币/白拿");
    }

    @OnClick(R.id.btnConfirmUseCoupon)
    void clickConfirmUseCoupon(){
        InputTradePwdDialog dialog = new InputTradePwdDialog();
        dialog.setOnClickListener(this);
        dialog.show(fm, "InputTradePwdDialog");
    }

    @Override
    public void onConfirm(String pwd, DialogFragment fragment) {
        // The dialog is dismissed before the request is sent, so retrying after a wrong password
        // means tapping confirm again.
        fragment.dismiss();
        // Sends the stored account id and login password together with the trade password typed
        // into the dialog.
        mCheckTradePwdPresenter.postCheckPassword(AccountManager.userId, AccountManager.userPwd, pwd);
    }

    @Override
    public void onCheckTradePwd(boolean right) {
        // Either outcome starts a result screen and then leaves this one through onBackPressed, so
        // returning from the result screen does not land here again.
        if (right) {
            startActivity(new Intent(mContext, UseCouponSuccessActivity.class));
            onBackPressed();
        } else {
            Intent intent = new Intent(mContext, FailActivity.class);
            intent.putExtra("FAIL_MESSAGE", "优惠券使用失败!");
            startActivity(intent);
            onBackPressed();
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
