/*
 * Binds ReleaseCredentialsDetailActivity's twelve views from the inflated layout into its
 * package-private fields after running the parent binder, and wires the submit button to
 * onclickbtnSubmit through a debouncing listener. unbind clears the same fields, so bind must run
 * before the activity touches any of them.
 */
package com.android.money.fragrant.ui.activity.user.release;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ReleaseCredentialsDetailActivity$$ViewBinder<T extends ReleaseCredentialsDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from the layout, putting the quoted description
    // in the message; castView then casts to the field's declared type and throws on a mismatch.
    // Every field below follows this same two-step pattern.
    view = finder.findRequiredView(source, R.id.image1, "field 'mImage1'");
    target.mImage1 = finder.castView(view, R.id.image1, "field 'mImage1'");
    view = finder.findRequiredView(source, R.id.image2, "field 'mImage2'");
    target.mImage2 = finder.castView(view, R.id.image2, "field 'mImage2'");
    view = finder.findRequiredView(source, R.id.image3, "field 'mimage3'");
    target.mimage3 = finder.castView(view, R.id.image3, "field 'mimage3'");
    view = finder.findRequiredView(source, R.id.image4, "field 'mimage4'");
    target.mimage4 = finder.castView(view, R.id.image4, "field 'mimage4'");
    view = finder.findRequiredView(source, R.id.image5, "field 'mimage5'");
    target.mimage5 = finder.castView(view, R.id.image5, "field 'mimage5'");
    view = finder.findRequiredView(source, R.id.image6, "field 'mimage6'");
    target.mimage6 = finder.castView(view, R.id.image6, "field 'mimage6'");
    view = finder.findRequiredView(source, R.id.image7, "field 'mimage7'");
    target.mimage7 = finder.castView(view, R.id.image7, "field 'mimage7'");
    view = finder.findRequiredView(source, R.id.image8, "field 'mimage8'");
    target.mimage8 = finder.castView(view, R.id.image8, "field 'mimage8'");
    view = finder.findRequiredView(source, R.id.image9, "field 'mimage9'");
    target.mimage9 = finder.castView(view, R.id.image9, "field 'mimage9'");
    // The submit button is both stored and given a listener. DebouncingOnClickListener drops
    // repeated taps that arrive before it re-enables itself, so one quick double tap does not run
    // onclickbtnSubmit twice.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onclickbtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclickbtnSubmit();
        }
      });
    view = finder.findRequiredView(source, R.id.bichuan, "field 'mBuChuan'");
    target.mBuChuan = finder.castView(view, R.id.bichuan, "field 'mBuChuan'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.swipe_container, "field 'mRefresh'");
  }

  /**
   * Nulls every field that bind assigned, so the activity keeps no view references after
   * unbinding. The click listener set on the submit button is not removed here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mImage1 = null;
    target.mImage2 = null;
    target.mimage3 = null;
    target.mimage4 = null;
    target.mimage5 = null;
    target.mimage6 = null;
    target.mimage7 = null;
    target.mimage8 = null;
    target.mimage9 = null;
    target.mBtnSubmit = null;
    target.mBuChuan = null;
    target.mRefresh = null;
  }
}
