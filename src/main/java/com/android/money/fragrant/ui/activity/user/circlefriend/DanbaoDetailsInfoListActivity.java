/*
 * Shows a paged list of messages tied to one sender, whose name and id come from the launching
 * intent. Pulling down reloads the list, and pulling up fetches the next page. All three loading
 * paths build a request from the stored account, the sender id and the current page, and send it
 * to the presenter. Results come back through onViewDanbaoDetailsInfoList. The page field is
 * shared state: refresh resets it to 1, loadMore increments it, and the result handler uses it to
 * decide between replacing and appending.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.FriendInfoList;
import com.android.money.fragrant.presenter.impl.user.circlefriend.DanbaoDetailsInfoListPresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.DanbaoDetailsInfoListPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.recycler.user.circlefriend.DanbaoDetailsListHolder;
import com.android.money.fragrant.ui.view.user.circlefriend.DanbaoDetailsInfoListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class DanbaoDetailsInfoListActivity extends BaseActivity implements DanbaoDetailsInfoListView,
        SwipyRefreshLayout.OnRefreshListener {

    @Bind(R.id.swipyrefresh)
    SwipyRefreshLayout mSwipyrefresh;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private DanbaoDetailsInfoListPresenter mPresenter;
    private EasyRecyclerAdapter<FriendInfoList> mEasyRecyclerAdapter;
    private String mName;
    private long mFromId;

    /**
     * 1-based index of the page most recently requested.
     */
    private int page = 1;

    @Override
    protected void beforeSetContentView() {
        mName = requestIntent.getStringExtra("mName");
        // Set to -1 when the intent has no fromId, and sent to the presenter as is.
        mFromId = requestIntent.getLongExtra("fromId", -1L);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_product_grant_invest_list;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText(mName);
        showBackButton();
        initLinearLayoutRecyclerView(mRecyclerView, 4);
        mEasyRecyclerAdapter = new EasyRecyclerAdapter<FriendInfoList>(mContext, DanbaoDetailsListHolder.class);
        mRecyclerView.setAdapter(mEasyRecyclerAdapter);

        mPresenter = getPresenter(new DanbaoDetailsInfoListPresenterWrapper(this));
        mSwipyrefresh.setOnRefreshListener(this);
        // First load, for page 1.
        getData();
    }

    @Override
    public void getData() {
        String userId = AccountManager.userId;
        String userPwd = AccountManager.userPwd;
        if (TextUtils.isEmpty(userId)) return;
        mPresenter.getfriendMessageList(Long.parseLong(userId), userPwd, mFromId, page);
    }

    @Override
    public void onViewDanbaoDetailsInfoList(CommonResult<List<FriendInfoList>> Lists) {
        List<FriendInfoList> infoLists = Lists.obj;
        // Example: after refresh, page is 1, so old rows are dropped. After one loadMore, page is
        // 2, so the new rows are appended. A null or empty result adds nothing, and page keeps its
        // value.
        if (page == 1) {
            mEasyRecyclerAdapter.getItems().clear();
        }
        if (infoLists != null && infoLists.size() > 0) {
            mEasyRecyclerAdapter.addItems(infoLists);
        }
        mEasyRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        // Shows the base indicator only when the swipe layout is not already spinning, so a pull
        // gesture does not get a second indicator.
        if (mSwipyrefresh != null && !mSwipyrefresh.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Stops both the swipe spinner and the base indicator, whichever one was showing.
        if (mSwipyrefresh != null && mSwipyrefresh.isRefreshing()) {
            mSwipyrefresh.setRefreshing(false);
        }
        dismissRefresh();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP is a pull-down and BOTTOM a pull-up. Any other direction does nothing.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            refresh();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            loadMore();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reset before the request so the result handler clears the list.
        page = 1;
        String userId = AccountManager.userId;
        String userPwd = AccountManager.userPwd;
        if (TextUtils.isEmpty(userId)) return;
        mPresenter.getfriendMessageList(Long.parseLong(userId), userPwd, mFromId, page);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Incremented before the request, so its result is appended to the rows already shown.
        page++;
        getData();
    }
}
