/*
 * Shows the coupon success screen with a title and back button. Its submit button just goes back,
 * the same as the title bar button.
 */
package com.android.money.fragrant.ui.activity.user.consume;

import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class UseCouponSuccessActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_use_coupon_success;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("香豆币/白拿");
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // UseCouponActivity has already left, so going back returns past it.
        onBackPressed();
    }
}
