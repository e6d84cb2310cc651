/*
 * Wires TeQuanTiYanBiaoActivity's views to its layout. bind looks up each id in the source, stores
 * the cast view in the matching field, and attaches click handlers for the two buttons; unbind
 * clears those same fields. Both methods call the BaseActivity binder first, so the base class's
 * fields are bound and released together with these. bind must run after the layout exists,
 * because every lookup here is required and fails if the view is absent.
 */
package com.android.money.fragrant.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class TeQuanTiYanBiaoActivity$$ViewBinder<T extends TeQuanTiYanBiaoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the source, and
    // castView fails the same way if the view is not of the field's type. A layout change
    // therefore shows up here at bind time.
    view = finder.findRequiredView(source, R.id.tvProjectName, "field 'mTvProjectName'");
    target.mTvProjectName = finder.castView(view, R.id.tvProjectName, "field 'mTvProjectName'");
    view = finder.findRequiredView(source, R.id.tvProjectTime, "field 'mTvProjectTime'");
    target.mTvProjectTime = finder.castView(view, R.id.tvProjectTime, "field 'mTvProjectTime'");
    view = finder.findRequiredView(source, R.id.tvProjectRate, "field 'mTvProjectRate'");
    target.mTvProjectRate = finder.castView(view, R.id.tvProjectRate, "field 'mTvProjectRate'");
    view = finder.findRequiredView(source, R.id.tvProjectLimitTime, "field 'mTvProjectLimitTime'");
    target.mTvProjectLimitTime = finder.castView(view, R.id.tvProjectLimitTime, "field 'mTvProjectLimitTime'");
    view = finder.findRequiredView(source, R.id.tvProjectExit, "field 'mTvProjectExit'");
    target.mTvProjectExit = finder.castView(view, R.id.tvProjectExit, "field 'mTvProjectExit'");
    view = finder.findRequiredView(source, R.id.tvTeQuanJin, "field 'mTvTeQuanJin'");
    target.mTvTeQuanJin = finder.castView(view, R.id.tvTeQuanJin, "field 'mTvTeQuanJin'");
    view = finder.findRequiredView(source, R.id.editPrice, "field 'mEditPrice'");
    target.mEditPrice = finder.castView(view, R.id.editPrice, "field 'mEditPrice'");
    view = finder.findRequiredView(source, R.id.btnAllInvest, "field 'mBtnAllInvest' and method 'clickAllInvest'");
    target.mBtnAllInvest = finder.castView(view, R.id.btnAllInvest, "field 'mBtnAllInvest'");
    // The debouncing listener ignores clicks that arrive while an earlier debounced click is still
    // pending, which guards against a double tap running clickAllInvest twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAllInvest();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
    target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields lets the views be released after unbinding; the click listeners set in
    // bind stay attached to the views themselves.
    target.mTvProjectName = null;
    target.mTvProjectTime = null;
    target.mTvProjectRate = null;
    target.mTvProjectLimitTime = null;
    target.mTvProjectExit = null;
    target.mTvTeQuanJin = null;
    target.mEditPrice = null;
    target.mBtnAllInvest = null;
    target.mBtnSubmit = null;
    target.mSwipeContainer = null;
  }
}
