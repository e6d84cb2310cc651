/*
 * Binds the three rows of the friend circle menu to the activity and gives each row a debouncing
 * click listener that calls its handler. Each row is both stored in a field and wired to a method,
 * so one view lookup serves both. unbind nulls the three fields after the base binder runs, and
 * the listeners stay on the views.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class GoodFriendCircleActivity$$ViewBinder<T extends GoodFriendCircleActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // This is a required lookup, so it fails if the id is absent, and the message names both the
    // field and the method.
    view = (View) finder.findRequiredView(source, R.id.we_friend, "field 'mWeFriend' and method 'onclickWefriend'");
    target.mWeFriend = (RelativeLayout) finder.castView(view, R.id.we_friend, "field 'mWeFriend'");
    // The debouncing listener drops a second click that comes right after the first, so a double
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickWefriend();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add_friends, "field 'mAddfriends' and method 'onclickAddfriend'");
    target.mAddfriends = (RelativeLayout) finder.castView(view, R.id.add_friends, "field 'mAddfriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickAddfriend();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.invest_friend, "field 'mInvestfriend' and method 'onclickInvestfriend'");
    target.mInvestfriend = (RelativeLayout) finder.castView(view, R.id.invest_friend, "field 'mInvestfriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickInvestfriend();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mWeFriend = null;
    target.mAddfriends = null;
    target.mInvestfriend = null;
  }
}
