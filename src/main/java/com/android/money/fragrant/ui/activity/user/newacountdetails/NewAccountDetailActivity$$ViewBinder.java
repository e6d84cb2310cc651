/*
 * Binds an account-detail activity: after the base binder runs, it resolves the balance and
 * frozen-amount labels, a ViewPager, a RadioGroup and four radio buttons into the activity's
 * fields by id. Each radio button is both stored and given a click listener that calls the
 * activity method that moves the pager to its page. unbind clears all eight fields after the base
 * binder clears its own.
 */
package com.android.money.fragrant.ui.activity.user.newacountdetails;

import android.view.View;

import com.android.money.fragrant.R;

public class NewAccountDetailActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.newacountdetails.NewAccountDetailActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Every lookup is required, so each id must be in the content layout or binding fails with the
    // quoted description; castView turns the found view into the field's declared type.
    view = finder.findRequiredView(source, R.id.hasAmount, "field 'mHasAmount'");
    target.mHasAmount = finder.castView(view, R.id.hasAmount, "field 'mHasAmount'");
    view = finder.findRequiredView(source, R.id.freezeAmount, "field 'mFreezeAmount'");
    target.mFreezeAmount = finder.castView(view, R.id.freezeAmount, "field 'mFreezeAmount'");
    view = finder.findRequiredView(source, R.id.vpProject, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.vpProject, "field 'mViewpager'");
    // The same found view serves both the field and the listener, so the description names both;
    // the debouncing listener ignores clicks that arrive while one is still being handled.
    view = finder.findRequiredView(source, R.id.danbao, "field 'mDanbao' and method 'onclickDanbao'");
    target.mDanbao = finder.castView(view, R.id.danbao, "field 'mDanbao'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickDanbao();
        }
      });
    view = finder.findRequiredView(source, R.id.jiekuan, "field 'mJiekuan' and method 'onclickjiekuan'");
    target.mJiekuan = finder.castView(view, R.id.jiekuan, "field 'mJiekuan'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickjiekuan();
        }
      });
    view = finder.findRequiredView(source, R.id.chaijie, "field 'mChaijie' and method 'onclickchaijie'");
    target.mChaijie = finder.castView(view, R.id.chaijie, "field 'mChaijie'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickchaijie();
        }
      });
    view = finder.findRequiredView(source, R.id.shouyi, "field 'mShouyi' and method 'onclickshouyi'");
    target.mShouyi = finder.castView(view, R.id.shouyi, "field 'mShouyi'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickshouyi();
        }
      });
    // The RadioGroup gets no listener here; the activity checks its children from the pager
    // callback instead.
    view = finder.findRequiredView(source, R.id.borrowinginfomation, "field 'mBorrowinginfomation'");
    target.mBorrowinginfomation = finder.castView(view, R.id.borrowinginfomation, "field 'mBorrowinginfomation'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Once these are cleared the activity must not touch these views, since each field is then
    // null.
    target.mHasAmount = null;
    target.mFreezeAmount = null;
    target.mViewpager = null;
    target.mDanbao = null;
    target.mJiekuan = null;
    target.mChaijie = null;
    target.mShouyi = null;
    target.mBorrowinginfomation = null;
  }
}
