/*
 * Shows one project's details and lets the user offer a guarantee amount for it.
 * beforeSetContentView reads the product id and bid type from the intent, and afterSetContentView
 * creates the presenter, wires the refresh, tab and button listeners, and calls getData. The
 * presenter answers through onGetAccountInfo and onGetProductDetails; the latter fills the header
 * views, rebuilds the three tab fragments and sets the button state from the project status. The
 * radio group then switches which fragment is visible, and mPosition remembers the choice. The
 * guarantee button validates the typed amount and opens the agreement screen with request code 39;
 * a RESULT_OK reply for that code sets a preference flag and leaves the page.
 */
package com.android.money.fragrant.xbl.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.release.ReleaseAgreementActivity;
import com.android.money.fragrant.xbl.fragment.HistoryInfoFragment;
import com.android.money.fragrant.xbl.fragment.LoanInfoFragment;
import com.android.money.fragrant.xbl.fragment.RelativeDocumentsFragment;
import com.android.money.fragrant.xbl.model.ProductDetailsModel;
import com.android.money.fragrant.xbl.presenter.ProDetailsPresenter;
import com.android.money.fragrant.xbl.view.ProDetailsView;
import com.android.money.fragrant.xbl.wrapper.ProDetailsPresenterWrapper;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.view.RoundImageView;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.math.NumberUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 项目详情页
 */
public class CreditDetailsActivity extends BaseActivity implements ProDetailsView, ViewPager.OnPageChangeListener,
        SwipyRefreshLayout.OnRefreshListener {
    /**
     * These fragments stay null until the first product details arrive, and replaceFragment does
     * nothing while any of them is null.
     */
    HistoryInfoFragment historyInfoFragment;            //三个碎片
    LoanInfoFragment infoFragment;
    RelativeDocumentsFragment relativeDocumentsFragment;
    /**
     * This threshold drives checkAmount and the rounding in the click handler. If the project's
     * remaining guarantee is at least this value, the minimum entry is 10000 and the amount is
     * floored to thousands; otherwise the user must cover the whole remainder.
     */
    double startMoney = 10000;                          //起投金额
    @Bind(R.id.name)
    TextView userName;                  //姓名
    @Bind(R.id.creditRank)
    public TextView txtGrade;           //信用
    @Bind(R.id.VipRank)
    public TextView txtLevel;           //vip
    @Bind(R.id.company)
    public TextView txtCompany;         //公司
    @Bind(R.id.chairman)
    public TextView txtpPosition;       //职位
    @Bind(R.id.idcard)
    public TextView txtIdCard;          //身份证
    @Bind(R.id.phone)
    public TextView txtPhone;           //电话号码
    @Bind(R.id.amount)
    public EditText mAmount;            //金额
    @Bind(R.id.headimage)
    RoundImageView roundImageView;          //头像
    @Bind(R.id.editName)
    public TextView txtSpare;       //额度剩余
    @Bind(R.id.max_money)
    public TextView txtMaxMoney;        //最大金额
    @Bind(R.id.releasetime)
    public TextView txtCrowdAmount;     //项目金额
    @Bind(R.id.overplustime)
    public TextView txtResidualAmountGuarantee;     //剩余担保金额
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.swipyrefresh)
    SwipyRefreshLayout mSwipyrefresh;       //刷新
    @Bind(R.id.edu)
    TextView mEdu;              //担保金额
    @Bind(R.id.touziedu)
    TextView mTouziedu;         //投资担保
    @Bind(R.id.btn_guarantee)
    Button mBtnGuarantee;       //担保


    /**
     * Passed unchanged to LoanInfoFragment under the key "bidtype".
     */
    private String mBidType;
    private FragmentManager fragmentManager;        //管理器
    private ProDetailsPresenter mProDetailsPresenter;

    private String mProductId;                      //产品id
    private Dialog mDialog;
    private AccountInfo mAccountInfo;               //用户信息
    private ProductDetailsModel mProductDetailsModel;   //产品实体类

    /**
     * Kept across refreshes so that initFragment reopens the tab the user last chose; mPosition -
     * 1 is used as the index into radioGroup's children.
     */
    private int mPosition = 1;          //1 代表标的信息，2代表相关文件，3代表历史信息

    @Override
    protected void beforeSetContentView() {
        // If the extra is absent, mProductId stays null and is still sent to getProDetails.
        mProductId = requestIntent.getStringExtra("productId");
        mBidType = requestIntent.getStringExtra("bid_type");
        YTQlog("==出来的id=== " + mProductId);
    }

    @Override
    protected int getContentView() {
        return R.layout.xbl_activity_credit_details;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("项目详情");
        showBackButton();
        mEdu.setText(R.string.credit_onverplus_guarantee_money);
        mTouziedu.setText(R.string.credit_input_guarantee_money);

        mProDetailsPresenter = getPresenter(new ProDetailsPresenterWrapper(this));
        // Pulls on the swipe layout arrive at onRefresh, which reloads only for the TOP direction.
        mSwipyrefresh.setOnRefreshListener(this);
        initEvent();
        getData();
        fragmentManager = getSupportFragmentManager();

        // The click handler is attached after the first request has been sent; until details
        // arrive it returns early because mProductDetailsModel is still null.
        setonClickView();
    }

    /**
     * The listener swaps the visible fragment and records mPosition. mPosition is updated even
     * when replaceFragment returns early, so a later initFragment still honours the user's choice.
     */
    private void initEvent() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                YTQlog("===执行了没有===");
                // Ids other than these three are ignored and leave mPosition unchanged.
                switch (checkedId) {
                    case R.id.loadinfo:
                        replaceFragment(1);
                        mPosition = 1;
                        break;
                    case R.id.relative:
                        replaceFragment(2);
                        mPosition = 2;
                        break;
                    case R.id.history:
                        replaceFragment(3);
                        mPosition = 3;
                        break;
                }
            }
        });
    }

    /**
     * type值1代表标的信息，2代表相关文件，其他代表历史信息
     */
    private void replaceFragment(int type) {
        FragmentManager fm = getSupportFragmentManager();       //管理器
        FragmentTransaction transaction = fm.beginTransaction();        //开启事务
        // The transaction is already begun, but returning here means it is never committed, so
        // nothing on screen changes.
        if (relativeDocumentsFragment == null || historyInfoFragment == null || infoFragment == null) {
            return;
        }
        // Any type other than 1 or 2 shows the history fragment, so 3 and unexpected values both
        // land in the last branch.
        if (type == 1) {
            transaction.hide(relativeDocumentsFragment);
            transaction.hide(historyInfoFragment);
            transaction.show(infoFragment);
        } else if (type == 2) {
            transaction.hide(infoFragment);
            transaction.hide(historyInfoFragment);
            transaction.show(relativeDocumentsFragment);
        } else {
            transaction.hide(relativeDocumentsFragment);
            transaction.hide(infoFragment);
            transaction.show(historyInfoFragment);
        }
        // commit only schedules the change; the fragment manager applies it asynchronously on the
        // main thread.
        transaction.commit();       //提交事务
    }

    @Override
    public void getData() {
        super.getData();
        //获取账户信息
        mProDetailsPresenter.getAccountInfo(AccountManager.userId, AccountManager.userPwd);

        //获取产品详情
        mProDetailsPresenter.getProDetails(AccountManager.userId, AccountManager.userPwd, mProductId);
    }

    @Override
    public void onGetProductDetails(ProductDetailsModel productDetailsModel) {
        YTQlog("====数据==" + productDetailsModel.toString());
        // The stored model is what the click handler and checkAmount read later, so both use the
        // latest details.
        this.mProductDetailsModel = productDetailsModel;

        if (productDetailsModel != null) {
            // Rebuilds all three fragments on every response, including each refresh.
            initFragment(productDetailsModel);
        }
        userName.setText(productDetailsModel.obj.reality_name);
        txtGrade.setText("信用级别：" + productDetailsModel.obj.rating);
        txtLevel.setText(productDetailsModel.obj.typeName);
        txtCompany.setText(productDetailsModel.obj.company);
        txtpPosition.setText(productDetailsModel.obj.position);
        txtIdCard.setText(productDetailsModel.obj.id_number);
        txtPhone.setText(productDetailsModel.obj.mobile);
        // Amounts are concatenated as received and followed by the yuan sign, with no formatting.
        txtSpare.setText(productDetailsModel.obj.surplusGuaranteeAmount + "元");         //额度剩余
        txtCrowdAmount.setText(productDetailsModel.obj.crowd_amount + "元");     //金额
        txtResidualAmountGuarantee.setText(productDetailsModel.obj.residual_amount_guarantee + "元");     //剩余担保金额
        txtMaxMoney.setText("您对此项目最高可担保" + productDetailsModel.obj.productGuaranteeAmount + "元");

        //加载用户头像
        Glide.with(mContext).load("http://image.lender.example/qx/" + productDetailsModel.obj.photo).centerCrop()
                .placeholder(R.mipmap.img_touxiang)
                .error(R.mipmap.img_touxiang)
                .into(roundImageView);

        //根据项目状态设置按钮
        if (productDetailsModel.obj.status == 0) {
            //如果是自己的项目则不能担保
            long user_id = mProductDetailsModel.obj.user_id;
            // Status 0 is the only state in which the button can be enabled, and only when the
            // viewer is not the borrower. Long.parseLong throws if userId is non-empty but not
            // numeric.
            String userId = AccountManager.userId;

            // For example, a borrower id of 42 with AccountManager.userId "42" disables the button
            // with the cannot-guarantee-yourself text. An empty userId always takes the enabled
            // branch.
            if (!TextUtils.isEmpty(userId) && user_id == Long.parseLong(userId)) {
                mBtnGuarantee.setText(R.string.not_guarantee_self);
                mBtnGuarantee.setEnabled(false);
            } else {
                mBtnGuarantee.setEnabled(true);
                mBtnGuarantee.setText(R.string.invest_danbao);
            }

        } else if (productDetailsModel.obj.status == 1) {
            // Statuses 1 to 4 and 6 each get their own label; any other value, such as 5, gets the
            // end label. The button is disabled in all of these cases.
            mBtnGuarantee.setEnabled(false);
            mBtnGuarantee.setText(R.string.guarantee_complete);
        } else if (productDetailsModel.obj.status == 2) {
            mBtnGuarantee.setEnabled(false);
            mBtnGuarantee.setText(R.string.borrowing);
        } else if (productDetailsModel.obj.status == 3 || productDetailsModel.obj.status == 6) {
            mBtnGuarantee.setEnabled(false);
            mBtnGuarantee.setText(R.string.collected);
        } else if (productDetailsModel.obj.status == 4) {
            mBtnGuarantee.setEnabled(false);
            mBtnGuarantee.setText(R.string.repayment);
        } else {
            mBtnGuarantee.setEnabled(false);
            mBtnGuarantee.setText(R.string.end);
        }

    }

    /**
     * 获取数据填充给三个fragment，并将其添加到事务中,初始化出来
     *
     * @param productDetailsModel
     */
    private void initFragment(ProductDetailsModel productDetailsModel) {
        // On a refresh, the old trio is removed in its own commit before the new fragments are
        // added; on the first call infoFragment is null and this step is skipped. All three
        // fragments are created together below, so when infoFragment exists the other two do as
        // well.
        if (infoFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(infoFragment)
                    .remove(relativeDocumentsFragment).remove(historyInfoFragment).commit();
        }
        //第一个碎片
        infoFragment = new LoanInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bid_no", productDetailsModel.obj.bid_no);
        bundle.putString("bidtype", mBidType);
        bundle.putString("name", productDetailsModel.obj.name);
        bundle.putInt("status", productDetailsModel.obj.status);         //状态
        bundle.putDouble("loan_schedule", productDetailsModel.obj.crowd_schedule);
        // The amount is passed as a string by concatenation rather than as a number.
        bundle.putString("amount", productDetailsModel.obj.amount + "");
        bundle.putDouble("apr", productDetailsModel.obj.apr);
        bundle.putString("apply_time", productDetailsModel.obj.time);
        bundle.putString("audit_time", productDetailsModel.obj.audit_time);
        bundle.putString("huankuanType", productDetailsModel.obj.huankuanType);

        String time = "";
        // A period_unit of "-1" means years, "0" means months, and anything else, including null,
        // means days. For example, period 12 with unit "0" gives "12月".
        if ("-1".equals(productDetailsModel.obj.period_unit)) {
            //借款期限,,年
            time = productDetailsModel.obj.period + "年";
        } else if ("0".equals(productDetailsModel.obj.period_unit)) {
            //时间代表月
            time = productDetailsModel.obj.period + "月";
        } else {
            //时间代表天
            time = productDetailsModel.obj.period + "日";
        }
        bundle.putString("time", time);
        infoFragment.setArguments(bundle);

        //第二个碎片
        relativeDocumentsFragment = new RelativeDocumentsFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("card_positive", productDetailsModel.obj.card_positive);
        bundle1.putString("card_negative", productDetailsModel.obj.card_negative);
        bundle1.putString("card_user", productDetailsModel.obj.card_user);
        bundle1.putString("business_license", productDetailsModel.obj.business_license);
        bundle1.putString("account_license", productDetailsModel.obj.account_license);
        bundle1.putString("organization_license", productDetailsModel.obj.organization_license);
        bundle1.putString("tax_license", productDetailsModel.obj.tax_license);
        bundle1.putString("institutional_credit", productDetailsModel.obj.institutional_credit);
        bundle1.putString("people_credit", productDetailsModel.obj.people_credit);
        relativeDocumentsFragment.setArguments(bundle1);

        //第三个碎片
        historyInfoFragment = new HistoryInfoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("loseCount", productDetailsModel.obj.loseCount);
        bundle2.putLong("user_id", productDetailsModel.obj.user_id);//借款人id
        bundle2.putString("productid", productDetailsModel.obj.id);//项目id
        bundle2.putString("splitCount", productDetailsModel.obj.splitCount);//拆分
        bundle2.putString("guaranteeCount", productDetailsModel.obj.guaranteeCount);//担保
        bundle2.putString("borrowSuccesTotal", productDetailsModel.obj.borrowSuccesTotal);//  成功借款
        bundle2.putString("borrowHappendOverdueTotal", productDetailsModel.obj.borrowHappendOverdueTotal);//逾期
        bundle2.putString("sxCount", productDetailsModel.obj.sxCount);// 失效
        // Numeric totals are turned into strings with + "" so that every value in this bundle is
        // read as a string except user_id.
        bundle2.putString("sumAdvance", productDetailsModel.obj.sumAdvance + "");//代偿
        bundle2.putString("borrowAmountSum", productDetailsModel.obj.borrowAmountSum + "");//借款总额
        bundle2.putString("splitWaitAmount", productDetailsModel.obj.splitWaitAmount);//剩余拆分金额
        bundle2.putString("guaranteeSum", productDetailsModel.obj.guaranteeSum + "");//担保金额
        bundle2.putString("splitSum", productDetailsModel.obj.splitSum + "");//拆分金额
        bundle2.putString("borrowWaitRepaymentAccountSum", productDetailsModel.obj.borrowWaitRepaymentAccountSum + "");//待还
        historyInfoFragment.setArguments(bundle2);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // All three fragments go into the same container; the hide and show calls below leave only
        // one of them visible.
        transaction.add(R.id.frameLayout, relativeDocumentsFragment);
        transaction.add(R.id.frameLayout, historyInfoFragment);
        transaction.add(R.id.frameLayout, infoFragment);


        /**
         * 按当前位置设置默认碎片与标签
         */
        RadioButton childAt = (RadioButton) radioGroup.getChildAt(mPosition - 1);
        childAt.setChecked(true);
        if (mPosition - 1 == 0) {
            transaction.hide(relativeDocumentsFragment);
            transaction.hide(historyInfoFragment);
            transaction.show(infoFragment);
        } else if (mPosition - 1 == 1) {
            transaction.hide(infoFragment);
            transaction.show(relativeDocumentsFragment);
            transaction.hide(historyInfoFragment);
        } else if (mPosition - 1 == 2) {
            transaction.hide(infoFragment);
            transaction.hide(relativeDocumentsFragment);
            transaction.show(historyInfoFragment);
        } else {
            transaction.hide(relativeDocumentsFragment);
            transaction.hide(historyInfoFragment);
            transaction.show(infoFragment);
        }

        // The adds and the visibility choice go into one commit, so the visible fragment matches
        // the checked tab when it is applied.
        transaction.commit();

    }

    private void setonClickView() {
        // throttleFirst lets through only the first click in each three-second window, so a double
        // tap opens one agreement screen.
        RxView.clicks(mBtnGuarantee)
                .throttleFirst(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        YTQlog("===点击吧===");
                        if (mProductDetailsModel == null) {
                            return;
                        }
                        long user_id = mProductDetailsModel.obj.user_id;
                        String userId = AccountManager.userId;
                        // Repeats the own-project check from onGetProductDetails. If the borrower
                        // is the viewer, the button is disabled and relabelled instead of
                        // continuing.
                        if (!TextUtils.isEmpty(userId) && user_id == Long.parseLong(userId)) {
                            mBtnGuarantee.setEnabled(false);
                            mBtnGuarantee.setText(R.string.not_guarantee_self);
                        } else {
                            // checkAmount has already shown a toast whenever it returns null.
                            String amount = checkAmount();
                            if (amount == null) {
                                return;
                            }
                            String trim = CreditDetailsActivity.this.mAmount.getText().toString().trim();
                            //剩余担保额不少于起投金额时，按1000取整
                            if (CreditDetailsActivity.this.mProductDetailsModel.obj.residual_amount_guarantee >= CreditDetailsActivity.this.startMoney) {
                                long l1 = Long.parseLong(trim) / 1000;
                                trim = l1 * 1000 + "";
                            }
                            Intent intent = new Intent(mContext, ReleaseAgreementActivity.class);
                            intent.putExtra("AgreeMentType", "AgreeMentType_danbao");
                            intent.putExtra("productId", CreditDetailsActivity.this.mProductId);
                            // The amount travels as a string under "maccount", together with the
                            // product id and bid number.
                            intent.putExtra("maccount", trim);
                            intent.putExtra("bidno", CreditDetailsActivity.this.mProductDetailsModel.obj.bid_no);

                            // Request code 39 is the one onActivityResult reacts to.
                            startActivityForResult(intent, 39);


                        }
                    }
                });
    }

    /**
     * Returns the trimmed text if every check passes, or null after a toast at the first check
     * that fails. Its only caller returns early when the model is null, so
     * mProductDetailsModel.obj is set when it runs.
     */
    @Nullable
    private String checkAmount() {
        /**
         * 1.判断是否输入为空
         * 2.剩余担保额少于10000时必须全部担保，否则最低10000
         * 3.不能大于剩余可投金额
         * 4.不能大于可担保额度
         * 5.不能大于项目剩余担保额度
         */

        String mamount = CreditDetailsActivity.this.mAmount.getText().toString().trim();
        double am = NumberUtils.toDouble(mamount);
        double residualAmount = mProductDetailsModel.obj.residual_amount_guarantee;     //剩余担保金额

        if (TextUtils.isEmpty(mamount)) {
            showToast("担保金额不能为空");
            return null;
        } else {

            // With a remaining guarantee of 8000, an entry of 7000 fails here and 9000 fails the
            // last check below, so only 8000 passes and the whole remainder must be guaranteed.
            // With 30000 remaining, anything under 10000 is rejected here.
            if (residualAmount < startMoney) {
                //可投标余额小于10000元，必须全部担保
                if ((Double.parseDouble(mamount)) < residualAmount) {
                    showToast("投资金额少于" + residualAmount);
                    return null;
                }
            } else {
                //可投标余额大于10000元，投标最低额度是10000
                if ((Double.parseDouble(mamount)) < startMoney) {
                    showToast("投资金额少于" + startMoney);
                    return null;
                }
            }

            // The three upper limits are tested in order, and the first one exceeded decides the
            // message. For example, with surplus 50000, product limit 20000 and residual 30000, an
            // entry of 25000 passes the first test and fails the second.
            if (mProductDetailsModel != null) {
                if (am > mProductDetailsModel.obj.surplusGuaranteeAmount) {       //投标金额大于，剩余担保额
                    showToast("担保金额不得大于剩余可投金额！");
                    return null;
                } else if (am > mProductDetailsModel.obj.productGuaranteeAmount) {    //大于可担保额度
                    showToast("不能高于可担保额度！");
                    return null;
                } else if (am > mProductDetailsModel.obj.residual_amount_guarantee) {
                    showToast("不能大于项目剩余担保额度！");
                    return null;
                }
            }


        }
        // Returns the original trimmed text, such as "10000", not the parsed number.
        return mamount;
    }


    @Override
    public void onGuarantee(CommonResult<Object> commonResult) {
        YTQlog("===投标结果==" + commonResult);
        // A null result shows an empty toast; a result that is not successful shows its msg.
        if (commonResult != null && commonResult.success) {
            showToast("===成功==");
        } else {
            showToast("" + (commonResult != null ? commonResult.msg : ""));
        }
    }

    @Override
    public void onGetAccountInfo(AccountInfo accountInfo) {
        YTQlog("=用户信息==" + accountInfo.toString());
        // Only stores the account info.
        mAccountInfo = accountInfo;
    }

    @Override
    public void showProgress() {
        // Calls showRefresh only when the swipe layout is not already spinning, so a
        // pull-to-refresh does not get a second indicator.
        if (mSwipyrefresh != null && !mSwipyrefresh.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner if it is running, and then always calls dismissRefresh.
        if (mSwipyrefresh != null) {
            if (mSwipyrefresh.isRefreshing()) {
                mSwipyrefresh.setRefreshing(false);
            }
        }
        dismissRefresh();
    }

    /**
     * These three page callbacks have empty bodies, so page changes have no effect here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads; other directions do nothing here.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            refresh();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Fetches both requests again, and the following onGetProductDetails rebuilds the
        // fragments on the tab held in mPosition.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with request code 39 acts; a cancelled agreement screen leaves
        // this page open.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 39:
                        //担保协议完成后关闭界面，并标记返回用户中心
                        PreferencesHelper.putBoolean(mContext, "isGotoUser", true);
                        onBackPressed();
                        break;
                }
                break;
        }
    }
}
