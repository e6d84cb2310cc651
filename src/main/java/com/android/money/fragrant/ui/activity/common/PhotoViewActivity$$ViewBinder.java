/*
 * Binds the view with id photoview to mPhotoView, failing at bind time if the layout lacks it or
 * it is another type. unbind runs the base binder and then clears the reference.
 */
package com.android.money.fragrant.ui.activity.common;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewActivity$$ViewBinder<T extends PhotoViewActivity> extends BaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.photoview, "field 'mPhotoView'");
    target.mPhotoView = (PhotoView) finder.castView(view, R.id.photoview, "field 'mPhotoView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mPhotoView = null;
  }
}
