/*
 * Binds one loan-list entry to a row view and lets the borrower start a repayment. onSetValues
 * fills title, status, amount, rate, overdue state, term, current period and dates, while
 * onSetListeners wires the repay and authorization-list buttons. The repay button checks the
 * cached balance, shows a confirmation dialog, then a trade-password dialog. The hashed password
 * is sent with the user id, item id, period and amount to the LoanPresenter. The presenter is
 * built in the constructor with this holder as its LoanView.
 */
package com.android.money.fragrant.xbl.holder;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.presenter.BasePresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.util.YtqLogs;
import com.android.money.fragrant.xbl.activity.CreditPersonListActivity;
import com.android.money.fragrant.xbl.model.LoanListModel;
import com.android.money.fragrant.xbl.presenter.LoanPresenter;
import com.android.money.fragrant.xbl.view.LoanView;
import com.android.money.fragrant.xbl.wrapper.LoanPresenterWrapper;
import com.basedialog.BaseDialog;

import java.util.List;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

/**
 * @类功能描述 借款列表
 */
@LayoutId(R.layout.xbl_fragment_loan_item)
public class LoanHolder extends ItemViewHolder<LoanListModel> implements LoanView {


    @ViewId(R.id.repayment_money_text)
    TextView txtRepaymentMoney;               //应还本金

    @ViewId(R.id.txt_bill_date)
    TextView txtBillDate;                     //当前期数

    @ViewId(R.id.is_stale)
    TextView isStale;                        //是否逾期

    @ViewId(R.id.txt_apr)
    TextView txtApr;                         //年化收益

    @ViewId(R.id.project_money)
    TextView txtProjectMoney;               //项目金额

    @ViewId(R.id.repayment_time)
    TextView txtRepaymentTime;               //还款时间

    @ViewId(R.id.actual_repayment_time)
    TextView txtActualRepaymentTime;           //实际还款时间

    @ViewId(R.id.huankuan)
    TextView mHuankuan;                   //立即还款


    @ViewId(R.id.title)
    TextView textTitle;

    @ViewId(R.id.bin_no)
    TextView txtBinNo;                   //标的编号

    @ViewId(R.id.project_date)
    TextView txtProjectDate;            //标的期限

    @ViewId(R.id.status)
    TextView txtStatus;         //还款状态

    @ViewId(R.id.grant_list)
    TextView mGrantList;

    /**
     * The dialog listener only opens the password dialog when its type equals this exact value;
     * otherwise both buttons just dismiss.
     */
    String type = "OnContact";

    //获取上下文
    private final BaseActivity mContext;

    private LoanPresenter mLoanPresenter;


    private final FragmentManager fm;


    public LoanHolder(View view) {
        super(view);
        // Requires the hosting context to be a BaseActivity, or the cast throws; the activity
        // provides the fragment manager for the password dialog and the toasts.
        mContext = (BaseActivity) getContext();
        fm = mContext.getSupportFragmentManager();
        // Passing this holder as the view routes repayment results back to onViewHuanKuan.
        mLoanPresenter = getPresenter(new LoanPresenterWrapper(this));
    }

    protected <T extends BasePresenter> T getPresenter(T presenter) {
        presenter.onCreate(mContext);
        return presenter;
    }

    @Override
    public void onSetValues(LoanListModel item, PositionInfo positionInfo) {
        textTitle.setText(item.title);
        // Status 4 alone means in repayment; any other value is labelled repaid.
        if(item.status == 4){
            txtStatus.setText("(还款中)");
        }else {
            txtStatus.setText("(已还款)");
        }
        txtProjectMoney.setText(NumUtil.getShortMoney(item.amount));
        txtApr.setText(NumUtil.removeZero(item.apr) + "%");
        // Values other than 0, -3 and -1 leave the overdue text and button untouched, so they keep
        // what an earlier bind on this view set. A -1 value is not overdue yet still enables
        // repayment.
        if (item.lstatus == 0) {       //未逾期
            isStale.setText("否");
            mHuankuan.setEnabled(false);
            mHuankuan.setBackgroundColor(getContext().getResources().getColor(R.color.color_DDDDDD));
        } else if (item.lstatus == -3) {    //已经逾期
            isStale.setText("是");
            mHuankuan.setEnabled(true);
            mHuankuan.setBackgroundResource(R.drawable.xbl_loan_btn);
        } else if (item.lstatus == -1) {
            isStale.setText("否");
            mHuankuan.setEnabled(true);
            mHuankuan.setBackgroundResource(R.drawable.xbl_loan_btn);

        }
        // The term is shown in months and the current period as "第n期", unlike the lending row,
        // which shows days.
        txtProjectDate.setText(item.period + "个月");
        txtBillDate.setText("第"+item.lperiod+"期");
        // The principal is shown as stored, without the short-money formatting used for the
        // project amount.
        txtRepaymentMoney.setText(item.corpus + "");
        setTime(txtRepaymentTime, item.repaymentTime);
        setTime(txtActualRepaymentTime, item.realRepaymentTime);
    }

    /**
     * Null or empty input gives "--"; anything longer than 10 characters keeps its first 10, for
     * example a 19-character value shows 10.
     */
    public void setTime(TextView view, String time) {
        if (!TextUtils.isEmpty(time)) {
            if (time.length() > 10) {
                view.setText(time.substring(0, 10));
            } else {
                view.setText(time);
            }
        } else {
            view.setText("--");
        }
    }

    @Override
    public void onSetListeners() {
        super.onSetListeners();
        mHuankuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = checkAmount();
                if (amount != null) {
                    showDialog();
                }
            }
        });

        mGrantList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CreditPersonListActivity.class);
                // The extra sends cbid, not the row's id, as the product id for the authorization
                // list.
                intent.putExtra("productId",getItem().cbid);
                getContext().startActivity(intent);
            }
        });

    }

    @Override
    public void onGetLoanList(CommonResult<List<LoanListModel>> listCommonResult) {

    }

    @Override
    public void onViewHuanKuan(CommonResult<Object> commonResult) {
        // Logs whatever result arrives; no toast or UI change follows here.
        YtqLogs.e("tests", "==" + commonResult.toString());
    }

    @Override
    public void onGetAccountInfo(AccountInfo accountInfo) {

    }

    @Override
    public void onViewAgreeMent(CommonResult<Object> commonResult) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * 提示框
     */
    public void showDialog() {
        BaseDialog.Builder baseDialog = new BaseDialog.Builder(mContext);
        View mView = View.inflate(mContext, R.layout.dialog_danbao_jiekuan_huankuan, null);
        baseDialog.setView(mView);
        TextView cancle = (TextView) mView.findViewById(R.id.cancel);
        TextView confirm = (TextView) mView.findViewById(R.id.confirm);
        TextView project_money_text = (TextView) mView.findViewById(R.id.project_money_text);
        TextView danbao_money_text = (TextView) mView.findViewById(R.id.danbao_money_text);
        TextView danbao_date_text = (TextView) mView.findViewById(R.id.danbao_date_text);
        TextView danbao_time_text = (TextView) mView.findViewById(R.id.danbao_time_text);
        TextView total = (TextView) mView.findViewById(R.id.total);

        // The dialog offers cancel and confirm; confirm's label comes from a string resource, and
        // the amount fields keep the layout's contents.
        confirm.setText(R.string.confirm);
        TextView view = (TextView) mView.findViewById(R.id.dialog_title);

        BaseDialog dialog = baseDialog.create();
        dialog.show();

        // One listener class serves both buttons and branches on the clicked view's id.
        cancle.setOnClickListener(new DialogOnClickListener(type, dialog));
        confirm.setOnClickListener(new DialogOnClickListener(type, dialog));

    }


    /**
     * 判断用的余额够不够
     */
    @Nullable
    private String checkAmount() {
        // The check uses the balance cached in preferences; an empty value counts as insufficient.
        String amountStr = PreferencesHelper.getString(mContext, "user_balance", "");
        if (!TextUtils.isEmpty(amountStr)) {
            double amount = Double.parseDouble(amountStr);
            if (amount == 0) {
                mContext.showToast("余额不足！");
            } else {
                // A non-numeric amount or balance throws NumberFormatException. The comparison is
                // strict, so with a balance of 300, an amount of "300" passes and "300.5" shows
                // the toast.
                if (Double.parseDouble(getItem().amount) > amount) {
                    mContext.showToast("投标金额不得大于可用余额！");
                } else {
                    return "1";
                }
            }

        } else {
            mContext.showToast("余额不足！");
        }
        return null;
    }


    private class DialogOnClickListener implements View.OnClickListener {
        BaseDialog mDialog;
        String mType;

        public DialogOnClickListener(String type, BaseDialog dialog) {
            mDialog = dialog;
            mType = type;

        }

        @Override
        public void onClick(View v) {
            if ("OnContact".equals(mType)) {
                switch (v.getId()) {
                    case R.id.cancel:
                        break;
                    case R.id.confirm:
                        // The password dialog opens before the confirmation dialog closes below,
                        // so the two appear back to back.
                        InputTradePwdDialog dialog = new InputTradePwdDialog();
                        dialog.setOnClickListener(new onclickListener_comfirn());
                        dialog.show(fm, "InputTradePwdDialog");
                        break;
                }
            }
            // Dismissal happens on every click, whether cancel, confirm or any other id.
            mDialog.dismiss();
        }
    }

    private class onclickListener_comfirn implements InputTradePwdDialog.OnClickListener {
        @Override
        public void onConfirm(String result, DialogFragment dialog) {
            dialog.dismiss();
            // The password is hashed with a fixed suffix appended; the presenter also gets this
            // loan's period, which the lending flow does not send.
            String resultMD5Psd = Md5Algorithm.getMD5(result + "SALT_PLACEHOLDER");
            String uid = AccountManager.userId;
            mLoanPresenter.getHuanKuan(uid, resultMD5Psd, getItem().id, getItem().period, getItem().amount);
        }
    }
}
