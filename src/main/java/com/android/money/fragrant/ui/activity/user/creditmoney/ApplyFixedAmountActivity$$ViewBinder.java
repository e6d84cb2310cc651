/*
 * Looks up six views of ApplyFixedAmountActivity by id, casts each to its field's type, stores it,
 * and then attaches the submit handler. bind throws if a required id is missing from the layout or
 * its view has another type. unbind nulls the six fields after the base class has cleared its own.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ApplyFixedAmountActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.creditmoney.ApplyFixedAmountActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The description string names the field, so a failure points at the view that could not
        // be found or cast.
        view = finder.findRequiredView(source, R.id.apply_temporary_range, "field 'mApply_temporary_range'");
        target.mApply_temporary_range = finder.<LinearLayout>castView(view, R.id.apply_temporary_range, "field 'mApply_temporary_range'");
        view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
        target.mAmount = finder.<TextView>castView(view, R.id.amount, "field 'mAmount'");
        view = finder.findRequiredView(source, R.id.maxamount, "field 'maxamount'");
        target.maxamount = finder.<TextView>castView(view, R.id.maxamount, "field 'maxamount'");
        view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
        target.mMoney = finder.<EditText>castView(view, R.id.money, "field 'mMoney'");
        view = finder.findRequiredView(source, R.id.myprogress, "field 'myprogress'");
        target.myprogress = finder.<SeekBar>castView(view, R.id.myprogress, "field 'myprogress'");
        view = finder.findRequiredView(source, R.id.moneyprogress, "field 'moneyprogress'");
        target.moneyprogress = finder.<TextView>castView(view, R.id.moneyprogress, "field 'moneyprogress'");
        // The submit button has no field. Its view is only used to attach a debouncing listener
        // that calls onclickbtnSubmit once for rapid repeated taps.
        view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onclickbtnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnSubmit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // The listener on the submit button is not removed here; only the view fields are cleared.
        target.mApply_temporary_range = null;
        target.mAmount = null;
        target.maxamount = null;
        target.mMoney = null;
        target.myprogress = null;
        target.moneyprogress = null;
    }
}
