/*
 * Drives withdrawing the balance to a bank card: it reads the balance and holder details from the
 * launching intent, shows them masked, and asks the presenter for the user's cards and
 * free-withdraw count. Results arrive through callbacks that chain. The first card goes to
 * setBankCardData, which requests that card's limit. onGetCanWithdraw stores the limit and
 * re-validates the typed amount, which requests the fee. onGetCountCharge then shows the fee and
 * the net amount. Submitting requires more than 2, then a trade password dialog whose confirm
 * posts the withdrawal. Success opens the success screen and failure opens FailActivity.
 */
package com.android.money.fragrant.ui.activity.user.withdraw;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.model.user.CanWithdraw;
import com.android.money.fragrant.data.model.user.CountCharge;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.presenter.impl.user.WithdrawPresenterWrapper;
import com.android.money.fragrant.presenter.user.WithdrawPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.FailActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardListActivity;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.ui.view.user.WithdrawView;
import com.android.money.fragrant.util.NumUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class WithdrawActivity extends BaseActivity implements InputTradePwdDialog.OnClickListener, WithdrawView {
    @Bind(R.id.imageBank)
    ImageView mImageBank;
    @Bind(R.id.tvBankName)
    TextView mTvBankName;
    @Bind(R.id.tvBankCode)
    TextView mTvBankCode;
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvIdNumber)
    TextView mTvIdNumber;
    @Bind(R.id.tvLimit)
    TextView mTvLimit;
    @Bind(R.id.tvBalance)
    TextView mTvBalance;
    @Bind(R.id.editWithdrawNumber)
    EditText editWithdrawNumber;
    @Bind(R.id.tvCommission)
    TextView mTvCommission;
    @Bind(R.id.tvRealMoney)
    TextView mTvRealMoney;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.tvTip)
    TextView mTvTip;
    @Bind(R.id.tvText)
    TextView mTvText;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * balance is the intent value shown to the user; mRealMoney is the typed amount minus the
     * latest fee.
     */
    private double balance, mRealMoney;
    private String name, idNumber, bankName, bankCode;
    private WithdrawPresenter mWithdrawPresenter;
    /**
     * Holds the selected card. It stays null until the card list or the card picker supplies one,
     * and fee requests are skipped while it is null.
     */
    private UserBankList mUserBankList;
    /**
     * limit is 0 until onGetCanWithdraw sets it. Until then any positive amount exceeds it: typing
     * "5" gives 5 > 0, so the field is reset to "0.0".
     */
    double limit, freeQuata, commission;

    @Override
    protected void beforeSetContentView() {
        // If the extra is missing, balance falls back to 0.
        balance = requestIntent.getDoubleExtra("balance", 0);
        name = requestIntent.getStringExtra("name");
        idNumber = requestIntent.getStringExtra("idNumber");
        bankName = requestIntent.getStringExtra("bankName");
        bankCode = requestIntent.getStringExtra("bankCode");
        // The presenter is created before the layout so that afterSetContentView can already call
        // getData.
        mWithdrawPresenter = this.getPresenter(new WithdrawPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("我要提现");
        getData();
        // These intent values fill the views first. setBankCardData later overwrites bank name,
        // code and holder with the selected card's values.
        mTvBankName.setText(bankName);
        // Only the last four characters are kept, e.g. "12345678" shows as "***5678". The holder
        // name keeps only its last character after "**".
        mTvBankCode.setText("***" + bankCode.substring(bankCode.length() - 4));
        mTvBalance.setText(Double.toString(balance));
        mTvName.setText("**" + name.substring(name.length() - 1));
        mTvIdNumber.setText("(***" + idNumber.substring(idNumber.length() - 4) + ")");
    }

    @Override
    public void getData() {
        // onGetUserBankList takes the first card from this response.
        mWithdrawPresenter.getUserBankList(AccountManager.userId, AccountManager.userPwd, 1);
        mWithdrawPresenter.getCountWithdraw(AccountManager.userId, AccountManager.userPwd);
    }

    @OnClick(R.id.btnSelectBank)
    void clickSelectBank() {
        // Request code 28 is the one onActivityResult matches to read back the chosen card.
        startActivityForResult(new Intent(mContext, BankCardListActivity.class), 28);
    }

    @OnClick(R.id.btnAllWithdraw)
    void clickAllWithdraw() {
        // Copying the displayed balance fires the text watcher, so the same limit clamp and fee
        // request apply as for typed input.
        editWithdrawNumber.setText(mTvBalance.getText().toString());
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        if (NumberUtils.toDouble(editWithdrawNumber.getText().toString()) <= 2) {
            showToast("提现金额需大于2元");
        } else {
            InputTradePwdDialog dialog = new InputTradePwdDialog();
            dialog.setOnClickListener(WithdrawActivity.this);
            dialog.show(fm, "InputTradePwdDialog");
        }
    }

    @Override
    public void onConfirm(String pwd, DialogFragment dialog) {
        dialog.dismiss();
        // The amount is read from the field at confirm time, and the card id comes from the
        // selected card.
        mWithdrawPresenter.postToWithdraw(AccountManager.userId, pwd, editWithdrawNumber.getText().toString(), mUserBankList.id);
    }

    //控制输入只能为两位小数
    @OnTextChanged(R.id.editWithdrawNumber)
    void onWithdrawNumberTextChanged(CharSequence text){
        // A dot at index 0, as in ".123", is not checked, because the test requires an index
        // greater than 0.
        if(text.toString().lastIndexOf(".") > 0){
            // For "12.345" the length is 6 and the dot is at 2. Since 6 − 2 = 4 > 3, one character
            // is trimmed, giving "12.34". setText re-fires this handler with the trimmed text.
            if(text.length()-text.toString().lastIndexOf(".") > 3){
                showToast("小数点后保留两位小数");
                text = text.toString().substring(0,text.length()-1);
                editWithdrawNumber.setText(text);
                // Moves the cursor to the end, since setText would otherwise leave it at the
                // start.
                editWithdrawNumber.setSelection(text.length());
            }
        }
        //输入的数值大于可提现的最大数值时，只允许填入最大数值
        double money = NumberUtils.toDouble(text.toString());
        if(money > limit){
            showToast("可提现金额为" + limit);
            // Double.toString turns a limit of 500 into "500.0". The re-fired handler sees money
            // equal to limit and goes on to request the fee.
            editWithdrawNumber.setText(Double.toString(limit));
            editWithdrawNumber.setSelection(Double.toString(limit).length());
        }else if(money > 0){
            if (mUserBankList != null) {
                // Sends the field's current text rather than the text argument, so it uses
                // whatever the field holds after any correction.
                mWithdrawPresenter.postCountCharge(mUserBankList.id, AccountManager.userId, AccountManager.userPwd, editWithdrawNumber.getText().toString());
            }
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
    public void onSuccess() {
        Intent intent = new Intent(mContext, WithdrawSuccessActivity.class);
        // The amount travels as the raw field text, and the success screen shows it unformatted.
        intent.putExtra("amount", editWithdrawNumber.getText().toString());
        startActivity(intent);
        // Reports RESULT_OK to the screen that started this one, then leaves through
        // onBackPressed.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onFail(String text) {
        Intent intent = new Intent(mContext, FailActivity.class);
        intent.putExtra("PAGE_TITLE", "提现失败");
        // String concatenation shows a null message as the text "null", while FAIL_DETAIL receives
        // the raw value.
        intent.putExtra("FAIL_MESSAGE", "" + text);
        intent.putExtra("BUTTON_TEXT", "返回我的账户");
        intent.putExtra("FAIL_DETAIL", text);
        startActivity(intent);
        onBackPressed();
    }


    @Override
    public void onGetCountWithdraw(BaseResponse baseResponse){
        // The response object is parsed as the free count and substituted for the "##" placeholder
        // in both texts. A later call finds no placeholder left, so the texts change only once.
        freeQuata = NumberUtils.toDouble(baseResponse.obj.toString());
        String tip = mTvTip.getText().toString().replace("##",baseResponse.obj.toString());
        mTvTip.setText(tip);
        String text =  mTvText.getText().toString().replace("##",baseResponse.obj.toString());
        mTvText.setText(text);
    }

    //获取当前卡可提现的金额
    @Override
    public void onGetCanWithdraw(CanWithdraw canWithdraw){
        // After storing the limit, the current text is re-validated so that an amount typed before
        // the limit arrived gets clamped and its fee is requested.
        limit = NumberUtils.toDouble(canWithdraw.obj);
        mTvLimit.setText("(此卡可以提现金额为" + canWithdraw.obj + "元)");
        onWithdrawNumberTextChanged(editWithdrawNumber.getText());
    }

    //得到手续费
    @Override
    public void onGetCountCharge(CountCharge countCharge){
        // For an amount of 100 and a fee of "2", mRealMoney is 98, shown with
        // NumUtil.getThousandMarkNumber. The amount is re-read from the field, which may differ
        // from the one the fee was requested for.
        commission = NumberUtils.toDouble(countCharge.obj);
        mTvCommission.setText(countCharge.obj);
        double money = NumberUtils.toDouble(editWithdrawNumber.getText().toString());
        mRealMoney = money - commission;
        mTvRealMoney.setText(NumUtil.getThousandMarkNumber(mRealMoney));
    }

    @Override
    public void onGetUserBankList(List<UserBankList> baseResponse) {
        // An empty list leaves mUserBankList null, so limit stays 0 and no fee is ever requested.
        if(!baseResponse.isEmpty()) {
            mUserBankList = baseResponse.get(0);
            setBankCardData();
        }
    }

    /**
     * Fills the card views from mUserBankList and requests that card's withdraw limit, so every
     * card change also refreshes limit through onGetCanWithdraw.
     */
    private void setBankCardData() {
        mTvBankName.setText(mUserBankList.bankName);
        mTvBankCode.setText("***" + mUserBankList.account.substring(mUserBankList.account.length() - 4));
        mTvName.setText("**" + mUserBankList.accountName.substring(mUserBankList.accountName.length() - 1));
        // The card image URL is a fixed base with appImage appended, scaled with fitCenter into
        // mImageBank.
        Glide.with(mContext)
                .load("http://img.example/" + mUserBankList.appImage)
                .fitCenter()
                .into(mImageBank);
        mWithdrawPresenter.getCanWithdraw(mUserBankList.id, AccountManager.userId, AccountManager.userPwd);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 28 replaces the card; the picker returns it as the
        // Serializable extra "UserBankList".
        if (RESULT_OK == resultCode) {
            if (requestCode == 28) {
                mUserBankList = (UserBankList) data.getSerializableExtra("UserBankList");
                setBankCardData();
            }
        }
    }
}
