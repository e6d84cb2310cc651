/*
 * Generated binding code that attaches the nine TextView fields of a ProjectDetailActivity to
 * views in its layout and detaches them again. bind lets the base binder handle its own views
 * first. Then, for each layout id, it looks the view up in source, converts it to the field's type
 * and stores it on the target. unbind calls the base unbind and sets the same fields back to null.
 * The quoted field name in each call only describes the field when a lookup or cast fails.
 */
package com.android.money.fragrant.ui.activity.product;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ProjectDetailActivity$$ViewBinder<T extends ProjectDetailActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when the id is absent from source, so
   * the activity's layout must contain all nine ids; castView then fails if a found view is not a
   * TextView.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.tvDescription, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.tvFundUse, "field 'mTvFundUse'");
    target.mTvFundUse = finder.castView(view, R.id.tvFundUse, "field 'mTvFundUse'");
    view = finder.findRequiredView(source, R.id.tvRepaymentDes, "field 'mTvRepaymentDes'");
    target.mTvRepaymentDes = finder.castView(view, R.id.tvRepaymentDes, "field 'mTvRepaymentDes'");
    view = finder.findRequiredView(source, R.id.tvBusinessBackground, "field 'mTvBusinessBackground'");
    target.mTvBusinessBackground = finder.castView(view, R.id.tvBusinessBackground, "field 'mTvBusinessBackground'");
    view = finder.findRequiredView(source, R.id.tvBusinessRange, "field 'mTvBusinessRange'");
    target.mTvBusinessRange = finder.castView(view, R.id.tvBusinessRange, "field 'mTvBusinessRange'");
    view = finder.findRequiredView(source, R.id.tvOperateStatus, "field 'mTvOperateStatus'");
    target.mTvOperateStatus = finder.castView(view, R.id.tvOperateStatus, "field 'mTvOperateStatus'");
    view = finder.findRequiredView(source, R.id.tvAgenciesIntroduction, "field 'mTvAgenciesIntroduction'");
    target.mTvAgenciesIntroduction = finder.castView(view, R.id.tvAgenciesIntroduction, "field 'mTvAgenciesIntroduction'");
    view = finder.findRequiredView(source, R.id.tvAgenciesInformation, "field 'mTvAgenciesInformation'");
    target.mTvAgenciesInformation = finder.castView(view, R.id.tvAgenciesInformation, "field 'mTvAgenciesInformation'");
    view = finder.findRequiredView(source, R.id.tvRiskControl, "field 'mTvRiskControl'");
    target.mTvRiskControl = finder.castView(view, R.id.tvRiskControl, "field 'mTvRiskControl'");
  }

  /**
   * Clearing the fields after the base unbind drops the activity's references to its views, so
   * none of them may be used after this call.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvDescription = null;
    target.mTvFundUse = null;
    target.mTvRepaymentDes = null;
    target.mTvBusinessBackground = null;
    target.mTvBusinessRange = null;
    target.mTvOperateStatus = null;
    target.mTvAgenciesIntroduction = null;
    target.mTvAgenciesInformation = null;
    target.mTvRiskControl = null;
  }
}
