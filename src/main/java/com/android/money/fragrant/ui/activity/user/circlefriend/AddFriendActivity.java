/*
 * Lets the signed-in user look up another user by a number typed into a search box, and lists at
 * most one match. The search callback reads the stored account id and password and asks the
 * presenter for that number. The presenter reports back through onViewAddFriendView, which
 * replaces the list contents. afterSetContentView creates both the presenter and the adapter, so
 * it must run before any search callback or result arrives.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.presenter.impl.user.circlefriend.AddFriendsPresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.AddFriendPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.recycler.user.circlefriend.AddFriendHolder;
import com.android.money.fragrant.ui.view.user.circlefriend.AddFriendView;
import com.view.SearchEdit;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class AddFriendActivity extends BaseActivity implements AddFriendView {

    @Bind(R.id.search)
    SearchEdit mSearch;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private AddFriendPresenter mPresenter;
    private EasyRecyclerAdapter<GoodFriendList> mAdapter;

    /**
     * Two paths start a query. onSearch runs for any non-empty text the user submits. autoSearch
     * runs only once the text reaches exactly 11 characters. Both return quietly when no user id
     * is stored.
     */
    SearchEdit.CallBack callBack = new SearchEdit.CallBack() {
        @Override
        public void onSearch(String content) {
            YTQlog("==搜索的内容==" + content);
            if (TextUtils.isEmpty(content)) {
                return;
            }
            String userId = AccountManager.userId;
            String userPwd = AccountManager.userPwd;
            if (TextUtils.isEmpty(userId)) return;
            // Long.parseLong throws NumberFormatException if the stored id is not a plain number.
            mPresenter.getAddFriend(Long.parseLong(userId), userPwd, content);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void autoSearch(String content) {
            if (TextUtils.isEmpty(content)) return;
            // Example: typing ten digits sends nothing, and the eleventh digit sends the request,
            // matching the input cap set in afterSetContentView.
            if (content.length() == 11) {
                String userId = AccountManager.userId;
                String userPwd = AccountManager.userPwd;
                if (TextUtils.isEmpty(userId)) return;
                mPresenter.getAddFriend(Long.parseLong(userId), userPwd, content);
            }
        }
    };

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_add_friends;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("添加好友");
        showBackButton();
        initLinearLayoutRecyclerView(mRecyclerView, LinearLayoutManager.VERTICAL);
        mAdapter = new EasyRecyclerAdapter<GoodFriendList>(mContext, AddFriendHolder.class);
        mRecyclerView.setAdapter(mAdapter);

        mPresenter = getPresenter(new AddFriendsPresenterWrapper(this));
        // Digits only, capped at 11 characters, so autoSearch's length check is met exactly when
        // the box is full.
        mSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
        mSearch.setInputLength(11);
        mSearch.setCallBack(callBack);
    }

    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }

    @Override
    public void onViewAddFriendView(CommonResult<GoodFriendList> gf) {
        YTQlog("=好友搜索==" + gf.toString());
        GoodFriendList mGoodFriendList = gf.obj;
        // Clearing first makes each search replace the previous result. A null obj leaves the list
        // empty.
        mAdapter.getItems().clear();
        if (mGoodFriendList != null) {
            mAdapter.addItem(mGoodFriendList);
        }
        mAdapter.notifyDataSetChanged();
    }
}
