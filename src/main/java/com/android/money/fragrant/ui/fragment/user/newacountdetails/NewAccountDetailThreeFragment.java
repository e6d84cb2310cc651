/*
 * Shows one user's account figures, fetched through a presenter. When the activity is created, the
 * fragment builds its presenter, reads the logged-in user id from AccountManager and, if it is
 * non-empty, requests that user's details. The presenter replies through onViewcommunityDetail,
 * which passes the model to setValues to fill the bound text views. showProgress and hideProgress
 * route the presenter's loading state to the base fragment's refresh indicator.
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
import com.android.money.fragrant.data.model.user.account.ChaijieZhangHu;
import com.android.money.fragrant.presenter.impl.user.newacountdetails.NewAccountDetailPresenterThreeWrapper;
import com.android.money.fragrant.presenter.user.newacountdetails.NewAccountDetailThreePresenter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.newacountdetails.NewAccountDetailThreeView;

public class NewAccountDetailThreeFragment extends BaseFragment implements NewAccountDetailThreeView {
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
    @Bind(R.id.danbao4)
    TextView mDanbao4;
    @Bind(R.id.text1)
    TextView mText1;
    @Bind(R.id.text2)
    TextView mText2;
    @Bind(R.id.text3)
    TextView mText3;
    @Bind(R.id.text4)
    TextView mText4;
    @Bind(R.id.amounttext6)
    TextView mAmounttext6;
    @Bind(R.id.amounttext7)
    TextView mAmounttext7;
    @Bind(R.id.amountedit6)
    TextView mAmountedit6;
    @Bind(R.id.amountedit7)
    TextView mAmountedit7;

    @Override
    protected int getRootView() {
        return R.layout.activity_user_grant_amount_detail_sub_three;
    }

    /**
     * Left empty; the views are filled only once the presenter responds.
     */
    @Override
    protected void initViews() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is held only in this local, so nothing else in the fragment can reach it
        // after this method returns.
        NewAccountDetailThreePresenter mPresenter = getPresenter(new NewAccountDetailPresenterThreeWrapper(this));
        String userId = AccountManager.userId;
        // No request is made without a user id, so the views keep the layout's own text.
        if (!TextUtils.isEmpty(userId)) {
            // parseLong throws NumberFormatException for an id that is not a decimal number.
            mPresenter.getcommunityDetail(Long.parseLong(userId));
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
    public void onViewcommunityDetail(CommonResult<ChaijieZhangHu> danbaoModel) {
        // The result is dereferenced directly, so a null result throws, while a null model only
        // skips the update.
        ChaijieZhangHu model = danbaoModel.obj;
        if (model != null) {
            setValues(model);
        }
    }

    /**
     * Sum fields are prefixed with ￥ by concatenation. danbao3 shows cjsum bare, and the two count
     * fields append 个 directly, without the NumUtil.removeZero step the first fragment applies.
     */
    public void setValues(ChaijieZhangHu Chaijie) {
        mDanbao1.setText("￥" + Chaijie.split_sum);
        mDanbao2.setText("￥" + Chaijie.bjsum);
        mDanbao3.setText("" + Chaijie.cjsum);
        mDanbao4.setText("￥" + Chaijie.lxsum);


        mHasAmountedit1.setText("￥" + Chaijie.split_has_fund);
        mAmountedit1.setText("￥" + Chaijie.split_use_fund);
        mAmountedit2.setText("￥" + Chaijie.dhbj);
        mAmountedit3.setText("￥" + Chaijie.yhbj);
        mAmountedit4.setText(Chaijie.cjyh + "个");
        mAmountedit5.setText(Chaijie.cjdh + "个");
        mAmountedit6.setText("￥" + Chaijie.yhlx);
        mAmountedit7.setText("￥" + Chaijie.dhlx);


    }

}
