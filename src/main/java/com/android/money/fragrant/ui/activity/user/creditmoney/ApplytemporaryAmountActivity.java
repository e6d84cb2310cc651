/*
 * Lets a user request a temporary credit limit between the current amount and one and a half times
 * the received maximum. The intent supplies the amounts and the start and end times, and the
 * layout shows them. A seek bar and a text field both hold the requested sum, and the bar rewrites
 * the field when its value changes. Submitting checks the typed amount and hands it to the
 * presenter, whose callback onViewsubmitApply either opens ApplySuccessActivity or shows the
 * message and closes this screen.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.presenter.impl.user.creditmoney.SubmitCreditMoneyPresenterWrapper;
import com.android.money.fragrant.presenter.user.creditmoney.SubmitCreditMoneyPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.creditmoney.SubmitCreditMoneyView;
import com.android.money.fragrant.util.NumUtil;

/**
 * Description:申请临额
 */
public class ApplytemporaryAmountActivity extends BaseActivity implements SubmitCreditMoneyView,SeekBar.OnSeekBarChangeListener {
    @Bind(R.id.apply_temporary_range) LinearLayout mApply_temporary_range;
    @Bind(R.id.amount) TextView mAmount;//当前额度
    @Bind(R.id.shengxiaotime) TextView shengxiaotime;
    @Bind(R.id.shixiaotime) TextView shixiaotime;
    @Bind(R.id.maxamount) TextView maxamount;
    @Bind(R.id.money) EditText mMoney;
    @Bind(R.id.myprogress) SeekBar myprogress;
    @Bind(R.id.moneyprogress) TextView moneyprogress;

    private SubmitCreditMoneyPresenter mPresenter;

    private double mApplyAmount;
    private double mMaxAmount;
    private String mStartTime;
    private String mEndTime;
    private String mStart;
    private String mEnd;

    @Override
    protected void beforeSetContentView() {
        // A missing amount extra arrives as -1 and is raised to 0 later in initValues.
        mApplyAmount = requestIntent.getDoubleExtra("amount",-1);
        // The limit shown and enforced is 1.5 times the extra, so a maximum of 2000 allows
        // requests up to 3000.
        mMaxAmount = requestIntent.getDoubleExtra("maxAmount",-1)*1.5;
        mStartTime = requestIntent.getStringExtra("startTime");
        mEndTime = requestIntent.getStringExtra("endTime");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_apply_fixedamount;
    }

    @Override
    protected void afterSetContentView() {
        mApply_temporary_range.setVisibility(View.VISIBLE);
        setTitleText("申请临额");
        showBackButton();
        mApply_temporary_range.setVisibility(View.GONE);
        mPresenter =getPresenter(new SubmitCreditMoneyPresenterWrapper(this));
        myprogress.setOnSeekBarChangeListener(this);
        // The seek bar counts whole units, so the maximum is truncated: 3000.75 becomes 3000.
        myprogress.setMax((int)mMaxAmount);
        initValues();
    }

    private void  initValues(){
        if (mApplyAmount <=0){
            mApplyAmount = 0.0;
        }
        if (mMaxAmount<=0){
            mMaxAmount = 0.0;
        }
        // Doubles print with a decimal part, so an amount of 1000 shows as "1000.0元".
        mAmount.setText(mApplyAmount +"元");
        maxamount.setText(mMaxAmount+"元");
        moneyprogress.setText(""+mMaxAmount);
        mMoney.setText(NumUtil.removeZero("" +mApplyAmount));
        // Setting the progress calls onProgressChanged when the value differs from the bar's
        // current one. The text set just above is then replaced by the whole number, so an amount
        // of 1200.5 ends as "1200" in the field.
        myprogress.setProgress((int)mApplyAmount);

        mStart = mStartTime;
        shengxiaotime.setText(mStart);
        shixiaotime.setText(mEndTime);
    }

    @OnClick(R.id.btnSubmit)
    public void onclickbtnSubmit(){
        String money = mMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            showToast("申请额度不能为空");
            return;
        }else {
            // Long.parseLong rejects anything still holding a decimal point or other non-digit
            // characters, which leads to the format toast.
            String currentmoney = NumUtil.removeZero(money);
            Long appmoney;
            try {
                appmoney =Long.parseLong(currentmoney);
            } catch (NumberFormatException e) {
                showToast("申请额度格式不正确");
                return;
            }
            // The typed amount must lie between the current amount and the scaled maximum, both
            // ends included. With 1000 and 3000, a request of 1500 passes while 900 and 3500 are
            // refused.
            if (appmoney< mApplyAmount){
                showToast("申请额度不能小于申请额度");
            }else if (appmoney > mMaxAmount){
                showToast("申请额度不能超过最大额度");
            }else{
                // Without a user id nothing is sent and no message is shown.
                String userId = AccountManager.userId;
                if (!TextUtils.isEmpty(userId)){
                    mPresenter.getsubmitApply(Long.parseLong(userId), "3", currentmoney, "",mStart, mEndTime);
                }
            }
        }
    }

    /**
     * Runs for user drags and for the setProgress call in initValues, writing the bar's
     * whole-number position into the text field.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //进度拖动时候需要的动作
        mMoney.setText(""+progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //视觉资源被按下时候需要的动作
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //视觉资源被放开时候需要的动作
    }

    /**
     * On success this activity stays open beneath ApplySuccessActivity, which is given
     * "applytype_range". On failure the result's msg is shown and this screen closes.
     */
    @Override
    public void onViewsubmitApply(CommonResult<Object> applyrang) {
        YTQlog("==申请临额=="+applyrang.toString());
        if (applyrang.success){
            Intent intent = new Intent(this,ApplySuccessActivity.class);
            intent.putExtra("applytype","applytype_range");
            startActivity(intent);
        }else {
            showToast(""+applyrang.msg);
            finish();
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
