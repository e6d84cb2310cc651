/*
 * Shows the current user's lending entries in a paged list and lets the user open a credit list,
 * view an agreement or repay an entry. The presenter is created in onActivityCreated and fetches
 * pages of ten. Page 1 replaces the adapter data, and later pages are appended through the
 * adapter's load-more callback. Repaying first checks the balance that onGetAccountInfo cached in
 * preferences, then shows a summary dialog whose confirm button opens a trade-password dialog, and
 * the hashed password is sent to the presenter. A repay response reloads the list from page 1.
 */
package com.android.money.fragrant.xbl.fragment;

import android.content.Intent;
import android.graphics.Color;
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
import com.android.money.fragrant.ui.adapter.new_recycler.user.danbao.LendingAdapter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.util.DensityUtils;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.xbl.activity.CreditPersonListActivity;
import com.android.money.fragrant.xbl.model.LendingListModel;
import com.android.money.fragrant.xbl.presenter.LengdingPresenter;
import com.android.money.fragrant.xbl.view.LendingView;
import com.android.money.fragrant.xbl.wrapper.LengdingPresenterWrapper;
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

public class LendingFragment extends BaseFragment implements LendingView, BaseQuickAdapter.RequestLoadMoreListener {

    private LengdingPresenter mPresenter;
    @Bind(R.id.ptrframelayout)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Number of the page last requested; it starts at 1, refresh resets it to 1 and loadMore
     * raises it before each request.
     */
    int page = 1;
    /**
     * Passed to every summary dialog's click listener, which acts on confirm clicks only when the
     * value equals this one.
     */
    String type = "OnContact";
    /**
     * Holds the same list the adapter shows once a page arrives; clicks, the dialog and repay all
     * look up entries here by adapter position.
     */
    private List<LendingListModel> mlendingLists;
    /**
     * Position of the last clicked child; checkAmount and the password callback both read it, so
     * it must be set before either runs.
     */
    private int mPosition;
    private LinearLayoutWithRecyclerOnScrollListener mLoadMoreListener;
    private LendingAdapter mQuickAdapter;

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
        // The presenter must exist before getData, because getData calls it directly.
        mPresenter = getPresenter(new LengdingPresenterWrapper(this));
        getData();
    }

    @Override
    public void getData() {
        super.getData();
        YTQLog("==page==" + page);
        // Requests the current page for the logged-in user id, with a page size of 10.
        mPresenter.getLengdingList(AccountManager.userId, page, 10);
    }

    @Override
    public void onGetLengdingList(CommonResult<List<LendingListModel>> lendingListModel) {
        YTQLog("==拆借数据==" + lendingListModel);
        // A null result is ignored, leaving the list and the load-more state as they were.
        if (lendingListModel != null) {
            List<LendingListModel> listModels = lendingListModel.obj;
            if (listModels != null && listModels.size() > 0) {
                // page still holds the value used for the request, so 1 means a first load or a
                // refresh and the data is replaced; otherwise rows are appended, e.g. page 3 adds
                // rows after the first two pages.
                if (page == 1) {
                    mQuickAdapter.setNewData(listModels);
                    mQuickAdapter.notifyDataChangedAfterLoadMore(true);
                }else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(listModels ,true);
                }
                // Keeps the field pointing at the adapter's own data, so position lookups match
                // what is shown.
                mlendingLists = mQuickAdapter.getData();
            } else {
                // An empty or missing page ends the load-more with false instead of true.
                mQuickAdapter.notifyDataChangedAfterLoadMore(false);
            }

        }
    }

    @Override
    public void onViewHuankuan(CommonResult<Object> commonResult) {
        YTQLog("==还款信息==" + commonResult);
        if (commonResult != null) {
            YTQLog("==还款成功1111==");
            // Concatenating with an empty string keeps a null msg from reaching showToast; it
            // shows as the text null instead.
            showToast(commonResult.msg + "");
            // Fetches the list again from the first page after the repay response.
            refresh();
        }

    }

    @Override
    public void onGetAccountInfo(AccountInfo accountInfo) {
        AccountInfo mAccountInfo = accountInfo;
        // Caches the balance as text for checkAmount to parse later, e.g. 250.0 is stored as
        // "250.0".
        double balance = mAccountInfo.obj.balance;
        PreferencesHelper.putString(mContext, "user_balance", balance + "");
    }

    @Override
    public void onViewAgreeMent(CommonResult<Object> o) {
        YTQLog("==协议信息==" + o);
        // Only a successful result opens the agreement page, using the string form of obj as the
        // URL.
        if (o != null && o.success)
            AgreeMentActivity.startUrl(mContext, o.obj.toString());
        else
            showToast("请求失败");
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
        // The counter rises before the request, so a request that returns nothing still leaves
        // page raised.
        page++;
        mPresenter.getLengdingList(AccountManager.userId, page, 10);
    }

    @Override
    public void refresh() {
        // Resetting paging makes onGetLengdingList replace the adapter data rather than append to
        // it.
        page = 1;
        mPresenter.getLengdingList(AccountManager.userId, page, 10);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        initLinearLayoutRecyclerView(mRecyclerView, LinearLayoutManager.VERTICAL);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A transparent 1dp divider acts as spacing between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).color(Color.TRANSPARENT).size((int) DensityUtils.dp2px(mContext, 1)).build());
        initAdapter();
        // Load-more is opened on the adapter, which calls onLoadMoreRequested on this fragment,
        // and that calls loadMore.
        mQuickAdapter.openLoadMore(0, true);
        mQuickAdapter.setOnLoadMoreListener(this);

        mLoadMoreListener = new LinearLayoutWithRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int pagination, int pageSize) {
            }
        };
        StoreHouseHeader header = new StoreHouseHeader(getContext());
        // The header is padded 20dp at top and bottom and fills the width; it is registered both
        // as the header view and as a UI handler so it follows the pull state.
        header.setPadding(0, PtrLocalDisplay.dp2px(20), 0, PtrLocalDisplay.dp2px(20));
        header.initWithString("QXLoading");
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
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
                YTQLog("==刷新了没有==");
                // A pull refresh that starts reloads the list from the first page.
                refresh();
            }
        });

        mRecyclerView.addOnScrollListener(mLoadMoreListener);
    }

    private void initAdapter() {
        // Reuses an existing list, so the data outlives a rebuilt view; the adapter is built
        // around this same list.
        if (mlendingLists == null)
            mlendingLists = new ArrayList<>();
        mQuickAdapter = new LendingAdapter(mlendingLists);
        mQuickAdapter.openLoadAnimation(3);
        //设置监听
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Stored before the switch, because checkAmount and the repay callback read
                // mPosition rather than position.
                mPosition = position;
                switch (view.getId()) {
                    case R.id.grantcreditlist://授信名单
                        intent.setClass(getContext(), CreditPersonListActivity.class);
                        // The entry id is passed as a string extra named productId.
                        intent.putExtra("productId", "" + mlendingLists.get(position).id);
                        getContext().startActivity(intent);
                        break;
                    case R.id.huankuan://进行还款操作
                        // checkAmount returns null for any balance failure after showing its own
                        // toast, so only a non-null result opens the dialog.
                        String s = checkAmount();//检查当前用户设备中的余额
                        if (s != null) {
                            showDialog(position);
                        }
                        break;
                    case R.id.jujianAgreement:
                        getAgreeMent(mlendingLists.get(position).id + "");
                        break;
                }

            }
        });
        mRecyclerView.setAdapter(mQuickAdapter);
    }

    public void showDialog(int position) {
        BaseDialog.Builder baseDialog = new BaseDialog.Builder(mContext);
        View mView = View.inflate(mContext, R.layout.dialog_danbao_jiekuan_huankuan, null);
        baseDialog.setView(mView);
        TextView cancle = (TextView) mView.findViewById(R.id.cancel);
        TextView confirm = (TextView) mView.findViewById(R.id.confirm);
        TextView project_money_text = (TextView) mView.findViewById(R.id.project_money_text);
        TextView danbao_money_text = (TextView) mView.findViewById(R.id.danbao_money_text);
        TextView danbao_date_text = (TextView) mView.findViewById(R.id.danbao_date_text);
        TextView danbao_time_text = (TextView) mView.findViewById(R.id.danbao_time_text);
        TextView total = (TextView) mView.findViewById(R.id.total);
        // Fills the dialog from the clicked entry: the number of periods, the current period, the
        // corpus and the interest in yuan.
        LendingListModel lending = mlendingLists.get(position);
        project_money_text.setText(lending.period + "期");
        danbao_money_text.setText("第" + lending.lperiod + "期");
        danbao_date_text.setText(NumUtil.removeZero(lending.corpus) + "元");
        danbao_time_text.setText(lending.interest + "元");
        // The total is corpus plus interest when both are present, e.g. "1000" and "12.5" give
        // 1012.5 through NumUtil.sum. With only a corpus, the raw corpus text is shown; with no
        // corpus, the field keeps its layout text. Non-numeric text makes parseDouble throw.
        if (!TextUtils.isEmpty(lending.corpus) && !TextUtils.isEmpty(lending.interest)) {
            total.setText(NumUtil.sum(Double.parseDouble(lending.corpus), Double.parseDouble(lending.interest)) + "元");
        } else {
            if (!TextUtils.isEmpty(lending.corpus))
                total.setText(lending.corpus + "元");
        }
        confirm.setText(R.string.confirm);
        TextView view = (TextView) mView.findViewById(R.id.dialog_title);
        BaseDialog dialog = baseDialog.create();
        dialog.show();
        // Both buttons get a listener: either one dismisses the dialog, and confirm also opens the
        // password dialog.
        cancle.setOnClickListener(new DialogOnClickListener(type, dialog));
        confirm.setOnClickListener(new DialogOnClickListener(type, dialog));

    }

    @Nullable
    private String checkAmount() {

        // Reads the balance cached by onGetAccountInfo; the empty default means no account info
        // has been stored yet.
        String user_balance = PreferencesHelper.getString(mContext, "user_balance", "");
        String flag = null;
        if (!TextUtils.isEmpty(user_balance)) {
            double amount = Double.parseDouble(user_balance);
            if (amount == 0) {//用户余额为0
                mContext.showToast("余额不足！");
                flag = null;
            } else if (Double.parseDouble(mlendingLists.get(mPosition).amount) > amount) {//项目的钱大于用户的余额
                mContext.showToast("可用余额不够！");
                flag = null;
            } else flag = "1";
        } else {//用户余额为空
            mContext.showToast("余额不足！");
            flag = null;
        }
        return flag;
    }

    public void getAgreeMent(String cid) {
        // Sends the cached user id and password together with the entry id; the other two
        // arguments are fixed values.
        mPresenter.getAgreeMent(AccountManager.userId, AccountManager.userPwd, "1", cid, "1");
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    private class onclickListener_comfirn implements InputTradePwdDialog.OnClickListener {

        @Override
        public void onConfirm(String pwd, DialogFragment dialog) {
            dialog.dismiss();
            // The trade password is hashed with MD5 after a fixed salt is appended, and only the
            // hash goes to the presenter.
            String md5 = Md5Algorithm.getMD5(pwd + "YOUR_PASSWORD_SALT");
            String userId = AccountManager.userId;
            // Repays the entry at mPosition, the last clicked row, with its full amount.
            mPresenter.getHuanKuan(userId, md5, mlendingLists.get(mPosition).id, mlendingLists.get(mPosition).amount);

        }
    }

    private class DialogOnClickListener implements View.OnClickListener {
        BaseDialog mDialog;
        String mType = null;

        public DialogOnClickListener(String type, BaseDialog dialog) {
            mDialog = dialog;
            mType = type;
        }

        @Override
        public void onClick(View v) {
            // Only dialogs of type OnContact react to confirm; other types, and the cancel button,
            // only dismiss.
            if ("OnContact".equals(mType)) {
                switch (v.getId()) {
                    case R.id.confirm://对话框确认
                        InputTradePwdDialog dialog = new InputTradePwdDialog();
                        dialog.setOnClickListener(new onclickListener_comfirn());
                        dialog.show(mContext.getSupportFragmentManager(), "InputTradePwdDialog");
                        break;
                }
            }
            // Runs on every click, so the summary dialog closes as the password dialog opens.
            mDialog.dismiss();

        }
    }
}
