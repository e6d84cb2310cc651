/*
 * Wires the newMainSubFragment's views and click handlers to its layout. bind looks up each
 * required view by id in source and casts it into the matching field on the target. Two buttons
 * also get debounced click listeners that call back into the fragment. unbind clears the fields
 * that bind filled.
 */
package com.android.money.fragrant.ui.fragment.newmain;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class newMainSubFragment$$ViewBinder<T extends newMainSubFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners capture it and call its methods later.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so any views that BaseFragment declares are bound before this
    // subclass's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tvProjectName, "field 'mTvProjectName'");
    target.mTvProjectName = finder.castView(view, R.id.tvProjectName, "field 'mTvProjectName'");
    view = finder.findRequiredView(source, R.id.dpProjectProgress, "field 'mDpProjectProgress'");
    target.mDpProjectProgress = finder.castView(view, R.id.dpProjectProgress, "field 'mDpProjectProgress'");
    view = finder.findRequiredView(source, R.id.tvProjectRate, "field 'mTvProjectRate'");
    target.mTvProjectRate = finder.castView(view, R.id.tvProjectRate, "field 'mTvProjectRate'");
    view = finder.findRequiredView(source, R.id.tvProjectRatePlus, "field 'mTvProjectRatePlus'");
    target.mTvProjectRatePlus = finder.castView(view, R.id.tvProjectRatePlus, "field 'mTvProjectRatePlus'");
    view = finder.findRequiredView(source, R.id.tvProjectDesc, "field 'mTvProjectDesc'");
    target.mTvProjectDesc = finder.castView(view, R.id.tvProjectDesc, "field 'mTvProjectDesc'");
    view = finder.findRequiredView(source, R.id.tvProjectProgress, "field 'mTvProjectProgress'");
    target.mTvProjectProgress = finder.castView(view, R.id.tvProjectProgress, "field 'mTvProjectProgress'");
    view = finder.findRequiredView(source, R.id.tvProjectScale, "field 'mTvProjectScale'");
    target.mTvProjectScale = finder.castView(view, R.id.tvProjectScale, "field 'mTvProjectScale'");
    // One view feeds both a field and a click method, so the description names both for the error
    // message.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmt'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap calls clickSubmt once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickSubmt();
        }
      });
    view = finder.findRequiredView(source, R.id.tvAname, "field 'mTvAname'");
    target.mTvAname = finder.castView(view, R.id.tvAname, "field 'mTvAname'");
    // btnProject has no field in the fragment, only a click handler, so it is looked up but never
    // stored.
    view = finder.findRequiredView(source, R.id.btnProject, "method 'clickProject'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickProject();
        }
      });
  }

  /**
   * Only the fields are cleared, and the listeners stay set on the views. btnProject has no field,
   * so it has nothing to clear here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvProjectName = null;
    target.mDpProjectProgress = null;
    target.mTvProjectRate = null;
    target.mTvProjectRatePlus = null;
    target.mTvProjectDesc = null;
    target.mTvProjectProgress = null;
    target.mTvProjectScale = null;
    target.mBtnSubmit = null;
    target.mTvAname = null;
  }
}
