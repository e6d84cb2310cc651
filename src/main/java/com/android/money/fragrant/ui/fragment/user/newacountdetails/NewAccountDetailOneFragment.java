/*
 * Shows one user's guarantee figures, fetched through a presenter. When the activity is created,
 * the fragment obtains its presenter, reads the logged-in user id from AccountManager and, if one
 * is present, asks the presenter for that user's details. The presenter answers through
 * onViewcrowdDetail, which hands the model to setValues to fill the bound text views. showProgress
 * and hideProgress let the presenter drive the base fragment's refresh indicator.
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
import com.android.money.fragrant.data.model.user.account.DanbaoModel;
import com.android.money.fragrant.presenter.impl.user.newacountdetails.NewAccountDetailPresenterOneWrapper;
import com.android.money.fragrant.presenter.user.newacountdetails.NewAccountDetailOnePresenter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.newacountdetails.NewAccountDetailOneView;
import com.android.money.fragrant.util.NumUtil;

public class NewAccountDetailOneFragment extends BaseFragment implements NewAccountDetailOneView {
    @Bind(R.id.danbao1)
    TextView mDanbao1;
    @Bind(R.id.danbao2)
    TextView mDanbao2;
    @Bind(R.id.danbao3)
    TextView mDanbao3;
    @Bind(R.id.hasAmountedit1)
    TextView mHasAmountedit1;
    @Bind(R.id.amounttext1)
    TextView mAmounttext1;
    @Bind(R.id.amounttext2)
    TextView mAmounttext2;
    @Bind(R.id.text1)
    TextView mText1;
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
    @Bind(R.id.hasAmounttext1)
    TextView mHasAmounttext1;
    @Bind(R.id.text2)
    TextView mText2;
    @Bind(R.id.text3)
    TextView mText3;

    /**
     * Kept for the fragment's lifetime but set only in onActivityCreated, so it is null before
     * then.
     */
    private NewAccountDetailOnePresenter mPresenter;

    @Override
    protected int getRootView() {
        return R.layout.activity_user_grant_amount_detail_sub_one;
    }

    @Override
    protected void initViews() {
        // Only writes a log line; all view content comes later from setValues.
        YTQLog("===one==一个数据没有也应该显示吧===");

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = getPresenter(new NewAccountDetailPresenterOneWrapper(this));
        String userId = AccountManager.userId;
        // With no user id, no request is sent and the views keep their layout text.
        if (!TextUtils.isEmpty(userId)) {
            // Long.parseLong throws NumberFormatException if the stored id is not a decimal
            // number.
            mPresenter.crowdDetail(Long.parseLong(userId));
        }
    }

    @Override
    public void onViewcrowdDetail(CommonResult<DanbaoModel> danbaoModel) {
        // The result itself is dereferenced here, so a null result throws before the obj check is
        // reached.
        YTQLog("===担保额度==" + danbaoModel.toString());
        DanbaoModel model = danbaoModel.obj;
        // A result without a model leaves the views unchanged.
        if (model != null) {
            setValues(model);
        }
    }

    /**
     * Amount fields get a ￥ prefix by string concatenation. danbao3 shows its value bare, and the
     * two count fields go through NumUtil.removeZero and end with 个.
     */
    public void setValues(DanbaoModel danbaoModel) {
        mDanbao1.setText("￥" + danbaoModel.guarantee_has_sum);
        mDanbao2.setText("￥" + danbaoModel.dbsum);
        mDanbao3.setText(danbaoModel.bidDbsum + "");
        mHasAmountedit1.setText("￥" + danbaoModel.guarantee_has_fund);
        mAmountedit1.setText("￥" + danbaoModel.guarantee_use_fund);
        mAmountedit2.setText("￥" + danbaoModel.dbyh);
        mAmountedit3.setText("￥" + danbaoModel.bidDbdh);
        mAmountedit4.setText(NumUtil.removeZero(danbaoModel.bidDbyh) + "个");
        mAmountedit5.setText(NumUtil.removeZero(danbaoModel.dbdh) + "个");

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
