/*
 * Lets the user pick one entry from a list fetched for the signed-in user and send it, together
 * with the friend id from the "friendid" extra, through the presenter. afterSetContentView creates
 * the presenter and adapter, requests page 1, and installs an item listener that records the
 * tapped row in mPosition and in a one-entry selection map handed to the adapter. onclickComfirm
 * sends the entry at mPosition, and onViewAddFriendView reports the outcome; on success it opens
 * GoodFriendListActivity and finishes this screen.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.DanbaoInfoList;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.presenter.impl.user.circlefriend.DanbaoInfoListPresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.DanbaoInfoListPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.listview.DanbaoBaseAdapter;
import com.android.money.fragrant.ui.view.user.circlefriend.DanbaoInfoListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseDanBaoInfoActivity extends BaseActivity implements DanbaoInfoListView {

    @Bind(R.id.listview)
    ListView            mListView;

    private DanbaoInfoListPresenter     mPresenter;
    private DanbaoBaseAdapter           mAdapter;

    private List<DanbaoInfoList>        mApplyLists;
    /**
     * page is sent once, as 1, and this class never changes it.
     */
    int page = 1;
    private long        mFriendid;
    /**
     * Index into mApplyLists of the row to send; it starts at 0, so confirming without tapping any
     * row sends the first row.
     */
    private int mPosition = 0;


    @Override
    protected void beforeSetContentView() {
        // A missing extra leaves mFriendid at -1, and that value is still passed on when
        // confirming.
        mFriendid = requestIntent.getLongExtra("friendid",-1);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_danbao;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("选择担保");
        showBackButton();
        mPresenter = getPresenter(new DanbaoInfoListPresenterWrapper(this));
        // The adapter gets a non-null list up front, so it can be built before any data arrives.
        if(mApplyLists==null){
            mApplyLists = new ArrayList<DanbaoInfoList>();
        }
        mAdapter = new DanbaoBaseAdapter(mApplyLists, mContext);
        mListView.setAdapter(mAdapter);
        String userId = AccountManager.userId;
        if(!TextUtils.isEmpty(userId)) {
            String userpwd =AccountManager.userPwd;
            mPresenter.getFriendInfoList(Long.parseLong(userId), userpwd, page);
        }
        // Keyed by entry id; clearing it before each put keeps at most one entry, and the same map
        // instance is passed to setSelectMap on every tap.
        final Map<Long, DanbaoInfoList> select = new HashMap<Long,DanbaoInfoList>();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Single selection: only the tapped item stays selected
                mPosition = i;
                DanbaoInfoList danbaoInfoList = mApplyLists.get(i);
                select.clear();
                select.put(danbaoInfoList.id, danbaoInfoList);
                mAdapter.setSelectMap(select);
                mAdapter.notifyDataSetChanged();
            }
        });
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
    public void onViewFriendInfoList(CommonResult<List<DanbaoInfoList>> Lists) {
        // The result replaces mApplyLists, so later taps and confirm index this list; if obj is
        // null or empty, confirm sends nothing.
        mApplyLists = Lists.obj;
        YTQlog("==担保列表=="+Lists.toString());
        if(mApplyLists!=null && mApplyLists.size()>0){
            mAdapter.addItems(mApplyLists);
        }
    }

    @Override
    public void onViewAddFriendView(CommonResult<GoodFriendList> gf) {
        // A null result falls to the else branch and is logged as "null" followed by the failure
        // text.
        if(gf!=null && gf.success){
            showToast("发送成功");
            // The list screen is started fresh and this screen is finished; the detail screen that
            // opened this one is not closed here.
            Intent in = new Intent(mContext,GoodFriendListActivity.class);
            startActivity(in);
            mContext.finish();
        }else{
            YTQlog(gf+"失败");
        }
    }

    @OnClick(R.id.confirm)
    public void onclickComfirm(){
        String userId = AccountManager.userId;
        String password = AccountManager.userPwd;
        // The entry at mPosition supplies both bidNo and id, while the empty string and "2" are
        // passed unchanged on every send.
        if(mApplyLists!=null && mApplyLists.size()>0){
            DanbaoInfoList danbaoInfoList = mApplyLists.get(mPosition);
            YTQlog("==参数=="+danbaoInfoList.bidNo+"===id=="+danbaoInfoList.id+"==friendid = "+mFriendid);
            mPresenter.getSendMessageFriend(Long.parseLong(userId),password,danbaoInfoList.bidNo,"","2",danbaoInfoList.id,mFriendid);
        }
    }

    @OnClick(R.id.cancel)
    public void onclickCancel(){
        // The list is redrawn only when there was a selection to clear.
        Map<Long, DanbaoInfoList> selectMap = mAdapter.getSelectMap();
        if(selectMap!=null && selectMap.size()>0){
            // The adapter's map is cleared and mPosition returns to its untapped value, so a later
            // confirm behaves as if no row had been tapped.
            selectMap.clear();
            mAdapter.notifyDataSetChanged();
        }
        mPosition = 0;

    }
}
