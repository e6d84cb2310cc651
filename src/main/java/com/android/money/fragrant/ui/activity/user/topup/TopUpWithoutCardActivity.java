/*
 * Top-up screen where the user enters an amount and a card number, picks a bank from a list, and
 * confirms with a trade password. Balance, name and ID number are read from the starting intent
 * before the layout is set, and the name and ID are shown masked and locked. Submit checks that a
 * bank was chosen and that the amount is at least 1, then opens the password dialog, and onConfirm
 * sends the password, card number and amount to the presenter. The presenter answers through
 * TopUpView: a failure opens FailActivity and closes this screen, while openWebView fetches the
 * returned address and opens TopUpWebViewActivity on the final URL.
 */
package com.android.money.fragrant.ui.activity.user.topup;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.BankList;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.data.remote.RetrofitHelper;
import com.android.money.fragrant.presenter.impl.user.topup.TopUpPresenterWrapper;
import com.android.money.fragrant.presenter.user.topup.TopUpPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.FailActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankListActivity;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.ui.view.user.topup.TopUpView;
import com.android.money.fragrant.util.YtqLogs;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.apache.commons.lang3.math.NumberUtils;

public class TopUpWithoutCardActivity extends BaseActivity implements InputTradePwdDialog.OnClickListener, TopUpView {
    @Bind(R.id.tvBalance) TextView mTvBalance;
    @Bind(R.id.editMoney) EditText mEditMoney;
    @Bind(R.id.editName) EditText mEditName;
    @Bind(R.id.editIdNumber) EditText mEditIdNumber;
    @Bind(R.id.tvBankName) TextView mTvBankName;
    @Bind(R.id.btnSelectBank) LinearLayout mBtnSelectBank;
    @Bind(R.id.editBankNumber) EditText mEditBankNumber;
    @Bind(R.id.btnSubmit) Button mBtnSubmit;
    @Bind(R.id.progressBar) RelativeLayout mProgressBar;
    /**
     * Set from the intent, and 0 when the "balance" extra is absent.
     */
    private double balance;
    private String name;
    private String idNumber;//身份证号码
    /**
     * Stays null until a bank is returned for request 17, and clickSubmit refuses to continue
     * while it is null.
     */
    private BankList mBankList;

    private TopUpPresenter mTopUpPresenter;

    public TopUpWithoutCardActivity() {
    }

    @Override
    protected void beforeSetContentView() {
        // The presenter must exist before any click can reach onConfirm, so it is built here
        // before the layout.
        mTopUpPresenter = getPresenter(new TopUpPresenterWrapper(this));
        balance = requestIntent.getDoubleExtra("balance", 0);
        // name and idNumber must be supplied, because afterSetContentView takes substrings of
        // both.
        name = requestIntent.getStringExtra("name");
        idNumber = requestIntent.getStringExtra("idNumber");

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_top_up_without_card;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("我要充值");
        mTvBalance.setText(Double.toString(balance));
        // Keeps only the last character, so a name "ABC" shows as "**C". An empty name makes
        // substring(-1) throw.
        mEditName.setText("**" + name.substring(name.length() - 1));
        mEditName.setEnabled(false);
        // Keeps the last four characters, so "1234567890" shows as "**7890". The ID needs at least
        // 4 characters.
        mEditIdNumber.setText("**" + idNumber.substring(idNumber.length() - 4));
        mEditIdNumber.setEnabled(false);

    }

    @OnClick(R.id.btnSelectBank)
    void clickSelectBank() {
        Intent intent = new Intent(mContext, BankListActivity.class);
        // Request code 17 is the one onActivityResult matches to read the chosen bank.
        startActivityForResult(intent, 17);
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        if (mBankList == null) {
            showToast("请先选择银行");
            return;
        }
        String money = mEditMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            showToast("金额充值金额不能为空，请重新输入");
            return;
        }
        if (NumberUtils.toDouble(money) < 1) {
            showToast("充值金额不小于1元，请重新输入");
            return;
        }

        InputTradePwdDialog inputTradePwdDialog = new InputTradePwdDialog();
        // The dialog reports the entered password back through onConfirm on this activity.
        inputTradePwdDialog.setOnClickListener(this);
        inputTradePwdDialog.show(fm, "InputTradePwdDialog");


    }

    @Override
    public void onConfirm(String pwd, DialogFragment dialog) {
        // The dialog is dismissed before the request is sent, so it cannot be confirmed twice.
        dialog.dismiss();
        // The password is written to the log as stars, never as the entered text.
        YTQlog(AccountManager.userId+"==AccountManager.userId=="+"pwd=="+"***"+"===banknumber=="+mEditBankNumber.getText().toString()+"==money="+mEditMoney.getText().toString());
        //充值需要参数：用户账号，交易密码（明文），银行卡号，充值金额，接入渠道
        mTopUpPresenter.postTopUpWithoutCard(AccountManager.userId, pwd,
                mEditBankNumber.getText().toString(), mEditMoney.getText().toString(), "1");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result for request 32 closes this screen, whatever the result code.
        if (requestCode == 32) {
            onBackPressed();
        }
        if (resultCode == RESULT_OK && requestCode == 17) {
            //选择银行返回
            if (intent != null && intent.hasExtra("BankList")) {
                mBankList = (BankList) intent.getSerializableExtra("BankList");
                mTvBankName.setText(mBankList.name);
            }
        }
        // A successful result for request 18 also closes this screen.
        if (resultCode == RESULT_OK && requestCode == 18) {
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

    @Override
    public void onTopUpSuccess(String baseResponse) {

    }

    @Override
    public void onTopUpFail(String errorInfo) {
        Intent intent = new Intent(mContext, FailActivity.class);
        intent.putExtra("FAIL_MESSAGE", "充值失败!");
        intent.putExtra("BUTTON_TEXT", "返回我的账户");
        intent.putExtra("FAIL_DETAIL", errorInfo);
        startActivity(intent);
        // Closing this screen after starting FailActivity means leaving the fail screen does not
        // return here.
        onBackPressed();

    }

    @Override
    public void onGetUserBankList(List<UserBankList> baseResponse) {
    }

    @Override
    public void openWebView(String baseResponse) {
        // Builds an OkHttp call for the address the presenter handed over.
        Call call = RetrofitHelper.getCall(baseResponse, "");
        // enqueue runs the request off the main thread, and both callbacks run on OkHttp's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed fetch is only logged, and the user is not told.
                YtqLogs.e("tests", "==失败===" + e.getMessage());
                e.printStackTrace();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                YtqLogs.e("tests", response.toString() + "==什么情况==" + response.message() + "==string == ");
                // OkHttp follows redirects, so the URL of response.request() is the final address
                // reached, not necessarily the one passed in.
                String ss = response.request().url().toString();
                YtqLogs.e("tests", "===ss==" + ss);
                if (!TextUtils.isEmpty(ss)) {
                    TopUpWebViewActivity.start(mContext, ss);
                    // RESULT_OK is set only when a page was opened, so the caller learns that the
                    // top-up moved to the web page.
                    setResult(RESULT_OK);
                }
            }
        });
    }

    @Override
    public void refreshAccountInfo(AccountInfo baseResponse) {

    }
}
