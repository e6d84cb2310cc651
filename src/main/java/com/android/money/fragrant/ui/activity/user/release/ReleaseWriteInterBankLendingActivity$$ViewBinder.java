/*
 * Connects the views of ReleaseWriteInterBankLendingActivity's layout to its fields and click
 * handlers through ButterKnife. bind runs the base binder first. It then looks up each view by id
 * in source, casts it to its field's type and stores it on target. Three of the views also get
 * click listeners that forward to the activity's onclick methods. unbind clears the same fields
 * after the base unbind. bind must run before the activity touches any of these fields, or they
 * are still null.
 */
package com.android.money.fragrant.ui.activity.user.release;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

/**
 * T ties the binder to the activity or a subclass, so the field writes and handler calls below are
 * type-checked.
 */
public class ReleaseWriteInterBankLendingActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.release.ReleaseWriteInterBankLendingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder goes first so that fields declared on BaseActivity are bound before this
    // class's own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws with the quoted field description when the id is absent, so every id
    // used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.chaijie, "field 'mChaijie'");
    target.mChaijie = finder.castView(view, R.id.chaijie, "field 'mChaijie'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.idcard_number, "field 'mIdcard'");
    target.mIdcard = finder.castView(view, R.id.idcard_number, "field 'mIdcard'");
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.crowdfunding, "field 'mCrowdfunding'");
    target.mCrowdfunding = finder.castView(view, R.id.crowdfunding, "field 'mCrowdfunding'");
    view = finder.findRequiredView(source, R.id.crowdfundingtime, "field 'mCrowdfundingtime'");
    target.mCrowdfundingtime = finder.castView(view, R.id.crowdfundingtime, "field 'mCrowdfundingtime'");
    view = finder.findRequiredView(source, R.id.discover_wechat, "field 'mDiscoverwechat' and method 'onclickDiscoverwechat'");
    target.mDiscoverwechat = finder.castView(view, R.id.discover_wechat, "field 'mDiscoverwechat'");
    // A debouncing listener ignores clicks that arrive in quick succession, so a double tap calls
    // the handler once instead of opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclickDiscoverwechat();
      }
    });
    view = finder.findRequiredView(source, R.id.select_user, "field 'mSelectuser' and method 'onclickSelectUser'");
    target.mSelectuser = finder.castView(view, R.id.select_user, "field 'mSelectuser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclickSelectUser();
      }
    });
    view = finder.findRequiredView(source, R.id.borrow_item_three_describe, "field 'mborrow_item_three_describe'");
    target.mborrow_item_three_describe = finder.castView(view, R.id.borrow_item_three_describe, "field 'mborrow_item_three_describe'");
    view = finder.findRequiredView(source, R.id.disconver_item_three_describe, "field 'mdisconver_item_three_describe'");
    target.mdisconver_item_three_describe = finder.castView(view, R.id.disconver_item_three_describe, "field 'mdisconver_item_three_describe'");
    // The submit button gets only a listener and no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onclickSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclickSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling every bound field drops the activity's references to its views once they are
    // unbound.
    target.mChaijie = null;
    target.mName = null;
    target.mPhone = null;
    target.mIdcard = null;
    target.mAmount = null;
    target.mCrowdfunding = null;
    target.mCrowdfundingtime = null;
    target.mDiscoverwechat = null;
    target.mSelectuser = null;
    target.mborrow_item_three_describe = null;
    target.mdisconver_item_three_describe = null;
  }
}
