/*
 * Shows the credit level and amount passed in by the caller, and submits an application for that
 * level. The flag is mapped to a level label, and the submit button hands both values to the
 * presenter. Its reply arrives in onViewsubmitApply. A success opens the result screen for a
 * result, and an OK result from it closes this screen with OK as well.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.content.Intent;
import android.text.TextUtils;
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

public class ApplyRankAcitivity extends BaseActivity implements SubmitCreditMoneyView {

    @Bind(R.id.creditRank)
    TextView creditRank;
    @Bind(R.id.creditAcmount)
    TextView creditAcmount;

    private SubmitCreditMoneyPresenter mPresenter;
    /**
     * Level code from the intent. It is null when the extra is absent.
     */
    private String mSgFlag;
    private String mBorrowAmount;

    @Override
    protected void beforeSetContentView() {
        mSgFlag = requestIntent.getStringExtra("sgFlag");
        mBorrowAmount = requestIntent.getStringExtra("borrowAmount");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_apply_rank;
    }

    @Override
    protected void afterSetContentView() {

        setTitleText("申请级别");
        showBackButton();
        mPresenter = getPresenter(new SubmitCreditMoneyPresenterWrapper(this));
        // Only the codes 10005, 3 and 2 set a label. Any other value, or null, leaves the layout's
        // own text.
        if ("10005".equals(mSgFlag)) {
            creditRank.setText(R.string.sgflag_diamond);
        } else if ("3".equals(mSgFlag)) {
            creditRank.setText(R.string.sgflag_gold);
        } else if ("2".equals(mSgFlag)) {
            creditRank.setText(R.string.sgflag_silver);
        }

        // If borrowAmount is absent, string concatenation puts the text null into this label.
        creditAcmount.setText(getResources().getString(R.string.sgflag_amount) + mBorrowAmount + "元");
    }

    @OnClick(R.id.btnSubmit)
    public void onclicksubmit() {
        String userId = AccountManager.userId;
        if (!TextUtils.isEmpty(userId)) {
            // Sends the literal "1" with the level code. parseLong throws if the stored id is not
            // a number.
            mPresenter.getsubmitApply(Long.parseLong(userId), "1", mBorrowAmount, mSgFlag, "", "");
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
    public void onViewsubmitApply(CommonResult<Object> applyrang) {
        YTQlog("===申请级别的信息==" + applyrang.toString());
        if (applyrang.success) {

            Intent intent = new Intent(this, ApplySuccessActivity.class);
            intent.putExtra("applytype", "applytype_range");
            intent.putExtra("btncontent", "返回我的账户");
            intent.putExtra("content", "提交成功");
            intent.putExtra("subcontent", "审核中");
            intent.putExtra("title", "提交审核");
            // Request code 42 ties this launch to the matching case in onActivityResult.
            startActivityForResult(intent, 42);

        } else {
            showToast("申请失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled one, leaves this screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //申请结果
                case 42:
                    // Passing OK on before finishing lets whatever started this screen close in
                    // turn.
                    setResult(RESULT_OK);
                    mContext.finish();
                    break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YTQlog("==========1111111==");

    }
}
