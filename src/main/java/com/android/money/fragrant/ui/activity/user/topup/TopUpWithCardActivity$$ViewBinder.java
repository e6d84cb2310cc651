/*
 * Binds the top-up-with-card screen's views to the matching fields of its activity, and sends
 * clicks on the bank selector and the submit button to the activity's handlers. unbind clears
 * those same fields. Both methods call the base binder first, so the views declared in the
 * superclass are handled along with these.
 */
package com.android.money.fragrant.ui.activity.user.topup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

@SuppressWarnings("ALL")
public class TopUpWithCardActivity$$ViewBinder<T extends TopUpWithCardActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder fills the superclass's fields; without this call those fields would stay
        // null.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // so every id here must exist in activity_top_up_with_card. castView then casts the view
        // to the field's declared type.
        view = finder.findRequiredView(source, R.id.imageBank, "field 'mImageBank'");
        target.mImageBank = finder.castView(view, R.id.imageBank, "field 'mImageBank'");
        view = finder.findRequiredView(source, R.id.tvBankName, "field 'mTvBankName'");
        target.mTvBankName = finder.castView(view, R.id.tvBankName, "field 'mTvBankName'");
        view = finder.findRequiredView(source, R.id.tvBankCode, "field 'mTvBankCode'");
        target.mTvBankCode = finder.castView(view, R.id.tvBankCode, "field 'mTvBankCode'");
        // This view is both a field and a click target, so its description names both the field
        // and the method.
        view = finder.findRequiredView(source, R.id.btnSelectBank, "field 'mBtnSelectBank' and method 'clickSelectBank'");
        target.mBtnSelectBank = finder.castView(view, R.id.btnSelectBank, "field 'mBtnSelectBank'");
        // ButterKnife's DebouncingOnClickListener ignores a click that comes while another
        // debounced click is still being handled, so a quick double tap opens the bank picker only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSelectBank();
            }
        });
        view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tvIdNumber, "field 'mTvIdNumber'");
        target.mTvIdNumber = finder.castView(view, R.id.tvIdNumber, "field 'mTvIdNumber'");
        view = finder.findRequiredView(source, R.id.tvBalance, "field 'mTvBalance'");
        target.mTvBalance = finder.castView(view, R.id.tvBalance, "field 'mTvBalance'");
        view = finder.findRequiredView(source, R.id.editMoney, "field 'mEditMoney'");
        target.mEditMoney = finder.castView(view, R.id.editMoney, "field 'mEditMoney'");
        view = finder.findRequiredView(source, R.id.tvLimit, "field 'tvLimit'");
        target.tvLimit = finder.castView(view, R.id.tvLimit, "field 'tvLimit'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
        // The same debouncing keeps one tap on submit from opening more than one password dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmit();
            }
        });
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling each field drops the references to the views, so the activity must not use these
        // views after unbind.
        target.mImageBank = null;
        target.mTvBankName = null;
        target.mTvBankCode = null;
        target.mBtnSelectBank = null;
        target.mTvName = null;
        target.mTvIdNumber = null;
        target.mTvBalance = null;
        target.mEditMoney = null;
        target.tvLimit = null;
        target.mBtnSubmit = null;
        target.mProgressBar = null;
    }
}
