/*
 * Binds one lending-list entry to a row view and runs its repayment flow. onSetValues fills the
 * row from the model, and onSetListeners wires two buttons. The repay button first checks the
 * cached balance in checkAmount, then shows a confirmation dialog. Confirming that dialog opens a
 * trade-password dialog, whose result is hashed and passed with the user id, item id and amount to
 * the presenter. The presenter answers through the LendingView callbacks, of which only
 * onViewHuankuan acts. The presenter is created in the constructor with this holder as its view.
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
import com.android.money.fragrant.util.ToastUtils;
import com.android.money.fragrant.util.YtqLogs;
import com.android.money.fragrant.xbl.activity.CreditPersonListActivity;
import com.android.money.fragrant.xbl.model.LendingListModel;
import com.android.money.fragrant.xbl.presenter.LengdingPresenter;
import com.android.money.fragrant.xbl.view.LendingView;
import com.android.money.fragrant.xbl.wrapper.LengdingPresenterWrapper;
import com.basedialog.BaseDialog;

import java.util.List;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

/**
 * @类功能描述 出借列表
 */
@LayoutId(R.layout.xbl_fragment_lengding_item)
public class LengdingHolder extends ItemViewHolder<LendingListModel> implements LendingView {
    @ViewId(R.id.repayment_money)
    TextView txtRepaymentMoney;             //应还本金

    @ViewId(R.id.project_money_edit)
    TextView txtProjectMoney;              //找钱出借总标金额

    @ViewId(R.id.is_stale_edit)
    TextView isStale;                      //是否逾期

    @ViewId(R.id.txt_apr_edit)
    TextView txtApr;                      //年化收益

    @ViewId(R.id.project_date_edit)
    TextView txtProjectDate;             //标的期限

    @ViewId(R.id.repayment_time)
    TextView txtRepaymentTime;            //偿还时间

    @ViewId(R.id.actual_repayment_time)
    TextView txtActualRepaymentTime;         //实际还款时间

    @ViewId(R.id.huankuan)
    TextView mHuanKuan;                  //立即还款按钮

    @ViewId(R.id.bin_no)
    TextView txtBinNo;                   //标的编号

    @ViewId(R.id.status)
    TextView txtStatus;

    @ViewId(R.id.grantcreditlist)
    TextView mGrantcreditlist;                    //查看授权名单


    /**
     * The dialog listener only opens the password dialog when its type equals this exact value;
     * any other value makes both buttons just dismiss.
     */
    String type = "OnContact";

    private final BaseActivity mContext;

    private final FragmentManager fm;

    private LengdingPresenter mLengdingPresenter;


    public LengdingHolder(View view) {
        super(view);
        // The hosting context must be a BaseActivity, or this cast throws ClassCastException; the
        // activity supplies the fragment manager, toasts and the presenter's context.
        mContext = (BaseActivity) getContext();
        fm = mContext.getSupportFragmentManager();
        // The wrapper receives this holder as its view, so repayment results come back to
        // onViewHuankuan below.
        mLengdingPresenter = getPresenter(new LengdingPresenterWrapper(this));
    }

    protected <T extends BasePresenter> T getPresenter(T presenter) {
        // Every presenter made here is started with the activity before use, so callers get it
        // ready to run.
        presenter.onCreate(mContext);
        return presenter;
    }


    @Override
    public void onSetValues(LendingListModel item, PositionInfo positionInfo) {
        txtBinNo.setText(item.title);
        // Only status 4 shows the in-repayment label; every other value, including unknown ones,
        // shows the repaid label.
        if(item.status == 4){
            txtStatus.setText("(还款中)");
        }else {
            txtStatus.setText("(已还款)");
        }
        txtProjectMoney.setText(NumUtil.getShortMoney(item.amount));
        txtApr.setText(NumUtil.removeZero(item.apr) + "%");
        // Only 0, -3 and -1 are handled; any other value leaves the overdue text and button state
        // untouched, keeping whatever an earlier bind on this view set.
        if (item.lstatus == 0) {       //未逾期
            isStale.setText("否");
            mHuanKuan.setEnabled(false);
            mHuanKuan.setBackgroundColor(getContext().getResources().getColor(R.color.color_DDDDDD));
        } else if (item.lstatus == -3) {    //已经逾期
            isStale.setText("是");
            mHuanKuan.setEnabled(true);
            mHuanKuan.setBackgroundResource(R.drawable.xbl_loan_btn);
        } else if (item.lstatus == -1) {
            isStale.setText("否");
            mHuanKuan.setEnabled(true);
            mHuanKuan.setBackgroundResource(R.drawable.xbl_loan_btn);

        }
        txtProjectDate.setText(item.period + "天");
        txtRepaymentMoney.setText(NumUtil.getShortMoney(item.corpus));
        setTime(txtRepaymentTime, item.repaymentTime);
        setTime(txtActualRepaymentTime, item.realRepaymentTime);
    }

    /**
     * Null or empty input shows "--" (TextUtils.isEmpty is true for both); longer strings keep
     * their first 10 characters, so a 19-character value is cut to 10 and a 10-character one is
     * shown whole.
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
        mHuanKuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkAmount shows its own toast on failure, so a null result just stops the flow
                // here.
                String amount = checkAmount();
                if (amount != null) {
                    showDialog();
                }
            }
        });

        mGrantcreditlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CreditPersonListActivity.class);
                // The id is turned into a string because that is the form of the extra put here.
                intent.putExtra("productId",""+getItem().id);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onGetLengdingList(CommonResult<List<LendingListModel>> listCommonResult) {

    }

    @Override
    public void onViewHuankuan(CommonResult<Object> commonResult) {
        // A toast appears only for a non-null, successful result; the log line below runs for any
        // result, null included.
        if (commonResult != null && commonResult.success) {
            ToastUtils.showToast(getContext(),""+commonResult.msg);
        }
        YtqLogs.e("tests", "==成功了吗==" + commonResult);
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
        // The dialog shows the item's period, lperiod, principal and interest, then a total from
        // them.
        project_money_text.setText(getItem().period + "期");
        danbao_money_text.setText(getItem().lperiod +"");
        danbao_date_text.setText(NumUtil.removeZero(getItem().corpus) + "元");
        danbao_time_text.setText(getItem().interest + "元");
        // With both principal and interest present, both are parsed as doubles and summed, so
        // "1000" and "50" give NumUtil.sum(1000.0, 50.0) plus "元". With only principal, that raw
        // string is shown. With no principal, the total keeps the layout's text. A non-numeric
        // value throws NumberFormatException.
        if (!TextUtils.isEmpty(getItem().corpus) && !TextUtils.isEmpty(getItem().interest)) {
            String sumS = NumUtil.sum(Double.parseDouble(getItem().corpus), Double.parseDouble(getItem().interest)) + "元";
            total.setText(sumS);
        } else if (!TextUtils.isEmpty(getItem().corpus)) {
            total.setText(getItem().corpus+"元");
        }


        confirm.setText(R.string.confirm);
        TextView view = (TextView) mView.findViewById(R.id.dialog_title);

        BaseDialog dialog = baseDialog.create();
        dialog.show();

        // Both buttons share one listener class, and it tells them apart by view id.
        cancle.setOnClickListener(new DialogOnClickListener(type, dialog));
        confirm.setOnClickListener(new DialogOnClickListener(type, dialog));

    }

    /**
     * 判断用的余额够不够
     */
    @Nullable
    private String checkAmount() {
        // The balance comes from a cached preference, not from the server, so the check is only as
        // fresh as the last stored value.
        String amountStr = PreferencesHelper.getString(mContext, "user_balance", "");
        if (!TextUtils.isEmpty(amountStr)) {
            // A non-numeric stored balance throws NumberFormatException here.
            double amount = Double.parseDouble(amountStr);
            if (amount == 0) {
                mContext.showToast("余额不足！");
            } else {
                // The comparison is strict, so an amount equal to the balance passes. With a
                // balance of 500 and an amount of "800", 800 > 500 shows the toast and returns
                // null.
                if (Double.parseDouble(getItem().amount) > amount) {
                    mContext.showToast("可用余额不够！");
                } else {
                    // Callers only test for non-null; the returned text itself carries no meaning.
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
                        // The password dialog is shown before this confirmation dialog is
                        // dismissed below, so the user moves straight from one to the other.
                        InputTradePwdDialog dialog = new InputTradePwdDialog();
                        dialog.setOnClickListener(new onclickListener_comfirn());
                        dialog.show(fm, "InputTradePwdDialog");
                        break;
                }
            }
            // Runs for every click, cancel and confirm alike, and for unknown ids or types.
            mDialog.dismiss();
        }
    }

    //提交还款
    private class onclickListener_comfirn implements InputTradePwdDialog.OnClickListener {
        @Override
        public void onConfirm(String result, DialogFragment dialog) {
            dialog.dismiss();
            // The typed password is joined to a fixed suffix and MD5-hashed, so only the hash,
            // never the plain password, goes to the presenter.
            String resultMD5Psd= Md5Algorithm.getMD5(result+"SALT_PLACEHOLDER");
            String uid = AccountManager.userId;
            mLengdingPresenter.getHuanKuan(uid, resultMD5Psd, getItem().id, getItem().amount);
        }
    }


}
