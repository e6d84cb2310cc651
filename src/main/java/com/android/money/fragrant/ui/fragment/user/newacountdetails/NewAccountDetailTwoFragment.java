/*
 * Shows loan account totals for the signed-in user in a fixed layout of text views. Once the
 * activity is created, the fragment wraps itself in a presenter and asks for the loan detail by
 * numeric user id. The presenter reports back through showProgress, hideProgress and
 * onViewloanDetail. A non-null result is written into the views by setValues, which formats money
 * with a currency sign and counts with a unit suffix. Until that answer arrives, or when there is
 * no user id, the views keep what the layout gives them.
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
import com.android.money.fragrant.data.model.user.account.JiekuanZhangHu;
import com.android.money.fragrant.presenter.impl.user.newacountdetails.NewAccountDetailPresenterTwoWrapper;
import com.android.money.fragrant.presenter.user.newacountdetails.NewAccountDetailTwoPresenter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.newacountdetails.NewAccountDetailTwoView;

public class NewAccountDetailTwoFragment extends BaseFragment implements NewAccountDetailTwoView {


    @Bind(R.id.text1)
    TextView mText1;
    @Bind(R.id.text2)
    TextView mText2;
    @Bind(R.id.text3)
    TextView mText3;
    @Bind(R.id.text4)
    TextView mText4;
    @Bind(R.id.danbao1)
    TextView mDanbao1;
    @Bind(R.id.danbao2)
    TextView mDanbao2;
    @Bind(R.id.danbao3)
    TextView mDanbao3;
    @Bind(R.id.danbao4)
    TextView mDanbao4;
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
    @Bind(R.id.amounttext6)
    TextView mAmounttext6;
    @Bind(R.id.amounttext7)
    TextView mAmounttext7;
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
    @Bind(R.id.amountedit6)
    TextView mAmountedit6;
    @Bind(R.id.amountedit7)
    TextView mAmountedit7;

    @Override
    protected int getRootView() {
        // Layout whose ids must match every @Bind field, because the binder requires each one.
        return R.layout.activity_user_grant_amount_detail_sub_two;
    }

    @Override
    protected void initViews() {
        // Only logs. No view is set up here, so an empty result still shows the plain layout.
        YTQLog("===two==一个数据没有也应该显示吧===");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is kept only in this local, so the fragment holds no reference to it after
        // this method returns.
        NewAccountDetailTwoPresenter mPresenter = getPresenter(new NewAccountDetailPresenterTwoWrapper(this));

        String userId = AccountManager.userId;
        // When no user is signed in, no request is made and the views stay unchanged. The id must
        // be a decimal number, since Long.parseLong throws otherwise.
        if (!TextUtils.isEmpty(userId)) {
            mPresenter.getloanDetail(Long.parseLong(userId));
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
     * A null obj ends the method here without touching any view, so earlier values stay on screen.
     */
    @Override
    public void onViewloanDetail(CommonResult<JiekuanZhangHu> danbaoModel1) {

        JiekuanZhangHu mZhangHu = danbaoModel1.obj;

        if (mZhangHu == null) return;
        setValues(mZhangHu);
    }

    /**
     * Each money value gets the ￥ sign by string concatenation, so a borrow_sum of 500 shows as
     * ￥500. yhbid and dhbid are counts and get 个 appended instead, so a yhbid of 3 shows as 3个.
     */
    public void setValues(JiekuanZhangHu ZhangHu) {
        mDanbao1.setText("￥" + ZhangHu.borrow_sum);
        mDanbao2.setText("￥" + ZhangHu.bjsum);
        mDanbao3.setText("￥" + ZhangHu.bidsum);
        mDanbao4.setText("￥" + ZhangHu.lxsum);

        mHasAmountedit1.setText("￥" + ZhangHu.borrow_has_fund);

        mAmountedit1.setText("￥" + ZhangHu.borrow_use_fund);
        mAmountedit2.setText("￥" + ZhangHu.dhbj);
        mAmountedit3.setText("￥" + ZhangHu.yhbj);
        mAmountedit4.setText(ZhangHu.yhbid + "个");
        mAmountedit5.setText(ZhangHu.dhbid + "个");
        mAmountedit6.setText("￥" + ZhangHu.yhlx);
        mAmountedit7.setText("￥" + ZhangHu.dhlx);
    }


}
