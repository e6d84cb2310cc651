/*
 * Shows the signed-in user's referral page: a masked phone number, an invite code, a referral link
 * with its QR code and a membership level, plus buttons for sharing, the membership web page and
 * the referral list. On start it asks the presenter for user privileges and, while VIP is empty,
 * for account info. The presenter answers through onGetUserPrivilege and refreshAccountInfo.
 * onGetUserPrivilege fills the text views and then asks the presenter for a QR image of the shown
 * link, which comes back in onGetQRCode.
 */
package com.android.money.fragrant.ui.activity.user.popularize;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserPrivilege;
import com.android.money.fragrant.presenter.impl.user.popularize.MyPopularizePresenterWrapper;
import com.android.money.fragrant.presenter.user.popularize.MyPopularizePresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;
import com.android.money.fragrant.ui.fragment.user.popularize.MyRecommendFragment;
import com.android.money.fragrant.ui.fragment.user.popularize.MyRewardFragment;
import com.android.money.fragrant.ui.fragment.user.popularize.Myfragment;
import com.android.money.fragrant.ui.fragment.user.popularize.MyfragmentTwo;
import com.android.money.fragrant.ui.view.user.popularize.MyPopularizeView;
import com.android.money.fragrant.util.SharedSdkManager;

public class MyPopularizeActivity extends BaseActivity implements MyPopularizeView {

    private FragmentManager fm;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.tvYaoQing)
    TextView mTvYaoQing;
    @Bind(R.id.imageCode)
    ImageView  imageCode;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.btnVIP)
    TextView btnVIP;
    @Bind(R.id.tvVIPLabel)
    TextView tvVIPLabel;
    @Bind(R.id.tvVIP)
    TextView  tvVIP;
    @Bind(R.id.tvPopularizeUrl)
    TextView  tvPopularizeUrl;

    ClipboardManager myClipboard;
    ClipData      clipData;
    public final int RECOMENDRULE = 0;
    public final int MEDERECOMEND = 1;
    private MyRecommendFragment   mRecommendF;
    private MyRewardFragment      mRewardF;
    private Myfragment            myfragment;
    private MyfragmentTwo myfragmentTwo;
    private MyPopularizePresenter mMyPopularizePresenter;
    /**
     * Base of the referral link; onGetUserPrivilege appends the invite code to it for both the
     * label and the QR content.
     */
    private String tuiGuangUrl = "http://wx.lender.example/home/main?un=";
    /**
     * Membership level name taken from account info. It stays empty until refreshAccountInfo runs,
     * and while it is empty getData keeps requesting account info and showVip draws nothing.
     */
    private String VIP = "";

    @Override
    protected void beforeSetContentView() {
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // getData and every view callback go through this presenter, so it must be created before
        // afterSetContentView calls getData.
        mMyPopularizePresenter = getPresenter(new MyPopularizePresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_popularize_grant;
    }

    @Override
    protected void afterSetContentView() {


        setTitleText("我的推广");
        showTitleRightText("分享");
        showBackButton();
        // showVip draws only if VIP is already set when it runs; otherwise refreshAccountInfo
        // draws the level once account info arrives.
        getData();
        showVip();
    }


    @Override
    protected void setTitleRightButtonEvent() {
        // Builds the same share link as clickSubmit from the stored invite code, so the title bar
        // action and the share button behave alike.
        String shareUrl = "http://wx.lender.example/home/share/" + AccountManager.getInviteCode(mContext);
        SharedSdkManager.showShare(mContext, shareUrl, getString(R.string.sharedTitle), getString(R.string.sharedMessage));
    }
    private void showVip(){
        if(!TextUtils.isEmpty(VIP)) {
            tvVIP.setText(VIP);
            // A level whose name contains either of the two fixed substrings gets the orange label
            // and text; any other level gets a grey label with dark text.
            if(VIP.contains("黄金") || VIP.contains("借款") ){
                tvVIPLabel.setBackgroundColor(Color.parseColor("#f39800"));
                tvVIP.setTextColor(Color.parseColor("#f39800"));
            }else {
                tvVIPLabel.setBackgroundColor(Color.parseColor("#bbbbbb"));
                tvVIP.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    /**
     * 获取数据.
     */
    @Override
    public void getData() {
        mMyPopularizePresenter.getUserPrivilege(AccountManager.userId, AccountManager.userPwd);
        // Privileges are fetched on every call, but account info only while no level is known yet.
        if(TextUtils.isEmpty(VIP))
            mMyPopularizePresenter.getAccountInfo(AccountManager.userId, AccountManager.userPwd);

    }


    @OnClick(R.id.btnVIP)
    void clickVIP() {
        String url = "http://wx.lender.example/account/toVip";
        WebViewActivity.startUrl(mContext, url);
    }


    /**
     * 我的推广列表
     */
    @OnClick(R.id.btnMyPopularizeList)
    void clickMyPopularizeList() {
        Intent intent = new Intent(mContext, MyPopularizeListActivity.class);
        startActivity(intent);
    }

    /**
     * 分享
     */
    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        String url = "http://wx.lender.example/home/share/" + AccountManager.getInviteCode(mContext);
        SharedSdkManager.showShare(mContext, url, getString(R.string.sharedTitle), getString(R.string.sharedMessage));
    }


    /**
     * 邀请码和二维码.
     */
    @Override
    public void onGetUserPrivilege(UserPrivilege userPrivilege) {

       String sPhone = AccountManager.getUserPhone(mContext);
        // Numbers longer than seven characters keep the first three and last four around three
        // asterisks, e.g. 12345678901 becomes 123***8901; numbers of seven characters or fewer are
        // shown unmasked.
        if(sPhone.length() > 7) {
            String before = sPhone.substring(0, 3);
            String last = sPhone.substring(sPhone.length() - 4, sPhone.length());
            mName.setText(before + "***" + last);
        }else
            mName.setText(sPhone);

        mTvYaoQing.setText(userPrivilege.yaoqing);
        // The QR task below reads this text back, so the link must be set before the task is
        // posted.
        tvPopularizeUrl.setText(tuiGuangUrl + userPrivilege.yaoqing);

        // The code is drawn at the image's size, so it waits for the image to be laid out.
        imageCode.post(new Runnable() {
            @Override
            public void run() {
                mMyPopularizePresenter.generateQRCode(tvPopularizeUrl.getText().toString(), imageCode.getWidth(), imageCode.getHeight());
            }
        });
    }

    /**
     * 获取到二维码。
     *
     * @param result
     */
    @Override
    public void onGetQRCode(Bitmap result) {
        imageCode.setImageBitmap(result);
    }

    @Override
    public void refreshAccountInfo(AccountInfo baseResponse) {
        // Stores the level so later getData calls skip the account info request, then redraws the
        // label with it.
        VIP = baseResponse.obj.userDengJi;
        showVip();
    }

    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }
}
