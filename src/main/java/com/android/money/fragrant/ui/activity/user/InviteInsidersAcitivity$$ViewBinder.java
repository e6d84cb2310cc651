/*
 * Binds the invitation screen's avatar image, phone field, submit button and error text to the
 * activity after the base binder runs, and clears the same four fields on unbind.
 */
package com.android.money.fragrant.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class InviteInsidersAcitivity$$ViewBinder<T extends InviteInsidersAcitivity>
        extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Some ids differ from their field names, as with headeiamge for mImage and btnSubmit1 for
        // mSubMit. The quoted descriptions name the fields, so binding errors report the field
        // rather than the id.
        view = finder.findRequiredView(source, R.id.headeiamge, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.headeiamge, "field 'mImage'");
        view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
        target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
        view = finder.findRequiredView(source, R.id.btnSubmit1, "field 'mSubMit'");
        target.mSubMit = finder.castView(view, R.id.btnSubmit1, "field 'mSubMit'");
        view = finder.findRequiredView(source, R.id.tvError, "field 'tvError'");
        target.tvError = finder.castView(view, R.id.tvError, "field 'tvError'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mImage = null;
        target.mPhone = null;
        target.mSubMit = null;
        target.tvError = null;
    }
}
