/*
 * Binds the PtrFrameLayout and the RecyclerView of DanbaoFragment into its annotated fields, after
 * the base binder has bound its own views. Unbind sets both fields back to null.
 */
package com.android.money.fragrant.ui.fragment.user.circlefriend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.lorvarix.ptr_basequick_library.ptr.refresh.PtrFrameLayout;

public class DanbaoFragment$$ViewBinder<T extends com.android.money.fragrant.ui.fragment.user.circlefriend.DanbaoFragment> extends BaseFragment$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The quoted description appears in Butter Knife's error when the required view is missing or
    // cannot be cast.
    view = finder.findRequiredView(source, R.id.ptrframelayout, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = (PtrFrameLayout) finder.castView(view, R.id.ptrframelayout, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the references after the base unbind means the fragment keeps no views from a
    // destroyed layout.
    target.mPtrFrameLayout = null;
    target.mRecyclerView = null;
  }
}
