/*
 * Attaches ModifyUserInfoActivity's layout views to its fields and its click handlers. bind first
 * lets the base binder handle the BaseActivity views. It then looks up each view by id, casts it
 * to the field's declared type and stores it on the target. Five of the views also get a debounced
 * click listener that calls the matching method on the activity. unbind reverses the field
 * assignments once the base unbind has run.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ModifyUserInfoActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.account.ModifyUserInfoActivity>
    extends BaseActivity$$ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a view id that is absent from the inflated layout makes
   * binding fail. The failure message contains the quoted description, which names the field or
   * method involved. The lookups are independent of each other, so their order here carries no
   * meaning.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the views owned by BaseActivity are bound before any of this
    // subclass's fields.
    super.bind(finder, target, source);

    // One local is reused for every lookup. It keeps the uncast view so a listener can be attached
    // to it right after the field is assigned.
    View view;
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    // castView converts the view to the field's declared type. If the layout uses a different
    // widget class for tvCity, binding fails here instead of at a later use.
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tvProvince, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tvProvince, "field 'tvProvince'");
    view = finder.findRequiredView(source, R.id.tvEducation, "field 'tvEducation'");
    target.tvEducation = finder.castView(view, R.id.tvEducation, "field 'tvEducation'");
    view = finder.findRequiredView(source, R.id.btnEducation, "field 'btnEducation' and method 'clickEducation'");
    target.btnEducation = finder.castView(view, R.id.btnEducation, "field 'btnEducation'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. A quick double tap therefore opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickEducation();
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.editName, "field 'mEditName'");
    target.mEditName = finder.castView(view, R.id.editName, "field 'mEditName'");
    // The description names both the field and the method because this single view serves as the
    // stored field and as the click source.
    view = finder.findRequiredView(source, R.id.btnCertify, "field 'mBtnCertify' and method 'clickCertify'");
    target.mBtnCertify = finder.castView(view, R.id.btnCertify, "field 'mBtnCertify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCertify();
      }
    });
    view = finder.findRequiredView(source, R.id.editIdNumber, "field 'mEditIdNumber'");
    target.mEditIdNumber = finder.castView(view, R.id.editIdNumber, "field 'mEditIdNumber'");
    view = finder.findRequiredView(source, R.id.editMobile, "field 'mEditMobile'");
    target.mEditMobile = finder.castView(view, R.id.editMobile, "field 'mEditMobile'");
    view = finder.findRequiredView(source, R.id.btnSelectProvince, "field 'mBtnSelectProvince' and method 'clickProvince'");
    target.mBtnSelectProvince = finder.castView(view, R.id.btnSelectProvince, "field 'mBtnSelectProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickProvince();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSelectCity, "field 'mBtnSelectCity' and method 'clickCity'");
    target.mBtnSelectCity = finder.castView(view, R.id.btnSelectCity, "field 'mBtnSelectCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCity();
      }
    });
    view = finder.findRequiredView(source, R.id.editUserName, "field 'editUserName'");
    target.editUserName = finder.castView(view, R.id.editUserName, "field 'editUserName'");
    // Submit is wired the same way as the other buttons. Its handler sends the user name through
    // the presenter.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.registerTime, "field 'mRegisterTime'");
    target.mRegisterTime = finder.castView(view, R.id.registerTime, "field 'mRegisterTime'");
    view = finder.findRequiredView(source, R.id.registechannel, "field 'mRegisterChannel'");
    // The field is named mRegisterChannel but the id is registechannel. Renaming one does not
    // rename the other.
    target.mRegisterChannel = finder.castView(view, R.id.registechannel, "field 'mRegisterChannel'");
    view = finder.findRequiredView(source, R.id.registersource, "field 'mRegisterSource'");
    target.mRegisterSource = finder.castView(view, R.id.registersource, "field 'mRegisterSource'");
  }

  /**
   * Only the fields bound above are cleared, so the activity drops its references to these views.
   * The listeners are not removed here and stay attached to the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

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
    target.mRegisterTime = null;
    target.mRegisterChannel = null;
    target.mRegisterSource = null;
  }
}
