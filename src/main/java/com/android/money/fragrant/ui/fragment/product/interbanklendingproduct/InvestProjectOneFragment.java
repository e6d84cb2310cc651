/*
 * Shows the detail figures of one lending project, taken from an InterBankLendingDetails passed in
 * the arguments under "onedetails". It also opens GrantCreditRewardListActivity for the project's
 * credit-granter or reward-giver list. initViews loads the details and fills the views, and
 * onActivityCreated fills them again, which only resets the same texts. Every display and click
 * path reads mDetails.obj, so nothing is filled when obj is null.
 */
package com.android.money.fragrant.ui.fragment.product.interbanklendingproduct;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.product.interbanklending.InterBankLendingDetails;
import com.android.money.fragrant.ui.activity.product.interbanklendingproduct.GrantCreditRewardListActivity;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.liulishuo.magicprogresswidget.MagicProgressBar;

public class InvestProjectOneFragment extends BaseFragment {
    @Bind(R.id.bianhao)
    TextView mBianhao;
    @Bind(R.id.grantcount)
    TextView grantcount;
    @Bind(R.id.rewardcount)
    TextView rewardcount;
    @Bind(R.id.apr)
    TextView apr;
    @Bind(R.id.tvProjectRepayTime)
    TextView tvProjectRepayTime;
    @Bind(R.id.projectamount)
    TextView projectamount;
    @Bind(R.id.rewardamount)
    TextView rewardamount;
    @Bind(R.id.yongtu)
    TextView yongtu;
    @Bind(R.id.mpbProjectProgress)
    MagicProgressBar mpbProjectProgress;
    @Bind(R.id.tvProjectProgress)
    TextView tvProjectProgress;
    private InterBankLendingDetails mDetails;

    @Override
    protected int getRootView() {
        return R.layout.fragment_product_investproject_two_borrowing;
    }

    @Override
    protected void initViews() {
        // The arguments must carry "onedetails", since the next line calls toString on the result.
        mDetails = (InterBankLendingDetails) getArguments().getSerializable("onedetails");
        YTQLog("==one==拆借项目详情==" + mDetails.toString());
        if (mDetails.obj != null) {
            setValues();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mDetails.obj != null) {
            setValues();
        }
    }

    public void setValues() {
        mBianhao.setText(mDetails.obj.bid_no + "");  //拆借项目编号===
        grantcount.setText(mDetails.obj.DanbaoUser + "人"); //授信人数
        // The cast applies before the division, so a loan_schedule of 45 gives 0.45f for the bar
        // while the label shows "45%".
        mpbProjectProgress.setPercent((float) mDetails.obj.loan_schedule / 100);
        tvProjectProgress.setText(mDetails.obj.loan_schedule + "%");
        rewardcount.setText(mDetails.obj.investUser + "人"); //打赏人数
        apr.setText(mDetails.obj.apr + "%");
        projectamount.setText(mDetails.obj.amount + "元");  //拆借金额
        tvProjectRepayTime.setText(mDetails.obj.period + "天");     //拆借期限
        // The remaining amount is the total minus what has been invested; for example, 10000 and
        // 2500 show 7500 followed by 元.
        rewardamount.setText((mDetails.obj.amount - mDetails.obj.has_invested_amount) + "元");//剩余打赏
        yongtu.setText(mDetails.obj.name + "");

    }

    /**
     * Both click handlers pass the project id as "gid", a count as "GrantCount", and a numberType
     * key that tells the list activity which list to show: granters here, reward givers below.
     */
    @OnClick(R.id.grantcount_look)
    public void grantcountlook() {
        Intent intent = new Intent(mContext, GrantCreditRewardListActivity.class);
        intent.putExtra("GrantCount", mDetails.obj.DanbaoUser);
        intent.putExtra("gid", mDetails.obj.id);
        intent.putExtra("numberType", "numberType_grantcredit");
        startActivity(intent);
    }

    @OnClick(R.id.rewardcount_look)
    public void rewardcountlook() {
        Intent intent = new Intent(mContext, GrantCreditRewardListActivity.class);
        intent.putExtra("GrantCount", mDetails.obj.investUser);
        intent.putExtra("gid", mDetails.obj.id);
        intent.putExtra("numberType", "numberType_reward");
        startActivity(intent);
    }
}
