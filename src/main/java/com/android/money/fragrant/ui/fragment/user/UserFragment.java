/*
 * Shows the signed-in user's account page and routes each of its entries to the right screen. On
 * create, on becoming visible and on a top pull, getData asks the presenter for account info, user
 * detail and, unless the stored "loginRank" is "1", a credit-user check. The presenter's callbacks
 * fill the labels and cache mAccountInfo and mUserDetail. Money actions check that both are
 * loaded, then that the user is real-name certified, then that a trade password exists, and only
 * then open top-up or withdraw. onActivityResult uses request codes to refresh after child
 * screens, to resume a top-up or withdraw deferred by password setup, and to chain image pick or
 * capture (13/14) into a crop (15) and an avatar upload.
 */
package com.android.money.fragrant.ui.fragment.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserDetail;
import com.android.money.fragrant.presenter.impl.user.UserPresenterWrapper;
import com.android.money.fragrant.presenter.user.UserPresenter;
import com.android.money.fragrant.ui.activity.account.GestureLockSettingActivity;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.user.AccountDetailActivity;
import com.android.money.fragrant.ui.activity.user.AccountSettingsActivity;
import com.android.money.fragrant.ui.activity.user.InviteInsidersAcitivity;
import com.android.money.fragrant.ui.activity.user.MessagesActivity;
import com.android.money.fragrant.ui.activity.user.RedPacketsActivity;
import com.android.money.fragrant.ui.activity.user.TradeDetailActivity;
import com.android.money.fragrant.ui.activity.user.WeIntegralActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardAddOneActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardManageActivity;
import com.android.money.fragrant.ui.activity.user.circlefriend.CircleFriendsMainActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.MainCreditMoneyActivity;
import com.android.money.fragrant.ui.activity.user.newacountdetails.NewAccountDetailActivity;
import com.android.money.fragrant.ui.activity.user.popularize.MyPopularizeActivity;
import com.android.money.fragrant.ui.activity.user.product.MyProductActivity;
import com.android.money.fragrant.ui.activity.user.release.ReleaseBorrowMoneyActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWithCardActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWithoutCardActivity;
import com.android.money.fragrant.ui.activity.user.withdraw.WithdrawActivity;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.UserView;
import com.android.money.fragrant.util.DialogFactory;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.util.YtqLogs;
import com.android.money.fragrant.xbl.activity.AssureAndLoanActivity;
import com.android.money.fragrant.xbl.activity.WealBillActivity;
import com.basedialog.BaseDialog;
import com.bumptech.glide.Glide;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.pelvolix.crop.Crop;
import com.pelvolix.iosdialog.IOSDialog;

import java.io.File;
import java.io.IOException;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import timber.log.Timber;

/**
 * Acts as the presenter's UserView, receiving loading, error and data callbacks, and as the
 * SwipyRefreshLayout listener for pull gestures.
 */
public class UserFragment extends BaseFragment implements UserView, SwipyRefreshLayout.OnRefreshListener {

    /**
     * Null until the first refreshAccountInfo callback. Handlers that need it treat null as "not
     * loaded yet": they call getData and ask the user to retry instead of navigating.
     */
    private AccountInfo mAccountInfo;
    @Bind(R.id.btnMessage)
    ImageView mBtnMessage;
    @Bind(R.id.btnSetting)
    TextView mBtnSetting;
    @Bind(R.id.imageHead)
    ImageView mImageHead;
    @Bind(R.id.tvUserDengJi)
    TextView mTvUserDengJi;
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvBalance)
    TextView mTvBalance;
    @Bind(R.id.btnAccountDetail)
    LinearLayout mBtnAccountDetail;
    @Bind(R.id.tvTotalRevenue)
    TextView mTvTotalRevenue;//累计收益
    @Bind(R.id.tvShopAccountMoney)
    TextView mTvShopAccountMoney;//借款金额(商圈账号待收本金)
    @Bind(R.id.tvPrivilegeFund)
    TextView mTvPrivilegeFund;//特权金
    @Bind(R.id.btnTopUp)
    TextView mBtnTopUp;
    @Bind(R.id.btnWithdraw)
    TextView mBtnWithdraw;
    @Bind(R.id.btnTradeDetail)
    TextView mBtnTradeDetail;
    @Bind(R.id.tvFinancialMoney)
    TextView mTvFinancialMoney;
    @Bind(R.id.tvRewardMoney)
    TextView mTvRewardMoney;
    @Bind(R.id.tvBankCount)
    TextView mTvBankCount;
    @Bind(R.id.tvBankInfo)
    TextView mTvBankInfo;
    @Bind(R.id.tvExtensionNumber)
    TextView mTvExtensionNumber;
    @Bind(R.id.btnMyProduct)
    LinearLayout mBtnMyProduct;
    @Bind(R.id.btnPackage)
    LinearLayout mBtnPackage;
    @Bind(R.id.btnMyBank)
    LinearLayout mBtnMyBank;
    @Bind(R.id.btnSpread)
    LinearLayout mBtnSpread;
    @Bind(R.id.btnIntegral)
    LinearLayout mBtnIntegral;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipeContainer;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;

    @Bind(R.id.userfragment_financial_two_grant)
    LinearLayout mGrantUser;
    @Bind(R.id.userfragment_financial_two)
    LinearLayout mCommonUser;

    /**
     * Read from preferences in onResume and later used by refreshAccountInfo to pick which three
     * amounts to show. Only the value "1" selects the rank-1 layout.
     */
    private String isGrant;

    @Bind(R.id.total_income)
    TextView mTotalIncome;
    @Bind(R.id.collect_interst)
    TextView mCollectInterest;
    @Bind(R.id.available_gold)
    TextView mAvailableGold;
    /**
     * Records which action sent the user to set a trade password, so the request-29 result can
     * carry on with it. Each click path sets one flag and clears the other, so at most one is
     * true.
     */
    private boolean isGotpTopUp;
    private boolean isGotpWithdraw;
    /**
     * Set by onGetUserDetail. Its payPassword decides whether top-up and withdraw first require
     * setting a trade password.
     */
    private UserDetail mUserDetail;
    private Dialog mDialog;
    /**
     * Built the first time it is needed and then reused, so repeated taps show the same dialog
     * instance again.
     */
    private Dialog mAuthDialog;
    @Bind(R.id.imageUserBg)
    ImageView imageUserBg;

    /**
     * Created in onActivityCreated. getData dereferences it, so getData must not run before then.
     */
    private UserPresenter mUserPresenter;
    /**
     * The preference key includes the user's phone, so each account gets the gesture-lock prompt
     * once per install.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        boolean isFirst = PreferencesHelper.getBoolean(mContext, "isFirstGotoUser" + AccountManager.userPhone, true);
        if (isFirst) {
            //第一次进入页面询问是否设置手势密码，只询问一次
            DialogFactory.createDialog(mContext, null, "是否开启手势密码", "去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(mContext, GestureLockSettingActivity.class);
                    intent.putExtra("times", 1);
                    startActivity(intent);
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
        // Written false whether or not the dialog was shown or answered. Ignoring or cancelling
        // the prompt still suppresses it on every later attach.
        PreferencesHelper.putBoolean(mContext, "isFirstGotoUser" + AccountManager.userPhone, false);
    }

    /**
     * The base fragment inflates this layout and, presumably, binds it before calling initViews.
     */
    @Override
    protected int getRootView() {
        return R.layout.fragment_user;
    }

    /**
     * Bound views must already exist here. The account-detail background must be an
     * AnimationDrawable, or the cast throws ClassCastException.
     */
    @Override
    protected void initViews() {
        imageUserBg.setImageResource(R.mipmap.img_head);
        mSwipeContainer.setOnRefreshListener(this);
        AnimationDrawable drawable = (AnimationDrawable) mBtnAccountDetail.getBackground();
        drawable.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        YTQLog("=UserFragment==onstart=====");
    }

    /**
     * Runs on every resume, so a loginRank changed by another screen takes effect here. Rank "1"
     * shows the rank-1 panel and relabels the captions; any other non-empty value shows the common
     * panel; an empty value leaves both panels as the layout set them.
     */
    @Override
    public void onResume() {
        super.onResume();
        isGrant = PreferencesHelper.getString(mContext, "loginRank", "");
        if (!TextUtils.isEmpty(isGrant)) {
            if ("1".equals(isGrant)) {
                mCommonUser.setVisibility(View.GONE);
                mGrantUser.setVisibility(View.VISIBLE);
                mTotalIncome.setText(R.string.guarantee_amount);
                mCollectInterest.setText(R.string.borrow_amount);
                mAvailableGold.setText(R.string.interbank_lending_amount);
            } else {
                mGrantUser.setVisibility(View.GONE);
                mCommonUser.setVisibility(View.VISIBLE);
                mTotalIncome.setText(R.string.total_income);
                mCollectInterest.setText(R.string.collect_interest);
                mAvailableGold.setText(R.string.available_gold);
            }
        }
    }

    @OnClick(R.id.btnMessage)
    void clickMessage() {
        startActivity(new Intent(mContext, MessagesActivity.class));
    }

    /**
     * Request 3 lets onActivityResult tell a logout result apart from an ordinary return from
     * settings.
     */
    @OnClick(R.id.btnSetting)
    void clickSetting() {
        startActivityForResult(new Intent(mContext, AccountSettingsActivity.class), 3);
    }

    @OnClick(R.id.imageHead)
    void clickImageHead() {

    }

    /**
     * When info is loaded and the user is already certified, a tap does nothing. Only uncertified
     * users are sent to certification, which returns with request 23.
     */
    @OnClick(R.id.tvName)
    void clickName() {
        if (mAccountInfo == null) {
            getData();
            showToast("请稍后重试");
        } else if (!mAccountInfo.obj.isAuthed) {
            gotoRealNameCertify();
        }
    }

    /**
     * Prepares a temp .jpg as the crop target before the source is chosen, because both the album
     * and the camera results are later cropped into cropImageUri. If the file cannot be created,
     * the exception is only printed and cropImageUri keeps its earlier value.
     */
    private void openImageDialog() {
        try {
            cropImageUri = Uri.fromFile(File.createTempFile(Long.toString(System.currentTimeMillis()), ".jpg"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        final String[] item = {"相机", "相册"};
        IOSDialog.showListDialog(mContext, "请选择图片来源", item, new IOSDialog.DialogItemClickListener() {
            @Override
            public void confirm(String result) {
                switch (result) {
                    case "相册":
                        Crop.pickImage(UserFragment.this, 13);
                        break;
                    case "相机":
                        //用于保存调用相机拍照后所生成的文件
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Without an app that handles image capture, choosing the camera does
                        // nothing. Otherwise a MediaStore row is inserted first so the camera
                        // writes its photo to a known Uri, which request 14 then crops.
                        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                            cameraImageUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                            startActivityForResult(intent, 14);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Rank "1" users need loaded account data, because the new detail screen receives balance and
     * frozen money as extras. Other users open the plain detail screen without any data.
     */
    @OnClick(R.id.btnAccountDetail)
    void clickAccountDetail() {
        Intent intent = new Intent();
        String isGrant = PreferencesHelper.getString(mContext, "loginRank", "");
        if (!TextUtils.isEmpty(isGrant) && "1".equals(isGrant)) {
            if (mAccountInfo != null && mAccountInfo.obj != null) {
                AccountInfo.ObjEntity entity = mAccountInfo.obj;
                intent.setClass(mContext, NewAccountDetailActivity.class);
                intent.putExtra("balance", entity.balance);
                intent.putExtra("freeze", entity.freezingMoney);
                startActivity(intent);
            } else {
                showToast("请稍后重试");
            }
        } else {
            intent.setClass(mContext, AccountDetailActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The checks go in a fixed order: data loaded, real-name certified, then trade password
     * present. Each failed check stops at its own step, so the top-up screen opens only when all
     * three pass.
     */
    @OnClick(R.id.btnTopUp)
    void clickTopUp() {
        if (mAccountInfo == null || mUserDetail == null) {
            getData();
            showToast("请稍后重试");
            return;
        }
        if (!mAccountInfo.obj.isAuthed) {
            showAuthDialog();
        } else {
            //这里这里是设置支付密码
            YtqLogs.e("tests", "==支付密码==" + !TextUtils.isEmpty(mUserDetail.payPassword));
            if (TextUtils.isEmpty(mUserDetail.payPassword)) {
                // Remembers that top-up should resume once the password screen returns RESULT_OK
                // with request 29.
                isGotpTopUp = true;
                isGotpWithdraw = false;
                //未设置
                gotoSetTradePwd();
            } else {
                gotoTopUp();
            }
        }
    }

    /**
     * Requires mAccountInfo to be non-null; callers check it first, or reach this only after such
     * a check. A bankCount above zero picks the card flow, which also gets the bank name and code.
     * Both flows use request 21, so a successful result refreshes the page.
     */
    private void gotoTopUp() {
        if (mAccountInfo.obj.bankCount > 0) {//有卡
            Intent intent = new Intent(mContext, TopUpWithCardActivity.class);
            intent.putExtra("balance", mAccountInfo.obj.balance);
            intent.putExtra("name", mAccountInfo.obj.name);
            intent.putExtra("idNumber", mAccountInfo.obj.idNumber);
            intent.putExtra("bankName", mAccountInfo.obj.bankName);
            intent.putExtra("bankCode", mAccountInfo.obj.bankCode);
            startActivityForResult(intent, 21);
        } else {//无卡
            Intent intent = new Intent(mContext, TopUpWithoutCardActivity.class);
            intent.putExtra("balance", mAccountInfo.obj.balance);
            intent.putExtra("name", mAccountInfo.obj.name);
            intent.putExtra("idNumber", mAccountInfo.obj.idNumber);
            startActivityForResult(intent, 21);
        }
    }

    /**
     * Uses the same three checks as top-up, but records withdraw as the action to resume after
     * setting the password.
     */
    @OnClick(R.id.btnWithdraw)
    void clickWithdraw() {
        if (mAccountInfo == null || mUserDetail == null) {
            getData();
            showToast("请稍后重试");
            return;
        }
        if (!mAccountInfo.obj.isAuthed) {
            showAuthDialog();
        } else {
            if (TextUtils.isEmpty(mUserDetail.payPassword)) {
                isGotpWithdraw = true;
                isGotpTopUp = false;
                gotoSetTradePwd();
            } else {
                gotoWithdraw();
            }
        }
    }

    /**
     * With no bound card, withdrawal gives way to adding a card (request 27). The user must tap
     * withdraw again after the card is added; the 27 result only refreshes the page.
     */
    private void gotoWithdraw() {
        if (mAccountInfo.obj.bankCount > 0) {
            Intent intent = new Intent(mContext, WithdrawActivity.class);
            intent.putExtra("balance", mAccountInfo.obj.balance);
            intent.putExtra("name", mAccountInfo.obj.name);
            intent.putExtra("idNumber", mAccountInfo.obj.idNumber);
            intent.putExtra("bankName", mAccountInfo.obj.bankName);
            intent.putExtra("bankCode", mAccountInfo.obj.bankCode);
            startActivityForResult(intent, 22);
        } else {
            startActivityForResult(new Intent(mContext, BankCardAddOneActivity.class), 27);
        }
    }

    /**
     * Request 29 is the code onActivityResult checks to resume a deferred top-up or withdraw.
     */
    private void gotoSetTradePwd() {
        showToast("请先设置交易密码");
        Intent intent = new Intent(mContext, SetTradePwdActivity.class);
        intent.putExtra("userId", AccountManager.userId);
        intent.putExtra("isRegistered", true);
        startActivityForResult(intent, 29);
    }

    /**
     * The cancel button has a null listener, so it relies on the dialog's default dismissal. The
     * confirm button leads to certification.
     */
    void showAuthDialog() {
        if (mAuthDialog == null) {
            mAuthDialog = DialogFactory.createDialog(mContext,
                    "实名认证",
                    "您未实名认证，请先去认证！",
                    "去认证",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            gotoRealNameCertify();
                        }
                    },
                    "取消",
                    null);
        }
        mAuthDialog.show();
    }

    /**
     * Request 23 is in the refresh list, so balances and the certified state reload once
     * certification succeeds.
     */
    private void gotoRealNameCertify() {
        Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
        intent.putExtra("isRegistered", true);
        intent.putExtra("userId", AccountManager.userId);
        startActivityForResult(intent, 23);
    }

    @OnClick(R.id.btnTradeDetail)
    void clickTradeDetail() {
        startActivity(new Intent(mContext, TradeDetailActivity.class));
    }

    @OnClick(R.id.btnMyProduct)
    void clickMyProduct() {
        startActivity(new Intent(mContext, MyProductActivity.class));
    }

    /**
     * Both red-packet entries, one in each panel, share btn_Package_click so the two layouts
     * behave the same.
     */
    @OnClick(R.id.btnPackage)
    void clickPackage() {
        btn_Package_click();
    }
    @OnClick(R.id.btnPackage_one)
    void clickPackageOne() {
        btn_Package_click();
    }

    public  void  btn_Package_click(){
        startActivity(new Intent(mContext, RedPacketsActivity.class));
    }

    @OnClick(R.id.btnMyBank)
    void clickMyBank() {
        btnMyBank_click();
    }

    @OnClick(R.id.btnMyBank_one)
    void clickMyBankone() {
        btnMyBank_click();
    }

    /**
     * A loaded, certified user with cards goes to card management with the card count (request
     * 20); without cards they go to add a card (request 27). Both codes refresh on success.
     */
    public  void  btnMyBank_click(){
        if (mAccountInfo == null) {
            getData();
            showToast("请稍后重试");
        } else if (!mAccountInfo.obj.isAuthed) {
            showAuthDialog();
        } else {
            if (mAccountInfo != null && mAccountInfo.obj.bankCount > 0) {
                Intent intent = new Intent(mContext, BankCardManageActivity.class);
                intent.putExtra("count", mAccountInfo.obj.bankCount);
                startActivityForResult(intent, 20);
            } else {
                startActivityForResult(new Intent(mContext, BankCardAddOneActivity.class), 27);
            }
        }
    }

    /**
     * This entry opens the invite screen, while the other spread entry goes through
     * btnSpread_click to a different screen.
     */
    @OnClick(R.id.btnSpread)
    void clickSpread() {
        Intent intent = new Intent(mContext, InviteInsidersAcitivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnSpread_one)
    void clickSpreadOne() {
        btnSpread_click();
    }

    /**
     * Passes the user's level text as the "VIP" extra, so it needs account info. Without it, the
     * method starts a fetch and shows a wait message.
     */
    public  void  btnSpread_click(){
        if (mAccountInfo == null) {
            getData();
            showToast("请稍后。。。");
        } else {
            Intent intent = new Intent(mContext, MyPopularizeActivity.class);
            intent.putExtra("VIP", mAccountInfo.obj.userDengJi);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnIntegral)
    void clickBtnIntegral() {
       btnIntegral_click();
    }

    @OnClick(R.id.btnIntegral_one)
    void clickBtnIntegralOne() {
        btnIntegral_click();
    }

    /**
     * Neither integral entry checks for loaded data; both open the integral screen straight away.
     */
    public  void  btnIntegral_click(){
        Intent intent = new Intent(mContext, WeIntegralActivity.class);
        startActivity(intent);
    }

    /**
     * Creates the presenter before the first fetch; getData depends on mUserPresenter being set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUserPresenter = getPresenter(new UserPresenterWrapper(this));
        getData();
    }

    /**
     * The fragment is swapped by show and hide rather than recreated, so data is fetched again
     * each time it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            getData();
    }

    /**
     * Fires all requests without waiting; results arrive later through the view callbacks. Rank
     * "1" users skip the credit-user check, whose result is what writes loginRank.
     */
    @Override
    public void getData() {
        mUserPresenter.getAccountInfo(AccountManager.userId, AccountManager.userPwd);
        mUserPresenter.getUserDetail(AccountManager.userId, AccountManager.userPwd);
        String isGrant = PreferencesHelper.getString(mContext, "loginRank", "");
        if (!TextUtils.isEmpty(isGrant) && "1".equals(isGrant)) {
        } else {
            mUserPresenter.checkUserIsCreditUser(AccountManager.userId);
        }
    }

    @Override
    public void refresh() {
        getData();
    }

    /**
     * Skips the overlay if the pull-to-refresh spinner is already showing, so a pull does not show
     * two indicators.
     */
    @Override
    public void showProgress() {
        if (mSwipeContainer != null && !mSwipeContainer.isRefreshing()) {
            showRefresh();
        }
    }

    /**
     * Stops whichever indicator showProgress or the pull gesture started: the swipe spinner if it
     * is active, otherwise the overlay.
     */
    @Override
    public void hideProgress() {
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        } else {
            dismissRefresh();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onCheckCodeSuccess() {
    }

    /**
     * Only a pull from the top reloads; a bottom pull has no effect.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP)
            refresh();
    }

    /**
     * Every click dismisses the dialog. For the "OnContact" type, confirm opens the release screen
     * for interbank lending and cancel opens it for borrowing, both with request 35. The delete
     * icon only closes the dialog.
     */
    private class DialogOnClickListener implements View.OnClickListener {
        BaseDialog mDialog;
        String mType;

        public DialogOnClickListener(String type, BaseDialog dialog) {
            mDialog = dialog;
            mType = type;
        }

        @Override
        public void onClick(View v) {
            if ("OnContact".equals(mType)) {
                Intent intent = new Intent();
                switch (v.getId()) {
                    case R.id.confirm:
                        intent.setClass(mContext, ReleaseBorrowMoneyActivity.class);
                        intent.putExtra("releasetype", "interbanklending");
                        startActivityForResult(intent, 35);
                        break;
                    case R.id.cancel:
                        intent.setClass(mContext, ReleaseBorrowMoneyActivity.class);
                        intent.putExtra("releasetype", "borrowmoney");
                        startActivityForResult(intent, 35);
                        break;

                }
            }
            mDialog.dismiss();
        }
    }

    /**
     * The confirm button is relabelled as interbank lending and cancel as borrowing, so "cancel"
     * here is a real choice, not a dismissal. Listeners are attached after show; each holds the
     * same dialog so it can close it.
     */
    @OnClick(R.id.release)
    public void onclickRelease() {
        final String type = "OnContact";
        BaseDialog.Builder baseDialog = new BaseDialog.Builder(
                mContext);
        View mView = View.inflate(mContext,
                R.layout.dialog_discover_view, null);
        baseDialog.setView(mView);
        TextView cancle = (TextView) mView
                .findViewById(R.id.cancel);
        TextView confirm = (TextView) mView
                .findViewById(R.id.confirm);
        ImageView mDelete = (ImageView) mView
                .findViewById(R.id.delete);
        confirm.setText(R.string.interbanklending);
        cancle.setText(R.string.borrowmoney);
        TextView title = (TextView)mView.findViewById(R.id.dialog_title);
        TextView content = (TextView)mView.findViewById(R.id.dialog_content);
        title.setText(R.string.selectreleasetype);
        content.setVisibility(View.GONE);
        BaseDialog dialog = baseDialog.create();
        dialog.show();
        mDelete.setOnClickListener(new DialogOnClickListener(type, dialog));
        cancle.setOnClickListener(new DialogOnClickListener(type, dialog));
        confirm.setOnClickListener(new DialogOnClickListener(type, dialog));


    }
   //担保借款
    @OnClick(R.id.danbao)
    public void onclickDanbao() {
        startActivity(new Intent(mContext, AssureAndLoanActivity.class));
    }

    @OnClick(R.id.wedefinancial)
    public void onclickWedefinancial() {
        startActivity(new Intent(mContext, WealBillActivity.class));
    }

    /**
     * Request 41 is in the refresh list, so returning with RESULT_OK reloads the account data.
     */
    @OnClick(R.id.creditmoney)
    public void onclickCreditmoney() {
        Intent intent = new Intent(mContext, MainCreditMoneyActivity.class);
        startActivityForResult(intent, 41);

    }

    @OnClick(R.id.wedeCircleFriend)
    public void onclickwedeCircleFriend() {
        Intent intent = new Intent(mContext, CircleFriendsMainActivity.class);
        startActivity(intent);
    }


    /**
     * Shared between openImageDialog and onActivityResult. The camera writes to cameraImageUri
     * (request 14), and both sources are cropped into cropImageUri (request 15).
     */
    private Uri cameraImageUri;
    private Uri cropImageUri;

    /**
     * Caches the info for the click gates, then fills the labels. An empty name shows a prompt to
     * certify. Otherwise only the last character is shown after a mask, so a three-character name
     * "ABC" displays as "**C".
     */
    @Override
    public void refreshAccountInfo(AccountInfo accountInfo) {
        mAccountInfo = accountInfo;
        mTvBalance.setText(NumUtil.getThousandMarkNumber(accountInfo.obj.balance));
        if (TextUtils.isEmpty(accountInfo.obj.name)) {
            mTvName.setText("去认证");
        } else {
            mTvName.setText("**" + accountInfo.obj.name.charAt(accountInfo.obj.name.length() - 1));
        }
        //等级标签样式
        if (accountInfo.obj.userDengJi.contains("黄金") || accountInfo.obj.userDengJi.contains("借款")  || accountInfo.obj.userDengJi.contains("钻石")) {
            mTvUserDengJi.setBackgroundResource(R.mipmap.img_flag_level_yellow);
            mTvUserDengJi.setTextColor(Color.parseColor("#ff8800"));
        } else {
            mTvUserDengJi.setBackgroundResource(R.mipmap.img_flag_level_gray);
            mTvUserDengJi.setTextColor(Color.parseColor("#666666"));
        }

        mTvUserDengJi.setText(accountInfo.obj.userDengJi);
        Glide.with(mContext)
                .load(accountInfo.obj.photo)
                .bitmapTransform(new CropCircleTransformation(mContext))
                .into(mImageHead);

        // Uses isGrant as last read in onResume. Rank "1" shows crowdMoney, loanMoney and
        // splitMoney instead of revenue, pending amounts and privilege fund.
        if ("1".equals(isGrant)) {
            mTvTotalRevenue.setText(NumUtil.getThousandMarkNumber(accountInfo.obj.crowdMoney) + "元");
            mTvShopAccountMoney.setText(NumUtil.getThousandMarkNumber(accountInfo.obj.loanMoney) + "元");
            mTvPrivilegeFund.setText(NumUtil.getThousandMarkNumber(accountInfo.obj.splitMoney) + "元");
        } else {
            mTvTotalRevenue.setText(NumUtil.getThousandMarkNumber(accountInfo.obj.totalRevenue) + "元");
            //待收利息+待收本金+待收特权金利息
            mTvShopAccountMoney.setText(NumUtil.getThousandMarkNumber(accountInfo.obj.waitInterest + accountInfo.obj.waitPrincipal + accountInfo.obj.waitSpecial) + "元");
            mTvPrivilegeFund.setText(NumUtil.getThousandMarkNumber(accountInfo.obj.privilegeFund) + "元");
        }
        YTQLog(accountInfo.obj.waitInterest + "==代收利息==" + accountInfo.obj.waitPrincipal + "==代收本金==" + "代收特权金利息==" + accountInfo.obj.waitSpecial);

        mTvRewardMoney.setText(NumUtil.getThousandMarkNumber(accountInfo.obj.redPackage) + "元");
        // Shown as "(2)" for two cards. A count of zero or less replaces the bank line with a
        // prompt to bind a card.
        mTvBankCount.setText("(" + accountInfo.obj.bankCount + ")");
        if (accountInfo.obj.bankCount <= 0) {
            mTvBankInfo.setText("绑定银行卡");
        } else {
            if (TextUtils.isEmpty(accountInfo.obj.bankCode)) {
                mTvBankInfo.setText("");
            } else {
                // Keeps only the last four characters of the card code, so "12345678" becomes
                // "5678", displayed as bank name, "：", "**" and "5678".
                String bankCode = accountInfo.obj.bankCode.substring(accountInfo.obj.bankCode.length() - 4);
                mTvBankInfo.setText(accountInfo.obj.bankName + "：" + "**" + bankCode);
            }
        }
    }

    /**
     * The invite code is saved only when present. u is stored even when null, so the top-up and
     * withdraw checks will keep triggering getData until a detail arrives.
     */
    @Override
    public void onGetUserDetail(UserDetail u) {
        if (u != null && !TextUtils.isEmpty(u.inviteCode)) {
            AccountManager.saveinviteCode(getContext(), u.inviteCode);
        }
        YtqLogs.e("tests", "===获取到的code==" + u);
        mUserDetail = u;
    }

    /**
     * Stores the check result as loginRank. String concatenation turns a null obj into "null",
     * which is non-empty and not "1", so onResume shows the common panel for it.
     */
    @Override
    public void onViewEnterCheckAccount(CommonResult<String> commonResult) {
        if (commonResult != null && commonResult.success) {
            PreferencesHelper.putString(mContext, "loginRank", "" + commonResult.obj);
            if (!TextUtils.isEmpty(commonResult.obj)) {
                if ("1".equals(commonResult.obj)) {
                    // Rank "1" makes the host MainActivity refresh. This cast requires the
                    // fragment's context to be a MainActivity.
                    MainActivity activity = (MainActivity) mContext;
                    activity.refresh();
                }
            }
        }
    }

    /**
     * Only RESULT_OK results do anything. Request 29 first resumes a deferred top-up or withdraw
     * and then also falls into the refresh branch below. Request 3 refreshes the main activity on
     * logout and this page otherwise. Request 13 or 14 starts a square crop, and a 15 result
     * uploads the cropped avatar through the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 29) {
                YTQLog("==这里是设置密码==" + isGotpTopUp);
                if (isGotpTopUp) {
                    isGotpTopUp = false;
                    //这里是设置密码跳转过来的，充值
                    gotoTopUp();
                } else if (isGotpWithdraw) {
                    isGotpWithdraw = false;
                    gotoWithdraw();
                }
            }
            // Every screen that can change balances, cards, certification or the trade password
            // reports back here, and a success reloads all account data.
            if (requestCode == 29 || requestCode == 27 || requestCode == 20 || requestCode == 21 || requestCode == 22 || requestCode == 35 || requestCode == 41 || requestCode == 23) {
                refresh();
            } else if (requestCode == 3) { // 设置
                if (data != null && data.hasExtra("isLogout")) {
                    boolean isLogout = data.getBooleanExtra("isLogout", false);
                    if (isLogout) {
                        MainActivity activity = (MainActivity) mContext;
                        activity.refresh();
                    }
                } else {
                    refresh();
                }
            } else if (requestCode == 13) {
                Timber.d("相册");
                if (data == null) {
                    showToast("请重新选择图片");
                } else {
                    // The picked image's Uri is cropped into the prepared temp file, and the crop
                    // returns with request 15.
                    Crop.of(data.getData(), cropImageUri).asSquare().start(mContext, this, 15);
                }
            } else if (requestCode == 14) {
                Timber.d("相机");
                Crop.of(cameraImageUri, cropImageUri).asSquare().start(mContext, this, 15);
            } else if (requestCode == 15) {
                Timber.d("截图");
                if (data != null) {
                    Uri resultUri = Crop.getOutput(data);
                    Timber.d(resultUri.toString());
                    // Uploads the cropped Uri; the page shows the new avatar only after a later
                    // refresh reloads the account photo.
                    mUserPresenter.postUploadHead(AccountManager.userId, AccountManager.userPwd, resultUri);
                }
                else
                    showToast("请重新选择图片");
            }
        }
    }
}
