/*
 * Binds the personal-info screen's views by id into the target activity's fields and hooks five
 * clickable views to the activity's handlers for education, real-name certification, province,
 * city and submit. bind calls the base binder first and then resolves each view. Every id here is
 * required, so a layout missing any of them fails during bind with the quoted field description.
 * unbind nulls each of the thirteen fields after the base unbind, so the activity keeps no view
 * references and must not touch these fields once unbound.
 */
package com.android.money.fragrant.ui.activity.user.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class ModifyUserInfoActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.settings.ModifyUserInfoActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    // castView casts to the field's declared type. A view changed in the layout must stay
    // compatible with that type; btnCertify, for example, must remain a TextView.
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tvProvince, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tvProvince, "field 'tvProvince'");
    view = finder.findRequiredView(source, R.id.tvEducation, "field 'tvEducation'");
    target.tvEducation = finder.castView(view, R.id.tvEducation, "field 'tvEducation'");
    // The same view fills the field and receives the click listener, so the field and its handler
    // always refer to one view.
    view = finder.findRequiredView(source, R.id.btnEducation, "field 'btnEducation' and method 'clickEducation'");
    target.btnEducation = finder.castView(view, R.id.btnEducation, "field 'btnEducation'");
    // Clicks pass through a debouncing listener that ignores rapid repeats, so a double tap does
    // not open the picker or a child screen twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickEducation();
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.editName, "field 'mEditName'");
    target.mEditName = finder.castView(view, R.id.editName, "field 'mEditName'");
    view = finder.findRequiredView(source, R.id.btnCertify, "field 'mBtnCertify' and method 'clickCertify'");
    target.mBtnCertify = finder.castView(view, R.id.btnCertify, "field 'mBtnCertify'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickCertify();
      }
    });
    view = finder.findRequiredView(source, R.id.editIdNumber, "field 'mEditIdNumber'");
    target.mEditIdNumber = finder.castView(view, R.id.editIdNumber, "field 'mEditIdNumber'");
    view = finder.findRequiredView(source, R.id.editMobile, "field 'mEditMobile'");
    target.mEditMobile = finder.castView(view, R.id.editMobile, "field 'mEditMobile'");
    view = finder.findRequiredView(source, R.id.btnSelectProvince, "field 'mBtnSelectProvince' and method 'clickProvince'");
    target.mBtnSelectProvince = finder.castView(view, R.id.btnSelectProvince, "field 'mBtnSelectProvince'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickProvince();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSelectCity, "field 'mBtnSelectCity' and method 'clickCity'");
    target.mBtnSelectCity = finder.castView(view, R.id.btnSelectCity, "field 'mBtnSelectCity'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickCity();
      }
    });
    view = finder.findRequiredView(source, R.id.editUserName, "field 'editUserName'");
    target.editUserName = finder.castView(view, R.id.editUserName, "field 'editUserName'");
    // This is the only handler that sends data; the other four open the picker or another screen.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // A handler or callback that runs after unbind finds these fields null.
    target.tvCity = null;
    target.tvProvince = null;
    target.tvEducation = null;
    target.btnEducation = null;
    target.mProgressBar = null;
    target.mEditName = null;
    target.mBtnCertify = null;
    target.mEditIdNumber = null;
    target.mEditMobile = null;
    target.mBtnSelectProvince = null;
    target.mBtnSelectCity = null;
    target.editUserName = null;
    target.mBtnSubmit = null;
  }
}
