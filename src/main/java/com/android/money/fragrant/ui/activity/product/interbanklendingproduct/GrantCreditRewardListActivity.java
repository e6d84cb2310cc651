/*
 * Shows a paged list of people for one record. Intent extras choose the title, the record id and
 * which of three presenter queries runs. A header item carrying the people count is added to the
 * adapter before any data, so it sits at position 0. Pulling the swipe layout down reloads page 1
 * and pulling it up asks for the next page. The presenter's callbacks append rows and rebuild the
 * list from the header when page is 1.
 */
package com.android.money.fragrant.ui.activity.product.interbanklendingproduct;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.product.interbanklending.ProjectPeopleListItem;
import com.android.money.fragrant.presenter.impl.product.interbanklendingproduct.GrantCreditRewardListPresenterWrapper;
import com.android.money.fragrant.presenter.product.interbanklendingproduct.GrantCreditRewardListPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.recycler.product.interbanklendingproduct.GrantCreditRewardHolder;
import com.android.money.fragrant.ui.view.product.interbanklendingproduct.GrantCreditRewardListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * 担保授信报告 查看详情人列表
 * 历史授信记录   查看详情人列表
 * 担保人打赏记录 查看详情人列表
 *
 **/
public class GrantCreditRewardListActivity extends BaseActivity implements GrantCreditRewardListView, SwipyRefreshLayout.OnRefreshListener {
    @Bind(R.id.swipyrefresh)
    SwipyRefreshLayout mSwipyrefresh;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    //适配器
    private EasyRecyclerAdapter<ProjectPeopleListItem> mEasyRecyclerAdapter;
    //头部实体
    private ProjectPeopleListItem mEntity;
    /**
     * 人数
     */
    private String mGrantCount;
    //传入的id
    private long mId;
    //页数
    private int page = 1;
    //列表的关键调用获取数据类型数据
    private String numberType;
    /**
     * 列表标题类型
     */
    private String mListTitle;
    private GrantCreditRewardListPresenter mPresenter;
    /**
     * 担保人
     */
    public static final String GRANTLISTTITLE_GRANT = "GRANTLISTTITLE_GRANT";
    /**
     * 投资人
     **/
    public static final String GRANTLISTTITLE_INVEST = "GRANTLISTTITLE_INVEST";
    public static final String GRANTLISTTITLE = "ListTitle";


    @Override
    protected void beforeSetContentView() {
        // The extras are read before the layout is set so afterSetContentView can use them. A
        // missing "gid" leaves mId at -1.
        mGrantCount = requestIntent.getStringExtra("GrantCount");
        numberType = requestIntent.getStringExtra("numberType");
        mId = requestIntent.getLongExtra("gid", -1);
        mListTitle = requestIntent.getStringExtra(GRANTLISTTITLE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_product_grant_invest_list;
    }

    @Override
    protected void afterSetContentView() {
        YTQlog("==传了什么==" + mId);
        // A missing or unknown title extra falls through to the generic title.
        if (GRANTLISTTITLE_GRANT.equals(mListTitle)) {
            setTitleText("担保人列表");
        } else if (GRANTLISTTITLE_INVEST.equals(mListTitle)) {
            setTitleText("投资人列表");
        }  else {
            setTitleText("列表");
        }
        showBackButton();
        // The presenter has to exist before getData runs at the end of this method.
        mPresenter = getPresenter(new GrantCreditRewardListPresenterWrapper(this));
        mEasyRecyclerAdapter = new EasyRecyclerAdapter<ProjectPeopleListItem>(mContext, GrantCreditRewardHolder.class);
        initLinearLayoutRecyclerView(mRecyclerView, 3);
        // The header row is marked by isHeader "1" and holds the count from the intent. It is kept
        // as a field so page-1 callbacks can put it back after clearing.
        mEntity = new ProjectPeopleListItem();
        mEntity.isHeader = "1";
        mEntity.count = mGrantCount;
        YTQlog(numberType + "==类型=人数==" + mGrantCount);
        mEasyRecyclerAdapter.addItem(mEntity);
        mRecyclerView.setAdapter(mEasyRecyclerAdapter);
        mSwipyrefresh.setOnRefreshListener(this);
        getData();

    }

    @Override
    public void getData() {
        // numberType selects the query. A null or unmatched value sends no request, so the list
        // shows only the header.
        if ("numberType_grantcredit".equals(numberType)) {
            mPresenter.getGrantCreditList(mId,page);
        } else if ("numberType_history".equals(numberType)) {
            // On the first load the history query is only sent for a positive id. With the -1
            // default nothing is requested.
            if (mId>0){
                mPresenter.getHistoryGrantCreditList(mId,page);
            }
        } else if ("numberType_reward".equals(numberType)) {
            mPresenter.getRewardList(mId,page);
        }
    }

    @Override
    public void showProgress() {
        // showRefresh runs only when the swipe layout is not already spinning, for example when
        // this load did not start from a pull.
        if (null != mSwipyrefresh && !mSwipyrefresh.isRefreshing()) {
            showRefresh();
        }

    }

    @Override
    public void hideProgress() {
        // Stops the layout's own spinner, then dismisses the base refresh indicator as well.
        if (null != mSwipyrefresh && mSwipyrefresh.isRefreshing()) {
            mSwipyrefresh.setRefreshing(false);
        }
        dismissRefresh();
    }

    @Override
    public void onViewGrantCreditList(CommonResult<List<ProjectPeopleListItem>> item) {
        // A null or empty result leaves the list as it is and does not change page. For example,
        // if page 3 comes back empty, the next pull-up asks for page 4.
        if (item.obj != null && item.obj.size() > 0) {
            // A page-1 result replaces the rows. The items are cleared and the header is re-added
            // first so it stays at position 0.
            if (page == 1) {
                mEasyRecyclerAdapter.getItems().clear();
                mEasyRecyclerAdapter.addItem(mEntity);
            }
            mEasyRecyclerAdapter.addItems(item.obj);
            mEasyRecyclerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onViewHistoryGrantCreditList(CommonResult<List<ProjectPeopleListItem>> item) {

        // Same merge as the grant-credit callback: page 1 rebuilds from the header, later pages
        // append.
        if (item.obj != null && item.obj.size() > 0) {
            if (page == 1) {
                mEasyRecyclerAdapter.getItems().clear();
                mEasyRecyclerAdapter.addItem(mEntity);
            }
            mEasyRecyclerAdapter.addItems(item.obj);
            mEasyRecyclerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onViewRewardList(CommonResult<List<ProjectPeopleListItem>> item) {
        // Same merge as the other callbacks for the reward query.
        if (item.obj != null && item.obj.size() > 0) {
            if (page == 1) {
                mEasyRecyclerAdapter.getItems().clear();
                mEasyRecyclerAdapter.addItem(mEntity);
            }
            mEasyRecyclerAdapter.addItems(item.obj);
            mEasyRecyclerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void refresh() {
        super.refresh();
        // page is set before the request so the callback sees 1 and replaces the rows. Unlike
        // getData, this history request is not guarded on mId.
        page = 1;
        if ("numberType_grantcredit".equals(numberType)) {
            mPresenter.getGrantCreditList(mId,page);
        } else if ("numberType_history".equals(numberType)) {
            mPresenter.getHistoryGrantCreditList(mId,page);
        } else if ("numberType_reward".equals(numberType)) {
            mPresenter.getRewardList(mId,page);
        }
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // page moves forward before the request, e.g. from 2 to 3. The matching callback then
        // appends page 3's rows after the existing ones.
        page++;
        if ("numberType_grantcredit".equals(numberType)) {
            mPresenter.getGrantCreditList(mId,page);
        } else if ("numberType_history".equals(numberType)) {
            mPresenter.getHistoryGrantCreditList(mId,page);
        } else if ("numberType_reward".equals(numberType)) {
            mPresenter.getRewardList(mId,page);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The direction is read from the layout, not from the parameter. BOTTOM loads the next
        // page, TOP reloads from page 1.
        if (mSwipyrefresh.getDirection().equals(SwipyRefreshLayoutDirection.BOTTOM)) {
            loadMore();
        } else if (mSwipyrefresh.getDirection().equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        }
    }
}
