/*
 * Attaches a city screen's list and progress overlay to their layout views. bind lets the base
 * binder handle the shared views first, then looks up each required id and casts it into the
 * activity's field. unbind nulls the same two fields after the base cleanup.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class AddressCityActivity$$ViewBinder<T extends AddressCityActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lvCity, "field 'lvCity'");
    target.lvCity = finder.castView(view, R.id.lvCity, "field 'lvCity'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.lvCity = null;
    target.mProgressBar = null;
  }
}
