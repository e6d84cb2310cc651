/*
 * Binds the tab strip and pager of the circle screen. It also wires the header view to
 * onclickHeader through a debouncing listener, which drops a click that arrives right after
 * another. The header is not stored in a field, so unbind only clears the tab strip and pager.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.astuetz.PagerSlidingTabStrip;

public class CircleFriendsMainActivity$$ViewBinder<T extends CircleFriendsMainActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = (View) finder.findRequiredView(source, R.id.tabMyPopularize, "field 'mTab'");
    target.mTab = (PagerSlidingTabStrip) finder.castView(view, R.id.tabMyPopularize, "field 'mTab'");
    view = (View) finder.findRequiredView(source, R.id.vpMyPopularize, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.vpMyPopularize, "field 'mViewPager'");
    // The header lookup is required as well, so a layout without it makes bind fail.
    view = (View) finder.findRequiredView(source, R.id.headerItem, "method 'onclickHeader'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickHeader();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mTab = null;
    target.mViewPager = null;
  }
}
