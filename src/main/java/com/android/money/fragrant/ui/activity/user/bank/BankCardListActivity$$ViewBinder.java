/*
 * Looks up the progress overlay and the card list in source as required views, casts them to
 * RelativeLayout and RecyclerView, and stores them on BankCardListActivity after the base binder
 * runs. unbind clears both fields after the base unbind, so the activity keeps no references to
 * these views.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class BankCardListActivity$$ViewBinder<T extends BankCardListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = (RelativeLayout) finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = (View) finder.findRequiredView(source, R.id.rvBankCardList, "field 'mRvBankCardList'");
    target.mRvBankCardList = (RecyclerView) finder.castView(view, R.id.rvBankCardList, "field 'mRvBankCardList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mProgressBar = null;
    target.mRvBankCardList = null;
  }
}
