/*
 * Binds the level and amount labels of ApplyRankAcitivity and attaches its submit handler. bind
 * throws if either label id is missing or has another view type. unbind nulls the two labels after
 * the base class has cleared its own fields.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ApplyRankAcitivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.creditmoney.ApplyRankAcitivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.creditRank, "field 'creditRank'");
        target.creditRank = finder.<TextView>castView(view, R.id.creditRank, "field 'creditRank'");
        view = finder.findRequiredView(source, R.id.creditAcmount, "field 'creditAcmount'");
        target.creditAcmount = finder.<TextView>castView(view, R.id.creditAcmount, "field 'creditAcmount'");
        // The submit button is not stored. Its view only receives a debouncing listener that calls
        // onclicksubmit once for rapid repeated taps.
        view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onclicksubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicksubmit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // The button's listener is left in place; only the label fields are cleared.
        target.creditRank = null;
        target.creditAcmount = null;
    }
}
