/*
 * Wires the bank card management screen's views to its fields. bind looks up each required view by
 * id, casts it to the field's type and assigns it. It also attaches a debounced click handler to
 * the submit button that calls clickSubmit. unbind clears the same four fields so the activity no
 * longer holds the views.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class BankCardManageActivity$$ViewBinder<T extends BankCardManageActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so views declared by the shared base activity are bound
        // before these.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.llBankCards, "field 'llBankCards'");
        target.llBankCards = (LinearLayout) finder.castView(view, R.id.llBankCards, "field 'llBankCards'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = (RelativeLayout) finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.tvBankCount, "field 'tvBankCount'");
        target.tvBankCount = (TextView) finder.castView(view, R.id.tvBankCount, "field 'tvBankCount'");
        // The description names both the field and the method because this one lookup serves both
        // the field assignment and the click binding.
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not launch
        // the add-card screen twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.clickSubmit();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.llBankCards = null;
        target.mProgressBar = null;
        target.tvBankCount = null;
        target.btnSubmit = null;
    }
}
