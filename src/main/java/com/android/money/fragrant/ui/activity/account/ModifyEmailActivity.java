/*
 * Shows the signed-in user's email state and lets the user set or change the address. After the
 * layout is set, the screen asks the presenter for the user's settings using the credentials held
 * in AccountManager, and onGetUserSetUp then shows one of three panels. Each send button posts the
 * text of its own input with the same credentials. onModifyEmailSuccess reports success, returns
 * RESULT_OK and leaves the screen. showProgress and hideProgress map to the base class's refresh
 * indicator.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.presenter.impl.user.settings.ModifyEmailPresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.ModifyEmailPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.settings.ModifyEmailView;

public class ModifyEmailActivity extends BaseActivity implements ModifyEmailView {
    /**
     * This field is bound as a RelativeLayout, not a ProgressBar widget, and this class never
     * touches it directly.
     */
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;

    @Bind(R.id.llUpdateMail)
    LinearLayout llUpdateMail;
    @Bind(R.id.llSendMail)
    LinearLayout llSendMail;
    @Bind(R.id.tvUpdateMail)
    TextView tvUpdateMail;
    @Bind(R.id.tvSendEmail)
    TextView tvSendEmail;

    @Bind(R.id.editEmail)
    EditText editEmail;
    @Bind(R.id.btnSendMail)
    Button btnSendMail;
    @Bind(R.id.btnUpdateMail)
    Button btnUpdateMail;

    @Bind(R.id.editUserEmail)
    EditText mEditUserEmail;
    @Bind(R.id.btnSendUserMail)
    Button mBtnSendUserMail;
    @Bind(R.id.llEmptyMail)
    LinearLayout llEmptyMail;

    private ModifyEmailPresenter mModifyEmailPresenter;

    @Override
    protected void beforeSetContentView() {
        mModifyEmailPresenter = getPresenter(new ModifyEmailPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_email;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("邮箱认证");
        // Settings are requested each time the screen is created; getData is public, so it can
        // also be called again to reload them.
        getData();
    }

    @Override
    public void getData() {
        mModifyEmailPresenter.getUserSetUp(AccountManager.userId,AccountManager.userPwd);
    }

    @OnClick(R.id.btnSendMail)
    void clickSendMail() {
        mModifyEmailPresenter.postUpdateUserEamil(AccountManager.userId,AccountManager.userPwd, editEmail.getText().toString());
    }

    @OnClick(R.id.btnSendUserMail)
    void clickSendUserMail() {
        mModifyEmailPresenter.postUpdateUserEamil(AccountManager.userId,AccountManager.userPwd, mEditUserEmail.getText().toString());
    }

    @OnClick(R.id.btnUpdateMail)
    void clickUpdateMail() {
        // Switches from the read-only view of the current address to the send panel; the empty
        // panel is left unchanged.
        llUpdateMail.setVisibility(View.GONE);
        llSendMail.setVisibility(View.VISIBLE);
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
    public void onGetUserSetUp(UserSetUp userDetail) {
        // A fixed placeholder value in email marks an address that is not set, so only the empty
        // panel is shown. Any other value is taken as the address: it is copied into both labels,
        // and the update panel is shown with the other two hidden.
        if (userDetail.email.equals("未激活")) {
            llSendMail.setVisibility(View.GONE);
            llUpdateMail.setVisibility(View.GONE);
            llEmptyMail.setVisibility(View.VISIBLE);
        } else {
            tvSendEmail.setText(userDetail.email);
            tvUpdateMail.setText(userDetail.email);
            llSendMail.setVisibility(View.GONE);
            llUpdateMail.setVisibility(View.VISIBLE);
            llEmptyMail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onModifyEmailSuccess() {
        showToast("您已成功修改邮箱");
        // RESULT_OK is set before leaving so the starting screen receives it.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only request code 5 with RESULT_OK is handled: RESULT_OK is passed on and the screen
            // closes. Nothing in this class starts an activity for a result.
            if (requestCode == 5) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        }
    }
}
