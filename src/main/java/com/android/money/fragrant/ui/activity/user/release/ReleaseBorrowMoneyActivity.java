/*
 * Lets a logged-in user choose an amount for either a loan project or an interbank lending
 * project, chosen by the 'releasetype' intent extra, then passes the amount on to
 * ReleaseWriteBorrowMoneyActivity. On start it asks the presenter for the user's maximum and
 * minimum amounts, and onViewBorrowfund then sets the seek bar range and default amount. The seek
 * bar and the amount field mirror each other: moving the bar rewrites the text, and typing moves
 * the bar, with the watcher trimming input above the maximum. Submitting checks cached account
 * info for real-name authentication and a bank card, opens those screens first when needed, and
 * closes this screen once the next step returns OK.
 */
package com.android.money.fragrant.ui.activity.user.release;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.ReleaseAmount;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.presenter.impl.user.release.ReleaseBorrowMoneyPresenterWrapper;
import com.android.money.fragrant.presenter.user.release.ReleaseBorrowMoneyPresenter;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardAddOneActivity;
import com.android.money.fragrant.ui.view.user.release.ReleaseBorrowMoneyChaijieView;
import com.android.money.fragrant.util.DialogFactory;
import com.android.money.fragrant.util.NumUtil;

/**
 * 借款
 */

public class ReleaseBorrowMoneyActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, ReleaseBorrowMoneyChaijieView {

    @Bind(R.id.currentMoney)
    TextView currentMoney;
    @Bind(R.id.myprogress)
    SeekBar myprogress;
    @Bind(R.id.money)
    EditText mMoney;
    @Bind(R.id.error_hint)
    TextView mErrorHint;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.detail)
    TextView mDetails;

    /**
     * Parsed from the cached 'UseraccountInfo' JSON on each submit, or set by refreshAccountInfo.
     */
    private AccountInfo mAccountInfo;

    /**
     * Null until the presenter delivers the quota; while it is null the text watcher does nothing.
     */
    private ReleaseAmount mReleaseAmount;//最大申请额度


    /**
     * Compared against 'borrowmoney' and 'interbanklending'; any other value leaves the title
     * unset and sends no quota request.
     */
    private String mReleasetype;//区分拆借还是借款

    private ReleaseBorrowMoneyPresenter mPresenter;
    /**
     * Lower bound checked on submit; starts at 10000 and is replaced by the server's minAmount
     * once a sufficient quota arrives.
     */
    private int minMoney=10000;

    @Override
    protected void beforeSetContentView() {
        // Read before the layout is built and also stored in preferences under the same key.
        mReleasetype = requestIntent.getStringExtra("releasetype");
        PreferencesHelper.putString(mContext,"releasetype",mReleasetype);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_release_borrow_money;
    }


    @Override
    protected void afterSetContentView() {
        myprogress.setOnSeekBarChangeListener(this);

        if ("borrowmoney".equals(mReleasetype)) {
            setTitleText("发布借款项目");
            // This range lasts only until onViewBorrowfund sets one from the quota.
            myprogress.setMax(100);
            mDetails.setText(R.string.borrow_project);

        } else if ("interbanklending".equals(mReleasetype)) {
            setTitleText("发布拆借项目");
            myprogress.setMax(100);
            mDetails.setText(R.string.interbanklending_project);

        }
        YTQlog("==发布的类型=="+mReleasetype);
        showBackButton();
        // The presenter must exist before getData runs, since getData calls it.
        mPresenter = getPresenter(new ReleaseBorrowMoneyPresenterWrapper(this));
        mMoney.addTextChangedListener(new myTextChangeListener());
        getData();

    }


    @Override
    public void getData() {
        String userId = AccountManager.userId;
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        String userPwd = AccountManager.userPwd;
        if ("borrowmoney".equals(mReleasetype)) {//借款项目,type=0
            mPresenter.getBorrowfund(Long.parseLong(userId), userPwd, "0");
        } else if ("interbanklending".equals(mReleasetype)) {//拆借项目,type=1
            mPresenter.getBorrowfund(Long.parseLong(userId), userPwd, "1");
        }
    }

    /**
     * Only starts the request; the reply arrives through refreshAccountInfo.
     */
    public void getAccountInfo() {
        mPresenter.getAccountInfo(AccountManager.userId, AccountManager.userPwd);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @OnClick (R.id.btnSubmit)
    public void onclickbtnSubmit() {
        // When the cache is empty, the else branch only fetches account info, so the user has to
        // tap again to continue.
        String userinfo = PreferencesHelper.getString(mContext, "UseraccountInfo", "");
        if (!TextUtils.isEmpty(userinfo)) {
            mAccountInfo = GsonFactory.createGson().fromJson(userinfo, AccountInfo.class);
            //判断是否实名认证
            if (!mAccountInfo.obj.isAuthed) {
                showAuthDialog();//弹出认证对话框
            } else {//已经实名认证
                YTQlog(mAccountInfo.obj.bankCount + "===内容==+s==" + userinfo.toString());

                // Without a bank card the user is sent to add one first; result code 27 leads back
                // to getAccountInfo.
                if ( mAccountInfo!=null && mAccountInfo.obj.bankCount <=0) {//没有银行卡不让发布项目
                    startActivityForResult(new Intent(mContext, BankCardAddOneActivity.class), 27);
                } else {

                    String s = mMoney.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        showToast("金额不能为空");
                        return;
                    }
                    // With the default minMoney of 10000, entering 9999 shows this toast and
                    // stops.
                    if (Double.parseDouble(s) < minMoney) {
                        showToast("投资金额不能少于" + minMoney);
                        return;
                    }


                    Intent intent = new Intent();
                    intent.setClass(mContext, ReleaseWriteBorrowMoneyActivity.class);

                    if ("borrowmoney".equals(mReleasetype)) {
                        intent.putExtra("releasetype", "borrowmoney");

                    } else if ("interbanklending".equals(mReleasetype)) {
                        intent.putExtra("releasetype", "interbanklending");
                    }

                    String s1 = NumUtil.removeZero(s);
                    long longmoney = 0;
                    // Rounds down to whole thousands: "12345" gives 12; if the text has a decimal
                    // point such as "12345.6", parseLong throws and the double path also gives 12.
                    try {
                        longmoney = Long.parseLong(s1) / 1000;

                    } catch (Exception e) {
                        e.printStackTrace();

                        // 分割字符串
                        longmoney = (long) (Double.parseDouble(s1) / 1000);

                    }

                    // Multiplies back, so the next screen receives "12000" for the example above.
                    intent.putExtra("amount", longmoney * 1000 + "");

                    startActivityForResult(intent, 36);
                }

            }
        } else {
            getAccountInfo();
        }

    }

    Dialog mAuthDialog;

    /**
     * The dialog is built once and reused on later taps; its confirm button opens real-name
     * certification.
     */
    void showAuthDialog() {
        if (mAuthDialog == null)
            mAuthDialog = DialogFactory.createDialog(mContext, "实名认证",
                    "您未实名认证，请先去认证！", "去认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            gotoRealNameCertify();
                        }
                    }, "取消", null);
        mAuthDialog.show();

    }

    private void gotoRealNameCertify() {
        Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
        intent.putExtra("isRegistered", true);
        intent.putExtra("userId", AccountManager.userId);
        // Request code 23 makes onActivityResult reload account info when certification returns
        // OK.
        startActivityForResult(intent, 23);


    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mMoney.setText(progress + "");

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onViewBorrowfund(CommonResult<ReleaseAmount> commonResult) {
        mReleaseAmount = commonResult.obj;
        YTQlog("==申请的最大额度=="+commonResult.toString());
        if (mReleaseAmount != null) {
            double amount = mReleaseAmount.amount;
            // Example: amount 5000 with minAmount 10000 shows "5000.0元", pins the bar at 0 of 1
            // and disables submit.
            if (amount < mReleaseAmount.minAmount) {//申请额度小于最低申请额度
                currentMoney.setText(mReleaseAmount.amount+"元");
                myprogress.setMax(1);//进度条不能前进
                mErrorHint.setText("你的借款额度不足");
                mMoney.setText(mReleaseAmount.amount + "");
                myprogress.setProgress(0);
                mBtnSubmit.setClickable(false);
                mBtnSubmit.setEnabled(false);
            }else{
            // Example: amount 50000 and minAmount 10000 give a bar range of 0 to 50000, the hint
            // minimum 10000, and both field and bar at 10000.
            minMoney=(int)mReleaseAmount.minAmount;
            Double v = amount;
            currentMoney.setText(v + "元");
             myprogress.setMax((int)amount);//最大申请额度
            mErrorHint.setText("最少申请额度为"+minMoney+"元");
            String s = NumUtil.removeZero(minMoney + "");

            YTQlog("ss="+s);

            mMoney.setText(s);
            // Setting the progress after the text fires onProgressChanged, which writes the plain
            // integer into the field again.
            myprogress.setProgress(minMoney);
            mBtnSubmit.setClickable(true);
            mBtnSubmit.setEnabled(true);
        }}
    }

    @Override
    public void refreshAccountInfo(AccountInfo accountInfo) {
        mAccountInfo = accountInfo;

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, and other results are ignored. After certification (23) or adding a
        // card (27) the account info is fetched again; when the write step (36) succeeds, this
        // screen reports OK and closes.
        if (resultCode == -1) {
            switch (requestCode) {

                case 23:
                case 27:
                    getAccountInfo();
                    break;
                case 36:
                    setResult(RESULT_OK);
                    onBackPressed();
                    break;


            }


        }
    }

    //输入金额变化监听
    private class myTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            YTQlog("多次执行了舰船==="+s.toString());
            // Empty text, a missing or non-positive quota, and text that is not a number are all
            // ignored.
            if (!TextUtils.isEmpty(s) && mReleaseAmount != null && mReleaseAmount.amount > 0) {
                String charString =s.toString().trim();
                double v1;
                try {
                    v1 = Double.parseDouble(charString);
                } catch (NumberFormatException e) {
                    return;
                }
                YTQlog(v1+"==v1===amount=="+mReleaseAmount.amount+"=="+charString);
                // Example: with a maximum of 50000, typing 500001 drops the last character to give
                // 50000; setText fires this watcher again, so trimming repeats until the value
                // fits.
                if (v1 > mReleaseAmount.amount) {
                    showToast("额度不能大于最大申请额度");
                    int selEndIndex =  Selection.getSelectionEnd(s);
                    String newStr = s.toString().substring(0, s.length() - 1);
                    mMoney.setText(newStr);
                    Editable newEditable = mMoney.getText();
                    int newLen = newEditable.length();
                    YTQlog("==newlen=="+newLen+"==值=="+newEditable.length());
                    // Keeps the earlier cursor end, clamped to the shorter text.
                    if (selEndIndex>newLen)
                    {
                        selEndIndex = newEditable.length();
                    }
                 Selection.setSelection(newEditable,selEndIndex);
                } else {
                    try
                    {   double v = Double.parseDouble(s.toString());
                        // Fractions are cut off for the bar: 12345.9 moves it to 12345.
                        myprogress.setProgress((int)v);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            Selection.setSelection(s,s.length());
        }
    }
}
