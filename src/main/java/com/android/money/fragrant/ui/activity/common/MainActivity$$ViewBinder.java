/*
 * Binds the main screen's tab views onto a MainActivity and wires their click handlers, then
 * clears those references on unbind. bind first lets the base binder fill the inherited fields. It
 * then looks up each view by id, casts it to the field's type and stores it. The three-view groups
 * per tab are an icon, a label and a clickable container, and the container also gets a listener
 * that forwards to the matching clickTab method. unbind runs the base binder, then sets to null
 * every field bound here.
 */
package com.android.money.fragrant.ui.activity.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws when the id is missing from the layout, using the quoted text to
    // name the field in the message. A layout that drops a tab view therefore fails at bind time
    // rather than later with a null field.
    view = finder.findRequiredView(source, R.id.fragments, "field 'fragments'");
    // castView throws if the found view is not a FrameLayout, again quoting the field name.
    target.fragments = (FrameLayout) finder.castView(view, R.id.fragments, "field 'fragments'");
    view = finder.findRequiredView(source, R.id.ivTabMain, "field 'ivTabMain'");
    target.ivTabMain = (ImageView) finder.castView(view, R.id.ivTabMain, "field 'ivTabMain'");
    view = finder.findRequiredView(source, R.id.tvTabMain, "field 'tvTabMain'");
    target.tvTabMain = (TextView) finder.castView(view, R.id.tvTabMain, "field 'tvTabMain'");
    // The description names both the field and the click method, because this one view feeds the
    // btnTabMain field and the clickTabMain listener.
    view = finder.findRequiredView(source, R.id.btnTabMain, "field 'btnTabMain' and method 'clickTabMain'");
    target.btnTabMain = (LinearLayout) finder.castView(view, R.id.btnTabMain, "field 'btnTabMain'");
    // DebouncingOnClickListener ignores a second click that arrives before its posted re-enable
    // runs, so a fast double tap calls clickTabMain once. target is final so the anonymous
    // listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabMain();
      }
    });
    view = finder.findRequiredView(source, R.id.ivTabProduct, "field 'ivTabProduct'");
    target.ivTabProduct = (ImageView) finder.castView(view, R.id.ivTabProduct, "field 'ivTabProduct'");
    view = finder.findRequiredView(source, R.id.tvTabProduct, "field 'tvTabProduct'");
    target.tvTabProduct = (TextView) finder.castView(view, R.id.tvTabProduct, "field 'tvTabProduct'");
    view = finder.findRequiredView(source, R.id.btnTabProduct, "field 'btnTabProduct' and method 'clickTabProduct'");
    target.btnTabProduct = (LinearLayout) finder.castView(view, R.id.btnTabProduct, "field 'btnTabProduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabProduct();
      }
    });
    view = finder.findRequiredView(source, R.id.ivTabDiscover, "field 'ivTabDiscover'");
    target.ivTabDiscover = (ImageView) finder.castView(view, R.id.ivTabDiscover, "field 'ivTabDiscover'");
    view = finder.findRequiredView(source, R.id.tvTabDiscover, "field 'tvTabDiscover'");
    target.tvTabDiscover = (TextView) finder.castView(view, R.id.tvTabDiscover, "field 'tvTabDiscover'");
    view = finder.findRequiredView(source, R.id.btnTabDiscover, "field 'btnTabDiscover' and method 'clickTabDiscover'");
    target.btnTabDiscover = (LinearLayout) finder.castView(view, R.id.btnTabDiscover, "field 'btnTabDiscover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabDiscover();
      }
    });
    view = finder.findRequiredView(source, R.id.ivTabUser, "field 'ivTabUser'");
    target.ivTabUser = (ImageView) finder.castView(view, R.id.ivTabUser, "field 'ivTabUser'");
    view = finder.findRequiredView(source, R.id.tvTabUser, "field 'tvTabUser'");
    target.tvTabUser = (TextView) finder.castView(view, R.id.tvTabUser, "field 'tvTabUser'");
    view = finder.findRequiredView(source, R.id.btnTabUser, "field 'btnTabUser' and method 'clickTabUser'");
    target.btnTabUser = (LinearLayout) finder.castView(view, R.id.btnTabUser, "field 'btnTabUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabUser();
      }
    });
    // The credit tab is bound like the others; whether it is visible is decided later by
    // MainActivity.showGrant, not here.
    view = finder.findRequiredView(source, R.id.ivTabCredit, "field 'ivTabCredit'");
    target.ivTabCredit = (ImageView) finder.castView(view, R.id.ivTabCredit, "field 'ivTabCredit'");
    view = finder.findRequiredView(source, R.id.tvTabCredit, "field 'tvTabCredit'");
    target.tvTabCredit = (TextView) finder.castView(view, R.id.tvTabCredit, "field 'tvTabCredit'");
    view = finder.findRequiredView(source, R.id.btnTabCredit, "field 'btnTabCredit' and method 'clickTabCredit'");
    target.btnTabCredit = (LinearLayout) finder.castView(view, R.id.btnTabCredit, "field 'btnTabCredit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabCredit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Only the view references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.fragments = null;
    target.ivTabMain = null;
    target.tvTabMain = null;
    target.btnTabMain = null;
    target.ivTabProduct = null;
    target.tvTabProduct = null;
    target.btnTabProduct = null;
    target.ivTabDiscover = null;
    target.tvTabDiscover = null;
    target.btnTabDiscover = null;
    target.ivTabUser = null;
    target.tvTabUser = null;
    target.btnTabUser = null;
    target.ivTabCredit = null;
    target.tvTabCredit = null;
    target.btnTabCredit = null;
  }
}
