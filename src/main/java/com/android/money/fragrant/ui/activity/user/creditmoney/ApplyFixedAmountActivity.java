/*
 * Lets the user pick a fixed credit amount between the current amount and one and a half times the
 * given maximum. The amount can be typed or set with a seek bar, whose moves overwrite the text
 * field. The submit handler checks the typed whole number against the same bounds before the
 * presenter sends it. The reply comes back through onViewsubmitApply.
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

public class ApplyFixedAmountActivity extends BaseActivity implements SubmitCreditMoneyView, SeekBar.OnSeekBarChangeListener{


     /**
      * Lower bound for a request, read from the amount extra. A missing extra gives -1, which
      * initValues turns into 0.
      */
     private double mApplyAmount;
     /**
      * Upper bound, already multiplied by 1.5. It is kept as a double, while the seek bar holds
      * only its integer part.
      */
     private double mMaxAmount;
    @Bind(R.id.apply_temporary_range)
     LinearLayout mApply_temporary_range;
    @Bind(R.id.amount)
     TextView mAmount;//默认值
    @Bind(R.id.maxamount)
    TextView maxamount;//额度



    @Bind(R.id.money)
     EditText mMoney;//输入框
    @Bind(R.id.myprogress)
    SeekBar myprogress;
    @Bind(R.id.moneyprogress)
    TextView moneyprogress;
    TextView shixiaotime;
    private SubmitCreditMoneyPresenter mPresenter;

    @Override
    protected void beforeSetContentView() {
        mApplyAmount = requestIntent.getDoubleExtra("amount",-1);
        mMaxAmount =  requestIntent.getDoubleExtra("maxAmount",-1);
        // For example, a maxAmount of 10000 becomes 15000.0. A missing extra gives -1.5, which
        // initValues turns into 0.
        mMaxAmount=1.5D*mMaxAmount;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_apply_fixedamount;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("申请固额");
        showBackButton();
        mApply_temporary_range.setVisibility(View.GONE);
        mPresenter =getPresenter(new SubmitCreditMoneyPresenterWrapper(this));
        myprogress.setOnSeekBarChangeListener(this);
        // The bar's maximum is the scaled limit truncated to an int, so 15000.9 gives 15000.
        myprogress.setMax((int) mMaxAmount);
        initValues();
    }

    private void initValues() {
        if(mApplyAmount<=0){
            mApplyAmount =0;

        }
        if(mMaxAmount<=0){
            mMaxAmount=0;
        }



        mAmount.setText(mApplyAmount+"元");
        maxamount.setText(mMaxAmount+"元");
        moneyprogress.setText(""+mMaxAmount);

        // The listener is already attached, so setProgress triggers onProgressChanged whenever it
        // changes the value. That rewrites the input with the integer progress, so 500.0 ends up
        // as 500.
        if(mApplyAmount<=0){
            mMoney.setText("0");
            myprogress.setProgress(0);
        }else {
            mMoney.setText(NumUtil.removeZero(""+mApplyAmount ));
            myprogress.setProgress((int) mApplyAmount);
        }

    }

    @Override
    protected void setTitleRightButtonEvent() {
        super.setTitleRightButtonEvent();
    }

    @Override
    public void onViewsubmitApply(CommonResult<Object> applyrang) {
        YTQlog("==申请的结果=="+applyrang.toString());
        // On success the success screen opens and this activity stays. On failure the server
        // message is shown and the activity closes.
        if (applyrang.success){
            Intent intent = new Intent(this, ApplySuccessActivity.class);
            intent.putExtra("applytype","applytype_range");

            startActivity(intent);
        }else{
            showToast(applyrang.msg+"==");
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

    @OnClick(R.id.btnSubmit)
    public void onclickbtnSubmit() {
        // The text may have been typed or written by onProgressChanged, which always writes a
        // plain integer.
        String currentmoney = mMoney.getText().toString();
        YTQlog("===额度=="+mMoney.getText().toString());


        if(TextUtils.isEmpty(currentmoney)){
            showToast("申请额度不能为空");
        }else{
            long appmoney;
            try {
                // Only whole numbers pass. Text such as 500.5 or 500.0 throws and shows the format
                // toast.
                appmoney = Long.parseLong(currentmoney);
            } catch (NumberFormatException e) {
                showToast("申请额度格式不正确");
                return;
            }
            // The bounds are compared as doubles. With an amount of 500 and a scaled maximum of
            // 1500.0, both 500 and 1500 pass, while 499 and 1501 are rejected.
            if(appmoney <mApplyAmount){
                showToast("申请额度不能小于额度");
            }else if(appmoney>mMaxAmount){
                showToast("申请额度不能超过最大额度");
            }else {
                String userId =AccountManager.userId;
                if (!TextUtils.isEmpty(userId)) {
                    // Sends the literal "2" with the amount text as typed. When no user id is
                    // stored, nothing is sent and no message is shown.
                    mPresenter.getsubmitApply(Long.parseLong(userId), "2", currentmoney, "", "","" );
                }
            }

        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change, from the user or from setProgress, replaces the input text with
        // the integer value.
        mMoney.setText(""+progress);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
