/*
 * Binds and releases the fragment's grid on top of the base fragment binder: bind runs the base
 * binding first, then requires the R.id.gridview view and casts it into gridView, and unbind
 * clears that field after the base unbind.
 */
package com.android.money.fragrant.xbl.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class RelativeDocumentsFragment$$ViewBinder<T extends RelativeDocumentsFragment> extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view = (View) finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
        target.gridView = (GridView) finder.castView(view, R.id.gridview, "field 'gridView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.gridView = null;
    }
}
