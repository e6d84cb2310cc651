/*
 * Generated ButterKnife binder for InvestProjectOneFragment. After the BaseFragment binder runs,
 * it resolves ten required views by id into the fragment's fields and wires the two "look" views
 * to grantcountlook and rewardcountlook. unbind nulls those ten fields but leaves the click
 * listeners attached to the views.
 */
package com.android.money.fragrant.ui.fragment.product.interbanklendingproduct;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class InvestProjectOneFragment$$ViewBinder<T extends InvestProjectOneFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // inflated layout. castView throws when the view's type does not match the field. A layout
    // change therefore surfaces at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.bianhao, "field 'mBianhao'");
    target.mBianhao = finder.castView(view, R.id.bianhao, "field 'mBianhao'");
    view = finder.findRequiredView(source, R.id.grantcount, "field 'grantcount'");
    target.grantcount = finder.castView(view, R.id.grantcount, "field 'grantcount'");
    view = finder.findRequiredView(source, R.id.rewardcount, "field 'rewardcount'");
    target.rewardcount = finder.castView(view, R.id.rewardcount, "field 'rewardcount'");
    view = finder.findRequiredView(source, R.id.apr, "field 'apr'");
    target.apr = finder.castView(view, R.id.apr, "field 'apr'");
    view = finder.findRequiredView(source, R.id.tvProjectRepayTime, "field 'tvProjectRepayTime'");
    target.tvProjectRepayTime = finder.castView(view, R.id.tvProjectRepayTime, "field 'tvProjectRepayTime'");
    view = finder.findRequiredView(source, R.id.projectamount, "field 'projectamount'");
    target.projectamount = finder.castView(view, R.id.projectamount, "field 'projectamount'");
    view = finder.findRequiredView(source, R.id.rewardamount, "field 'rewardamount'");
    target.rewardamount = finder.castView(view, R.id.rewardamount, "field 'rewardamount'");
    view = finder.findRequiredView(source, R.id.yongtu, "field 'yongtu'");
    target.yongtu = finder.castView(view, R.id.yongtu, "field 'yongtu'");
    view = finder.findRequiredView(source, R.id.mpbProjectProgress, "field 'mpbProjectProgress'");
    target.mpbProjectProgress = finder.castView(view, R.id.mpbProjectProgress, "field 'mpbProjectProgress'");
    view = finder.findRequiredView(source, R.id.tvProjectProgress, "field 'tvProjectProgress'");
    target.tvProjectProgress = finder.castView(view, R.id.tvProjectProgress, "field 'tvProjectProgress'");
    // These two ids get no field. The view is kept only long enough to attach a listener, and the
    // quoted text names the method in any missing-view error.
    view = finder.findRequiredView(source, R.id.grantcount_look, "method 'grantcountlook'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap opens the list activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.grantcountlook();
      }
    });
    view = finder.findRequiredView(source, R.id.rewardcount_look, "method 'rewardcountlook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rewardcountlook();
      }
    });
  }

  /**
   * Fields are cleared after the base unbind. The click handlers captured the final target and
   * stay attached to the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mBianhao = null;
    target.grantcount = null;
    target.rewardcount = null;
    target.apr = null;
    target.tvProjectRepayTime = null;
    target.projectamount = null;
    target.rewardamount = null;
    target.yongtu = null;
    target.mpbProjectProgress = null;
    target.tvProjectProgress = null;
  }
}
