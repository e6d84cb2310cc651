/*
 * Connects ProductDetailActivity's view fields and click handlers to its layout, after the base
 * activity binder has done its own part. bind looks up each view by resource id through the
 * Finder. It casts the view to the field's declared type and stores it on the target. Five views
 * also get a DebouncingOnClickListener that forwards the click to a handler method on the target.
 * unbind reverses only the field half, nulling each field bind set once the superclass has
 * unbound. The click listeners stay on the views.
 */
package com.android.money.fragrant.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

/**
 * The type parameter lets the same binder serve ProductDetailActivity or a subclass of it, since
 * every field and handler it touches is reached through T.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * super.bind runs first, so views declared by the base activity are already bound before this
   * class fills in its own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is not found in source, so every id listed here must
    // exist in the activity's layout. The quoted text only names the field and method for that
    // failure message.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not run clickSubmit twice and open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it and call the activity's handler
        // on each accepted click.
        target.clickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.tvProjectName, "field 'mTvProjectName'");
    target.mTvProjectName = finder.castView(view, R.id.tvProjectName, "field 'mTvProjectName'");
    view = finder.findRequiredView(source, R.id.tvProjectTime, "field 'mTvProjectTime'");
    target.mTvProjectTime = finder.castView(view, R.id.tvProjectTime, "field 'mTvProjectTime'");
    view = finder.findRequiredView(source, R.id.tvProjectRate, "field 'mTvProjectRate'");
    target.mTvProjectRate = finder.castView(view, R.id.tvProjectRate, "field 'mTvProjectRate'");
    view = finder.findRequiredView(source, R.id.tvProjectRatePlus, "field 'mTvProjectRatePlus'");
    target.mTvProjectRatePlus = finder.castView(view, R.id.tvProjectRatePlus, "field 'mTvProjectRatePlus'");
    view = finder.findRequiredView(source, R.id.mpbProjectProgress, "field 'mMpbProjectProgress'");
    target.mMpbProjectProgress = finder.castView(view, R.id.mpbProjectProgress, "field 'mMpbProjectProgress'");
    view = finder.findRequiredView(source, R.id.tvProjectProgress, "field 'mTvProjectProgress'");
    target.mTvProjectProgress = finder.castView(view, R.id.tvProjectProgress, "field 'mTvProjectProgress'");
    view = finder.findRequiredView(source, R.id.tvProjectScale, "field 'mTvProjectScale'");
    target.mTvProjectScale = finder.castView(view, R.id.tvProjectScale, "field 'mTvProjectScale'");
    view = finder.findRequiredView(source, R.id.tvProjectPrice, "field 'mTvProjectPrice'");
    target.mTvProjectPrice = finder.castView(view, R.id.tvProjectPrice, "field 'mTvProjectPrice'");
    view = finder.findRequiredView(source, R.id.tvProjectIssueTime, "field 'mTvProjectIssueTime'");
    target.mTvProjectIssueTime = finder.castView(view, R.id.tvProjectIssueTime, "field 'mTvProjectIssueTime'");
    view = finder.findRequiredView(source, R.id.tvProjectCom, "field 'mTvProjectCom'");
    target.mTvProjectCom = finder.castView(view, R.id.tvProjectCom, "field 'mTvProjectCom'");
    view = finder.findRequiredView(source, R.id.tvProjectSafeguard, "field 'mTvProjectSafeguard'");
    target.mTvProjectSafeguard = finder.castView(view, R.id.tvProjectSafeguard, "field 'mTvProjectSafeguard'");
    view = finder.findRequiredView(source, R.id.tvProjectRepay, "field 'mTvProjectRepay'");
    target.mTvProjectRepay = finder.castView(view, R.id.tvProjectRepay, "field 'mTvProjectRepay'");
    view = finder.findRequiredView(source, R.id.tvProjectRepayTime, "field 'mTvProjectRepayTime'");
    target.mTvProjectRepayTime = finder.castView(view, R.id.tvProjectRepayTime, "field 'mTvProjectRepayTime'");
    view = finder.findRequiredView(source, R.id.tvProjectLeftTime, "field 'mTvProjectLeftTime'");
    target.mTvProjectLeftTime = finder.castView(view, R.id.tvProjectLeftTime, "field 'mTvProjectLeftTime'");
    view = finder.findRequiredView(source, R.id.btnProjectDetail, "field 'mBtnProjectDetail' and method 'clickProjectDetail'");
    target.mBtnProjectDetail = finder.castView(view, R.id.btnProjectDetail, "field 'mBtnProjectDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickProjectDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.btnRepayPlan, "field 'mBtnRepayPlan' and method 'clickRepayPlan'");
    target.mBtnRepayPlan = finder.castView(view, R.id.btnRepayPlan, "field 'mBtnRepayPlan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickRepayPlan();
      }
    });
    view = finder.findRequiredView(source, R.id.btnFinancialRecord, "field 'mBtnFinancialRecord' and method 'clickFinancialRecord'");
    target.mBtnFinancialRecord = finder.castView(view, R.id.btnFinancialRecord, "field 'mBtnFinancialRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickFinancialRecord();
      }
    });
    // The swipe container is stored like any other field, but the activity registers its own
    // refresh listener on it later.
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
    target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
    view = finder.findRequiredView(source, R.id.tvPeopleCount, "field 'tvPeopleCount'");
    target.tvPeopleCount = finder.castView(view, R.id.tvPeopleCount, "field 'tvPeopleCount'");
    view = finder.findRequiredView(source, R.id.tvSmallPrice, "field 'tvSmallPrice'");
    target.tvSmallPrice = finder.castView(view, R.id.tvSmallPrice, "field 'tvSmallPrice'");
    view = finder.findRequiredView(source, R.id.tvLabelLeftTime, "field 'tvLabelLeftTime'");
    target.tvLabelLeftTime = finder.castView(view, R.id.tvLabelLeftTime, "field 'tvLabelLeftTime'");
    // progressBar is declared as a plain View, so the found view is assigned directly without
    // castView.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = view;
    // These last two ids bind a click method but no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.btnensureway, "method 'onclickEnsureway'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickEnsureway();
      }
    });
    view = finder.findRequiredView(source, R.id.relevantagreement, "method 'onclickAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickAgreement();
      }
    });
  }

  /**
   * unbind calls the superclass first, mirroring bind, and then clears this class's fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Setting each field to null drops the activity's references to the views. Code that runs
    // after unbind, such as a timer tick, must therefore check a field for null before using it.
    target.btnSubmit = null;
    target.mTvProjectName = null;
    target.mTvProjectTime = null;
    target.mTvProjectRate = null;
    target.mTvProjectRatePlus = null;
    target.mMpbProjectProgress = null;
    target.mTvProjectProgress = null;
    target.mTvProjectScale = null;
    target.mTvProjectPrice = null;
    target.mTvProjectIssueTime = null;
    target.mTvProjectCom = null;
    target.mTvProjectSafeguard = null;
    target.mTvProjectRepay = null;
    target.mTvProjectRepayTime = null;
    target.mTvProjectLeftTime = null;
    target.mBtnProjectDetail = null;
    target.mBtnRepayPlan = null;
    target.mBtnFinancialRecord = null;
    target.mSwipeContainer = null;
    target.tvPeopleCount = null;
    target.tvSmallPrice = null;
    target.tvLabelLeftTime = null;
    target.progressBar = null;
  }
}
