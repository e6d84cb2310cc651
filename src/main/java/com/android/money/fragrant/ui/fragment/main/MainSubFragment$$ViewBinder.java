/*
 * Connects MainSubFragment's layout views to its fields and click handlers, and clears those
 * fields again on unbind. bind lets the parent binder bind its own fields first. It then looks up
 * each required view by id in source and casts it into the matching field on the target. For three
 * views it installs a debouncing click listener that calls a handler on the target. unbind runs
 * the parent's unbind and then nulls every field that bind set, so the fragment keeps no view
 * references afterwards.
 */
package com.android.money.fragrant.ui.fragment.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class MainSubFragment$$ViewBinder<T extends MainSubFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fragment fields are bound before this subclass's fields, so the parent's bindings are
    // in place before these lookups run.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from source, and the quoted description names
    // the field in that error, so a layout and class mismatch shows up at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.tvProjectName, "field 'mTvProjectName'");
    target.mTvProjectName = finder.castView(view, R.id.tvProjectName, "field 'mTvProjectName'");
    view = finder.findRequiredView(source, R.id.tvProjectRate, "field 'mTvProjectRate'");
    target.mTvProjectRate = finder.castView(view, R.id.tvProjectRate, "field 'mTvProjectRate'");
    view = finder.findRequiredView(source, R.id.tvProjectRatePlus, "field 'mTvProjectRatePlus'");
    target.mTvProjectRatePlus = finder.castView(view, R.id.tvProjectRatePlus, "field 'mTvProjectRatePlus'");
    view = finder.findRequiredView(source, R.id.mpbProjectProgress, "field 'mDpProjectProgress'");
    target.mDpProjectProgress = finder.castView(view, R.id.mpbProjectProgress, "field 'mDpProjectProgress'");
    view = finder.findRequiredView(source, R.id.start_activity, "field 'mStartAcitivity'");
    target.mStartAcitivity = finder.castView(view, R.id.start_activity, "field 'mStartAcitivity'");
    view = finder.findRequiredView(source, R.id.tvProjectProgress, "field 'mTvProjectProgress'");
    target.mTvProjectProgress = finder.castView(view, R.id.tvProjectProgress, "field 'mTvProjectProgress'");
    view = finder.findRequiredView(source, R.id.tvProjectScale, "field 'mTvProjectScale'");
    target.mTvProjectScale = finder.castView(view, R.id.tvProjectScale, "field 'mTvProjectScale'");
    view = finder.findRequiredView(source, R.id.projectduration, "field 'mProjectduration'");
    target.mProjectduration = finder.castView(view, R.id.projectduration, "field 'mProjectduration'");
    // One lookup serves both the field and the click handler, so the description mentions both.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmt'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // The debouncing listener drops clicks that arrive while an earlier one is still pending, so a
    // quick double tap runs clickSubmt only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickSubmt();
      }
    });
    view = finder.findRequiredView(source, R.id.tvAname, "field 'mTvAname'");
    target.mTvAname = finder.castView(view, R.id.tvAname, "field 'mTvAname'");
    view = finder.findRequiredView(source, R.id.newBidredpacket, "field 'mNewBidredpacket' and method 'onClickNewBid'");
    target.mNewBidredpacket = finder.castView(view, R.id.newBidredpacket, "field 'mNewBidredpacket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickNewBid();
      }
    });
    // btnProject is bound only for its click handler and has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btnProject, "method 'clickProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickProject();
      }
    });
  }

  /**
   * The parent's unbind runs first, and then each field assigned in bind is set back to null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvProjectName = null;
    target.mTvProjectRate = null;
    target.mTvProjectRatePlus = null;
    target.mDpProjectProgress = null;
    target.mStartAcitivity = null;
    target.mTvProjectProgress = null;
    target.mTvProjectScale = null;
    target.mProjectduration = null;
    target.mBtnSubmit = null;
    target.mTvAname = null;
    target.mNewBidredpacket = null;
  }
}
