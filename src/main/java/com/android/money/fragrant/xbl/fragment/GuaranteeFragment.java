/*
 * Shows the signed-in user's guarantee records as a paged list with pull-to-refresh and per-row
 * links. Once the activity is created, the fragment builds its presenter and requests page 1 with
 * 10 rows. The presenter answers through onGetGuaranteeList, which either replaces the adapter
 * data (page 1) or appends to it. Reaching the list's end makes the adapter call
 * onLoadMoreRequested, which advances page, while refresh resets it to 1. The page field is shared
 * state between the request methods and the result callback, and mGuaranteeLists must stay the
 * adapter's own list so row clicks index the rows shown.
 */
package com.android.money.fragrant.xbl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.ui.adapter.new_recycler.user.danbao.GuaranteeAdapter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.util.DensityUtils;
import com.android.money.fragrant.xbl.activity.CreditDetailsActivity;
import com.android.money.fragrant.xbl.model.GuaranteeListModel;
import com.android.money.fragrant.xbl.presenter.GuaranteePresenter;
import com.android.money.fragrant.xbl.view.GuaranteeView;
import com.android.money.fragrant.xbl.wrapper.GuaraneteePresenterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.lorvarix.ptr_basequick_library.basequick.BaseQuickAdapter;
import com.lorvarix.ptr_basequick_library.ptr.header.StoreHouseHeader;
import com.lorvarix.ptr_basequick_library.ptr.listener.LinearLayoutWithRecyclerOnScrollListener;
import com.lorvarix.ptr_basequick_library.ptr.refresh.PtrFrameLayout;
import com.lorvarix.ptr_basequick_library.ptr.refresh.PtrHandler;
import com.lorvarix.ptr_basequick_library.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeFragment extends BaseFragment implements GuaranteeView, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.ptrframelayout)
    PtrFrameLayout mPtrFrameLayout;
    private GuaranteeAdapter mQuickAdapter;
    private List<GuaranteeListModel> mGuaranteeLists;
    private LinearLayoutWithRecyclerOnScrollListener mLoadMoreListener;
    private GuaranteePresenter mPresenter;
    /**
     * One-based number of the last requested page. onGetGuaranteeList reads it to choose between
     * replacing and appending, so it must be set before each request is sent.
     */
    int page = 1;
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
        // The presenter must exist before getData runs, since every request goes through
        // mPresenter.
        mPresenter = getPresenter(new GuaraneteePresenterWrapper(this));
        getData();
    }

    @Override
    public void getData() {
        super.getData();
        // Requests the current page at 10 rows per page; on first load page is 1.
        mPresenter.getGuaranteeList(AccountManager.userId,page,10);
    }

    @Override
    public void onGetGuaranteeList(CommonResult<List<GuaranteeListModel>> guaranteeListModel) {
        YTQLog("=="+"担保数据请求数据==="+guaranteeListModel);
        // The refresh header is closed before any check, so it also stops when the result is null.
        mPtrFrameLayout.refreshComplete();
        if(guaranteeListModel != null){
            List<GuaranteeListModel> listModels = guaranteeListModel.obj;
            // A null or empty obj tells the adapter there is nothing more to load, and page keeps
            // its advanced value.
            if(listModels != null && listModels.size() > 0){
                if(page == 1){
                    mQuickAdapter.setNewData(listModels);
                    mQuickAdapter.notifyDataChangedAfterLoadMore(true);
                }else{
                    mQuickAdapter.notifyDataChangedAfterLoadMore(listModels,true);
                }
                // Re-reads the adapter's list so the click handler's get(position) sees the same
                // rows as the screen. For example, after page 2 appends 10 rows to 10, the list
                // holds 20.
                mGuaranteeLists = mQuickAdapter.getData();
            }else{
                mQuickAdapter.notifyDataChangedAfterLoadMore(false);
            }
        }
    }

    @Override
    public void onViewAgreeMent(CommonResult<Object> commonResult) {
        YTQLog("===数据=="+commonResult);
        // Only a successful result opens the agreement; its obj is turned into the string handed
        // to AgreeMentActivity as the URL.
        if(commonResult != null && commonResult.success){
            AgreeMentActivity.startUrl(mContext,commonResult.obj.toString());
        }else{
            showToast("请求失败");
        }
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
        // Each load-more asks for the next page, e.g. from 1 to 2, and the reply is appended
        // because page is no longer 1.
        page = page+1;
        mPresenter.getGuaranteeList(AccountManager.userId,page,10);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Going back to page 1 makes the next result replace all rows instead of appending.
        page = 1;
        mPresenter.getGuaranteeList(AccountManager.userId,page,10);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        initLinearLayoutRecyclerView(mRecyclerView, 5);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Color 0 is fully transparent, so the 1dp divider only adds spacing between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(0)
                .size((int) DensityUtils.dp2px(mContext, 1f))
                .build());
        // The adapter must exist before the load-more setup below uses mQuickAdapter.
        initAdapter();

        //分页加载
        mQuickAdapter.openLoadMore(0, true);
        // With this listener set, the adapter calls onLoadMoreRequested on this fragment when more
        // rows are wanted.
        mQuickAdapter.setOnLoadMoreListener(this);

        mLoadMoreListener = new LinearLayoutWithRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage, int pageSize) {

            }
        };

        //初始化刷新
        final StoreHouseHeader header = new StoreHouseHeader(getContext());
        header.setPadding(0, PtrLocalDisplay.dp2px(20), 0, PtrLocalDisplay.dp2px(20));
        header.initWithString("QXLoading");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, making the header full width and as tall as
        // its text plus the 20dp padding.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        mPtrFrameLayout.setDurationToCloseHeader(5000);
        mPtrFrameLayout.setHeaderView(header);
        // The header is registered both as the header view and as a UI handler, so it follows the
        // frame's pull and refresh states.
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setEnabledNextPtrAtOnce(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                YTQLog("=="+"刷新了没有==");
                // A refresh started by the frame reloads from page 1.
                refresh();
            }
        });
        mRecyclerView.addOnScrollListener(mLoadMoreListener);
    }

    private void initAdapter() {
        // An existing list is kept, so rows already loaded survive building a new adapter.
        if (mGuaranteeLists == null) {
            mGuaranteeLists = new ArrayList<>();
        }
        mQuickAdapter = new GuaranteeAdapter(mGuaranteeLists);
        mQuickAdapter.openLoadAnimation(3);
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                // Each clickable child of a row acts on the row at position. It opens the product
                // detail by bid, opens the credit details by cbid, or requests the agreement by
                // cid, and each id is sent as a string.
                switch (view.getId()){
                    case R.id.projectdetail:
                        intent.setClass(mContext, ProductDetailActivity.class);
                        intent.putExtra("receiverid",""+mGuaranteeLists.get(position).bid);
                        getContext().startActivity(intent);
                        break;
                    case R.id.danbaoxiangqing:
                        intent.setClass(mContext, CreditDetailsActivity.class);
                        intent.putExtra("productId",""+mGuaranteeLists.get(position).cbid);
                        mContext.startActivity(intent);
                        break;
                    case R.id.danbaoxieyi:
                        getAgreeMent(""+mGuaranteeLists.get(position).cid);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(mQuickAdapter);

    }

    public void getAgreeMent(String cid){
        YTQLog("==cid=="+cid);
        // Sends the user's id and password with the row's cid. onViewAgreeMent is the view
        // callback that handles the agreement result.
        mPresenter.getAgreeMent(AccountManager.userId,AccountManager.userPwd,"2",cid,"1");
    }

    @Override
    public void onLoadMoreRequested() {
        YTQLog("=="+"加载更多=="+"有么有===");
        // Delegates to loadMore, which moves to the next page.
        loadMore();
    }
}
