/*
 * Binds the views of the fragment's layout to its fields and connects click handlers for it, in
 * the pattern that ButterKnife generates. `bind` first lets the base binder handle the base
 * fragment's fields. It then looks up each required view by resource id, casts it to the field's
 * type and stores it on the target fragment. Nine of the fifteen views also get a click listener
 * that calls a method on the fragment. `unbind` reverses this by clearing every field, so the
 * fragment keeps no references to views after its layout is gone.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class DiscoverNewFragment$$ViewBinder<T extends com.android.money.fragrant.ui.fragment.discover.DiscoverNewFragment> extends com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder<T> {
  /**
   * `source` is the inflated root view that the finder searches; `target` receives every field and
   * handles every click. The listeners capture `target` itself, so they call whatever fragment
   * instance was bound here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before the lookups below, so the base fragment's bound views are in place first.
    super.bind(finder, target, source);

    View view;
    // `findRequiredView` throws if the id is absent from the layout, and the quoted description
    // names the field and method in that error. A layout without any one of these ids therefore
    // fails at bind time, not later at first use.
    view = finder.findRequiredView(source, R.id.disconver_text_scrollbar, "field 'mScrollbarText' and method 'clickAnnouncement'");
    target.mScrollbarText = finder.castView(view, R.id.disconver_text_scrollbar, "field 'mScrollbarText'");
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread post, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAnnouncement();
      }
    });
    view = finder.findRequiredView(source, R.id.disconver_more, "field 'mMore' and method 'OnDiscoverMore'");
    target.mMore = finder.castView(view, R.id.disconver_more, "field 'mMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnDiscoverMore();
      }
    });
    // The slider, indicator and banner container get no listener; the fragment sets up their
    // behaviour in its own code.
    view = finder.findRequiredView(source, R.id.sliderLayout, "field 'msliderLayout'");
    target.msliderLayout = finder.castView(view, R.id.sliderLayout, "field 'msliderLayout'");
    view = finder.findRequiredView(source, R.id.bannerIndicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.bannerIndicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.bannerLayout, "field 'mBannerLayout'");
    target.mBannerLayout = finder.castView(view, R.id.bannerLayout, "field 'mBannerLayout'");
    view = finder.findRequiredView(source, R.id.disconver_more_action, "field 'mMoreAction' and method 'OnMoreAction'");
    target.mMoreAction = finder.castView(view, R.id.disconver_more_action, "field 'mMoreAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnMoreAction();
      }
    });
    view = finder.findRequiredView(source, R.id.disconver_sprog_handbook, "field 'mSprogHandbook' and method 'OnSprogHandbook'");
    target.mSprogHandbook = finder.castView(view, R.id.disconver_sprog_handbook, "field 'mSprogHandbook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnSprogHandbook();
      }
    });
    view = finder.findRequiredView(source, R.id.disconver_notice_famous, "field 'mNoticeFamous' and method 'OnNotice'");
    target.mNoticeFamous = finder.castView(view, R.id.disconver_notice_famous, "field 'mNoticeFamous'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnNotice();
      }
    });
    view = finder.findRequiredView(source, R.id.disconver_data, "field 'mData' and method 'OnData'");
    target.mData = finder.castView(view, R.id.disconver_data, "field 'mData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnData();
      }
    });
    view = finder.findRequiredView(source, R.id.discover_qianxiang, "field 'mQianxiang' and method 'OnQianxiang'");
    target.mQianxiang = finder.castView(view, R.id.discover_qianxiang, "field 'mQianxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnQianxiang();
      }
    });
    view = finder.findRequiredView(source, R.id.discover_contact, "field 'mContact' and method 'OnContact'");
    target.mContact = finder.castView(view, R.id.discover_contact, "field 'mContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnContact();
      }
    });
    view = finder.findRequiredView(source, R.id.discover_wechat, "field 'mWechat' and method 'OnWechat'");
    target.mWechat = finder.castView(view, R.id.discover_wechat, "field 'mWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnWechat();
      }
    });
    // The version row, refresh layout and version-name text are bound as fields only, with no
    // click handler.
    view = finder.findRequiredView(source, R.id.discover_version, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.discover_version, "field 'mVersion'");
    view = finder.findRequiredView(source, R.id.discover_refreshlayout, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.discover_refreshlayout, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.disconver_item_four_describe, "field 'mVersionName'");
    target.mVersionName = finder.castView(view, R.id.disconver_item_four_describe, "field 'mVersionName'");
  }

  /**
   * The target's fields are cleared after the base binder unbinds its own, so any later access to
   * these views sees null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mScrollbarText = null;
    target.mMore = null;
    target.msliderLayout = null;
    target.mIndicator = null;
    target.mBannerLayout = null;
    target.mMoreAction = null;
    target.mSprogHandbook = null;
    target.mNoticeFamous = null;
    target.mData = null;
    target.mQianxiang = null;
    target.mContact = null;
    target.mWechat = null;
    target.mVersion = null;
    target.mRefresh = null;
    target.mVersionName = null;
  }
}
