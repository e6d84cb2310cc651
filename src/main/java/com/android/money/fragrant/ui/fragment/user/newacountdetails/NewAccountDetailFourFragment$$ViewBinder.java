/*
 * Binds twenty-two TextViews of the account detail layout to fields of the fragment and clears
 * them again. There are five plain text labels, five guarantee values, one received-amount label
 * and value pair, and five amount labels with five matching values. bind first runs the base
 * binder and then each lookup in turn. A missing id or a view that cannot be cast to the field's
 * type makes the whole bind fail, so the layout must contain all twenty-two ids. unbind lets the
 * base release its own bindings and then sets every field to null.
 */
package com.android.money.fragrant.ui.fragment.user.newacountdetails;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class NewAccountDetailFourFragment$$ViewBinder<T extends NewAccountDetailFourFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * All lookups go through the same finder and source, so the views come from one inflated layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The quoted field name appears in the exception if this view is missing.
    view = finder.findRequiredView(source, R.id.text1, "field 'mText1'");
    target.mText1 = finder.castView(view, R.id.text1, "field 'mText1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'mText2'");
    target.mText2 = finder.castView(view, R.id.text2, "field 'mText2'");
    view = finder.findRequiredView(source, R.id.text3, "field 'mText3'");
    target.mText3 = finder.castView(view, R.id.text3, "field 'mText3'");
    view = finder.findRequiredView(source, R.id.text4, "field 'mText4'");
    target.mText4 = finder.castView(view, R.id.text4, "field 'mText4'");
    view = finder.findRequiredView(source, R.id.text5, "field 'mText5'");
    target.mText5 = finder.castView(view, R.id.text5, "field 'mText5'");
    // These five views receive the invested amount, bid count, interest, red packet and privilege
    // amounts in the fragment's setValues.
    view = finder.findRequiredView(source, R.id.danbao1, "field 'mDanbao1'");
    target.mDanbao1 = finder.castView(view, R.id.danbao1, "field 'mDanbao1'");
    view = finder.findRequiredView(source, R.id.danbao2, "field 'mDanbao2'");
    target.mDanbao2 = finder.castView(view, R.id.danbao2, "field 'mDanbao2'");
    view = finder.findRequiredView(source, R.id.danbao3, "field 'mDanbao3'");
    target.mDanbao3 = finder.castView(view, R.id.danbao3, "field 'mDanbao3'");
    view = finder.findRequiredView(source, R.id.danbao4, "field 'mDanbao4'");
    target.mDanbao4 = finder.castView(view, R.id.danbao4, "field 'mDanbao4'");
    view = finder.findRequiredView(source, R.id.danbao5, "field 'mDanbao5'");
    target.mDanbao5 = finder.castView(view, R.id.danbao5, "field 'mDanbao5'");
    // This label and value pair shows the principal that has already been received.
    view = finder.findRequiredView(source, R.id.hasAmounttext1, "field 'mHasAmounttext1'");
    target.mHasAmounttext1 = finder.castView(view, R.id.hasAmounttext1, "field 'mHasAmounttext1'");
    view = finder.findRequiredView(source, R.id.hasAmountedit1, "field 'mHasAmountedit1'");
    target.mHasAmountedit1 = finder.castView(view, R.id.hasAmountedit1, "field 'mHasAmountedit1'");
    // The five labels sit next to the five value views bound below.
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
    // These values hold the pending principal, the two bid counts, and the received and pending
    // interest.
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
  }

  /**
   * Runs the base unbind first, then clears the fields this binder set.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Each field nulled here matches one assigned in bind, so no view reference outlives the
    // binding.
    target.mText1 = null;
    target.mText2 = null;
    target.mText3 = null;
    target.mText4 = null;
    target.mText5 = null;
    target.mDanbao1 = null;
    target.mDanbao2 = null;
    target.mDanbao3 = null;
    target.mDanbao4 = null;
    target.mDanbao5 = null;
    target.mHasAmounttext1 = null;
    target.mHasAmountedit1 = null;
    target.mAmounttext1 = null;
    target.mAmounttext2 = null;
    target.mAmounttext3 = null;
    target.mAmounttext4 = null;
    target.mAmounttext5 = null;
    target.mAmountedit1 = null;
    target.mAmountedit2 = null;
    target.mAmountedit3 = null;
    target.mAmountedit4 = null;
    target.mAmountedit5 = null;
  }
}
