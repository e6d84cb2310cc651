/*
 * Shows the friend circle menu and sends each of its three rows to its own screen: the friend
 * list, the add-friend search and the popularize screen. Clicks reach the handlers through the
 * generated binder. Each handler only starts the target activity, with no extras.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.content.Intent;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.popularize.MyPopularizeActivity;

public class GoodFriendCircleActivity extends BaseActivity {

    @Bind(R.id.we_friend)
    RelativeLayout mWeFriend;
    @Bind(R.id.add_friends)
    RelativeLayout mAddfriends;
    @Bind(R.id.invest_friend)
    RelativeLayout mInvestfriend;

    @Override
    protected void beforeSetContentView() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_good_friend_circle;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("我的好友圈");
        showBackButton();
    }

    @OnClick(R.id.we_friend)
    public void onclickWefriend() {
        Intent intent = new Intent(mContext, GoodFriendListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.add_friends)
    public void onclickAddfriend() {
        Intent intent = new Intent(mContext, AddFriendActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.invest_friend)
    public void onclickInvestfriend() {
        // The invest-friend row opens MyPopularizeActivity.
        Intent intent = new Intent(mContext, MyPopularizeActivity.class);
        startActivity(intent);
    }
}
