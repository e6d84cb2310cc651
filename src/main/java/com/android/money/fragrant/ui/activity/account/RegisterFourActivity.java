/*
 * Final sign-up screen. Its submit button stores "isGotoUser" as true in preferences and closes
 * the screen.
 */
package com.android.money.fragrant.ui.activity.account;

import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class RegisterFourActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register_four;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("注册成功");
    }


    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // The flag is written before the screen closes, so it is already stored when the next
        // screen resumes.
        PreferencesHelper.putBoolean(mContext,"isGotoUser",true);
        onBackPressed();
    }
}
