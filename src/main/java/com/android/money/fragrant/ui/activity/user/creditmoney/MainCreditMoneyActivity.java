/*
 * Shows a user's credit rating, score and fund amounts, and routes to application screens for a
 * fixed or a temporary credit limit. Once the layout is set it builds a presenter and, if a user
 * id is known, requests the summary; the reply is stored in mCreditMoneyMain and written to the
 * text views. The click handlers do nothing until that summary exists, then branch on its sgFlag
 * or slFlag codes to show a toast, open a screen, or record mType and request an allowed range,
 * whose reply opens the matching form.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.creditmoney.ApplyRangMoney;
import com.android.money.fragrant.data.model.user.creditmoney.CreditMoneyMain;
import com.android.money.fragrant.presenter.impl.user.creditmoney.MainCreditMoneyPresenterWrapper;
import com.android.money.fragrant.presenter.user.creditmoney.MainCreditMoneyPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.creditmoney.MainCreditMoneyView;

/**
 * 描述：信用与额度主页面Activity
 */
public class MainCreditMoneyActivity extends BaseActivity implements MainCreditMoneyView {
    @Bind(R.id.creditRank)
    TextView creditRank;//信用等级
    @Bind(R.id.creditscore)
    TextView creditscore;//信用评分
    @Bind(R.id.usablemoney)
    TextView usablemoney;//可用额度
    @Bind(R.id.borrowmoney)
    TextView borrowmoney;//待还借款
    @Bind(R.id.interbanklendingmoney)
    TextView interbanklendingmoney;//投资金额
    @Bind(R.id.Viprank)
    TextView Viprank;//用户会员等级

    private MainCreditMoneyPresenter mPresenter;

    /**
     * The last summary from the presenter; it is null until a reply with a non-null obj arrives,
     * and every click handler returns early while it is null.
     */
    private CreditMoneyMain mCreditMoneyMain;

    /**
     * Records which range request was sent last, "1" for fixed or "5" for temporary, so the shared
     * reply callback knows which form to open; any other value makes that callback open nothing.
     */
    public String mType = "";//固定/临时


    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_credit_money;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("信用与额度");
        showBackButton();
        // The presenter must exist before getData runs, which is why it is assigned just above
        // that call.
        mPresenter = getPresenter(new MainCreditMoneyPresenterWrapper(this));
        getData();
    }

    @Override
    public void getData() {
        String userId = AccountManager.userId;
        // Without a logged-in user id no request is sent and the views keep their layout text; the
        // id must be a decimal string, or Long.parseLong throws.
        if (!TextUtils.isEmpty(userId)) {
            mPresenter.getGrantCreditMoneyMain(Long.parseLong(userId));
        }
    }

    @OnClick(R.id.btnCertify)
    public void OnclickbtnCertify() {
        if (mCreditMoneyMain == null) {
            return;
        }
        Intent intent = new Intent(this, CreditMoneyLookActivity.class);
        intent.putExtra("creditRank", "" + mCreditMoneyMain.rating);
        intent.putExtra("creditscore", "" + mCreditMoneyMain.score);
        startActivity(intent);

    }

    @OnClick(R.id.applyfix)
    public void onclickapplyfix() {
        if (mCreditMoneyMain == null) {
            return;
        }
        Intent intent = new Intent();
        // sgFlag selects the action: "-1" only warns; "2", "3" or "10005" open ApplyRankAcitivity
        // for a result; "1" requests the fixed-limit range. Any other value does nothing.
        if ("-1".equals(mCreditMoneyMain.sgFlag)) {
            showToast("您当前不符合申请条件，你可前去申请临时额度");
        } else if ("2".equals(mCreditMoneyMain.sgFlag) || "3".equals(mCreditMoneyMain.sgFlag) || "10005".equals(mCreditMoneyMain.sgFlag)) {
            intent.setClass(mContext, ApplyRankAcitivity.class);
            intent.putExtra("sgFlag", mCreditMoneyMain.sgFlag);
            intent.putExtra("borrowAmount", mCreditMoneyMain.borrowAmount);
            // Request code 43 is matched in onActivityResult, which closes this screen when that
            // activity returns RESULT_OK.
            startActivityForResult(intent, 43);
        }else if ("1".equals(mCreditMoneyMain.sgFlag)) {
            String userId = AccountManager.userId;
            if (!TextUtils.isEmpty(userId)) {
                // mType is set before the request so the reply can be told apart from a
                // temporary-limit request.
                mType = "1";
                mPresenter.getapplyFixTemporaryMoney(Long.parseLong(userId), "1");
            }
        }
    }


    @OnClick(R.id.applytemporary)
    public void onclickapplytemporary() {
        if (mCreditMoneyMain == null) {
            return;
        }
        // slFlag "-5" only warns and "5" requests the temporary range with type "5"; other values
        // do nothing.
        if ("-5".equals(mCreditMoneyMain.slFlag)) {
            showToast("您当前不符合申请条件");
        } else if ("5".equals(mCreditMoneyMain.slFlag)) {
            String userId = AccountManager.userId;
            if (!TextUtils.isEmpty(userId)) {
                mType = "5";
                mPresenter.getapplyFixTemporaryMoney(Long.parseLong(userId), "5");
                YTQlog("==进去了没有==" + mType);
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
    public void onViewGrantCreditMoneyMain(CommonResult<CreditMoneyMain> credite) {
        // obj is stored even when null, which clears an earlier summary and disables the click
        // handlers again.
        mCreditMoneyMain = credite.obj;
        YTQlog("==请求数据==" + mCreditMoneyMain);
        if (mCreditMoneyMain != null) {
            setValues(mCreditMoneyMain);

        }

    }

    @Override
    public void onViewapplyFixTemporaryMoney(CommonResult<ApplyRangMoney> applyrang) {
        YTQlog("===申请==" + applyrang.toString());
        Intent intent = new Intent();
        // Example: with sgFlag "1", a fixed-limit click sets mType to "1", so this reply opens
        // ApplyFixedAmountActivity with amount and maxAmount. sgFlag is checked again because the
        // summary may have been replaced since the click.
        if ("1".equals(mType)) {
            if (mCreditMoneyMain != null && "1".equals(mCreditMoneyMain.sgFlag)) {
                intent.setClass(mContext, ApplyFixedAmountActivity.class);
                intent.putExtra("amount", applyrang.obj.amount);
                intent.putExtra("maxAmount", applyrang.obj.maxAmount);
                startActivity(intent);
            }
        } else if ("5".equals(mType)) {
            intent.setClass(mContext, ApplytemporaryAmountActivity.class);
            intent.putExtra("amount", applyrang.obj.amount);
            intent.putExtra("maxAmount", applyrang.obj.maxAmount);
            intent.putExtra("startTime", applyrang.obj.startTime);
            intent.putExtra("endTime", applyrang.obj.endTime);
            startActivity(intent);
        }
    }

    public void setValues(CreditMoneyMain credite) {

        // Each value is shown as its string form; only the score gets the 分 suffix.
        creditRank.setText("" + credite.rating);
        creditscore.setText("" + credite.score + "分");//信用评分
        usablemoney.setText("" + credite.guaranteeFund);
        borrowmoney.setText("" + credite.borrowFund);
        interbanklendingmoney.setText("" + credite.splitFund);
        Viprank.setText("" + credite.userType);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 43 passes RESULT_OK on to this screen's caller and closes it;
        // any other result leaves the screen open.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                switch (requestCode) {
                    case 43:
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
            }
        }
    }
}
