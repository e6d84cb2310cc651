/*
 * Binds the views of the invest screen's layout into fields of InvestProjectActivity and wires its
 * submit, red-packet and invest-all buttons to handler methods. The base class binder runs first,
 * then each view is looked up by id, cast to its field type and stored on the target. unbind runs
 * the base class unbind first, then nulls the same twelve fields, so the activity holds no view
 * references after teardown.
 */
package com.android.money.fragrant.ui.activity.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

/**
 * The type bound lets one binder serve InvestProjectActivity and any subclass, since it only
 * touches fields and methods declared there.
 */
public class InvestProjectActivity$$ViewBinder<T extends InvestProjectActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Called first so the fields owned by BaseActivity are bound before this class fills its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView raises an error when the id is missing from the inflated layout, and the
    // description string is what that error message shows.
    view = finder.findRequiredView(source, R.id.tvError, "field 'tvError'");
    target.tvError = finder.castView(view, R.id.tvError, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The debouncing listener drops a second click that comes before the first is handled, so a
    // double tap cannot call clickSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.tvLeftAmount, "field 'mTvLeftAmount'");
    target.mTvLeftAmount = finder.castView(view, R.id.tvLeftAmount, "field 'mTvLeftAmount'");
    view = finder.findRequiredView(source, R.id.tvBalance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tvBalance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.editInvestAmount, "field 'editInvestAmount'");
    target.editInvestAmount = finder.castView(view, R.id.editInvestAmount, "field 'editInvestAmount'");
    view = finder.findRequiredView(source, R.id.tvRedPackets, "field 'mTvRedPackets'");
    target.mTvRedPackets = finder.castView(view, R.id.tvRedPackets, "field 'mTvRedPackets'");
    // This view is both stored in a field and given a click listener, so the same lookup serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.btnPackage, "field 'mBtnPackage' and method 'clickPackage'");
    target.mBtnPackage = finder.castView(view, R.id.btnPackage, "field 'mBtnPackage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickPackage();
      }
    });
    view = finder.findRequiredView(source, R.id.tvProjectName, "field 'tvProjectName'");
    target.tvProjectName = finder.castView(view, R.id.tvProjectName, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.redpacketlists, "field 'mRedpacketlists'");
    target.mRedpacketlists = finder.castView(view, R.id.redpacketlists, "field 'mRedpacketlists'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.check_back, "field 'mCheck_back'");
    target.mCheck_back = finder.castView(view, R.id.check_back, "field 'mCheck_back'");
    view = finder.findRequiredView(source, R.id.select_redpacket, "field 'mSelectRed'");
    target.mSelectRed = finder.castView(view, R.id.select_redpacket, "field 'mSelectRed'");
    // This button has no field on the activity; it is looked up only to attach the clickAllInvest
    // handler.
    view = finder.findRequiredView(source, R.id.btnAllInvest, "method 'clickAllInvest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAllInvest();
      }
    });
  }

  /**
   * Only fields are cleared here; the click listeners stay attached to views that are discarded
   * along with the activity.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvError = null;
    target.btnSubmit = null;
    target.mTvLeftAmount = null;
    target.mTvBalance = null;
    target.editInvestAmount = null;
    target.mTvRedPackets = null;
    target.mBtnPackage = null;
    target.tvProjectName = null;
    target.mRedpacketlists = null;
    target.tvEmpty = null;
    target.mCheck_back = null;
    target.mSelectRed = null;
  }
}
