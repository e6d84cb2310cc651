/*
 * Binds one incoming friend request (ApplyFriendList) into a row with the requester's name, the
 * request time and a fixed prompt, and lets the user accept or refuse it. Both buttons make the
 * same presenter call with the logged-in account's id and password, the request's id and an action
 * code. The presenter answers through onViewHandlerAddFriendView, which toasts the returned
 * message. The holder is its own HandleAddFriendView and creates and starts its presenter on the
 * hosting activity during field initialization.
 */
package com.android.money.fragrant.ui.adapter.recycler.user.circlefriend;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.ApplyFriendList;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.presenter.BasePresenter;
import com.android.money.fragrant.presenter.impl.user.circlefriend.HandlerAddFriendsPresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.HandlerAddFriendPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.circlefriend.HandleAddFriendView;
import com.android.money.fragrant.util.ToastUtils;
import com.android.money.fragrant.util.YtqLogs;
import com.view.RoundImageView;

import org.apache.commons.lang3.time.DateFormatUtils;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.activity_user_circle_friend_main_item)
public class CircleFriendsMainHolder extends ItemViewHolder<ApplyFriendList> implements HandleAddFriendView{

    @ViewId(R.id.headeiamge)
    RoundImageView mImageView;

    @ViewId(R.id.name)
    TextView       mName;

    @ViewId(R.id.time)
    TextView       mTime;

    @ViewId(R.id.phone)
    TextView       mPhone;

    @ViewId(R.id.item)
    LinearLayout mItem;

    @ViewId(R.id.attitude)
    RelativeLayout mAttitude;

    @ViewId(R.id.accept)
    TextView       mAccept;

    @ViewId(R.id.refuse)
    TextView       mRefuse;


    /**
     * Built once per holder as a field initializer, with this holder registered as the view that
     * receives the result.
     */
    private HandlerAddFriendPresenter mPresenter = getPresenter(new  HandlerAddFriendsPresenterWrapper(this));


    public CircleFriendsMainHolder(View itemView){
        super(itemView);
    }

    /**
     * Calls onCreate with the holder's context and returns the same presenter; the context must be
     * a BaseActivity, otherwise the cast throws ClassCastException.
     */
    protected <T extends BasePresenter> T getPresenter(T presenter) {
        T mBasePresenter = presenter;
        mBasePresenter.onCreate((BaseActivity) getContext());
        return mBasePresenter;
    }


    @Override
    public void onSetValues(ApplyFriendList item, PositionInfo positionInfo){
        mName.setText(item.name);
        // time is in seconds, so it is scaled to milliseconds: 3661 becomes 3661000 ms, which
        // prints as 01:01:01 in UTC. DateFormatUtils uses the default time zone, and the pattern
        // drops the date.
        mTime.setText(DateFormatUtils.format(item.time * 1000L, "HH:mm:ss"));
        mPhone.setText("申请添加你为好友");
    }

    @Override
    public void onSetListeners() {
        super.onSetListeners();
         mAccept.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 String userId = AccountManager.userId;

                 // Nothing is sent unless a user id is stored; the id must parse as a long or
                 // Long.parseLong throws.
                 if(!TextUtils.isEmpty(userId)){
                     String userPwd = AccountManager.userPwd;

                     // "1": accept the request
                     mPresenter.getHandlerAddFriend(Long.parseLong(userId),userPwd,getItem().id,"1");
                 }
             }
         });

        mRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String userId = AccountManager.userId;

                if(!TextUtils.isEmpty(userId)){
                    String userPwd = AccountManager.userPwd;

                    // "2": refuse the request
                    mPresenter.getHandlerAddFriend(Long.parseLong(userId),userPwd,getItem().id,"2");
                }


            }
        });



    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onViewHandlerAddFriendView(CommonResult<GoodFriendList> gf) {
         // Concatenation logs "null" for a null result, so the log line is reached before the null
         // check.
         YtqLogs.e("tests","===好友添加=="+ gf);
         
         if(gf != null){
             ToastUtils.showToast(getContext(),""+gf.msg);
         }
        
    }
}
