/*
 * Shows a user's lending history totals and opens the history list in
 * GrantCreditRewardListActivity. onActivityCreated creates the presenter and, when the arguments
 * hold a userid, asks it for that user's history. The presenter reports back through the
 * InvestProjectThreeView callbacks. It shows and hides the refresh indicator and hands the result
 * to onViewHistoryInfo, which stores it and fills the twelve text views. look reads the same
 * userid and the stored result.
 */
package com.android.money.fragrant.ui.fragment.product.interbanklendingproduct;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.product.interbanklending.HistoryInfomation;
import com.android.money.fragrant.presenter.impl.product.interbanklendingproduct.InvestProjectThreePresenterWrapper;
import com.android.money.fragrant.presenter.product.interbanklendingproduct.InvestProjectThreePresenter;
import com.android.money.fragrant.ui.activity.product.interbanklendingproduct.GrantCreditRewardListActivity;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.product.interbanklendingproduct.InvestProjectThreeView;

public class InvestProjectThreeFragment extends BaseFragment implements InvestProjectThreeView {

    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv12)
    TextView tv12;
    int page = 0;
    private InvestProjectThreePresenter mPresenter;
    private String userId;
    private HistoryInfomation mInfomation;

    @Override
    protected int getRootView() {
        return R.layout.fragment_product_investproject_two_history;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here rather than in initViews, so it exists only from
        // onActivityCreated onward.
        mPresenter = getPresenter(new InvestProjectThreePresenterWrapper(this));
        userId = getArguments().getString("userid");
        YTQLog("==userid==" + userId);
        // An empty or missing userid skips the request, and the views keep their layout text. A
        // non-numeric userid makes Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(userId)) {
            mPresenter.getHistoryInfo(Long.parseLong(userId));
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

    @OnClick(R.id.look)
    public void look() {
        Intent intent = new Intent(mContext, GrantCreditRewardListActivity.class);
        // Without a userid the intent carries no gid.
        if (!TextUtils.isEmpty(userId)) {
            intent.putExtra("gid", Long.parseLong(userId));
        }
        // GrantCount is only added once history info with a non-null obj has loaded.
        if (mInfomation != null && mInfomation.obj != null) {
            intent.putExtra("GrantCount", mInfomation.obj.sxCount);
        }
        intent.putExtra("numberType", "numberType_history");
        startActivity(intent);
    }

    @Override
    public void onViewHistoryInfo(HistoryInfomation infomation) {
        YTQLog("==历史信息==" + infomation);
        // The result is stored even when null, so look can tell whether one with counts is
        // available.
        mInfomation = infomation;
        if (infomation != null) {
            setValues(infomation);
        }

    }

    /**
     * infomation.obj must be non-null, since the log line dereferences it first. Sums get 元,
     * occurrence counts get 次 and people counts get 人; for example, an sxCount of 3 shows "3人".
     */
    public void setValues(HistoryInfomation infomation) {
        YTQLog("==设置了没有啊===" + infomation.obj.toString());
        tv1.setText(infomation.obj.borrowAmountSum + "元");
        tv2.setText(infomation.obj.borrowSuccesTotal + "次");
        tv3.setText(infomation.obj.splitSum + "元");
        tv4.setText(infomation.obj.splitCount + "次");
        tv5.setText(infomation.obj.guaranteeSum + "元");
        tv6.setText(infomation.obj.guaranteeCount + "次");
        tv7.setText(infomation.obj.borrowWaitRepaymentAccountSum + "元");
        tv8.setText(infomation.obj.borrowHappendOverdueTotal + "次");
        tv9.setText(infomation.obj.splitWaitAmount + "元");
        tv10.setText(infomation.obj.sxCount + "人");
        tv11.setText(infomation.obj.sumAdvance + "元");
        tv12.setText(infomation.obj.loseCount + "人");
    }


}
