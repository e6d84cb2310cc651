/*
 * Connects the submit button of UseCouponSuccessActivity to clickSubmit through a debouncing
 * listener. Repeated taps in quick succession count as one, so the screen is not asked to go back
 * twice.
 */
package com.android.money.fragrant.ui.activity.user.consume;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class UseCouponSuccessActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.consume.UseCouponSuccessActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.btnSubmit, "method 'clickSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nothing of its own to clear, since only a click listener was attached.
        super.unbind(target);
    }
}
