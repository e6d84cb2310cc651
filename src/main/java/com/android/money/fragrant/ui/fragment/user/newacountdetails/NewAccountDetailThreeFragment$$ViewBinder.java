/*
 * Connects the widgets of the fragment's layout to its fields and releases them. bind calls the
 * base binder, then for each of twenty-four view ids looks the view up in source, casts it to the
 * declared field type and assigns it on the target. unbind calls the base unbind and nulls the
 * same twenty-four fields. Every id bound here must exist in the layout the fragment inflates.
 * Each field set in bind has a matching line in unbind, so adding a bound widget means adding it
 * in both methods as well as the @Bind field on the fragment.
 */
package com.android.money.fragrant.ui.fragment.user.newacountdetails;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

/**
 * Bounding T by the fragment lets the binder assign its package-private fields directly, which
 * relies on both classes sharing this package.
 */
public class NewAccountDetailThreeFragment$$ViewBinder<T extends com.android.money.fragrant.ui.fragment.user.newacountdetails.NewAccountDetailThreeFragment> extends com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings go first, so any BaseFragment fields exist before these are filled.
    super.bind(finder, target, source);

    // Shared holder for each found view between its lookup and its cast.
    View view;
    // A missing id makes findRequiredView throw with this description in its message, so binding
    // stops at the first absent view rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.text1, "field 'mText1'");
    // The cast target is the field's type, inferred from the assignment; a view of an incompatible
    // class throws here.
    target.mText1 = finder.castView(view, R.id.text1, "field 'mText1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'mText2'");
    target.mText2 = finder.castView(view, R.id.text2, "field 'mText2'");
    view = finder.findRequiredView(source, R.id.text3, "field 'mText3'");
    target.mText3 = finder.castView(view, R.id.text3, "field 'mText3'");
    // This id, like danbao4, amounttext6 and 7, and amountedit6 and 7, is bound here but not by
    // the first fragment's binder.
    view = finder.findRequiredView(source, R.id.text4, "field 'mText4'");
    target.mText4 = finder.castView(view, R.id.text4, "field 'mText4'");
    view = finder.findRequiredView(source, R.id.danbao1, "field 'mDanbao1'");
    target.mDanbao1 = finder.castView(view, R.id.danbao1, "field 'mDanbao1'");
    view = finder.findRequiredView(source, R.id.danbao2, "field 'mDanbao2'");
    target.mDanbao2 = finder.castView(view, R.id.danbao2, "field 'mDanbao2'");
    view = finder.findRequiredView(source, R.id.danbao3, "field 'mDanbao3'");
    target.mDanbao3 = finder.castView(view, R.id.danbao3, "field 'mDanbao3'");
    view = finder.findRequiredView(source, R.id.danbao4, "field 'mDanbao4'");
    target.mDanbao4 = finder.castView(view, R.id.danbao4, "field 'mDanbao4'");
    view = finder.findRequiredView(source, R.id.hasAmounttext1, "field 'mHasAmounttext1'");
    target.mHasAmounttext1 = finder.castView(view, R.id.hasAmounttext1, "field 'mHasAmounttext1'");
    view = finder.findRequiredView(source, R.id.hasAmountedit1, "field 'mHasAmountedit1'");
    target.mHasAmountedit1 = finder.castView(view, R.id.hasAmountedit1, "field 'mHasAmountedit1'");
    view = finder.findRequiredView(source, R.id.amounttext1, "field 'mAmounttext1'");
    target.mAmounttext1 = finder.castView(view, R.id.amounttext1, "field 'mAmounttext1'");
    view = finder.findRequiredView(source, R.id.amounttext2, "field 'mAmounttext2'");
    target.mAmounttext2 = finder.castView(view, R.id.amounttext2, "field 'mAmounttext2'");
    view = finder.findRequiredView(source, R.id.amounttext3, "field 'mAmounttext3'");
    target.mAmounttext3 = finder.castView(view, R.id.amounttext3, "field 'mAmounttext3'");
    view = finder.findRequiredView(source, R.id.amounttext4, "field 'mAmounttext4'");
    target.mAmounttext4 = finder.castView(view, R.id.amounttext4, "field 'mAmounttext4'");
    view = finder.findRequiredView(source, R.id.amounttext5, "field 'mAmounttext5'");
    target.mAmounttext5 = finder.castView(view, R.id.amounttext5, "field 'mAmounttext5'");
    view = finder.findRequiredView(source, R.id.amounttext6, "field 'mAmounttext6'");
    target.mAmounttext6 = finder.castView(view, R.id.amounttext6, "field 'mAmounttext6'");
    view = finder.findRequiredView(source, R.id.amounttext7, "field 'mAmounttext7'");
    target.mAmounttext7 = finder.castView(view, R.id.amounttext7, "field 'mAmounttext7'");
    view = finder.findRequiredView(source, R.id.amountedit1, "field 'mAmountedit1'");
    target.mAmountedit1 = finder.castView(view, R.id.amountedit1, "field 'mAmountedit1'");
    view = finder.findRequiredView(source, R.id.amountedit2, "field 'mAmountedit2'");
    target.mAmountedit2 = finder.castView(view, R.id.amountedit2, "field 'mAmountedit2'");
    view = finder.findRequiredView(source, R.id.amountedit3, "field 'mAmountedit3'");
    target.mAmountedit3 = finder.castView(view, R.id.amountedit3, "field 'mAmountedit3'");
    view = finder.findRequiredView(source, R.id.amountedit4, "field 'mAmountedit4'");
    target.mAmountedit4 = finder.castView(view, R.id.amountedit4, "field 'mAmountedit4'");
    view = finder.findRequiredView(source, R.id.amountedit5, "field 'mAmountedit5'");
    target.mAmountedit5 = finder.castView(view, R.id.amountedit5, "field 'mAmountedit5'");
    view = finder.findRequiredView(source, R.id.amountedit6, "field 'mAmountedit6'");
    target.mAmountedit6 = finder.castView(view, R.id.amountedit6, "field 'mAmountedit6'");
    view = finder.findRequiredView(source, R.id.amountedit7, "field 'mAmountedit7'");
    target.mAmountedit7 = finder.castView(view, R.id.amountedit7, "field 'mAmountedit7'");
  }

  @Override
  public void unbind(T target) {
    // Base fields are released first, matching the order in bind.
    super.unbind(target);

    // Clearing all twenty-four fields lets the old view tree be collected once the fragment's view
    // is destroyed. Any use of them before the next bind finds null.
    target.mText1 = null;
    target.mText2 = null;
    target.mText3 = null;
    target.mText4 = null;
    target.mDanbao1 = null;
    target.mDanbao2 = null;
    target.mDanbao3 = null;
    target.mDanbao4 = null;
    target.mHasAmounttext1 = null;
    target.mHasAmountedit1 = null;
    target.mAmounttext1 = null;
    target.mAmounttext2 = null;
    target.mAmounttext3 = null;
    target.mAmounttext4 = null;
    target.mAmounttext5 = null;
    target.mAmounttext6 = null;
    target.mAmounttext7 = null;
    target.mAmountedit1 = null;
    target.mAmountedit2 = null;
    target.mAmountedit3 = null;
    target.mAmountedit4 = null;
    target.mAmountedit5 = null;
    target.mAmountedit6 = null;
    target.mAmountedit7 = null;
  }
}
