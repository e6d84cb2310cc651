/*
 * Binds the province screen's list and progress overlay into the activity after the base binder
 * runs. It also wires the search box so each text change calls the activity's onTextChanged with
 * the new text. unbind clears only the two stored fields.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class AddressProvinceActivity$$ViewBinder<T extends AddressProvinceActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lvProvince, "field 'lvProvince'");
    target.lvProvince = finder.castView(view, R.id.lvProvince, "field 'lvProvince'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // The search box is looked up only to attach a watcher and is not kept in a field. Of the
    // three TextWatcher callbacks, only onTextChanged does anything.
    view = finder.findRequiredView(source, R.id.editProvince, "method 'onTextChanged'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.lvProvince = null;
    target.mProgressBar = null;
  }
}
