/*
 * Connects the settings screen's layout to its activity. bind first lets the base binder run, then
 * looks up each view id in the source, stores it in the matching field of the target and, where
 * the activity has a handler, attaches a listener that forwards to it. unbind reverses only the
 * field part, clearing each stored reference after the base binder has cleared its own. bind must
 * run before the activity touches any bound field, and fields are null again after unbind.
 */
package com.android.money.fragrant.ui.activity.user.settings;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

@SuppressWarnings("ALL")
public class AccountSettingsActivity$$ViewBinder<T extends AccountSettingsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so that fields declared in the base activity are set before any
    // of this screen's own views are looked up.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // and castView converts the view to the field's declared type, so a layout lacking any of
    // these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvBankCount, "field 'tvBankCount'");
    target.tvBankCount = finder.castView(view, R.id.tvBankCount, "field 'tvBankCount'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tvPayPassword, "field 'tvPayPassword'");
    target.tvPayPassword = finder.castView(view, R.id.tvPayPassword, "field 'tvPayPassword'");
    view = finder.findRequiredView(source, R.id.tvHandPwd, "field 'tvHandPwd'");
    target.tvHandPwd = finder.castView(view, R.id.tvHandPwd, "field 'tvHandPwd'");
    view = finder.findRequiredView(source, R.id.btnUserInfo, "field 'btnUserInfo' and method 'clickUserInfo'");
    target.btnUserInfo = finder.castView(view, R.id.btnUserInfo, "field 'btnUserInfo'");
    // The debouncing listener filters out rapid repeated taps, so a quick double tap does not
    // start the same target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.btnBank, "field 'btnBank' and method 'clickBank'");
    target.btnBank = finder.castView(view, R.id.btnBank, "field 'btnBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBank();
      }
    });
    view = finder.findRequiredView(source, R.id.btnPhone, "field 'btnPhone' and method 'clickPhone'");
    target.btnPhone = finder.castView(view, R.id.btnPhone, "field 'btnPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.btnLoginPwd, "field 'btnLoginPwd' and method 'clickLoginPwd'");
    target.btnLoginPwd = finder.castView(view, R.id.btnLoginPwd, "field 'btnLoginPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLoginPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.btnTradePwd, "field 'btnTradePwd' and method 'clickTradePwd'");
    target.btnTradePwd = finder.castView(view, R.id.btnTradePwd, "field 'btnTradePwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTradePwd();
      }
    });
    view = finder.findRequiredView(source, R.id.btnTransPwd, "field 'btnTransPwd' and method 'clickTransPwd'");
    target.btnTransPwd = finder.castView(view, R.id.btnTransPwd, "field 'btnTransPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTransPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.btnEmail, "field 'btnEmail' and method 'clickEmail'");
    target.btnEmail = finder.castView(view, R.id.btnEmail, "field 'btnEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.btnContact, "field 'btnContact' and method 'clickContact'");
    target.btnContact = finder.castView(view, R.id.btnContact, "field 'btnContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContact();
      }
    });
    // The switch gets a checked-change listener rather than a click listener and passes along the
    // new state. It is not debounced, and CompoundButton also fires it when setChecked changes the
    // state in code, which is why the activity keeps a flag to ignore such calls.
    view = finder.findRequiredView(source, R.id.switchHandPwd, "field 'switchHandPwd' and method 'onHandPwdChecked'");
    target.switchHandPwd = finder.castView(view, R.id.switchHandPwd, "field 'switchHandPwd'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onHandPwdChecked(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.btnHandPwd, "field 'btnHandPwd' and method 'clickHandPwd'");
    // No cast is needed because this field is declared as a plain View.
    target.btnHandPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHandPwd();
      }
    });
    // The logout row is bound only to its handler and has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btnLogout, "method 'clickLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogout();
      }
    });
  }

  /**
   * Only the field references are cleared. The listeners set in bind stay on the views, still
   * pointing at the target.
   */
  @Override 
  public void unbind(T target) {
    super.unbind(target);

    target.mProgressBar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvBankCount = null;
    target.tvEmail = null;
    target.tvPayPassword = null;
    target.tvHandPwd = null;
    target.btnUserInfo = null;
    target.btnBank = null;
    target.btnPhone = null;
    target.btnLoginPwd = null;
    target.btnTradePwd = null;
    target.btnTransPwd = null;
    target.btnEmail = null;
    target.btnContact = null;
    target.switchHandPwd = null;
    target.btnHandPwd = null;
  }
}
