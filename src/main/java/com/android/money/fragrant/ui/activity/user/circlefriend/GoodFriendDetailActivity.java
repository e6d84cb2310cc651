/*
 * Shows one friend's profile, taken as a serialized object from the launching intent's "friend"
 * extra, and lets the user move on to ReleaseDanBaoInfoActivity with that friend's id.
 * beforeSetContentView reads the object, and afterSetContentView fills the title and the bound
 * text fields from it before building the presenter. The click handler and
 * onViewSendMessageFriendView start the same screen with the same "friendid" extra, while
 * onViewFriendDetailView leaves the screen unchanged.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.presenter.impl.user.circlefriend.GoodFriendDetailsPresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.GoodFriendDetailPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.circlefriend.GoodFriendDetailsView;
import com.view.RoundImageView;

public class GoodFriendDetailActivity extends BaseActivity implements GoodFriendDetailsView {

    @Bind(R.id.name)
    TextView                mName;
    @Bind(R.id.creditRank)
    TextView                mCreditRank;
    @Bind(R.id.VipRank)
    TextView                mVipRank;
    @Bind(R.id.company)
    TextView                mCompany;
    @Bind(R.id.chairman)
    TextView                mChairman;
    @Bind(R.id.card)
    TextView                mCard;
    @Bind(R.id.phone)
    TextView                mPhone;
    @Bind(R.id.company_profile)
    TextView                mCompanyprofile;
    @Bind(R.id.sendMessage)
    Button                  mSendMessage;
    @Bind(R.id.yanzheng)
    TextView                mYanzheng;
    @Bind(R.id.headimage)
    RoundImageView          mRoundImage;


    private GoodFriendDetailPresenter   mPresenter;
    private GoodFriendList              mGoodFriendList;

    @Override
    protected void beforeSetContentView() {
        // mGoodFriendList must be non-null from here on, because the log line, the title,
        // InitValues and both navigation paths dereference it without a check; the launching
        // intent therefore has to carry a "friend" extra.
        mGoodFriendList = (GoodFriendList) requestIntent.getSerializableExtra("friend");
        YTQlog("==好友详情=="+mGoodFriendList.toString());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_good_friend_detail;
    }

    @Override
    protected void afterSetContentView() {
        // Concatenating with an empty string turns a null name into the text "null" rather than
        // passing null to setTitleText.
        setTitleText(""+mGoodFriendList.name);
        showBackButton();
        InitValues();
        // The wrapper is built around this activity as the GoodFriendDetailsView, so the
        // presenter's results come back through the callbacks below.
        mPresenter = getPresenter(new GoodFriendDetailsPresenterWrapper(this));
    }

    private void InitValues(){
        mName.setText(mGoodFriendList.reality_name);
        // rating is appended after the label, so a null rating shows as the label followed by
        // "null".
        mCreditRank.setText("信用："+mGoodFriendList.rating);
        // The raw user_type is written first and stays on screen when it matches none of the six
        // codes below; for example "2" is replaced by a level name, while "7" is shown as "7".
        mVipRank.setText(mGoodFriendList.user_type);
        mCompany.setText(mGoodFriendList.company);
        mChairman.setText(mGoodFriendList.position);
        mCard.setText(mGoodFriendList.id_number);
        mPhone.setText(mGoodFriendList.mobile);
        mCompanyprofile.setText(mGoodFriendList.company_profile);
        // Map known user_type codes to membership level names
        if("0".equals(mGoodFriendList.user_type)){
            mVipRank.setText("青铜会员");
        }else if("2".equals(mGoodFriendList.user_type)){
            mVipRank.setText("白银会员");
        }else if("3".equals(mGoodFriendList.user_type)){
            mVipRank.setText("黄金会员");
        }else if("10004".equals(mGoodFriendList.user_type)){
            mVipRank.setText("渠道会员");
        }else if("10005".equals(mGoodFriendList.user_type)){
            mVipRank.setText("钻石会员");
        }else if("9999".equals(mGoodFriendList.user_type)){
            mVipRank.setText("全部");
        }
    }

    @OnClick(R.id.sendMessage)
    public void onclickSendMessage(){
        Intent intent = new Intent(this,ReleaseDanBaoInfoActivity.class);
        // ReleaseDanBaoInfoActivity reads this extra with getLongExtra and a default of -1, so it
        // is only found there when id is put as a long.
        intent.putExtra("friendid",mGoodFriendList.id);
        // No finish call follows, so backing out of the next screen returns to this detail view.
        mContext.startActivity(intent);
    }


    @Override
    public void onViewFriendDetailView(CommonResult<GoodFriendList> gf) {
    }

    @Override
    public void onViewSendMessageFriendView(CommonResult<GoodFriendList> gf) {
        // The result is only logged and not inspected, so the next screen opens whatever its
        // success flag says, exactly as a tap on the send button would.
        YTQlog("==发送消息=="+ gf.toString());
        Intent intent  =new Intent(this,ReleaseDanBaoInfoActivity.class);
        intent.putExtra("friendid",mGoodFriendList.id);
        mContext.startActivity(intent);
    }

    @Override
    public void showProgress(){
        showRefresh();
    }

    @Override
    public void hideProgress(){
        dismissRefresh();
    }
}
