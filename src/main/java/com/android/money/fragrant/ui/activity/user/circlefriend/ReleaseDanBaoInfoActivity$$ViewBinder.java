/*
 * Binds ReleaseDanBaoInfoActivity's views. bind stores the list view on target and attaches
 * debouncing click listeners to the confirm and cancel buttons, which forward to onclickComfirm
 * and onclickCancel. The buttons are looked up but not kept as fields, so unbind only clears
 * mListView, after the parent binder has done its own cleanup.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ReleaseDanBaoInfoActivity$$ViewBinder<T extends ReleaseDanBaoInfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.confirm, "method 'onclickComfirm'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap on confirm calls
    // onclickComfirm once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclickComfirm();
        }
      });
    view = finder.findRequiredView(source, R.id.cancel, "method 'onclickCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclickCancel();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mListView = null;
  }
}
