/*
 * Lists the signed-in user's friends in a recycler view and filters them by name from a search
 * box. afterSetContentView sets up the list, adapter and presenter, then calls getData, which asks
 * the presenter for the list using the credentials held in AccountManager. Results arrive in
 * onViewGoodFriendsList, which keeps the full list in mGoodFriendLists and replaces the adapter's
 * items. A pull from the top goes through refresh back to getData, and a search rebuilds
 * mSearchFriendLists from mGoodFriendLists, so the full list stays intact for the next search.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.presenter.impl.user.circlefriend.GoodFriendsLlistPresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.GoodFriendsListPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.recycler.user.circlefriend.GoodFriendsListHolder;
import com.android.money.fragrant.ui.view.user.circlefriend.GoodFriendsListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.view.SearchEdit;

import java.util.ArrayList;
import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class GoodFriendListActivity extends BaseActivity implements GoodFriendsListView, SwipyRefreshLayout.OnRefreshListener{

    @Bind(R.id.swipyrefresh)
    SwipyRefreshLayout          mSwipyRefresh;
    @Bind(R.id.recyclerview)
    RecyclerView                mRecyclerView;
    @Bind(R.id.search)
    SearchEdit                  mSearchEdit;

    private GoodFriendsListPresenter        mPresenter;
    private EasyRecyclerAdapter<GoodFriendList> mAdapter;
    private List<GoodFriendList>                mGoodFriendLists;
    /**
     * Created once and reused, because each search clears and refills it instead of allocating a
     * new list.
     */
    private List<GoodFriendList>                mSearchFriendLists = new ArrayList<GoodFriendList>();

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_good_friend_list;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("我的好友");
        showBackButton();
        initLinearLayoutRecyclerView(mRecyclerView,5);
        mAdapter = new EasyRecyclerAdapter<GoodFriendList>(mContext,
                GoodFriendsListHolder.class);
        mRecyclerView.setAdapter(mAdapter);
        // The presenter must exist before getData below, since getData calls it.
        mPresenter = getPresenter(new GoodFriendsLlistPresenterWrapper(this));
        mSwipyRefresh.setOnRefreshListener(this);
        getData();
        // Until a result arrives, mGoodFriendLists is null, and a search then yields an empty
        // list.
        mSearchEdit.setCallBack(callBack);
        // getDimensionPixelSize already returns pixels, so the unit is COMPLEX_UNIT_PX to avoid
        // scaling the size a second time.
        mSearchEdit.getEdittext().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14 ));
    }

    @Override
    public void getData() {
        String userId = AccountManager.userId;
        String userpwd = AccountManager.userPwd;
        // With no stored user id nothing is requested and the list stays as it is; a non-empty id
        // must parse as a long or parseLong throws.
        if(!TextUtils.isEmpty(userId)) {
            mPresenter.getGoodFriendsList(Long.parseLong(userId), userpwd);
        }
    }

    @Override
    public void showProgress() {
        // During a pull the swipe layout shows its own spinner, so the base indicator is only
        // shown for fetches that a pull did not start.
        if(mSwipyRefresh!=null && !mSwipyRefresh.isRefreshing()){
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Either indicator may be showing, so both are cleared.
        if(mSwipyRefresh!=null && mSwipyRefresh.isRefreshing()){
            mSwipyRefresh.setRefreshing(false);
        }
        dismissRefresh();
    }


    @Override
    public void onViewGoodFriendsList(CommonResult<List<GoodFriendList>> lists) {
        YTQlog("===好友信息=="+lists.toString());
        mGoodFriendLists = lists.obj;
        // A null or empty result leaves the previous items on screen; clear, add and notify run
        // only when there is at least one friend.
        if(mGoodFriendLists!=null && mGoodFriendLists.size()>0) {
            // Clearing before adding makes each load a replacement, so a refresh does not
            // duplicate rows.
            mAdapter.getItems().clear();
            mAdapter.addItems(mGoodFriendLists);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        getData();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // Only a pull from the top edge triggers a reload.
        if(swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP){
            refresh();
        }
    }

    SearchEdit.CallBack callBack = new SearchEdit.CallBack() {
        @Override
        public void autoSearch(String s) {

        }

        @Override
        public void onSearch(String s) {
            // Matching uses String.contains, so it is case-sensitive, an empty query matches every
            // friend with a non-null name, and a null name never matches; for example, with names
            // "abc" and "xyz", the query "b" keeps only "abc".
            mSearchFriendLists.clear();
            if(mGoodFriendLists!=null) {
                for(GoodFriendList g : mGoodFriendLists){
                    if(g.name != null && g.name.contains(s)){
                        mSearchFriendLists.add(g);
                    }
                }
            }
            // The filtered rows stay until the next search or the next non-empty load from the
            // presenter.
            mAdapter.getItems().clear();
            mAdapter.addItems(mSearchFriendLists);
            mAdapter.notifyDataSetChanged();
        }
        @Override
        public void onCancel() {

        }
    };

}
