/*
 * Binds the payment-notice detail screen's title, seven detail lines, two content lines and
 * look-detail button into a ReceiverPaymentDetailActivity, and nulls them all on unbind. Every id
 * is required, so a layout missing any of them fails while binding.
 */
package com.android.money.fragrant.ui.activity.discover;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ReceiverPaymentDetailActivity$$ViewBinder<T extends ReceiverPaymentDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.content_one, "field 'mContentOne'");
    target.mContentOne = finder.castView(view, R.id.content_one, "field 'mContentOne'");
    view = finder.findRequiredView(source, R.id.content_two, "field 'mContentTwo'");
    target.mContentTwo = finder.castView(view, R.id.content_two, "field 'mContentTwo'");
    // The description names both the field and the click method, so a failure for a missing view
    // reports both uses of it.
    view = finder.findRequiredView(source, R.id.look_detail, "field 'mLookDetail' and method 'onLookDetail'");
    target.mLookDetail = finder.castView(view, R.id.look_detail, "field 'mLookDetail'");
    // The debouncing listener drops further clicks until the main thread posts back, so a quick
    // double tap calls onLookDetail once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is final so the anonymous listener can reach it; the click goes straight to the
          // activity method.
          target.onLookDetail();
        }
      });
    // The remaining views are plain field lookups with no listeners. Each id is resolved on its
    // own, so their order does not change the result.
    view = finder.findRequiredView(source, R.id.detail_one, "field 'mDetailOne'");
    target.mDetailOne = finder.castView(view, R.id.detail_one, "field 'mDetailOne'");
    view = finder.findRequiredView(source, R.id.detail_two, "field 'mDetailTwo'");
    target.mDetailTwo = finder.castView(view, R.id.detail_two, "field 'mDetailTwo'");
    view = finder.findRequiredView(source, R.id.detail_three, "field 'mDetailThree'");
    target.mDetailThree = finder.castView(view, R.id.detail_three, "field 'mDetailThree'");
    view = finder.findRequiredView(source, R.id.detail_four, "field 'mDetailFour'");
    target.mDetailFour = finder.castView(view, R.id.detail_four, "field 'mDetailFour'");
    view = finder.findRequiredView(source, R.id.detail_five, "field 'mDetailFive'");
    target.mDetailFive = finder.castView(view, R.id.detail_five, "field 'mDetailFive'");
    view = finder.findRequiredView(source, R.id.detail_six, "field 'mDetailSix'");
    target.mDetailSix = finder.castView(view, R.id.detail_six, "field 'mDetailSix'");
    view = finder.findRequiredView(source, R.id.detail_seven, "field 'mDetailSeven'");
    target.mDetailSeven = finder.castView(view, R.id.detail_seven, "field 'mDetailSeven'");
    view = finder.findRequiredView(source, R.id.detail_title, "field 'mDetailTitle'");
    target.mDetailTitle = finder.castView(view, R.id.detail_title, "field 'mDetailTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the activity's fields are cleared; the click listener stays attached to the button view
    // itself.
    target.mContentOne = null;
    target.mContentTwo = null;
    target.mLookDetail = null;
    target.mDetailOne = null;
    target.mDetailTwo = null;
    target.mDetailThree = null;
    target.mDetailFour = null;
    target.mDetailFive = null;
    target.mDetailSix = null;
    target.mDetailSeven = null;
    target.mDetailTitle = null;
  }
}
