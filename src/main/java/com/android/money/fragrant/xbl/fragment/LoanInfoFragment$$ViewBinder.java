/*
 * ButterKnife view binder for the loan detail fragment. bind hands the target to the base binder
 * first, then finds each required view by id and casts it into its field, in the same order the
 * fields are declared. findRequiredView fails with the quoted field name when a view is missing,
 * and castView fails when the type does not match. unbind undoes this after the base unbind.
 */
package com.android.money.fragrant.xbl.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.liulishuo.magicprogresswidget.MagicProgressBar;

public class LoanInfoFragment$$ViewBinder<T extends LoanInfoFragment> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each pair below follows the same pattern: look up by id, then cast to the field's
        // declared type. Changing a field's type in the fragment means changing the matching cast
        // here.
        view = (View) finder.findRequiredView(source, R.id.bin_no, "field 'txtBinNo'");
        target.txtBinNo = (TextView) finder.castView(view, R.id.bin_no, "field 'txtBinNo'");
        view = (View) finder.findRequiredView(source, R.id.name, "field 'txtName'");
        target.txtName = (TextView) finder.castView(view, R.id.name, "field 'txtName'");
        view = (View) finder.findRequiredView(source, R.id.tvProjectProgress, "field 'txtProgress'");
        target.txtProgress = (TextView) finder.castView(view, R.id.tvProjectProgress, "field 'txtProgress'");
        // The progress bar is the one field cast to MagicProgressBar rather than TextView.
        view = (View) finder.findRequiredView(source, R.id.mpbProjectProgress, "field 'progressBar'");
        target.progressBar = (MagicProgressBar) finder.castView(view, R.id.mpbProjectProgress, "field 'progressBar'");
        view = (View) finder.findRequiredView(source, R.id.money, "field 'txtMoney'");
        target.txtMoney = (TextView) finder.castView(view, R.id.money, "field 'txtMoney'");
        view = (View) finder.findRequiredView(source, R.id.apr, "field 'txtApr'");
        target.txtApr = (TextView) finder.castView(view, R.id.apr, "field 'txtApr'");
        view = (View) finder.findRequiredView(source, R.id.project_time, "field 'txtProjectTime'");
        target.txtProjectTime = (TextView) finder.castView(view, R.id.project_time, "field 'txtProjectTime'");
        view = (View) finder.findRequiredView(source, R.id.apply_time, "field 'txtApplyTime'");
        target.txtApplyTime = (TextView) finder.castView(view, R.id.apply_time, "field 'txtApplyTime'");
        view = (View) finder.findRequiredView(source, R.id.send_time, "field 'txtSendTime'");
        target.txtSendTime = (TextView) finder.castView(view, R.id.send_time, "field 'txtSendTime'");
        view = (View) finder.findRequiredView(source, R.id.huankuanType, "field 'mHuankuanType'");
        target.mHuankuanType = (TextView) finder.castView(view, R.id.huankuanType, "field 'mHuankuanType'");
        view = (View) finder.findRequiredView(source, R.id.title_apr, "field 'mTitleApr'");
        target.mTitleApr = (TextView) finder.castView(view, R.id.title_apr, "field 'mTitleApr'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling every bound field drops the view references, so the detached layout can be
        // collected.
        target.txtBinNo = null;
        target.txtName = null;
        target.txtProgress = null;
        target.progressBar = null;
        target.txtMoney = null;
        target.txtApr = null;
        target.txtProjectTime = null;
        target.txtApplyTime = null;
        target.txtSendTime = null;
        target.mHuankuanType = null;
        target.mTitleApr = null;
    }
}
