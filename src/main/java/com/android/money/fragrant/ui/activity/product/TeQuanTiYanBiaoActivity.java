/*
 * Shows one TeQuanTiYanBiao offer and lets a logged-in user invest their TeQuanJin balance in it.
 * The offer passed in the launching intent fills the screen first. getData then asks the presenter
 * for the user's TeQuanJin detail and account settings, which come back through
 * onGetTeQuanTiYanBiao and onGetUserSetUp and are kept in mTeQuanJin and mUserSetUp. clickSubmit
 * requires both to have arrived and runs login, identity, trade-password and balance checks before
 * opening a password dialog, whose onConfirm posts the investment. A pull-to-refresh and a
 * successful return from the certify or set-password screens rerun getData.
 */
package com.android.money.fragrant.ui.activity.product;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.product.TeQuanJin;
import com.android.money.fragrant.data.model.product.TeQuanTiYanBiao;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.presenter.impl.product.TeQuanTiYanBiaoPresenterWrapper;
import com.android.money.fragrant.presenter.product.TeQuanTiYanBiaoPresenter;
import com.android.money.fragrant.ui.activity.account.LoginOneActivity;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.popularize.MyPopularizeActivity;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.ui.view.product.TeQuanTiYanBiaoView;
import com.android.money.fragrant.util.DialogFactory;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.brinerex.RefreshBaseDialog;

public class TeQuanTiYanBiaoActivity extends BaseActivity implements
        SwipyRefreshLayout.OnRefreshListener, TeQuanTiYanBiaoView, InputTradePwdDialog.OnClickListener {

    @Bind(R.id.tvProjectName)
    TextView mTvProjectName;
    @Bind(R.id.tvProjectTime)
    TextView mTvProjectTime;
    @Bind(R.id.tvProjectRate)
    TextView mTvProjectRate;
    @Bind(R.id.tvProjectLimitTime)
    TextView mTvProjectLimitTime;
    @Bind(R.id.tvProjectExit)
    TextView mTvProjectExit;
    @Bind(R.id.tvTeQuanJin)
    TextView mTvTeQuanJin;
    @Bind(R.id.editPrice)
    EditText mEditPrice;
    @Bind(R.id.btnAllInvest)
    TextView mBtnAllInvest;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipeContainer;

    private TeQuanTiYanBiao mTeQuanTiYanBiao;
    private TeQuanTiYanBiaoPresenter mTeQuanTiYanBiaoPresenter;
    private TeQuanJin mTeQuanJin;
    private RefreshBaseDialog mProgressDialog;

    @Override
    protected void beforeSetContentView() {
        // Created before any presenter call, so showProgress always finds a dialog to show.
        mProgressDialog = DialogFactory.createProgressDialog(mContext, "请稍后...", false);
        mTeQuanTiYanBiaoPresenter = getPresenter(new TeQuanTiYanBiaoPresenterWrapper(this));
        // afterSetContentView reads mTeQuanTiYanBiao's fields directly, so this screen expects the
        // launching intent to carry this extra.
        if(requestIntent.hasExtra("TeQuanTiYanBiao")) {
            mTeQuanTiYanBiao = (TeQuanTiYanBiao) requestIntent.getSerializableExtra("TeQuanTiYanBiao");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tequantiyanbiao;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("特权金体验标");
        mSwipeContainer.setOnRefreshListener(this);

        // These first values come from the intent's offer. onGetTeQuanTiYanBiao overwrites the
        // rate, the limit time and the balance once the detail request answers, and adds a day
        // suffix to the limit time.
        mTvProjectName.setText("特权金体验标");
        mTvProjectRate.setText(mTeQuanTiYanBiao.product.minInterestRate + "%");
        mTvProjectLimitTime.setText(mTeQuanTiYanBiao.product.periodDay);
        mTvTeQuanJin.setText(mTeQuanTiYanBiao.product.bailScale);

        getData();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads; a pull from the bottom does nothing.
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        }
    }

    @Override
    public void getData() {
        // Nothing is requested when no one is logged in. The two requests are separate, and their
        // answers arrive independently through onGetTeQuanTiYanBiao and onGetUserSetUp.
        if(AccountManager.isLogin(mContext)) {
            mTeQuanTiYanBiaoPresenter.getTQDetail(AccountManager.userId);
            mTeQuanTiYanBiaoPresenter.getUserSetUp(AccountManager.userId, AccountManager.userPwd);
        }
    }

    @Override
    public void refresh() {
        getData();
    }

    @Override
    public void showProgress() {
        // During a pull-to-refresh the swipe spinner is already visible, so the modal dialog is
        // skipped and only one indicator shows.
        if(mSwipeContainer !=null && !mSwipeContainer.isRefreshing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // Mirrors showProgress: a running swipe spinner is stopped; otherwise the dialog that
        // showProgress opened is dismissed.
        if(mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        } else {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onuploadImage(CommonResult<Object> o) {

    }

    @Override
    public void refreshAccountInfo(AccountInfo accountInfo) {

    }

    @Override
    public void onGetTeQuanTiYanBiao(TeQuanJin teQuanJin) {
        // Storing the detail lets clickAllInvest, clickSubmit and onConfirm use the latest
        // balance, rate and period. Double.toString writes a balance of 100 as "100.0", and
        // onConfirm later sends that text as the amount unless the user edits it.
        mTeQuanJin = teQuanJin;
        mTvProjectRate.setText(teQuanJin.pMinInterestRate + "%");
        mTvProjectLimitTime.setText(teQuanJin.pPeriodDay + "天");
        mEditPrice.setText(Double.toString(teQuanJin.uPrivilegeFund));
        mTvTeQuanJin.setText(Double.toString(teQuanJin.uPrivilegeFund));
    }

    @OnClick(R.id.btnAllInvest)
    void clickAllInvest() {
        // Detail not loaded yet
        if (mTeQuanJin == null) {
            return;
        }
        // Resets the amount field to the whole TeQuanJin balance; for example, 250.5 becomes
        // "250.5".
        mEditPrice.setText(Double.toString(mTeQuanJin.uPrivilegeFund));
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // An empty userId means there is no session. The login screen is started with request code
        // 31, and no other check runs.
        if(TextUtils.isEmpty(AccountManager.userId)) {
            startActivityForResult(new Intent(mContext, LoginOneActivity.class),31);
            return;
        }

        // Both the user settings and the TeQuanJin detail must have arrived before any rule below
        // can be checked. Otherwise the user is asked to retry, and both are requested again.
        if(mUserSetUp != null && mTeQuanJin != null) {
            // The checks run in a fixed order: identity, then trade password, then balance. Each
            // failure leaves through a return, so one tap raises only one prompt. The identity and
            // password states are compared against fixed status strings in the settings.
            if("未认证".equals(mUserSetUp.name)) {
                showToast("请先实名认证");
                gotoRealNameCertify();
                return;
            }

            if(!"已设置".equals(mUserSetUp.payPassword)) {
                showToast("请先设置交易密码");
                gotoSetTradePwd();
                return;
            }

            // Only a balance of exactly zero triggers this prompt; any positive amount, even 0.01,
            // goes on to the password dialog. The prompt offers one button that opens
            // MyPopularizeActivity and one that cancels, and both dismiss the prompt first.
            if(0.0 == mTeQuanJin.uPrivilegeFund) {
                mDialog = DialogFactory.createDialog(mContext,
                        null, "您的特权金余额不足", "去提升", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(mContext, MyPopularizeActivity.class);
                                startActivity(intent);
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                mDialog.show();
                return;
            }

            // A new dialog is created on each tap, with this activity as its listener, so the
            // entered password reaches onConfirm.
            InputTradePwdDialog dialog = new InputTradePwdDialog();
            dialog.setOnClickListener(this);
            dialog.show(fm, "InputTradePwdDialog");
        } else {
            showToast("请稍后再试");
            getData();
        }
    }

    private void gotoSetTradePwd() {
        Intent intent = new Intent(mContext, SetTradePwdActivity.class);
        intent.putExtra("userId", AccountManager.userId);
        intent.putExtra("isRegistered", true);
        // Request code 29 is matched in onActivityResult, so data is reloaded once the password
        // has been set.
        startActivityForResult(intent, 29);
    }

    private void gotoRealNameCertify() {
        Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
        intent.putExtra("isRegistered", true);
        intent.putExtra("userId", AccountManager.userId);
        // Request code 23 is matched in onActivityResult, so a successful certification reloads
        // the user settings.
        startActivityForResult(intent, 23);
    }

    @Override
    public void onConfirm(String pwd, DialogFragment dialog) {
        dialog.dismiss();
        // The amount is the field's raw text, so whatever the user typed or clickAllInvest filled
        // in is sent. The rate and period come from the loaded detail, not from the intent's
        // offer.
        mTeQuanTiYanBiaoPresenter.postTYDOInvest(AccountManager.userId, mTeQuanJin.pMinInterestRate,
                pwd, mEditPrice.getText().toString(), mTeQuanJin.pPeriodDay);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the set-password screen (29) or the certify screen (23)
        // reloads, so the next clickSubmit sees the updated settings. A cancelled return keeps the
        // old settings.
        if (resultCode == RESULT_OK && requestCode == 29) {
            getData();
        }

        if(resultCode == RESULT_OK && requestCode == 23) {
            getData();
        }
    }

    private Dialog mDialog;

    /**
     * Latest settings from onGetUserSetUp. It stays null until the first answer, which is what
     * makes clickSubmit show its retry message.
     */
    UserSetUp mUserSetUp;
    @Override
    public void onGetUserSetUp(UserSetUp userDetail) {
        mUserSetUp = userDetail;
    }
}
