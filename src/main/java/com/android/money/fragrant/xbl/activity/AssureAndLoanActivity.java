/*
 * Shows a user's guarantee, loan and lending totals, and switches between three list fragments
 * with one set of radio buttons. afterSetContentView creates the presenter, stacks all three
 * fragments in R.id.frameLayout with only GuaranteeFragment shown, wires the radio listener and
 * then requests data. Results come back through the AssureView callbacks: onGetAssureInfo fills
 * the header numbers, and showProgress and hideProgress toggle the refresh indicator.
 */
package com.android.money.fragrant.xbl.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.xbl.fragment.GuaranteeFragment;
import com.android.money.fragrant.xbl.fragment.LendingFragment;
import com.android.money.fragrant.xbl.fragment.LoanFragment;
import com.android.money.fragrant.xbl.model.AssureInfoModel;
import com.android.money.fragrant.xbl.presenter.AssurePresenter;
import com.android.money.fragrant.xbl.view.AssureView;
import com.android.money.fragrant.xbl.wrapper.AssurePresenterWrapper;

    public class AssureAndLoanActivity extends BaseActivity implements AssureView {
        @Bind(R.id.txt_security)
        TextView txtSecurity;
        @Bind(R.id.txt_loan)
        TextView txtLoan;
        @Bind(R.id.txt_lending)
        TextView txtLending;
        @Bind(R.id.txt_danbao)
        TextView txtDanbao;
        @Bind(R.id.txt_danbao_time)
        TextView txtDanbaoTime;
        @Bind(R.id.txt_huankuan)
        TextView txtHuankuan;
        @Bind(R.id.txt_huankuan_time)
        TextView txtHuankuanTime;
        @Bind(R.id.txt_chaijie)
        TextView txtChaijie;
        @Bind(R.id.txt_chaijie_time)
        TextView txtChaijieTime;
        @Bind(R.id.radio_group)
        RadioGroup radioGroup;
        /**
         * Set in afterSetContentView before getData runs; getData dereferences it, so calling
         * getData earlier throws NullPointerException.
         */
        AssurePresenter mAssurePresenter;
        /**
         * The three fragments last for the whole activity and are only shown or hidden, never
         * replaced, so each instance stays the same across tab changes.
         */
        LoanFragment loanFragment;
        LendingFragment lendingFragment;
        GuaranteeFragment guaranteeFragment;

        @Override
        protected void beforeSetContentView() {

        }

        @Override
        protected int getContentView() {
            return R.layout.activity_danbao_loan;
        }

        @Override
        protected void afterSetContentView() {
            setTitleText("担保与借款");
            showBackButton();
            mAssurePresenter = getPresenter(new AssurePresenterWrapper(this));
            // 顶端展示的标的类型
            guaranteeFragment = new GuaranteeFragment();
            loanFragment = new LoanFragment();
            lendingFragment = new LendingFragment();
            // All three are added to the same container in one transaction and two are hidden at
            // once, so they overlap and only GuaranteeFragment is visible after commit. This start
            // state matches index 1 in replaceFragment.
            FragmentManager fm = getSupportFragmentManager();
            //开启一个事务
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.frameLayout, loanFragment);
            transaction.add(R.id.frameLayout, lendingFragment);
            transaction.add(R.id.frameLayout, guaranteeFragment);
            transaction.hide(lendingFragment);
            transaction.hide(loanFragment);
            transaction.show(guaranteeFragment);
            transaction.commit();
            initEvent();
            getData();
        }
        @Override
        public void getData() {
            super.getData();
            // Reads the static AccountManager.userId at call time; the AssureView callback
            // onGetAssureInfo is where the answer is displayed.
            mAssurePresenter.getAssureInfo(AccountManager.userId);
        }

        private void initEvent() {
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int index) {
                    // index here is the checked radio button's view id, not a position. It is
                    // turned into the 1-based index that replaceFragment expects, and ids other
                    // than these three are ignored.
                    switch (index) {
                        case R.id.radio_danbao:// 担保
                            replaceFragment(1);
                            break;
                        case R.id.radio_jiekuan:// 借款
                            replaceFragment(2);
                            break;
                        case R.id.radio_chaijie:// 拆借
                            replaceFragment(3);
                            break;
                    }
                }

            });
        }

        // index从1开始
        private void replaceFragment(int index) {
            FragmentManager fm = getSupportFragmentManager();
            //开启一个事务
            FragmentTransaction transaction = fm.beginTransaction();

            // The null check covers a call made before afterSetContentView has created the
            // fragments; in that case nothing is committed. Index 1 shows guarantees and 2 shows
            // loans, while any other value, such as 3 or 0, falls to the lending fragment. Each
            // branch hides the other two explicitly, so the result does not depend on which
            // fragment was visible before.
            if (null != loanFragment && null != lendingFragment && null != guaranteeFragment) {
                if (index == 1) {
                    transaction.hide(loanFragment);
                    transaction.hide(lendingFragment);
                    transaction.show(guaranteeFragment);
                } else if (index == 2) {
                    transaction.hide(lendingFragment);
                    transaction.hide(guaranteeFragment);
                    transaction.show(loanFragment);
                } else {
                    transaction.hide(loanFragment);
                    transaction.hide(guaranteeFragment);
                    transaction.show(lendingFragment);
                }
                transaction.commit();
            }
        }

        /**
         * Requires assureInfoModel.obj to be non-null, since it is read without a check. Each row
         * shows a total, a used amount and a last time: guarantee uses gLastTime, loan uses
         * bLastTime and lending uses sLastTime. Amounts go through NumUtil.getShortMoney. Times
         * are shown as received, or as "--" when TextUtils.isEmpty finds them null or "".
         */
        @Override
        public void onGetAssureInfo(AssureInfoModel assureInfoModel) {
            txtSecurity.setText(NumUtil.getShortMoney(assureInfoModel.obj.guaranteeFundSum));
            txtLoan.setText(NumUtil.getShortMoney(assureInfoModel.obj.borrowFundSum));
            txtLending.setText(NumUtil.getShortMoney(assureInfoModel.obj.splitFundSum));
            txtDanbao.setText(NumUtil.getShortMoney(assureInfoModel.obj.guaranteeUseFund));
            if (TextUtils.isEmpty(assureInfoModel.obj.gLastTime)) {
                txtDanbaoTime.setText("--");
            } else {
                txtDanbaoTime.setText(assureInfoModel.obj.gLastTime);
            }
            txtHuankuan.setText(NumUtil.getShortMoney(assureInfoModel.obj.borrowUseFund));
            if (TextUtils.isEmpty(assureInfoModel.obj.bLastTime)) {
                txtHuankuanTime.setText("--");
            } else {
                txtHuankuanTime.setText(assureInfoModel.obj.bLastTime);
            }
            txtChaijie.setText(NumUtil.getShortMoney(assureInfoModel.obj.splitUseFund));
            if (TextUtils.isEmpty(assureInfoModel.obj.sLastTime)) {
                txtChaijieTime.setText("--");
            } else {
                txtChaijieTime.setText(assureInfoModel.obj.sLastTime);
            }
        }

        /**
         * Both progress callbacks map onto the base activity's refresh indicator.
         */
        @Override
        public void showProgress() {
            showRefresh();
        }

        @Override
        public void hideProgress() {
            dismissRefresh();
        }
    }
