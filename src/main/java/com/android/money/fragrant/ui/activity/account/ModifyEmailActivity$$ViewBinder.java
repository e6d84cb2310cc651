/*
 * Binds the email screen's views to ModifyEmailActivity for ButterKnife: a progress overlay, three
 * alternative panels (update, send, empty), the labels, two email inputs and three buttons. Each
 * button gets a debouncing listener that calls its matching click method, so rapid repeated taps
 * are ignored. bind runs the base binder first. unbind runs the base unbind and then nulls every
 * field this binder set, eleven in all, so any field added to bind must also be cleared here.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ModifyEmailActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.account.ModifyEmailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // progressBar is cast to the field's declared RelativeLayout type, so the layout view with
    // this id must be a RelativeLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.llUpdateMail, "field 'llUpdateMail'");
    target.llUpdateMail = finder.castView(view, R.id.llUpdateMail, "field 'llUpdateMail'");
    view = finder.findRequiredView(source, R.id.llSendMail, "field 'llSendMail'");
    target.llSendMail = finder.castView(view, R.id.llSendMail, "field 'llSendMail'");
    view = finder.findRequiredView(source, R.id.tvUpdateMail, "field 'tvUpdateMail'");
    target.tvUpdateMail = finder.castView(view, R.id.tvUpdateMail, "field 'tvUpdateMail'");
    view = finder.findRequiredView(source, R.id.tvSendEmail, "field 'tvSendEmail'");
    target.tvSendEmail = finder.castView(view, R.id.tvSendEmail, "field 'tvSendEmail'");
    view = finder.findRequiredView(source, R.id.editEmail, "field 'editEmail'");
    target.editEmail = finder.castView(view, R.id.editEmail, "field 'editEmail'");
    // btnSendMail submits editEmail, the input inside the send panel.
    view = finder.findRequiredView(source, R.id.btnSendMail, "field 'btnSendMail' and method 'clickSendMail'");
    target.btnSendMail = finder.castView(view, R.id.btnSendMail, "field 'btnSendMail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendMail();
      }
    });
    // btnUpdateMail only switches panels in the activity; it sends nothing.
    view = finder.findRequiredView(source, R.id.btnUpdateMail, "field 'btnUpdateMail' and method 'clickUpdateMail'");
    target.btnUpdateMail = finder.castView(view, R.id.btnUpdateMail, "field 'btnUpdateMail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdateMail();
      }
    });
    view = finder.findRequiredView(source, R.id.editUserEmail, "field 'mEditUserEmail'");
    target.mEditUserEmail = finder.castView(view, R.id.editUserEmail, "field 'mEditUserEmail'");
    // btnSendUserMail belongs to the empty-email panel and submits mEditUserEmail instead of
    // editEmail.
    view = finder.findRequiredView(source, R.id.btnSendUserMail, "field 'mBtnSendUserMail' and method 'clickSendUserMail'");
    target.mBtnSendUserMail = finder.castView(view, R.id.btnSendUserMail, "field 'mBtnSendUserMail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendUserMail();
      }
    });
    // Every view here is required, so a layout without llEmptyMail makes bind fail even though it
    // is looked up last.
    view = finder.findRequiredView(source, R.id.llEmptyMail, "field 'llEmptyMail'");
    target.llEmptyMail = finder.castView(view, R.id.llEmptyMail, "field 'llEmptyMail'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mProgressBar = null;
    target.llUpdateMail = null;
    target.llSendMail = null;
    target.tvUpdateMail = null;
    target.tvSendEmail = null;
    target.editEmail = null;
    target.btnSendMail = null;
    target.btnUpdateMail = null;
    target.mEditUserEmail = null;
    target.mBtnSendUserMail = null;
    target.llEmptyMail = null;
  }
}
