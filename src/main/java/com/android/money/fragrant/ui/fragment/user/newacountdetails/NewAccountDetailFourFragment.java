/*
 * Fills an account income detail screen from a presenter. Once the activity is created, a
 * presenter obtained through getPresenter is wrapped around this view and asked for the income
 * detail of the signed-in user. It makes the call only when AccountManager holds a user id. The
 * presenter reports back through showProgress and hideProgress, which drive the base refresh
 * indicator, and through onViewinComeDetail, which copies the result's fields into the bound
 * TextViews.
 */
package com.android.money.fragrant.ui.fragment.user.newacountdetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.account.ShouyiZhanghu;
import com.android.money.fragrant.presenter.impl.user.newacountdetails.NewAccountDetailPresenterFourWrapper;
import com.android.money.fragrant.presenter.user.newacountdetails.NewAccountDetailFourPresenter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.newacountdetails.NewAccountDetailFourView;

public class NewAccountDetailFourFragment extends BaseFragment implements NewAccountDetailFourView {
    @Bind(R.id.text1)
    TextView mText1;
    @Bind(R.id.text2)
    TextView mText2;
    @Bind(R.id.text3)
    TextView mText3;
    @Bind(R.id.text4)
    TextView mText4;
    @Bind(R.id.text5)
    TextView mText5;
    @Bind(R.id.danbao1)
    TextView mDanbao1;
    @Bind(R.id.danbao2)
    TextView mDanbao2;
    @Bind(R.id.danbao3)
    TextView mDanbao3;
    @Bind(R.id.danbao4)
    TextView mDanbao4;
    @Bind(R.id.danbao5)
    TextView mDanbao5;
    @Bind(R.id.hasAmounttext1)
    TextView mHasAmounttext1;
    @Bind(R.id.hasAmountedit1)
    TextView mHasAmountedit1;
    @Bind(R.id.amounttext1)
    TextView mAmounttext1;
    @Bind(R.id.amounttext2)
    TextView mAmounttext2;
    @Bind(R.id.amounttext3)
    TextView mAmounttext3;
    @Bind(R.id.amounttext4)
    TextView mAmounttext4;
    @Bind(R.id.amounttext5)
    TextView mAmounttext5;
    @Bind(R.id.amountedit1)
    TextView mAmountedit1;
    @Bind(R.id.amountedit2)
    TextView mAmountedit2;
    @Bind(R.id.amountedit3)
    TextView mAmountedit3;
    @Bind(R.id.amountedit4)
    TextView mAmountedit4;
    @Bind(R.id.amountedit5)
    TextView mAmountedit5;

    public NewAccountDetailFourFragment() {
        super();
    }

    @Override
    protected int getRootView() {

        // The layout must contain every id the generated binder looks up.
        return R.layout.activity_user_grant_amount_detail_sub_four;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Loads the data here rather than in initViews, after the activity exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The wrapper gets this fragment as the view that receives the callbacks below.
        NewAccountDetailFourPresenter mPresenter = getPresenter(new NewAccountDetailPresenterFourWrapper(this));
        final String userId = AccountManager.userId;
        // A null or empty id skips the request, so the views keep the text from the layout.
        if(!TextUtils.isEmpty(userId)){
            // The id must be numeric, because Long.parseLong throws NumberFormatException on other
            // text.
            mPresenter.getinComeDetail(Long.parseLong(userId));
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

    /**
     * A result whose obj is null leaves every view unchanged.
     */
    @Override
    public void onViewinComeDetail(CommonResult<ShouyiZhanghu> danbaoModel) {
        ShouyiZhanghu mDenBaoMondel = danbaoModel.obj;
        if (mDenBaoMondel != null) {
            setValues(mDenBaoMondel);
        }
    }

    /**
     * Money values get a leading ￥, so an investAmount of 1200 shows as ￥1200, while the bid
     * counts get the suffix 个, so 3 shows as 3个.
     */
    public void setValues(ShouyiZhanghu zhangHu) {
        mDanbao1.setText("￥"+zhangHu.investAmount);
        // Joining with an empty string hands setText a String whatever type bidSum has.
        mDanbao2.setText(""+zhangHu.bidSum);
        mDanbao3.setText("￥"+zhangHu.LxAmount);
        mDanbao4.setText("￥"+zhangHu.redAmount);
        mDanbao5.setText("￥"+zhangHu.tequanjinAmount);
        mHasAmountedit1.setText("￥"+zhangHu.hasReceivedBenjin);
        mAmountedit1.setText("￥"+zhangHu.waitReceivedBenjin);
        // Counts of received and pending bids have the unit after the number and no currency sign.
        mAmountedit2.setText(zhangHu.sumHasBid+"个");
        mAmountedit3.setText(zhangHu.sumWaitBid+"个");
        mAmountedit4.setText("￥"+zhangHu.hasReceivedLx);
        mAmountedit5.setText("￥"+zhangHu.waitReceivedLx);
    }
}
