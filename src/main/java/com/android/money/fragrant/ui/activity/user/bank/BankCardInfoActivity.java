/*
 * Lets the user complete or change the province, city and branch name of a bank card, and shows
 * the holder's name and card number masked. The card comes either as a serialized UserBankList
 * under "userBank" when editing an existing card, or as separate id, accountName, bankName and
 * account strings after a card was just bound. Province and city are picked in
 * AddressProvinceActivity and AddressCityActivity, whose results set provinceCode and cityCode in
 * onActivityResult. clickSubmit sends cityCode, the card id and the branch name to the presenter,
 * and onUpdateSuccess decides how the screen closes.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.PersonalInfomation;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.presenter.impl.user.bank.BankCardInfoPresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.BankCardInfoPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.bank.BankCardInfoView;

import timber.log.Timber;

/**
 * 银行卡信息
 */

public class BankCardInfoActivity extends BaseActivity implements BankCardInfoView {
    @Bind(R.id.tvPeopleInfo)
    TextView mTvPeopleInfo;//信息
    @Bind(R.id.tvBankInfo)
    TextView mTvBankInfo;//银行
    @Bind(R.id.btnSelectProvince)
    LinearLayout mBtnSelectProvince;//点击选择省
    @Bind(R.id.btnSelectCity)
    LinearLayout mBtnSelectCity;//点击城市
    @Bind(R.id.editBankName)
    EditText mEditBankName;//分行名称
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;//提交

    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.tvProvince)
    TextView tvProvince;
    /**
     * accountName and account are replaced by their masked text in afterSetContentView, so after
     * that only id and bankName still hold the values from the intent.
     */
    String id, accountName, bankName, account;//通过getIntent获取银行卡绑定成功的信息，用作提交时字段与后台传过来的UserBankList{id,accountName,bankName,account}相对应
    /**
     * Both stay null until a picker returns; clickCity needs provinceCode and clickSubmit needs
     * cityCode, so a submit needs a province and then a city chosen on this screen.
     */
    private String provinceCode, cityCode;//省份，城市代码

    private PersonalInfomation mPersonalInfomation;
    private UserBankList mUserBankList;//用于区分是在银行卡信息页面（mUserBankList != null），还是在银行卡绑定成功页面


    private BankCardInfoPresenter mBankCardInfoPresenter;

    @Override
    protected void beforeSetContentView() {
        if (requestIntent.hasExtra("userBank")) {
            mUserBankList = (UserBankList) requestIntent.getSerializableExtra("userBank");
        }
        // The presence of "accountName" alone decides whether all four strings are read; any of
        // the others that is missing comes back null.
        if (requestIntent.hasExtra("accountName")) {
            id = requestIntent.getStringExtra("id");
            accountName = requestIntent.getStringExtra("accountName");
            bankName = requestIntent.getStringExtra("bankName");
            account = requestIntent.getStringExtra("account");
        }
        // The presenter has to exist here because afterSetContentView calls it straight away.
        mBankCardInfoPresenter = getPresenter(new BankCardInfoPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bank_card_info;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("银行卡管理");

        // Both blocks run if the intent carried both forms of card data; each one appends to
        // mTvPeopleInfo, and the bank line set by the second block wins.
        if (mUserBankList != null) {
            // Masks the holder's name to "**" plus its last character: "abc" gives "**c", and a
            // one-character name is kept whole after the stars.
            String mTvPeople = "**" + (mUserBankList.accountName.length() > 1 ? mUserBankList.accountName.substring(mUserBankList.accountName.length() - 1) : mUserBankList.accountName);
            mTvPeopleInfo.append(mTvPeople);

            // Masks the card number to "***" plus its last four characters: "12345678" gives
            // "***5678", and four or fewer characters are shown whole.
            String mTvBank = "***" + (mUserBankList.account.length() > 4 ? mUserBankList.account.substring(mUserBankList.account.length() - 4) : mUserBankList.account);
            mTvBankInfo.setText(mUserBankList.bankName + "(" + mTvBank + ")");

            tvProvince.setText(mUserBankList.province);
            tvCity.setText(mUserBankList.city);
            YTQlog(provinceCode + "==省号==市号==" + cityCode);
            mEditBankName.setText(mUserBankList.branchBankName);
        }

        if (account != null) {
            accountName = "**" + (accountName.length() > 1 ? accountName.substring(accountName.length() - 1) : accountName);
            mTvPeopleInfo.append(accountName);
            account = "***" + (account.length() > 4 ? account.substring(account.length() - 4) : account);
            mTvBankInfo.setText(bankName + "(" + account + ")");
        }

        // The ID-number suffix is appended later by onGetPersonalInfomation, after the masked name
        // added above.
        mBankCardInfoPresenter.getPersonalInfomation(AccountManager.userId, AccountManager.userPwd);
    }

    @Override
    public void getData() {
        mBankCardInfoPresenter.getPersonalInfomation(AccountManager.userId, AccountManager.userPwd);
    }

    @OnClick(R.id.btnSelectProvince)
    void clickProvince() {
        Intent intent = new Intent(mContext, AddressProvinceActivity.class);
        // The card id comes from UserBankList when editing, otherwise from the intent.
        intent.putExtra("id", mUserBankList != null ? mUserBankList.id : id);
        // Request code 2 marks a province result, 1 a city result and 25 the success screen in
        // onActivityResult.
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.btnSelectCity)
    void clickCity() {
        if (TextUtils.isEmpty(provinceCode)) {
            showToast("请先选择省份");
            return;
        }
        Intent intent = new Intent(mContext, AddressCityActivity.class);
        intent.putExtra("provinceCode", provinceCode);
        startActivityForResult(intent, 1);
    }
    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        YTQlog("===执行了没有===");
        if (TextUtils.isEmpty(cityCode)) {
            showToast("请先选择或修改城市");
            return;
        }
        String sa = mUserBankList != null ? mUserBankList.id : id;
        YTQlog(AccountManager.userId + "=userId==请求参数==cityCode=" + cityCode + "==sa==" + sa + "=name==" + mEditBankName.getText().toString());
        // The branch name is sent as typed, possibly empty; the result comes back through
        // onUpdateSuccess.
        mBankCardInfoPresenter.postUpdateBank(AccountManager.userId, AccountManager.userPwd, cityCode, sa, mEditBankName.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, and request codes other than 1, 2 and 25, leave the
        // screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                tvProvince.setText(data.getStringExtra("provinceName"));
                // A different province clears the city until a city is picked again.
                String newProvinceCode = data.getStringExtra("provinceCode");
                // Because provinceCode starts null, the first pick that returns a non-null code
                // always clears the city shown from UserBankList.
                if (!TextUtils.equals(newProvinceCode, provinceCode)) {
                    cityCode = null;
                    tvCity.setText("");
                }
                provinceCode = newProvinceCode;
            } else if (requestCode == 1) {
                tvCity.setText(data.getStringExtra("cityName"));
                cityCode = data.getStringExtra("cityCode");
                Timber.d("+++++++>" + cityCode);
            } else if (requestCode == 25) {
                // Passes the success screen's OK on to this activity's caller before closing.
                setResult(resultCode);
                onBackPressed();
            }
            YTQlog(provinceCode + "==选择的参数==" + cityCode);
        }
    }

    @Override
    public void onUpdateSuccess() {
        if (mUserBankList != null) {
            YTQlog("==长度==" + mUserBankList.toString());
            Intent mIntent = new Intent(mContext, BankCardInfoSuccessActivity.class);
            startActivityForResult(mIntent, 25);
        } else {
            showToast("银行卡信息完善成功");
            setResult(Activity.RESULT_OK);
            onBackPressed();
        }
    }


    @Override
    public void onGetPersonalInfomation(PersonalInfomation baseResponse) {
        mPersonalInfomation = baseResponse;
        // Each call appends "(***" plus the last four characters of idNumber to the name line, so
        // "**c" becomes "**c(***1234)" for an idNumber ending in 1234.
        String mTvPeople = "***" + (mPersonalInfomation.idNumber.length() > 4 ? mPersonalInfomation.idNumber.substring(mPersonalInfomation.idNumber.length() - 4) : mPersonalInfomation.idNumber);
        mTvPeopleInfo.append("(" + mTvPeople + ")");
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
