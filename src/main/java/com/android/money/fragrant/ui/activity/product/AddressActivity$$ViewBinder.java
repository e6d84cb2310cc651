/*
 * Connects AddressActivity to its layout. After the base binder runs, it fills the two text fields
 * from required views and sends clicks on the province and city buttons to the matching activity
 * methods. unbind clears the fields again.
 */
package com.android.money.fragrant.ui.activity.product;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class AddressActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.product.AddressActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base class bindings go first, so the shared views are in place before this activity's own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvProvince, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tvProvince, "field 'tvProvince'");
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    // This button is only wired for clicks, so no field receives it and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btnProvince, "method 'clickProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickProvince();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCity, "method 'clickCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCity();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvProvince = null;
    target.tvCity = null;
  }
}
