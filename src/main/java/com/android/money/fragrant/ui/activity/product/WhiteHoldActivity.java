/*
 * Lets the user choose a quantity and one of three deadlines, then confirms the request with the
 * trade password. Submitting opens a password dialog, and its onConfirm hands the password to the
 * check presenter. onCheckTradePwd then opens either the success screen or a failure screen with a
 * message. The quantity and deadline are held only in the views: tvCount's text and the selected
 * state of the three deadline buttons.
 */
package com.android.money.fragrant.ui.activity.product;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.DialogFragment;
import android.widget.Button;
import android.widget.TextView;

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

public class WhiteHoldActivity extends BaseActivity implements InputTradePwdDialog.OnClickListener, CheckTradePwdView {

    private CheckTradePwdPresenter mCheckTradePwdPresenter;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.btnMinus)
    TextView btnMinus;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.btnPlus)
    TextView btnPlus;
    @Bind(R.id.btnDeadlineOne)
    Button btnDeadlineOne;
    @Bind(R.id.btnDeadlineTwo)
    Button btnDeadlineTwo;
    @Bind(R.id.btnDeadlineThree)
    Button btnDeadlineThree;

    @Override
    protected void beforeSetContentView() {
        mCheckTradePwdPresenter = getPresenter(new CheckTradePwdPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_white_hold;
    }

    @Override
    protected void afterSetContentView() {
        initViews();
    }

    private void initViews() {
        setTitleText("白拿");
        showBackButton();
        // setFlags replaces the paint's existing flags, so anti-aliasing is set again alongside
        // strike-through to keep the crossed-out price smooth.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        InputTradePwdDialog dialog = new InputTradePwdDialog();
        dialog.setOnClickListener(this);
        dialog.show(fm, "InputTradePwdDialog");
    }

    @OnClick(R.id.btnMinus)
    void clickMinus() {
        // The count is read back from the text on each tap, so the view holds the state. It stops
        // at 1: 3 becomes 2, but 1 stays 1.
        int count = Integer.parseInt(tvCount.getText().toString());
        tvCount.setText(Integer.toString(count > 1 ? --count : count));
    }

    @OnClick(R.id.btnPlus)
    void clickPlus() {
        int count = Integer.parseInt(tvCount.getText().toString());
        // Adds one to the displayed count; for example, 4 becomes 5.
        tvCount.setText(Integer.toString(++count));
    }

    @OnClick(R.id.btnAddress)
    void clickAddress() {
        startActivity(new Intent(mContext, AddressActivity.class));
    }

    @OnClick(R.id.btnDeadlineOne)
    void clickDeadlineOne() {
        // Selecting one deadline clears the other two, so at most one of the three buttons is
        // selected at a time.
        btnDeadlineOne.setSelected(true);
        btnDeadlineTwo.setSelected(false);
        btnDeadlineThree.setSelected(false);
    }

    @OnClick(R.id.btnDeadlineTwo)
    void clickDeadlineTwo() {
        btnDeadlineOne.setSelected(false);
        btnDeadlineTwo.setSelected(true);
        btnDeadlineThree.setSelected(false);
    }

    @OnClick(R.id.btnDeadlineThree)
    void clickDeadlineThree() {
        btnDeadlineOne.setSelected(false);
        btnDeadlineTwo.setSelected(false);
        btnDeadlineThree.setSelected(true);
    }

    @Override
    public void onConfirm(String pwd, DialogFragment dialog) {
        dialog.dismiss();
        // The entered trade password is sent together with the userId and login password. Only a
        // pass/fail flag comes back, through onCheckTradePwd.
        mCheckTradePwdPresenter.postCheckPassword(AccountManager.userId, AccountManager.userPwd, pwd);
    }

    @Override
    public void onCheckTradePwd(boolean right) {
        // The failure screen receives its message and button text as intent extras.
        if(right) {
            startActivity(new Intent(mContext, WhiteHoldSuccessActivity.class));
        } else {
            Intent intent = new Intent(mContext, FailActivity.class);
            intent.putExtra("FAIL_MESSAGE", "兑换/白拿失败!");
            intent.putExtra("BUTTON_TEXT", "返回投标页面");
            startActivity(intent);
        }
    }

    @Override
    public void showProgress() {
        // Progress uses the base class's refresh indicator instead of a dialog.
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }
}
