/*
 * Shows a credit history summary taken entirely from the fragment's arguments. Amounts go through
 * NumUtil.getShortMoney, while counts are shown with a unit suffix. Tapping the look view opens
 * CreditPersonListActivity for the same user, using the user id read in initViews.
 */
package com.android.money.fragrant.xbl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.xbl.activity.CreditPersonListActivity;

public class HistoryInfoFragment extends BaseFragment {
    @Bind(R.id.borrowAmountSum)
    TextView txtBorrowAmountSum;
    @Bind(R.id.borrowSuccessTotal)
    TextView txtBorrowSuccessTotal;
    @Bind(R.id.splitSum)
    TextView txtSplitSum;
    @Bind(R.id.splitCount)
    TextView txtSplitCount;
    @Bind(R.id.guaranteeSum)
    TextView txtGuaranteeSum;
    @Bind(R.id.guaranteeCount)
    TextView txtGuaranteeCount;
    @Bind(R.id.borrowWaitRepaymentAccountSum)
    TextView txtBorrowWaitRepaymentAccountSum;
    @Bind(R.id.borrowHappendOverdueTotal)
    TextView txtBorrowHappendOverdueTotal;
    @Bind(R.id.splitWaitAmount)
    TextView txtSplitWaitAmount;
    @Bind(R.id.sxCount)
    TextView txtSxCount;
    @Bind(R.id.sumAdvance)
    TextView txtSumAdvance;
    @Bind(R.id.loseCount)
    TextView txtLoseCount;

    @Bind(R.id.look)
    TextView mLook;
    private String productid;
    /**
     * Read from the arguments in initViews, where getLong gives 0 if the key is absent;
     * onclickLook forwards it.
     */
    private long mUser_id;

    @Override
    protected int getRootView() {
        return R.layout.xbl_fragment_history_info;
    }

    @Override
    protected void initViews() {
        // Arguments must be set before the view is built, because a null bundle throws here.
        Bundle bundle = getArguments();
        productid = bundle.getString("productid");
        mUser_id = bundle.getLong("user_id");
        YTQLog("=="+"userid=="+mUser_id);
        txtBorrowAmountSum.setText(NumUtil.getShortMoney(bundle.getString("borrowAmountSum")));
        // Counts are shown as the raw string plus 次 (times). A missing key makes getString return
        // null, which concatenates as null次.
        txtBorrowSuccessTotal.setText(bundle.getString("borrowSuccesTotal")+"次");

        txtSplitSum.setText(NumUtil.getShortMoney(bundle.getString("splitSum")));
        txtSplitCount.setText(bundle.getString("splitCount")+"次");

        txtGuaranteeSum.setText(NumUtil.getShortMoney(bundle.getString("guaranteeSum")));
        txtGuaranteeCount.setText(bundle.getString("guaranteeCount")+"次");

        txtBorrowWaitRepaymentAccountSum.setText(NumUtil.getShortMoney(bundle.getString("borrowWaitRepaymentAccountSum")));
        txtBorrowHappendOverdueTotal.setText(bundle.getString("borrowHappendOverdueTotal")+"次");

        txtSplitWaitAmount.setText(NumUtil.getShortMoney(bundle.getString("splitWaitAmount")));

        // Person counts take 人 (people) instead of 次.
        txtSxCount.setText(bundle.getString("sxCount")+"人");
        txtSumAdvance.setText(NumUtil.getShortMoney(bundle.getString("sumAdvance")));

        txtLoseCount.setText(bundle.getString("loseCount")+"人");

    }



    @OnClick(R.id.look)
    public void onclickLook() {
        //查看详情
        Intent mIntent = new Intent(mContext, CreditPersonListActivity.class);
        // The extras carry the user id under mUser_id together with fixed type and typelist
        // strings for the list screen.
        mIntent.putExtra("mUser_id",mUser_id);
        mIntent.putExtra("type","history");
        mIntent.putExtra("typelist","shouxinlist");
        mContext.startActivity(mIntent);
    }
}
