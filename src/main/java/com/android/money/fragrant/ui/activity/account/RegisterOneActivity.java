/*
 * Registration screen: the user enters a password, an invite code, the captcha drawn on screen and
 * an SMS code, then submits them with the login name received from the starting Intent. Both the
 * SMS request and the final submission go through the presenter, which calls back through the
 * RegisterOneView methods to show or hide progress, report errors and signal that the SMS was
 * sent. A local captcha string, refreshed each time the image is redrawn, gates both network
 * actions, and mSmsPending ties the SMS button's disabled state to the outcome of one request.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.presenter.account.RegisterOnePresenter;
import com.android.money.fragrant.presenter.impl.account.RegisterOnePresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;
import com.android.money.fragrant.ui.view.account.RegisterOneView;
import com.android.money.fragrant.ui.widget.CountDownButton;
import com.android.money.fragrant.ui.widget.VerifyCode;
import com.brinerex.RefreshBaseDialog;

public class RegisterOneActivity extends BaseActivity implements RegisterOneView{
    @Bind(R.id.editPwd)
    EditText mEditPwd;
    @Bind(R.id.editPhone)
    EditText mEditPhone;
    @Bind(R.id.editVerifyCode)
    EditText mEditVerifyCode;
    @Bind(R.id.imageVerifyCode)
    ImageView mImageVerifyCode;
    @Bind(R.id.editPhoneVerifyCode)
    EditText mEditPhoneVerifyCode;
    @Bind(R.id.btnPhoneVerifyCode)
    CountDownButton mBtnPhoneVerifyCode;
    @Bind(R.id.cbAgreement)
    CheckBox mCbAgreement;
    @Bind(R.id.btnAgreement)
    TextView mBtnAgreement;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.recommend_phone)
    LinearLayout mRecommendPhone;

    private VerifyCode mVerifyCode;
    private String mCode;
    private RegisterOnePresenter mRegisterOnePresenter;
    RefreshBaseDialog mBaseDialog;
    @Override
    protected void beforeSetContentView() {
        mBaseDialog=new RefreshBaseDialog(this);
        // mLoginName comes from the "LoginName" extra and is null when the extra is absent; it is
        // the account name sent in both the SMS and register requests.
        mLoginName = requestIntent.getStringExtra("LoginName");
        mRegisterOnePresenter = getPresenter(new RegisterOnePresenterWrapper(this));
        YTQlog("==进来了没有=="+mLoginName);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register_one;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("用户注册");
        mVerifyCode = VerifyCode.getInstance();
        // mCode is read right after createBitmap so it matches the image just drawn; both click
        // checks compare against it.
        mImageVerifyCode.setImageBitmap(mVerifyCode.createBitmap());
        mCode = mVerifyCode.getCode();

        // Shown here whatever its visibility in the layout.
        mRecommendPhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    private String mLoginName;
    /**
     * True from the moment an SMS request is sent until onSendSMSSuccess or hideProgress clears
     * it.
     */
    private boolean mSmsPending;

    @Override
    public void onCheckCodeSuccess() {
    }

    @Override
    public void showProgress() {
        mBaseDialog.show();
    }

    @Override
    public void hideProgress() {
        mBaseDialog.dismiss();
        // An SMS request that ended without onSendSMSSuccess lets the button be tapped again.
        if (mSmsPending) {
            mSmsPending = false;
            mBtnPhoneVerifyCode.setEnabled(true);
        }
    }

    @OnClick(R.id.btnPhoneVerifyCode)
    void clickPhoneVerifyCode() {
        // The match ignores case, so typing "ab3k" passes for a drawn "AB3K"; the SMS request is
        // sent only after this check passes.
        if (!mCode.equalsIgnoreCase(mEditVerifyCode.getText().toString())) {
            showErrorMessage("图形验证码不正确");
            return;
        }
        // Disabling before the request stops a second one while this is in flight; hideProgress
        // re-enables the button if the request ends without success.
        mBtnPhoneVerifyCode.setEnabled(false);
        mSmsPending = true;
        mRegisterOnePresenter.getSendRegiterSMS(mLoginName);
    }


    @OnClick(R.id.imageVerifyCode)
    void clickVerifyCode() {
        mImageVerifyCode.setImageBitmap(mVerifyCode.createBitmap());
        // Keeping mCode in step with the new image means an answer typed for the old image now
        // fails both checks.
        mCode = mVerifyCode.getCode();
    }


    @OnClick(R.id.btnAgreement)
    void clickAgreement() {
        String url = "http://www.app.example/home/registerContract";
        WebViewActivity.startUrl(mContext,url);
   }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // Checks run in the order agreement, captcha, password length; the first failure shows its
        // message and returns without calling the presenter.
        if (!mCbAgreement.isChecked()) {
            showToast("请先确认协议");
            return;
        }
        if (!mCode.equalsIgnoreCase(mEditVerifyCode.getText().toString())) {
            showErrorMessage("验证码不正确");
            return;
        }
        String pwd = mEditPwd.getText().toString();
        // A 5-character password is rejected here, while a 6-character one passes on to the
        // presenter.
        if (pwd.length() < 6) {
            showToast("密码格式有误，请设置6-20位密码！");
            return;
        }
        String regiterSms = mEditPhoneVerifyCode.getText().toString();
        // The text of mEditPhone is passed as the invite code argument and the SMS code field's
        // text as the SMS code; neither is checked locally.
        String inviteCode = mEditPhone.getText().toString();
        mRegisterOnePresenter.postRegiter(mLoginName,pwd,regiterSms,inviteCode,"2");
    }

    @Override
    public void onSendSMSSuccess() {
        // Clearing the flag means a later hideProgress leaves the button alone instead of
        // re-enabling it, so the 60-second countdown governs it.
        mSmsPending = false;
        mBtnPhoneVerifyCode.startCountDown(60);
    }
}
