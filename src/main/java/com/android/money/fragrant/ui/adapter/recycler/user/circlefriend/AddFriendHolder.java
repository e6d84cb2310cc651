/*
 * Binds one GoodFriendList search result into a row with name, mobile and company, and sends an
 * add-friend request when the add button is tapped. The holder is its own AddFriendApplyView. Its
 * presenter is created and started on the hosting activity during field initialization. The click
 * handler passes the stored account credentials and the target's id to it, and the presenter
 * answers through onViewAddFriendView, which toasts the returned message.
 */
package com.android.money.fragrant.ui.adapter.recycler.user.circlefriend;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.presenter.BasePresenter;
import com.android.money.fragrant.presenter.impl.user.circlefriend.AddFriendsApplyPresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.AddFriendApplyPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.circlefriend.AddFriendApplyView;
import com.android.money.fragrant.util.ToastUtils;
import com.android.money.fragrant.util.YtqLogs;
import com.view.RoundImageView;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.activity_user_add_friends_item)
public class AddFriendHolder extends ItemViewHolder<GoodFriendList>  implements AddFriendApplyView{

    @ViewId(R.id.headeiamge)
    RoundImageView mImageView;

    @ViewId(R.id.name)
    TextView       mName;

    @ViewId(R.id.add_friends)
    TextView       mAddfriends;

    @ViewId(R.id.phone)
    TextView       mPhone;

    @ViewId(R.id.company)
    TextView       mCompany;

    /**
     * Runs as a field initializer, so each holder has its own started presenter before
     * onSetListeners attaches the click handler.
     */
    private AddFriendApplyPresenter mPresenter = getPresenter(new AddFriendsApplyPresenterWrapper(this));

    private PositionInfo mPositionInfo;

    public AddFriendHolder(View itemView){
        super(itemView);
    }

    /**
     * Calls onCreate with the holder's context and returns the same instance; the context must be
     * a BaseActivity or the cast throws ClassCastException.
     */
    protected <T extends BasePresenter> T getPresenter(T presenter) {
        T mBasePresenter = presenter;
        mBasePresenter.onCreate((BaseActivity) getContext());
        return mBasePresenter;
    }


    @Override
    public void onSetValues(GoodFriendList item, PositionInfo positionInfo){
        // Set visible on every bind, so the add button shows for each item this row is reused for.
        mAddfriends.setVisibility(View.VISIBLE);
        mPositionInfo = positionInfo;
        mName.setText(item.name);
        mPhone.setText(item.mobile);
        mCompany.setText(item.company);

    }

    @Override
    public void onSetListeners() {
        super.onSetListeners();

        mAddfriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time, so the id belongs to whatever item the row shows now.
                long id = getItem().id;
                String userId = AccountManager.userId;
                String userPwd = AccountManager.userPwd;
                // No request is sent without a stored user id; a non-empty id must parse as a
                // long, or Long.parseLong throws NumberFormatException.
                if(!TextUtils.isEmpty(userId)){
                    mPresenter.getAddFriend(Long.parseLong(userId), userPwd, id);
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
    public void onViewAddFriendView(CommonResult<GoodFriendList> gf) {
        YtqLogs.e("tests","==点击之后的结果=="+ gf.toString());

        // The empty-string prefix turns a null message into the text "null".
        ToastUtils.showToast(getContext(), "" + gf.msg);
    }
}
