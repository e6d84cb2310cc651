/*
 * Generated binding code for RepayPlanActivity. bind first runs the base binder, then looks up six
 * required views by id in source and casts each to its field's type: four TextViews, a
 * LinearLayout and a RelativeLayout. A missing id, or a view of another type, fails with an error
 * naming the field. unbind runs the base unbind and clears the same six fields to null.
 */
package com.android.money.fragrant.ui.activity.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class RepayPlanActivity$$ViewBinder<T extends RepayPlanActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    // One local holds each looked-up view only until it is cast and stored on the target.
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvPeriod, "field 'mTvPeriod'");
    target.mTvPeriod = finder.castView(view, R.id.tvPeriod, "field 'mTvPeriod'");
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tvAmount, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.tvDH, "field 'mTvDH'");
    target.mTvDH = finder.castView(view, R.id.tvDH, "field 'mTvDH'");
    view = finder.findRequiredView(source, R.id.llContent, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.llContent, "field 'mLlContent'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvName = null;
    target.mTvPeriod = null;
    target.mTvAmount = null;
    target.mTvDH = null;
    target.mLlContent = null;
    target.mProgressBar = null;
  }
}
