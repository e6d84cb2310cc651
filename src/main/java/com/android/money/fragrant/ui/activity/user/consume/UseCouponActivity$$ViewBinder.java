/*
 * Connects the confirm button of UseCouponActivity to clickConfirmUseCoupon through a debouncing
 * listener. Rapid repeated taps then count as one, so a double tap does not open two password
 * dialogs.
 */
package com.android.money.fragrant.ui.activity.user.consume;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class UseCouponActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.consume.UseCouponActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.btnConfirmUseCoupon, "method 'clickConfirmUseCoupon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickConfirmUseCoupon();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // No fields of its own to clear. The click listener stays on the view.
        super.unbind(target);
    }
}
