/*
 * Fills each view field of NewAccountDetailTwoFragment from the inflated layout and empties those
 * fields again when the view goes away. bind looks up every resource id in turn with
 * findRequiredView, which throws if the id is absent. castView then converts the view to the
 * field's TextView type, and the quoted field name is used in any error text. unbind walks the
 * same fields in the same order and sets each to null, so the fragment stops holding its old
 * views. Both methods call the base binder first, so fields declared on BaseFragment are handled
 * before these.
 */
package com.android.money.fragrant.ui.fragment.user.newacountdetails;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

/**
 * The bound T lets one binder serve the fragment and its subclasses. It writes the fragment's
 * package-private fields directly, which works only because it sits in the same package.
 */
public class NewAccountDetailTwoFragment$$ViewBinder<T extends NewAccountDetailTwoFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * source is the object searched for views and finder decides how to search it, while target
   * receives the results. A missing id throws at its own lookup, so binding stops at that field
   * and every later field stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base binder first, so BaseFragment's own bound fields are set before this
    // fragment's.
    super.bind(finder, target, source);

    View view;
    // One view local is reused for every lookup, and only the cast result is kept in the target
    // field.
    view = finder.findRequiredView(source, R.id.text1, "field 'mText1'");
    target.mText1 = finder.castView(view, R.id.text1, "field 'mText1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'mText2'");
    target.mText2 = finder.castView(view, R.id.text2, "field 'mText2'");
    view = finder.findRequiredView(source, R.id.text3, "field 'mText3'");
    target.mText3 = finder.castView(view, R.id.text3, "field 'mText3'");
    view = finder.findRequiredView(source, R.id.text4, "field 'mText4'");
    target.mText4 = finder.castView(view, R.id.text4, "field 'mText4'");
    // The four danbao fields receive the totals written by setValues, so each id must exist in the
    // layout or binding fails here.
    view = finder.findRequiredView(source, R.id.danbao1, "field 'mDanbao1'");
    target.mDanbao1 = finder.castView(view, R.id.danbao1, "field 'mDanbao1'");
    view = finder.findRequiredView(source, R.id.danbao2, "field 'mDanbao2'");
    target.mDanbao2 = finder.castView(view, R.id.danbao2, "field 'mDanbao2'");
    view = finder.findRequiredView(source, R.id.danbao3, "field 'mDanbao3'");
    target.mDanbao3 = finder.castView(view, R.id.danbao3, "field 'mDanbao3'");
    view = finder.findRequiredView(source, R.id.danbao4, "field 'mDanbao4'");
    target.mDanbao4 = finder.castView(view, R.id.danbao4, "field 'mDanbao4'");
    // Of this pair, only mHasAmountedit1 later gets a value from setValues.
    view = finder.findRequiredView(source, R.id.hasAmounttext1, "field 'mHasAmounttext1'");
    target.mHasAmounttext1 = finder.castView(view, R.id.hasAmounttext1, "field 'mHasAmounttext1'");
    view = finder.findRequiredView(source, R.id.hasAmountedit1, "field 'mHasAmountedit1'");
    target.mHasAmountedit1 = finder.castView(view, R.id.hasAmountedit1, "field 'mHasAmountedit1'");
    // amounttext1 to amounttext7 are bound before their amountedit partners, and setValues writes
    // only to the edit side.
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

  /**
   * Releases the bound views so the target no longer references a view hierarchy that has been
   * torn down.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // This list must match the fields set in bind. A field added to only one of the two methods
    // either keeps its old view or is never set.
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
