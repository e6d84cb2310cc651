/*
 * Wires the views of MyPopularizeActivity's layout into its fields and routes three buttons'
 * clicks to its handler methods. bind runs the base binder first. For each id it then looks the
 * view up as required, casts it to the field's type and stores it on the target. unbind clears the
 * same fields after the base ones.
 */
package com.android.money.fragrant.ui.activity.user.popularize;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class MyPopularizeActivity$$ViewBinder<T extends MyPopularizeActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent, so
    // every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tvYaoQing, "field 'mTvYaoQing'");
    target.mTvYaoQing = finder.castView(view, R.id.tvYaoQing, "field 'mTvYaoQing'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled, so a quick double tap calls clickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.imageCode, "field 'imageCode'");
    target.imageCode = finder.castView(view, R.id.imageCode, "field 'imageCode'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.btnVIP, "field 'btnVIP' and method 'clickVIP'");
    target.btnVIP = finder.castView(view, R.id.btnVIP, "field 'btnVIP'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickVIP();
      }
    });
    view = finder.findRequiredView(source, R.id.tvVIPLabel, "field 'tvVIPLabel'");
    target.tvVIPLabel = finder.castView(view, R.id.tvVIPLabel, "field 'tvVIPLabel'");
    view = finder.findRequiredView(source, R.id.tvVIP, "field 'tvVIP'");
    target.tvVIP = finder.castView(view, R.id.tvVIP, "field 'tvVIP'");
    view = finder.findRequiredView(source, R.id.tvPopularizeUrl, "field 'tvPopularizeUrl'");
    target.tvPopularizeUrl = finder.castView(view, R.id.tvPopularizeUrl, "field 'tvPopularizeUrl'");
    // This button is bound only for its click handler and has no field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnMyPopularizeList, "method 'clickMyPopularizeList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickMyPopularizeList();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clears the eight fields set in bind so the activity no longer holds references to its views
    // after unbinding.
    target.mTvYaoQing = null;
    target.mBtnSubmit = null;
    target.imageCode = null;
    target.mName = null;
    target.btnVIP = null;
    target.tvVIPLabel = null;
    target.tvVIP = null;
    target.tvPopularizeUrl = null;
  }
}
