/*
 * Binds the seven optional title-bar views of a BaseFragment layout by id, and wires the left and
 * right title buttons to the fragment's click methods; unbind clears the same fields. Each lookup
 * is optional, so a layout without a title bar leaves the fields null instead of failing. Clicks
 * go through ButterKnife's debouncing listener, which drops a click that follows another too
 * quickly.
 */
package com.android.money.fragrant.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.ivTitleLeft, null);
        target.ivTitleLeft = finder.castView(view, R.id.ivTitleLeft, "field 'ivTitleLeft'");
        view = finder.findOptionalView(source, R.id.tvTitleLeft, null);
        target.tvTitleLeft = finder.castView(view, R.id.tvTitleLeft, "field 'tvTitleLeft'");
        view = finder.findOptionalView(source, R.id.btnTitleLeft, null);
        target.btnTitleLeft = finder.castView(view, R.id.btnTitleLeft, "field 'btnTitleLeft'");
        // The listener is attached only when the button exists in the layout; view still holds the
        // button just looked up.
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // In BaseFragment this defaults to the host activity's back press.
                    target.clickTitleLeft();
                }
            });
        }
        view = finder.findOptionalView(source, R.id.tvTitle, null);
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findOptionalView(source, R.id.ivTitleRight, null);
        target.ivTitleRight = finder.castView(view, R.id.ivTitleRight, "field 'ivTitleRight'");
        view = finder.findOptionalView(source, R.id.tvTitleRight, null);
        target.tvTitleRight = finder.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'");
        view = finder.findOptionalView(source, R.id.btnTitleRight, null);
        target.btnTitleRight = finder.castView(view, R.id.btnTitleRight, "field 'btnTitleRight'");
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Reaches setTitleRightButtonEvent, which does nothing unless a subclass
                    // overrides it.
                    target.clickTitleRight();
                }
            });
        }
    }

    @Override
    public void unbind(T target) {
        // Runs from BaseFragment.onDestroyView through ButterKnife.unbind, so the fragment holds
        // no title views once its view is gone.
        target.ivTitleLeft = null;
        target.tvTitleLeft = null;
        target.btnTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.btnTitleRight = null;
    }
}
