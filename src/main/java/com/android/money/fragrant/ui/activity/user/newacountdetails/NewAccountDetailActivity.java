/*
 * Shows the balance and frozen amount passed in by the starting Intent, above a four-page
 * ViewPager of detail fragments with a row of radio buttons acting as tabs. Clicking a radio
 * button moves the pager to its page, and selecting a page by swipe or click checks the radio
 * button at the same index, so the two stay in step. The amounts are read before the layout is set
 * and written to the labels after it.
 */
package com.android.money.fragrant.ui.activity.user.newacountdetails;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.presenter.user.AccountDetailPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.user.newacountdetails.NewAccountDetailFourFragment;
import com.android.money.fragrant.ui.fragment.user.newacountdetails.NewAccountDetailOneFragment;
import com.android.money.fragrant.ui.fragment.user.newacountdetails.NewAccountDetailThreeFragment;
import com.android.money.fragrant.ui.fragment.user.newacountdetails.NewAccountDetailTwoFragment;
import com.android.money.fragrant.util.NumUtil;

/**
 * @说明: 新版的账户详情界面
 */
public class NewAccountDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private MyViewPagerAdapter mPagerAdapter;

    @Bind(R.id.hasAmount)
    TextView mHasAmount;
    @Bind(R.id.freezeAmount)
    TextView mFreezeAmount;


    @Bind(R.id.vpProject)
    ViewPager mViewpager;

    @Bind(R.id.danbao)
    RadioButton mDanbao;
    @Bind(R.id.jiekuan)
    RadioButton mJiekuan;
    @Bind(R.id.chaijie)
    RadioButton mChaijie;
    @Bind(R.id.shouyi)
    RadioButton mShouyi;

    @Bind(R.id.borrowinginfomation)
    RadioGroup mBorrowinginfomation;

    private AccountDetailPresenter mAccountDetailPresenter;

    /**
     * -1 marks an amount that was not passed; getDoubleExtra returns that default when the extra
     * is absent.
     */
    private double mBalance;//余额
    private double mFreeze;//冻结金额


    @Override
    protected void beforeSetContentView() {
        // The extras are read before the layout exists because they are plain values that need no
        // views.
        mBalance= requestIntent.getDoubleExtra("balance",-1);
        mFreeze= requestIntent.getDoubleExtra("freeze",-1);
        YTQlog(mFreeze+"==出来的是什么=="+mBalance);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_grant_amount_detail;
    }


    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("账户详情");

        setValues();
        getData();
    }

    public void setValues(){
        // Example: a balance extra of 1234.5 is formatted by NumUtil.getThousandMarkNumber and
        // shown with 元; without the extra the label keeps its layout text.
        if(mBalance!=-1){
            mHasAmount.setText(NumUtil.getThousandMarkNumber(mBalance)+"元");
        }
        if(mFreeze!=-1){
            mFreezeAmount.setText(NumUtil.getThousandMarkNumber(mFreeze)+"元");

        }
    }

    @Override
    public void getData() {

        // The order of these fragments fixes page indexes 0 to 3, which must match the
        // setCurrentItem values in the click handlers and the child order of the RadioGroup.
        mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mContext);
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, NewAccountDetailOneFragment.class.getName()));
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, NewAccountDetailTwoFragment.class.getName()));
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, NewAccountDetailThreeFragment.class.getName()));
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, NewAccountDetailFourFragment.class.getName()));

        mViewpager.setAdapter(mPagerAdapter);

        // Page changes from both swipes and setCurrentItem reach onPageSelected through this
        // listener.
        mViewpager.addOnPageChangeListener(this);

    }


    @OnClick(R.id.danbao)
    public void onclickDanbao() {

        mViewpager.setCurrentItem(0);
    }

    @OnClick(R.id.jiekuan)
    public void onclickjiekuan() {
        mViewpager.setCurrentItem(1);
    }

    @OnClick(R.id.chaijie)
    public void onclickchaijie() {
        mViewpager.setCurrentItem(2);
    }

    @OnClick(R.id.shouyi)
    public void onclickshouyi() {
        mViewpager.setCurrentItem(3);
    }

    /**
     * Scroll progress and scroll state are not needed; only the settled page is mirrored to the
     * radio buttons.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * getChildAt(position) is cast to RadioButton, so the group's children must be exactly the
     * four radio buttons in page order; checking one unchecks the others in the group.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) mBorrowinginfomation.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }



}
