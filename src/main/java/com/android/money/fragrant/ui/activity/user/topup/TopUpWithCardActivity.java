/*
 * Lets the user top up their balance from a bank card. Account details come either from extras on
 * the launching intent or from the presenter through refreshAccountInfo, and both paths end in
 * setData. The card comes from the bank-list callback or from BankCardListActivity through
 * onActivityResult, and it is kept in mUserBankList. Submitting checks the amount, opens a
 * trade-password dialog, and onConfirm sends the user id, password, card id and amount to the
 * presenter. The presenter reports back through the TopUpView callbacks, such as failure, account
 * info, card list and openWebView.
 */
package com.android.money.fragrant.ui.activity.user.topup;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.data.remote.RetrofitHelper;
import com.android.money.fragrant.presenter.impl.user.topup.TopUpPresenterWrapper;
import com.android.money.fragrant.presenter.user.topup.TopUpPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.FailActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardListActivity;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.ui.view.user.topup.TopUpView;
import com.android.money.fragrant.util.YtqLogs;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.math.NumberUtils;

public class TopUpWithCardActivity extends BaseActivity implements InputTradePwdDialog.OnClickListener, TopUpView {
    @Bind(R.id.imageBank)
    ImageView mImageBank;
    @Bind(R.id.tvBankName)
    TextView mTvBankName;
    @Bind(R.id.tvBankCode)
    TextView mTvBankCode;
    @Bind(R.id.btnSelectBank)
    LinearLayout mBtnSelectBank;
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvIdNumber)
    TextView mTvIdNumber;
    @Bind(R.id.tvBalance)
    TextView mTvBalance;
    @Bind(R.id.editMoney)
    EditText mEditMoney;
    @Bind(R.id.tvLimit)
    TextView tvLimit;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    /**
     * These account fields are shown by setData. They are filled from intent extras, or later by
     * refreshAccountInfo.
     */
    private double balance;
    private String name;
    private String idNumber;
    private String bankName;
    private String bankCode;
    private TopUpPresenter mTopUpPresenter;
    /**
     * The card used for the top-up. It stays null until a card arrives from the list or the
     * picker, and clickSubmit stops while it is null.
     */
    private UserBankList mUserBankList;
    private AccountInfo mAccountInfo;

    @Override
    protected void beforeSetContentView() {
        mTopUpPresenter = getPresenter(new TopUpPresenterWrapper(this));
        // balance defaults to 0 when the extra is missing. The string fields are null in that
        // case.
        balance = requestIntent.getDoubleExtra("balance", 0);
        name = requestIntent.getStringExtra("name");
        idNumber = requestIntent.getStringExtra("idNumber");
        bankName = requestIntent.getStringExtra("bankName");
        bankCode = requestIntent.getStringExtra("bankCode");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_top_up_with_card;
    }

    @Override
    protected void afterSetContentView() {

        showBackButton();
        setTitleText("我要充值");
        // Whether the balance extra is present decides the source. With it, the intent values are
        // shown at once. Without it, account info is requested, and refreshAccountInfo calls
        // setData when it arrives.
        if (requestIntent.hasExtra("balance")) {
            setData();
        } else {
            YtqLogs.e("tests", "==账户信息=userid=" + AccountManager.userId);
            mTopUpPresenter.getAccountInfo(AccountManager.userId, AccountManager.userPwd);
        }
        // The card list is requested on both paths.
        getData();
    }

    /**
     * Masks each value so that only its tail shows. For example, bank code "6222001234" becomes
     * "***1234", a name keeps only its last character after "**", and an id number shows as "(***"
     * plus its last four characters and ")". An empty or null value leaves that view's text as it
     * was.
     */
    private void setData() {
        if (!TextUtils.isEmpty(bankName)) {
            mTvBankName.setText(bankName);
        }
        if (!TextUtils.isEmpty(bankCode)) {
            mTvBankCode.setText("***" + bankCode.substring(bankCode.length() - 4));
        }
        mTvBalance.setText(Double.toString(balance));
        if (!TextUtils.isEmpty(name)) {
            mTvName.setText("**" + name.substring(name.length() - 1));
        }
        if (!TextUtils.isEmpty(idNumber)) {
            mTvIdNumber.setText("(***" + idNumber.substring(idNumber.length() - 4) + ")");
        }
    }

    @Override
    public void getData() {
        mTopUpPresenter.getUserBankList(AccountManager.userId, AccountManager.userPwd, 0);
    }

    @OnClick(R.id.btnSelectBank)
    void clickSelectBank() {
        Intent intent = new Intent(mContext, BankCardListActivity.class);
        // Request code 28 is the one onActivityResult checks to read the picked card.
        startActivityForResult(intent, 28);
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // The checks run in order: empty text first, then a missing card, then the minimum amount.
        // Only input that passes all three opens the dialog.
        String money = mEditMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            showToast("金额充值金额不能为空，请重新输入");
        } else if (mUserBankList == null) {
            showToast("请先选择银行卡");
        } else {
            String mChongzhiMoney = getResources().getString(R.string.chongzhijine);
            double amount = NumberUtils.toDouble(money);
            if (amount < Double.parseDouble(mChongzhiMoney)) {
                showToast("充值金额不够，请重新输入");
                return;
            }
            // The dialog reports the entered password through onConfirm, because this activity is
            // registered as its listener.
            InputTradePwdDialog dialog = new InputTradePwdDialog();
            dialog.setOnClickListener(this);
            dialog.show(fm, "InputTradePwdDialog");
        }

    }

    @Override
    public void onConfirm(String pwd, DialogFragment dialog) {
        // Sends the amount as the raw text of the field, not the parsed double. It also uses the
        // card id from mUserBankList, which clickSubmit has already checked is non-null.
        dialog.dismiss();
        String s = mUserBankList.id;
        String utf8ImageToast = mEditMoney.getText().toString();
        mTopUpPresenter.postTopUpWithCard(AccountManager.userId, pwd, s, utf8ImageToast, "1");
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
    public void onTopUpSuccess(String message) {
    }

    @Override
    public void onTopUpFail(String message) {
        // Opens FailActivity with the message as both the summary and the detail, then leaves this
        // screen through onBackPressed.
        YTQlog("==充值失败信息==" + message);
        Intent intent = new Intent(mContext, FailActivity.class);
        intent.putExtra("PAGE_TITLE", "充值失败");
        intent.putExtra("FAIL_MESSAGE", message);
        intent.putExtra("BUTTON_TEXT", "返回我的账户");
        intent.putExtra("FAIL_DETAIL", message);
        startActivity(intent);
        onBackPressed();
    }

    @Override
    public void onGetUserBankList(List<UserBankList> baseResponse) {
        // An empty list leaves any earlier card in place. Otherwise only the first card in the
        // list is used.
        if (baseResponse.size() > 0) {
            mUserBankList = baseResponse.get(0);
            setBankCardData();
        }
    }

    private void setBankCardData() {
        // Glide loads the card's image asynchronously into mImageBank. The card account is masked
        // to its last four characters, the same way bankCode is masked in setData.
        Glide.with(mContext).load("http://mobile.example/" + mUserBankList.appImage).fitCenter().into(mImageBank);
        tvLimit.setText(mUserBankList.limit);
        mTvBankName.setText(mUserBankList.bankName);
        mTvBankCode.setText("***" + mUserBankList.account.substring(mUserBankList.account.length() - 4));
    }

    @Override
    public void openWebView(String url) {

        // The call is made asynchronously, so the callbacks below run on an OkHttp background
        // thread. Failures are only logged.
        Call call = RetrofitHelper.getCall(url, "");
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                YtqLogs.e("tests", "==失败===" + e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                YtqLogs.e("tests", response.toString() + "==什么情况==" + response.message() + "==string == ");
                // Reads the URL of the request that produced this response. This can differ from
                // the url passed in if the client followed redirects, and it is the URL that gets
                // opened in TopUpWebViewActivity.
                String url = response.request().url().toString();
                YtqLogs.e("tests", "===ss==" + url);
                if (!TextUtils.isEmpty(url)) {
                    TopUpWebViewActivity.start(mContext, url);
                    setResult(RESULT_OK);
                }
            }
        });
    }

    /**
     * Copies the stream into memory 1024 bytes at a time until read returns -1. It then decodes
     * the bytes with the platform's default charset, and returns "" if any exception occurs.
     */
    public String test(InputStream is) {
        String html = "";
        try {
            YtqLogs.e("tests", "==进入了没有====内容==");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] bb = new byte[1024];
            int len = 0;
            while ((len = is.read(bb)) != -1) {
                baos.write(bb, 0, len);
            }
            baos.close();
            html = baos.toString();
            YtqLogs.e("tests", "==content == " + html);
            return html;
        } catch (Exception e) {
            YtqLogs.e("tests", "==出错内容==" + e.getMessage());
            e.printStackTrace();
            YtqLogs.e("tests", "==返回为null");
            html = "";
            return html;
        }
    }

    @Override
    public void refreshAccountInfo(AccountInfo baseResponse) {
        // Replaces the intent-supplied fields with the server's account values, then redraws them
        // through setData.
        mAccountInfo = baseResponse;
        balance = mAccountInfo.obj.balance;
        name = mAccountInfo.obj.name;
        idNumber = mAccountInfo.obj.idNumber;
        bankName = mAccountInfo.obj.bankName;
        bankCode = mAccountInfo.obj.bankCode;
        YTQlog("登录成功==");
        setData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 28 with RESULT_OK reads the picked card from the "UserBankList" extra.
        // Request 32 closes this screen whatever its result code.
        if (RESULT_OK == resultCode) {
            // bank card picked in BankCardListActivity
            if (requestCode == 28) {
                mUserBankList = (UserBankList) data.getSerializableExtra("UserBankList");
                setBankCardData();
            }
        }
        if (requestCode == 32) {
            onBackPressed();
        }

    }
}
