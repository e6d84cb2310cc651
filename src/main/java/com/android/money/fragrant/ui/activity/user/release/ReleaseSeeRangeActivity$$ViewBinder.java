/*
 * Binds ReleaseSeeRangeActivity's radio group, both radio buttons, swipe layout and list view into
 * its fields after running the parent binder. It also attaches debounced click listeners that call
 * onclickallman, onclickgoodfriend and onclickbtnSubmit, and unbind clears the five fields that
 * bind set.
 */
package com.android.money.fragrant.ui.activity.user.release;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ReleaseSeeRangeActivity$$ViewBinder<T extends ReleaseSeeRangeActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.seerange, "field 'mSeeRange'");
    target.mSeeRange = finder.castView(view, R.id.seerange, "field 'mSeeRange'");
    // findRequiredView throws when the id is missing from the layout. The description names both
    // the field and the method, so the message points to everything that needs this view.
    view = finder.findRequiredView(source, R.id.allman, "field 'mAllMan' and method 'onclickallman'");
    target.mAllMan = finder.castView(view, R.id.allman, "field 'mAllMan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclickallman();
        }
      });
    view = finder.findRequiredView(source, R.id.goodfriend, "field 'mGoodFriend' and method 'onclickgoodfriend'");
    target.mGoodFriend = finder.castView(view, R.id.goodfriend, "field 'mGoodFriend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclickgoodfriend();
        }
      });
    view = finder.findRequiredView(source, R.id.swipyrefresh, "field 'mSwipyRefresh'");
    target.mSwipyRefresh = finder.castView(view, R.id.swipyrefresh, "field 'mSwipyRefresh'");
    view = finder.findRequiredView(source, R.id.mlistview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.mlistview, "field 'mListview'");
    // The submit button gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onclickbtnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclickbtnSubmit();
        }
      });
  }

  /**
   * Nulls the five bound fields; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mSeeRange = null;
    target.mAllMan = null;
    target.mGoodFriend = null;
    target.mSwipyRefresh = null;
    target.mListview = null;
  }
}
