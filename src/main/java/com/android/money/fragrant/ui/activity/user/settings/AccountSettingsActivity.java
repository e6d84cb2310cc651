/*
 * Shows the account settings screen and routes each row to the screen that changes that setting.
 * When the content is created, the presenter is asked for the user's settings, and onGetUserSetUp
 * fills the labels and caches the result that the click handlers consult to choose between
 * certification, setup and modification screens. onActivityResult either closes this screen with
 * RESULT_OK or refetches the settings, depending on the request code. Every time the screen
 * starts, the gesture switch is synced to the stored "gestureLock" preference. isCodeSetChecked
 * makes onHandPwdChecked ignore the one switch callback that this syncing triggers.
 */
package com.android.money.fragrant.ui.activity.user.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.presenter.impl.user.settings.AccountSettingsPresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.AccountSettingsPresenter;
import com.android.money.fragrant.ui.activity.account.ForgetTradePwdOneActivity;
import com.android.money.fragrant.ui.activity.account.GestureLockSettingActivity;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardAddOneActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardManageActivity;
import com.android.money.fragrant.ui.view.user.settings.AccountSettingsView;
import com.android.money.fragrant.util.DialogFactory;

import timber.log.Timber;

/**
 * 账户设置
 */
public class AccountSettingsActivity extends BaseActivity implements AccountSettingsView {
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;

    /**
     * 姓名
     */
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    /**
     * 银行卡数目
     */
    @Bind(R.id.tvBankCount)
    TextView tvBankCount;
    /**
     * 邮箱
     */
    @Bind(R.id.tvEmail)
    TextView tvEmail;
    /**
     * 交易密码是否设置
     */
    @Bind(R.id.tvPayPassword)
    TextView tvPayPassword;
    /**
     * 手势密码是否设置了
     */
    @Bind(R.id.tvHandPwd)
    TextView tvHandPwd;
    /**
     * 个人信息
     */
    @Bind(R.id.btnUserInfo)
    LinearLayout btnUserInfo;
    @Bind(R.id.btnBank)
    LinearLayout btnBank;
    /**
     * 修改手机号码
     */
    @Bind(R.id.btnPhone)
    LinearLayout btnPhone;
    /**
     * 修改登录密码
     */
    @Bind(R.id.btnLoginPwd)
    LinearLayout btnLoginPwd;
    /**
     * 修改绑定交易密码
     */
    @Bind(R.id.btnTradePwd)
    LinearLayout btnTradePwd;
    /**
     * 忘记交易密码
     */
    @Bind(R.id.btnTransPwd)
    LinearLayout btnTransPwd;
    /**
     * 修改绑定邮箱
     */
    @Bind(R.id.btnEmail)
    LinearLayout btnEmail;
    /**
     * 联系客服
     */
    @Bind(R.id.btnContact)
    LinearLayout btnContact;
    /**
     * 手势密码是否开启以及设置
     */
    @Bind(R.id.switchHandPwd)
    SwitchCompat switchHandPwd;
    @Bind(R.id.btnHandPwd)
    View btnHandPwd;

    /**
     * Created in beforeSetContentView because getData, called from afterSetContentView, calls into
     * it.
     */
    private AccountSettingsPresenter mAccountSettingsPresenter;
    /**
     * Stays null until onGetUserSetUp runs. Handlers that need it refetch and show a retry toast
     * instead of acting.
     */
    private UserSetUp mUserSetUp;
    /**
     * Built on first use in showAuthDialog and reused after that.
     */
    private Dialog mAuthDialog;
    /**
     * 手势密码的标示位，防止被自动记录
     */
    private boolean isCodeSetChecked = false;

    @Override
    protected void beforeSetContentView() {
        mAccountSettingsPresenter = getPresenter(new AccountSettingsPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_settings;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        //设置标题title
        setTitleText("账户设置");
        getData();
    }

    /**
     * Runs each time the screen becomes visible again, so returning from gesture setup re-reads
     * the stored pattern.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //开启手势并设置
        switchGestureLock();
    }

    private void switchGestureLock() {
        String pwd = PreferencesHelper.getString(mContext, "gestureLock", "");
        if (TextUtils.isEmpty(pwd)) {
            // Example with no stored pattern while the switch shows on: the flag becomes true,
            // setChecked(false) changes the state and fires onHandPwdChecked, and that call just
            // clears the flag. If the switch was already off, the flag is false and setChecked
            // causes no callback.
            isCodeSetChecked = switchHandPwd.isChecked();
            switchHandPwd.setChecked(false);
            tvHandPwd.setText("未设置");
        } else {
            // Example with a stored pattern while the switch shows off: the flag becomes true and
            // setChecked(true) fires the callback. The flag then stops that callback from running
            // performClick and reopening gesture setup.
            isCodeSetChecked = !switchHandPwd.isChecked();
            switchHandPwd.setChecked(true);
            tvHandPwd.setText("已设置");
        }
    }


    @Override
    public void getData() {
        mAccountSettingsPresenter.getUserSetUp(AccountManager.userId, AccountManager.userPwd);
    }

    /**
     * An uncertified user is sent to certification (request 23, which refetches on success).
     * Otherwise the name is passed to the edit screen (request 4, which closes this screen on
     * success).
     */
    @OnClick(R.id.btnUserInfo)
    void clickUserInfo() {
        if (mUserSetUp == null) {
            getData();
            showToast("请稍后重试");
            return;
        }

        if (isNotAuthed(mUserSetUp.name)) {
            gotoRealNameCertify();
        } else {
            Intent intent = new Intent(mContext, ModifyUserInfoActivity.class);
            intent.putExtra("name", mUserSetUp.name);
            startActivityForResult(intent, 4);
        }
    }

    /**
     * Without certification only the prompt dialog is shown. With at least one card, the count
     * goes to the manage screen (request 20). With zero cards, the add screen starts without
     * waiting for a result.
     */
    @OnClick(R.id.btnBank)
    void clickBank() {
        if (mUserSetUp == null) {
            getData();
            showToast("请稍后重试");
            return;
        }

        if (isNotAuthed(mUserSetUp.name)) {
            showAuthDialog();
        } else {
            if (mUserSetUp.bankCount > 0) {
                Intent intent = new Intent(mContext, BankCardManageActivity.class);
                intent.putExtra("count", mUserSetUp.bankCount);
                startActivityForResult(intent, 20);
            } else {
                startActivity(new Intent(mContext, BankCardAddOneActivity.class));
            }
        }
    }

    @OnClick(R.id.btnPhone)
    void clickPhone() {

    }

    @OnClick(R.id.btnLoginPwd)
    void clickLoginPwd() {
        Intent intent = new Intent(mContext, ModifyLoginPwdActivity.class);
        startActivityForResult(intent, 6);
    }

    /**
     * With no trade password yet, the setup screen gets the user id (request 29, which refetches
     * and keeps this screen open). Otherwise the modify screen opens (request 7, which closes this
     * screen on success).
     */
    @OnClick(R.id.btnTradePwd)
    void clickTradePwd() {
        if (mUserSetUp == null) {
            getData();
            showToast("请稍后重试");
            return;
        }

        if (isNotSetPayPwd(mUserSetUp.payPassword)) {
            Intent intent = new Intent(mContext, SetTradePwdActivity.class);
            intent.putExtra("userId", AccountManager.userId);
            intent.putExtra("isRegistered",true);
            startActivityForResult(intent, 29);
        } else {
            Intent intent = new Intent(mContext, ModifyTradePwdActivity.class);
            startActivityForResult(intent, 7);
        }
    }

    @OnClick(R.id.btnTransPwd)
    void clickTransPwd() {
        startActivityForResult(new Intent(mContext, ForgetTradePwdOneActivity.class), 16);
    }

    /**
     * Also reached from the switch through performClick, so turning the switch on and tapping the
     * row open the same setup with request 24.
     */
    @OnClick(R.id.btnHandPwd)
    void clickHandPwd() {
        Intent intent = new Intent(mContext, GestureLockSettingActivity.class);
        intent.putExtra("times", 1);
        startActivityForResult(intent, 24);
    }

    /**
     * If the user turns the switch on and then leaves gesture setup without saving, the preference
     * stays empty, and the next onStart flips the switch back off while the flag absorbs that
     * callback. Turning it off clears the stored pattern by writing an empty string, which
     * switchGestureLock later reads as unset.
     */
    @OnCheckedChanged(R.id.switchHandPwd)
    void onHandPwdChecked(boolean isChecked) {
        Timber.d("isCodeSetChecked:" + isCodeSetChecked);
        if (isCodeSetChecked) {
            isCodeSetChecked = false;

            Timber.d("isCodeSetChecked:" + isCodeSetChecked);
        } else {
            if (isChecked) {
                btnHandPwd.performClick();
            } else {
                PreferencesHelper.putString(mContext, "gestureLock", "");
                tvHandPwd.setText("未设置");
            }
        }
    }

    @OnClick(R.id.btnEmail)
    void clickEmail() {
        startActivityForResult(new Intent(mContext, ModifyEmailActivity.class), 9);
    }

    @OnClick(R.id.btnContact)
    void clickContact() {
        String url = "http://weixin.example/page/user/contact.jsp";
        WebViewActivity.startUrl(mContext, url);
    }

    /**
     * The flag is put on the intent that started this screen, and that same intent is returned, so
     * the caller can tell a logout from other RESULT_OK results.
     */
    @OnClick(R.id.btnLogout)
    void clickLogout() {
        AccountManager.quit(mContext);
        getIntent().putExtra("isLogout", true);
        setResult(Activity.RESULT_OK, getIntent());
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored. Codes 4, 6, 7, 9, 16 and 20 end this screen and
        // report RESULT_OK to its caller.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4:
                case 6:
                case 7:
                case 9:
                case 16:
                case 20:
                    setResult(Activity.RESULT_OK);
                    onBackPressed();
                    break;
                // After certification or a first trade password the settings are refetched so the
                // labels update, and RESULT_OK is set, but the screen stays open.
                case 3:
                case 23:
                case 29:
                    getData();
                    setResult(Activity.RESULT_OK);
                    break;
                // Only the label changes here. The switch itself is synced from the preference by
                // switchGestureLock in onStart.
                case 24:
                    tvHandPwd.setText("已设置");
                    break;
            }
        }
    }

    /**
     * For an uncertified user, the name label is restyled as a blue tappable "go certify" button.
     * Otherwise its listener is removed and the real name is shown. With no trade password, the
     * forgot-trade-password row is hidden, since there is nothing to recover.
     */
    @Override
    public void onGetUserSetUp(UserSetUp userDetail) {
        mUserSetUp = userDetail;
        if (isNotAuthed(userDetail.name)) {
            tvName.setBackgroundResource(R.drawable.btn_blue_bounds_yj);
            tvName.setTextColor(getResources().getColor(R.color.text_view_blue_color));
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoRealNameCertify();
                }
            });
            tvName.setText("去认证");
        } else {
            tvName.setOnClickListener(null);
            tvName.setText(userDetail.name);
        }
        // A count of 2, for example, is shown as "(2)".
        tvBankCount.setText("(" + userDetail.bankCount + ")");
        tvPhone.setText(userDetail.phone);

        if (isNotSetPayPwd(userDetail.payPassword)) {
            tvPayPassword.setText("设置");
            btnTransPwd.setVisibility(View.GONE);
        } else {
            tvPayPassword.setText("修改");
            btnTransPwd.setVisibility(View.VISIBLE);
        }

        tvEmail.setText(userDetail.email);
    }

    @Override
    public void onuploadImage(CommonResult<Object> result) {

    }

    @Override
    public void refreshAccountInfo(AccountInfo accountInfo) {

    }

    private void gotoRealNameCertify() {
        Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
        intent.putExtra("isRegistered", true);
        startActivityForResult(intent, 23);
    }

    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }

    /**
     * Either placeholder label counts as uncertified. Because the literals are the receivers of
     * equals, a null name returns false and is treated as certified.
     */
    boolean isNotAuthed(String name) {
        return "未认证".equals(name) || "去认证".equals(name);
    }

    /**
     * Unlike isNotAuthed, equals is called on key itself, so payPassword must not be null when
     * this runs.
     */
    boolean isNotSetPayPwd(String key) {
        return key.equals("未设置");
    }

    /**
     * The positive button opens certification with the user id under request 23, whose success
     * refetches the settings. The cancel button has no listener and only closes the dialog.
     */
    void showAuthDialog() {
        if (mAuthDialog == null) {
            mAuthDialog = DialogFactory.createDialog(mContext, "实名认证", "您未实名认证，请先去认证！", "去认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
                    intent.putExtra("isRegistered", true);
                    intent.putExtra("userId", AccountManager.userId);
                    startActivityForResult(intent, 23);
                }
            }, "取消", null);
        }
        mAuthDialog.show();
    }
}
