/*
 * Binds the fragment's pull-to-refresh layout and list view from the inflated layout into its
 * fields, after the base class's bindings. On unbind it clears those same fields, so the fragment
 * holds no views after teardown.
 */
package com.android.money.fragrant.xbl.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.lorvarix.ptr_basequick_library.ptr.refresh.PtrFrameLayout;

public class LendingFragment$$ViewBinder<T extends LendingFragment> extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base bindings run first, so this class only adds its own two views.
        super.bind(finder, target, source);
        View view = (View)finder.findRequiredView(source, R.id.ptrframelayout, "field \'mPtrFrameLayout\'");
        target.mPtrFrameLayout = (PtrFrameLayout)finder.castView(view, R.id.ptrframelayout, "field \'mPtrFrameLayout\'");
        view = (View)finder.findRequiredView(source, R.id.recyclerview, "field \'mRecyclerView\'");
        target.mRecyclerView = (RecyclerView)finder.castView(view, R.id.recyclerview, "field \'mRecyclerView\'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind: the base fields are released first, then the two fields set above.
        super.unbind(target);
        target.mPtrFrameLayout = null;
        target.mRecyclerView = null;
    }
}
