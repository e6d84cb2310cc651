/*
 * Connects ModifyInfoSuccessActivity's layout to its fields. bind looks up the content text, the
 * back button, the two message texts and their container, and casts each into its field. The back
 * button gets a debounced listener that calls clickBackAccount. unbind nulls the same fields. Both
 * methods call the BaseActivity binder first.
 */
package com.android.money.fragrant.ui.activity.user.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ModifyInfoSuccessActivity$$ViewBinder<T extends ModifyInfoSuccessActivity> extends BaseActivity$$ViewBinder<T> {

  /**
   * findRequiredView throws, quoting the field name, if any of these ids is absent from the
   * layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.btnBackAccount, "field 'btnBackAccount' and method 'clickBackAccount'");
    target.btnBackAccount = finder.castView(view, R.id.btnBackAccount, "field 'btnBackAccount'");
    // The debounce means a double tap calls clickBackAccount, and so setResult and onBackPressed,
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBackAccount();
      }
    });
    view = finder.findRequiredView(source, R.id.tvMessageOne, "field 'tvMessageOne'");
    target.tvMessageOne = finder.castView(view, R.id.tvMessageOne, "field 'tvMessageOne'");
    view = finder.findRequiredView(source, R.id.tvMessageTwo, "field 'tvMessageTwo'");
    target.tvMessageTwo = finder.castView(view, R.id.tvMessageTwo, "field 'tvMessageTwo'");
    view = finder.findRequiredView(source, R.id.llMessage, "field 'llMessage'");
    target.llMessage = finder.castView(view, R.id.llMessage, "field 'llMessage'");
  }

  /**
   * Clears every field bound above. Reading them after this throws NullPointerException.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvContent = null;
    target.btnBackAccount = null;
    target.tvMessageOne = null;
    target.tvMessageTwo = null;
    target.llMessage = null;
  }
}
