/*
 * Shows the signed-in user's loans in a paged list, and lets each row open its agreement, list its
 * lenders or be repaid. The presenter is built in onActivityCreated, and getData asks it for the
 * account balance and the first page. Results come back through the LoanView callbacks, which
 * cache the balance in preferences and fill or extend the adapter. The page field is shared by the
 * requests and onGetLoanList, which replaces the list on page 1 and appends otherwise. Repayment
 * runs in this order: balance check, summary dialog, trade-password dialog, presenter request,
 * then a refresh on success.
 */
package com.android.money.fragrant.xbl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.adapter.new_recycler.user.danbao.LoanAdapter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.util.DensityUtils;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.xbl.activity.CreditPersonListActivity;
import com.android.money.fragrant.xbl.model.LoanListModel;
import com.android.money.fragrant.xbl.presenter.LoanPresenter;
import com.android.money.fragrant.xbl.view.LoanView;
import com.android.money.fragrant.xbl.wrapper.LoanPresenterWrapper;
import com.android.money.fragrant.util.NumUtil;
import com.basedialog.BaseDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.lorvarix.ptr_basequick_library.basequick.BaseQuickAdapter;
import com.lorvarix.ptr_basequick_library.ptr.header.StoreHouseHeader;
import com.lorvarix.ptr_basequick_library.ptr.listener.LinearLayoutWithRecyclerOnScrollListener;
import com.lorvarix.ptr_basequick_library.ptr.refresh.PtrFrameLayout;
import com.lorvarix.ptr_basequick_library.ptr.refresh.PtrHandler;
import com.lorvarix.ptr_basequick_library.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public class LoanFragment extends BaseFragment implements LoanView, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.ptrframelayout)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Set in onActivityCreated. getData, loadMore, refresh, getAgreeMent and the password callback
     * all call it, so none of them may run before that.
     */
    private LoanPresenter mPresenter;

    /**
     * Page number starting at 1 and sent with every list request. loadMore raises it before asking
     * and refresh resets it, and onGetLoanList reads it to choose between replacing and appending;
     * after two load-more calls it is 3, so that reply is appended.
     */
    int page = 1;
    /**
     * Compared only in DialogOnClickListener, where this value lets the confirm button go on to
     * the password dialog.
     */
    String type = "OnContact";


    /**
     * Rows behind the adapter. It is pointed at the adapter's data after each non-empty reply, so
     * click positions index the rows on screen.
     */
    private List<LoanListModel> mLoanLists;
    private LoanAdapter mQuickAdapter;
    private LinearLayoutWithRecyclerOnScrollListener mLoadMoreListener;
    /**
     * Row of the last child click. checkAmount reads this field, not a parameter, to find the
     * amount to compare.
     */
    private int mPosition;

    @Override
    protected int getRootView() {
        return R.layout.xbl_assure_loan_item;
    }

    @Override
    protected void initViews() {
        initRecycleView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = getPresenter(new LoanPresenterWrapper(this));
        getData();
    }

    @Override
    public void getData() {
        super.getData();
        // The account reply stores the balance that checkAmount later reads, so it is fetched
        // together with the first page of 10 rows.
        mPresenter.getAccountInfo(AccountManager.userId, AccountManager.userPwd);
        mPresenter.getLoanList(AccountManager.userId, page, 10);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Raised before the request, so the reply reaches onGetLoanList with page above 1 and is
        // appended.
        page++;
        //请求netWork
        mPresenter.getLoanList(AccountManager.userId, page, 10);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Back to page 1, so onGetLoanList clears and replaces the rows instead of appending.
        page = 1;
        mPresenter.getLoanList(AccountManager.userId, page, 10);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        initLinearLayoutRecyclerView(mRecyclerView, 1);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Colour 0 is transparent, so the 1dp divider only adds space between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(0)
                .size((int) DensityUtils.dp2px(mContext, 1.0F))
                .build());
        initAdapter();
        // With this listener set, the adapter's load-more request arrives at onLoadMoreRequested,
        // which moves forward through loadMore.
        mQuickAdapter.openLoadMore(0, true);
        mQuickAdapter.setOnLoadMoreListener(this);
        //初始化触底加载更多监听
        mLoadMoreListener =
                new LinearLayoutWithRecyclerOnScrollListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore(int pagination, int pageSize) {
                    }
                };
        StoreHouseHeader header = new StoreHouseHeader(getContext());
        header.setPadding(0, PtrLocalDisplay.dp2px(20.0F), 0, PtrLocalDisplay.dp2px(20.0F));
        header.initWithString("QXLoading");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        // Time for the header to close, in milliseconds.
        mPtrFrameLayout.setDurationToCloseHeader(5000);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setEnabledNextPtrAtOnce(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh started from the frame goes through refresh, which reloads page 1.
                YTQLog("==刷新了没有==");
                refresh();
            }
        });
        mRecyclerView.addOnScrollListener(mLoadMoreListener);
    }

    //初始化适配器
    private void initAdapter() {
        // An existing list is reused, so a rebuilt adapter starts with the rows already held.
        if (mLoanLists == null) {
            mLoanLists = new ArrayList<>();
        }
        mQuickAdapter = new LoanAdapter(mLoanLists);
        mQuickAdapter.openLoadAnimation(3);
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Stored before the switch because checkAmount reads mPosition rather than this
                // local position.
                mPosition = position;
                switch (view.getId()) {
                    case R.id.jujianAgreement:
                        // The row id goes in as the cid argument, and the reply arrives in
                        // onViewAgreeMent.
                        getAgreeMent(mLoanLists.get(position).id + "");
                        break;
                    case R.id.grant_list:
                        intent.setClass(mContext, CreditPersonListActivity.class);
                        YTQLog("==借款id==" + mLoanLists.get(position).cbid + "===");
                        // cbid is passed as a string extra under the key productId.
                        intent.putExtra("productId", mLoanLists.get(position).cbid + "");
                        getContext().startActivity(intent);
                        break;
                    case R.id.huankuan:
                        //还款
                        String s = checkAmount();
                        // checkAmount shows its own toast and returns null on failure, so the
                        // dialog opens only when the balance covers the row's amount.
                        if (s != null) {
                            showDialog(position);
                        }
                        break;
                }
            }
        });
        //绑定适配器到recyclerView
        mRecyclerView.setAdapter(mQuickAdapter);
    }

    @Override
    public void onGetLoanList(CommonResult<List<LoanListModel>> loanListModel) {
        YTQLog("==借款数据==" + loanListModel);
        if (loanListModel != null) {
            List<LoanListModel> obj = loanListModel.obj;
            if (obj != null) {
                if (obj.size() > 0) {
                    // Page 1 replaces everything: the old rows are cleared and the adapter takes
                    // the new list.
                    if (page == 1) {
                        mLoanLists.clear();
                        mQuickAdapter.setNewData(obj);
                        mQuickAdapter.notifyDataChangedAfterLoadMore(true);
                    } else {
                        mQuickAdapter.notifyDataChangedAfterLoadMore(obj, true);
                    }
                    // Pointing at the adapter's own list keeps click positions and dialog lookups
                    // in step with what is shown.
                    mLoanLists = mQuickAdapter.getData();
                } else {
                    // An empty first page clears the rows, while an empty later page keeps them
                    // and only reports false to the adapter's load-more state.
                    if (page == 1) {
                        mLoanLists.clear();
                    }
                    mQuickAdapter.notifyDataChangedAfterLoadMore(false);
                }
            }
        }
    }

    @Override
    public void onViewHuanKuan(CommonResult<Object> result) {
        YTQLog("======还款信息借款====" + result);
        if (result == null || !result.success) {
            showToast("失败");
        } else {
            // A successful repayment reloads from page 1, so the updated rows replace the old
            // ones.
            refresh();
            showToast("成功");
        }
    }

    @Override
    public void onGetAccountInfo(AccountInfo accountInfo) {
        YTQLog("===账户数据==" + accountInfo.toString());
        // Stored as text for checkAmount to parse back; for example, 1500.5 is saved as "1500.5".
        double balance = accountInfo.obj.balance;
        PreferencesHelper.putString(mContext, "user_balance", balance + "");
    }

    @Override
    public void onViewAgreeMent(CommonResult<Object> result) {
        YTQLog("==协议信息==" + result);
        if (result == null || !result.success) {
            showToast("请求失败");
        } else {
            // The reply's obj is passed on as the agreement URL string.
            AgreeMentActivity.startUrl(mContext, result.obj.toString());
        }
    }

    public void showDialog(int position) {
        BaseDialog.Builder baseDialog = new BaseDialog.Builder(mContext);
        View mView = View.inflate(mContext, R.layout.dialog_danbao_jiekuan_huankuan, null);
        baseDialog.setView(mView);
        final TextView cancle, confirm;
        TextView project_money_text, danbao_money_text, danbao_date_text, danbao_time_text, total;

        cancle = (TextView) mView.findViewById(R.id.cancel);
        confirm = (TextView) mView.findViewById(R.id.confirm);
        project_money_text = (TextView) mView.findViewById(R.id.project_money_text);
        danbao_money_text = (TextView) mView.findViewById(R.id.danbao_money_text);
        danbao_date_text = (TextView) mView.findViewById(R.id.danbao_date_text);
        danbao_time_text = (TextView) mView.findViewById(R.id.danbao_time_text);
        total = (TextView) mView.findViewById(R.id.total);
        // The row is read by position, so mLoanLists must still match the adapter when the dialog
        // is built.
        LoanListModel mLoanListModel = mLoanLists.get(position);

        //期数
        project_money_text.setText(mLoanListModel.period + "期");
        danbao_money_text.setText(mLoanListModel.lperiod + "");
        //本金
        danbao_date_text.setText(mLoanListModel.corpus + "元");
        //利息
        danbao_time_text.setText(mLoanListModel.interest + "元");
        //合计
        total.setText(NumUtil.sum(mLoanListModel.corpus, mLoanListModel.interest) + "元");
        confirm.setText(R.string.confirm);
        TextView view = (TextView) mView.findViewById(R.id.dialog_title);
        final BaseDialog dialog = baseDialog.create();
        dialog.show();
        // Both buttons get the same listener class, which acts only on confirm and dismisses this
        // dialog in either case.
        cancle.setOnClickListener(new DialogOnClickListener(type, dialog, position));
        confirm.setOnClickListener(new DialogOnClickListener(type, dialog, position));
    }

    /**
     * Returns "1" when the cached balance covers the amount of row mPosition, and otherwise shows
     * a toast and returns null. For example, a balance of "500" against an amount of "800" gives
     * 800 > 500, so it returns null; an empty or zero balance also returns null.
     */
    private String checkAmount() {
        String user_balance = PreferencesHelper.getString(mContext, "user_balance", "");
        if (!TextUtils.isEmpty(user_balance)) {
            if (Double.parseDouble(user_balance) == 0) {
                mContext.showToast("余额不足！");
                return null;
            } else {
                double amount = Double.parseDouble(user_balance);
                if (Double.parseDouble(mLoanLists.get(mPosition).amount) > amount) {
                    mContext.showToast("投标金额不得大于可用余额！");
                    return null;
                }
            }
        } else {
            mContext.showToast("余额不足！");
            return null;
        }
        return "1";
    }

    /**
     * 协议
     */
    public void getAgreeMent(String cid) {
        YTQLog("==参数==" + cid);
        // Sends the user id and password, fixed "1" and "0" arguments and the row id.
        mPresenter.getAgreeMent(AccountManager.userId, AccountManager.userPwd, "1", cid, "0");
    }

    @Override
    public void onLoadMoreRequested() {
        YTQLog("==加载更多==有么有===");
        loadMore();
    }

    private class DialogOnClickListener implements View.OnClickListener {

        BaseDialog mDialog;
        String mType;
        private int position;

        public DialogOnClickListener(String type, BaseDialog dialog, int position) {
            mDialog = dialog;
            mType = type;
            this.position = position;

        }

        @Override
        public void onClick(View v) {
            // This check on mType gates the confirm path; the fragment's current type value passes
            // it.
            if ("OnContact".equals(mType)) {
                switch (v.getId()) {
                    case R.id.confirm:
                        InputTradePwdDialog inputTradePwdDialog = new InputTradePwdDialog();
                        inputTradePwdDialog.setOnClickListener(new onclickListener_comfirn(position));
                        inputTradePwdDialog.show(mContext.getSupportFragmentManager(), "InputTradePwdDialog");
                        break;
                    default:
                        break;

                }
            }
            // Runs for both buttons, after any password dialog has been shown.
            mDialog.dismiss();
        }
    }

    private class onclickListener_comfirn implements InputTradePwdDialog.OnClickListener {
        private int position;

        public onclickListener_comfirn(int position) {
            this.position = position;
        }

        @Override
        public void onConfirm(String pwd, DialogFragment dialog) {
            // Closes the password dialog first. The entered password is then MD5-hashed with a
            // fixed suffix appended, and only the hash is sent to the presenter.
            dialog.dismiss();
            //取到密码
            pwd = Md5Algorithm.getMD5(pwd + "PWD_SALT_PLACEHOLDER");
            String us = AccountManager.userId;
            YTQLog(position + "==position==mposition==" + mPosition);

            // Sends the id, lperiod and amount of the row captured when the dialog opened; the
            // result returns in onViewHuanKuan.
            mPresenter.getHuanKuan(us, pwd, mLoanLists.get(position).id, mLoanLists.get(position).lperiod, mLoanLists.get(position).amount);
        }
    }
}
