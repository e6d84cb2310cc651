/*
 * Collects the data for adding a bank card and sends it to the server through the presenter.
 * Account info is fetched on start and fills in the holder's name and a masked ID number. The bank
 * comes back from BankListActivity under request 17, and submit posts that bank, the typed card
 * number and the user id. On success it opens the success screen for result 18 and the
 * card-details screen. A result from request 18 closes this screen with RESULT_OK.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.content.Intent;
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
import com.android.money.fragrant.presenter.impl.user.bank.BankCardAddTwoPresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.BankCardAddTwoPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.bank.BankCardAddTwoView;

/**
 * Feature:填写银行卡信息页面;选择银行信息页面
 */

public class BankCardAddTwoActivity extends BaseActivity implements BankCardAddTwoView {

    @Bind(R.id.editName)
    EditText editName;
    @Bind(R.id.editIdNumber)
    EditText editIdNumber;
    @Bind(R.id.editBankNumber)
    EditText editBankNumber;
    @Bind(R.id.tvBankName)
    TextView tvBankName;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.btnSelectBank)
    LinearLayout mBtnSelectBank;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;

    // 需要接收的数据
    // 存放bankList
    private BankList mBankList;
    AccountInfo mAccountInfo;

    private BankCardAddTwoPresenter mBankCardAddTwoPresenter;

    @Override
    protected void beforeSetContentView() {

        // The presenter wraps this activity as its view, so its callbacks land in
        // onGetAccountInfo, onSuccess, onFail and the progress methods below.
        mBankCardAddTwoPresenter = getPresenter(new BankCardAddTwoPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bank_card_add_two;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("银行卡管理");

        // 获取数据
        getData();
    }

    @OnClick(R.id.btnSelectBank)
    void clickSelectBank() {
        // Request code 17 is matched in onActivityResult, which reads the chosen BankList from the
        // returned data.
        startActivityForResult(new Intent(mContext, BankListActivity.class), 17);
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // 进行添加银行卡
        YTQlog(mBankList + "==银行卡=" + editBankNumber.getText().toString() + "===userid==" + AccountManager.userId);
        // mBankList is whatever the last request-17 result set, and the card number is passed as
        // the raw text of the field.
        mBankCardAddTwoPresenter.postBankAddBank(mBankList, editBankNumber.getText().toString(), AccountManager.userId);
    }

    /**
     * 获取数据
     */
    @Override
    public void getData() {
        mBankCardAddTwoPresenter.getAccountInfo(AccountManager.userId, AccountManager.userPwd);
    }

    @Override
    public void onGetAccountInfo(AccountInfo accountInfo) {
        mAccountInfo = accountInfo;

        editName.setText(accountInfo.obj.name);

        String idCard = accountInfo.obj.idNumber;
        // Keeps only the last four characters behind three stars: "110101199001011234" becomes
        // "***1234". An ID of four or fewer characters, such as "123", is shown whole as "***123".
        idCard = "***" + (idCard.length() > 4 ? idCard.substring(idCard.length() - 4) : idCard);
        editIdNumber.setText(idCard);
    }

    @Override
    public void onFail(String message) {
        showToast(message);
    }

    @Override
    public void onSuccess(String id) {
        // 成功添加信息;显示成功页面
        Intent intent = new Intent(mContext, BankCardAddSuccessActivity.class);
        intent.putExtra("BankName", mBankList.name);
        intent.putExtra("BankNumber", editBankNumber.getText().toString());
        // Both screens are started from here. BankCardInfoActivity is started second, so it opens
        // above the success screen, which still reports back under request 18.
        startActivityForResult(intent, 18);
        //跳去绑定详情
        Intent intent1 = new Intent(mContext, BankCardInfoActivity.class);
        intent1.putExtra("id", id);
        intent1.putExtra("accountName", mAccountInfo.obj.name);
        intent1.putExtra("bankName", mBankList.name);
        intent1.putExtra("account", editBankNumber.getText().toString());
        startActivity(intent1);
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

        // Any return from the success screen, whatever its code, closes this step with RESULT_OK.
        // BankCardAddOneActivity then relays that result to its own caller.
        if (requestCode == 18) {
            setResult(RESULT_OK);
            onBackPressed();
        }

        // A picked bank is applied only on RESULT_OK with a BankList extra; otherwise the previous
        // choice and its label stay.
        if (resultCode == RESULT_OK && requestCode == 17 && data != null) {
            if (data.hasExtra("BankList")) {
                mBankList = (BankList) data.getSerializableExtra("BankList");
                tvBankName.setText(mBankList.name);
            }
        }
    }
}
