/*
 * Binds the two views AgreeMentActivity needs after the base binder has bound the shared title
 * bar; both are looked up as required views, so a layout lacking either id fails at bind time, and
 * unbind clears them after the base fields.
 */
package com.android.money.fragrant.ui.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class AgreeMentActivity$$ViewBinder<T extends AgreeMentActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
    target.mProgressBar = null;
  }
}
