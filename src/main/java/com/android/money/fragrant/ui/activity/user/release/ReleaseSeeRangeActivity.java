/*
 * Lets the user choose who can see a release: everyone, or their friends with some left out. The
 * friend list is fetched through the presenter, arrives in onViewGoodFriendsList, and feeds both
 * mGoodFriendLists and the SeeRangeAdapter. On submit, the checked radio button and the adapter's
 * selection map decide the visibility mode sent with setBidSee, together with a stored release id.
 * A successful submit result opens ReleaseAgreementActivity, and an OK from there closes this
 * screen with OK for the screen that started it.
 */
package com.android.money.fragrant.ui.activity.user.release;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.ImageTransfer;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.data.model.user.goodfriend.sumGoodFriendList;
import com.android.money.fragrant.presenter.impl.user.release.ReleaseSeeRangePresenterWrapper;
import com.android.money.fragrant.presenter.user.release.ReleaseSeeRangePresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.listview.SeeRangeAdapter;
import com.android.money.fragrant.ui.view.user.release.ReleasSeeRangeDetailView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReleaseSeeRangeActivity extends BaseActivity implements ReleasSeeRangeDetailView,SwipyRefreshLayout.OnRefreshListener {
    @Bind(R.id.seerange)
    RadioGroup mSeeRange;
    @Bind(R.id.allman)
    RadioButton mAllMan;
    @Bind(R.id.goodfriend)
    RadioButton mGoodFriend;
    @Bind(R.id.swipyrefresh)
    SwipyRefreshLayout mSwipyRefresh;
    @Bind(R.id.mlistview)
    ListView mListview;
    private ReleaseSeeRangePresenter mPresenter;
    private SeeRangeAdapter mAdapter;
    /**
     * Holds the most recently fetched friends. Each response replaces it, and it becomes null when
     * the response carries no list.
     */
    private List<GoodFriendList>mGoodFriendLists;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_see_range;
    }

    @Override
    protected void afterSetContentView() {
      setTitleText("可见范围");
      showBackButton();
      mPresenter=getPresenter(new ReleaseSeeRangePresenterWrapper(this));
      mSwipyRefresh.setOnRefreshListener(this);
      // Gives the adapter a non-null list at creation; later loads reach the adapter through
      // addItems.
      if (mGoodFriendLists==null){
        mGoodFriendLists=new ArrayList<>();
      }
      mAdapter=new SeeRangeAdapter(mGoodFriendLists,mContext);
      mListview.setAdapter(mAdapter);

    }

    @OnClick(R.id.goodfriend)
    public void onclickgoodfriend() {
        // When friends are already loaded, every one is marked selected and the adapter is
        // refilled from the list. Otherwise the list is fetched first, and this pre-selection does
        // not happen on that load.
        if (mGoodFriendLists!=null && mGoodFriendLists.size()>0){
            for (GoodFriendList goodFriendList:mGoodFriendLists){
                goodFriendList.isSelect=true;
            }
            mAdapter.clear(false);
            mAdapter.addItems(mGoodFriendLists);
            mAdapter.notifyDataSetChanged();
        }else {
            getData();
        }

    }

    @OnClick(R.id.allman)
    public void onclickallman() {
      // Only the adapter is cleared. mGoodFriendLists is kept, so switching back to friends
      // refills the list without a new request.
      mAdapter.clear(true);
    }

    @Override
    public void getData() {
      String userId= AccountManager.userId;
      String userPwd= AccountManager.userPwd;
      // Returns silently when no user id is set; the list arrives through onViewGoodFriendsList.
      if (TextUtils.isEmpty(userId))return;
      mPresenter.getGoodFriendsList(Long.parseLong(userId),userPwd);
    }

    @Override
    public void onviewAllMan(CommonResult<ImageTransfer> images) {

    }

    @Override
    public void onViewGoodFriendsList(CommonResult<List<GoodFriendList>> lists) {
      YTQlog("==好友范围=="+lists.toString());
      mGoodFriendLists = lists.obj;
      // The adapter is emptied before the check. A null or empty response therefore leaves the
      // list blank, and a toast says there are no friends and asks the user to choose visible to
      // everyone.
      mAdapter.clear(false);
      if (mGoodFriendLists!=null && mGoodFriendLists.size()>0){
        mAdapter.addItems(mGoodFriendLists);
        mAdapter.notifyDataSetChanged();
      }else {
        showToast("暂无好友,请选择所有人可见");
      }
    }

    @Override
    public void refresh() {
      super.refresh();
      getData();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
      if (direction==SwipyRefreshLayoutDirection.TOP){
        refresh();
      }
    }

    @Override
    public void onviewSubmit( CommonResult<String> obj) {
      // Moves on only for a non-null, successful result whose message equals "操作成功" exactly; any
      // other result is ignored without a message. It starts the agreement screen with request
      // code 39, the code handled in onActivityResult.
      if (obj != null && obj.success && "操作成功".equals(obj.msg)){
        Intent intent = new Intent(mContext, ReleaseAgreementActivity.class);
        intent.putExtra("AgreeMentType","AgreeMentType_release");
        startActivityForResult(intent,39);
      }
    }

    @Override
    public void showProgress() {
      // Skips the base indicator while the swipe spinner is already showing a user pull, so two
      // indicators do not run at once.
      if (mSwipyRefresh!=null && !mSwipyRefresh.isRefreshing()){
        showRefresh();
      }
    }

    @Override
    public void hideProgress() {
      // Stops the swipe spinner if it is running, then always dismisses the base indicator.
      if (mSwipyRefresh!=null && mSwipyRefresh.isRefreshing()){
          mSwipyRefresh.setRefreshing(false);
      }
      dismissRefresh();
    }

    @OnClick(R.id.btnSubmit)
    public void onclickbtnSubmit() {
       // Selections come from the adapter, and the release id comes from preferences under
       // releaseBidid, with empty as the default.
       Map<Long,Boolean> selectMap = mAdapter.getSelectMap();
        String bidid = PreferencesHelper.getString(mContext, "releaseBidid", "");
        String userId= AccountManager.userId;
        String userPwd= AccountManager.userPwd;

        boolean allselect=mAllMan.isChecked();
        boolean partselect=mGoodFriend.isChecked();

        YTQlog(allselect+"==点击了没有==="+partselect);
        List<sumGoodFriendList> noseelist=new ArrayList<>();

        // If everyone is checked, mode "1" is sent with no list. If friends is checked, mode "2"
        // is sent with the excluded ids when something is selected, or mode "0" when nothing is.
        // If neither is checked, nothing is sent. A missing user id or release id returns silently
        // in every branch.
        if (allselect){
            if (TextUtils.isEmpty(userId))return;
            if (TextUtils.isEmpty(bidid))return;
            mPresenter.setBidSee(Long.parseLong(userId),userPwd,bidid,"1","");
        }else if (partselect){
            if (mGoodFriendLists!=null && mGoodFriendLists.size()>0){
                YTQlog("==全选了吗=="+selectMap.size());
                //就是获取不可见
                Set<Long> selectedIds = selectMap.keySet();
                for (long key : selectedIds) {
                YTQlog("=="+key);
                }
                if (selectMap.size()>0){


                for (GoodFriendList goodFriendList:mGoodFriendLists){
                    // Only the map's keys count, so a friend whose key maps to false still counts
                    // as selected. For example, friends 1, 2 and 3 with keys {1, 3} give a list
                    // holding just friend 2.
                    if (!selectMap.containsKey(goodFriendList.id)){
                        noseelist.add(new sumGoodFriendList(goodFriendList.id));
                    }
                }
                // When every friend is selected the list is empty and serializes as "[]", which is
                // still sent with mode "2".
                String input = GsonFactory.createGson().toJson(noseelist);
                YTQlog("=="+"输入=="+input);
                if (TextUtils.isEmpty(userId))return;
                if (TextUtils.isEmpty(bidid))return;
                mPresenter.setBidSee(Long.parseLong(userId),userPwd,bidid,"2",input);
                }else {
                    if (TextUtils.isEmpty(userId))return;
                    if (TextUtils.isEmpty(bidid))return;
                    mPresenter.setBidSee(Long.parseLong(userId),userPwd,bidid,"0","");
                }
            }else {
                showToast("暂无好友，请选择所有人可见");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 39 from ReleaseAgreementActivity; on OK this screen returns OK to
        // its caller and closes.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 39:
                    setResult(RESULT_OK);
                    onBackPressed();
                    break;
            }
        }
    }
}
