/*
 * Binds the thirteen views of the history-info fragment, twelve text fields of totals plus the
 * look view, to fields on the target after the base binder has bound its own. Each id is looked up
 * as a required view and cast to the field's type. A missing id or a view of the wrong type
 * therefore fails during binding, with the field name in the message. The look view also gets a
 * click listener that calls onclickLook, and unbind clears every field.
 */
package com.android.money.fragrant.xbl.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class HistoryInfoFragment$$ViewBinder<T extends HistoryInfoFragment> extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so fields declared in BaseFragment are bound before these.
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.borrowAmountSum, "field 'txtBorrowAmountSum'");
        target.txtBorrowAmountSum = finder.castView(view, R.id.borrowAmountSum, "field 'txtBorrowAmountSum'");

        view = (View) finder.findRequiredView(source, R.id.borrowSuccessTotal, "field 'txtBorrowSuccessTotal'");
        target.txtBorrowSuccessTotal = finder.castView(view, R.id.borrowSuccessTotal, "field 'txtBorrowSuccessTotal'");

        view = (View) finder.findRequiredView(source, R.id.splitSum, "field 'txtSplitSum'");
        target.txtSplitSum = finder.castView(view, R.id.splitSum, "field 'txtSplitSum'");

        view = (View) finder.findRequiredView(source, R.id.splitCount, "field 'txtSplitCount'");
        target.txtSplitCount = finder.castView(view, R.id.splitCount, "field 'txtSplitCount'");

        view = (View) finder.findRequiredView(source, R.id.guaranteeSum, "field 'txtGuaranteeSum'");
        target.txtGuaranteeSum = finder.castView(view, R.id.guaranteeSum, "field 'txtGuaranteeSum'");

        view = (View) finder.findRequiredView(source, R.id.guaranteeCount, "field 'txtGuaranteeCount'");
        target.txtGuaranteeCount = finder.castView(view, R.id.guaranteeCount, "field 'txtGuaranteeCount'");

        view = (View) finder.findRequiredView(source, R.id.borrowWaitRepaymentAccountSum, "field 'txtBorrowWaitRepaymentAccountSum'");
        target.txtBorrowWaitRepaymentAccountSum = finder.castView(view, R.id.borrowWaitRepaymentAccountSum, "field 'txtBorrowWaitRepaymentAccountSum'");

        view = (View) finder.findRequiredView(source, R.id.borrowHappendOverdueTotal, "field 'txtBorrowHappendOverdueTotal'");
        target.txtBorrowHappendOverdueTotal = finder.castView(view, R.id.borrowHappendOverdueTotal, "field 'txtBorrowHappendOverdueTotal'");

        view = (View) finder.findRequiredView(source, R.id.splitWaitAmount, "field 'txtSplitWaitAmount'");
        target.txtSplitWaitAmount = finder.castView(view, R.id.splitWaitAmount, "field 'txtSplitWaitAmount'");

        view = (View) finder.findRequiredView(source, R.id.sxCount, "field 'txtSxCount'");
        target.txtSxCount = finder.castView(view, R.id.sxCount, "field 'txtSxCount'");

        view = (View) finder.findRequiredView(source, R.id.sumAdvance, "field 'txtSumAdvance'");
        target.txtSumAdvance = finder.castView(view, R.id.sumAdvance, "field 'txtSumAdvance'");

        view = (View) finder.findRequiredView(source, R.id.loseCount, "field 'txtLoseCount'");
        target.txtLoseCount = finder.castView(view, R.id.loseCount, "field 'txtLoseCount'");

        // The description names both the field and the method, since this one view supplies the
        // mLook field and the onclickLook click handler.
        view = (View) finder.findRequiredView(source, R.id.look, "field 'mLook' and method 'onclickLook'");
        target.mLook = finder.castView(view, R.id.look, "field 'mLook'");
        // The debouncing listener drops repeat clicks arriving in quick succession, so a double
        // tap calls onclickLook once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onclickLook();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Base fields are cleared first, then these, mirroring the order of bind.
        super.unbind(target);

        // Once unbind runs, the fragment keeps no reference to any of these views.
        target.txtBorrowAmountSum = null;
        target.txtBorrowSuccessTotal = null;
        target.txtSplitSum = null;
        target.txtSplitCount = null;
        target.txtGuaranteeSum = null;
        target.txtGuaranteeCount = null;
        target.txtBorrowWaitRepaymentAccountSum = null;
        target.txtBorrowHappendOverdueTotal = null;
        target.txtSplitWaitAmount = null;
        target.txtSxCount = null;
        target.txtSumAdvance = null;
        target.txtLoseCount = null;
        target.mLook = null;
    }
}
