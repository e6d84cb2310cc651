/*
 * A fragment whose layout is a bean account page with a single action: tapping the coupon button
 * starts the coupon activity through the generated binder's click wiring.
 */
package com.android.money.fragrant.ui.fragment.user.consume;

import android.content.Intent;

import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.user.consume.UseCouponActivity;
import com.android.money.fragrant.ui.fragment.BaseFragment;

public class FragrantBeanAccountFragment extends BaseFragment {

    public FragrantBeanAccountFragment() {
        super();
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_fragrant_bean_account;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Package-private so the generated binder in the same package can call it when the button is
     * tapped.
     */
    @OnClick(R.id.btnUseCoupon)
    void clickUseCoupon() {
        // Each tap launches a new UseCouponActivity using the fragment's context.
        startActivity(new Intent(mContext,UseCouponActivity.class));
    }

}
