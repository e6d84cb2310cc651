/*
 * Binds the view fields and the announcement click handler of newMainFragment after the parent
 * binder has run, and clears the same fields on unbind. bind looks each view up by id in the given
 * source, casts it to the field's type and stores it on the target. unbind nulls exactly the
 * fields that bind set, again after the parent has run.
 */
package com.android.money.fragrant.ui.fragment.newmain;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class newMainFragment$$ViewBinder<T extends newMainFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description if the id is absent, so every one of these
    // views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.sliderLayout, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.sliderLayout, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.bannerIndicator, "field 'bannerIndicator'");
    target.bannerIndicator = finder.castView(view, R.id.bannerIndicator, "field 'bannerIndicator'");
    view = finder.findRequiredView(source, R.id.bannerLayout, "field 'bannerLayout'");
    target.bannerLayout = finder.castView(view, R.id.bannerLayout, "field 'bannerLayout'");
    view = finder.findRequiredView(source, R.id.segmentControl, "field 'segmentControl'");
    target.segmentControl = finder.castView(view, R.id.segmentControl, "field 'segmentControl'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    // No cast is needed here because the target field is declared as a plain View.
    target.progressBar = view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = finder.castView(view, R.id.swipe_container, "field 'swipe_container'");
    view = finder.findRequiredView(source, R.id.vpProject, "field 'vpProject'");
    target.vpProject = finder.castView(view, R.id.vpProject, "field 'vpProject'");
    // The description names both the field and the click method, because this one view feeds both.
    view = finder.findRequiredView(source, R.id.tsAnnouncement, "field 'tsAnnouncement' and method 'clickAnnouncement'");
    target.tsAnnouncement = finder.castView(view, R.id.tsAnnouncement, "field 'tsAnnouncement'");
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap opens the announcement once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickAnnouncement();
        }
      });
    view = finder.findRequiredView(source, R.id.main_fragment_scrollView, "field 'mainScrollview'");
    target.mainScrollview = finder.castView(view, R.id.main_fragment_scrollView, "field 'mainScrollview'");
  }

  /**
   * Runs after the parent unbind, and dropping these references keeps the fragment from holding
   * views after its view hierarchy is gone.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.sliderLayout = null;
    target.bannerIndicator = null;
    target.bannerLayout = null;
    target.segmentControl = null;
    target.progressBar = null;
    target.swipe_container = null;
    target.vpProject = null;
    target.tsAnnouncement = null;
    target.mainScrollview = null;
  }
}
