/*
 * Connects InvestProjectTwoFragment to its layout. It looks up six image views, stores them in the
 * fields image1 to image6 and gives each a click listener that calls the onclickPhotoView method
 * with the same number. bind lets the base binder handle its own views first and then binds each
 * id in turn. unbind clears the same six fields after the base class clears its own, so the
 * fragment keeps no view references once unbound.
 */
package com.android.money.fragrant.ui.fragment.product.interbanklendingproduct;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class InvestProjectTwoFragment$$ViewBinder<T extends InvestProjectTwoFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of the six ids fails here; the quoted
   * text names the field and method for that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.image1, "field 'image1' and method 'onclickPhotoView1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    // The debouncing listener lets ButterKnife ignore rapid repeated taps before it passes the
    // click on to the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickPhotoView1();
      }
    });
    view = finder.findRequiredView(source, R.id.image2, "field 'image2' and method 'onclickPhotoView2'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickPhotoView2();
      }
    });
    view = finder.findRequiredView(source, R.id.image3, "field 'image3' and method 'onclickPhotoView3'");
    target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickPhotoView3();
      }
    });
    view = finder.findRequiredView(source, R.id.image4, "field 'image4' and method 'onclickPhotoView4'");
    target.image4 = finder.castView(view, R.id.image4, "field 'image4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickPhotoView4();
      }
    });
    view = finder.findRequiredView(source, R.id.image5, "field 'image5' and method 'onclickPhotoView5'");
    target.image5 = finder.castView(view, R.id.image5, "field 'image5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickPhotoView5();
      }
    });
    view = finder.findRequiredView(source, R.id.image6, "field 'image6' and method 'onclickPhotoView6'");
    target.image6 = finder.castView(view, R.id.image6, "field 'image6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickPhotoView6();
      }
    });
  }

  /**
   * Nulling the fields drops the fragment's references to views of a layout that is being torn
   * down.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.image6 = null;
  }
}
