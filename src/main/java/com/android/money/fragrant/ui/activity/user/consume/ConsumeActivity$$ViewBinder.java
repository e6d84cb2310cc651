/*
 * Wires the tab strip and view pager of ConsumeActivity to their fields. bind looks up each view
 * by id after the base binder has run, and fails if a view is missing or has the wrong type.
 * unbind clears both fields so the activity no longer holds the views.
 */
package com.android.money.fragrant.ui.activity.user.consume;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.astuetz.PagerSlidingTabStrip;

public class ConsumeActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.consume.ConsumeActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so inherited fields are bound before these two.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tabConsume, "field 'tabConsume'");
        target.tabConsume = finder.<PagerSlidingTabStrip>castView(view, R.id.tabConsume, "field 'tabConsume'");
        view = finder.findRequiredView(source, R.id.vpConsume, "field 'vpConsume'");
        target.vpConsume = finder.<ViewPager>castView(view, R.id.vpConsume, "field 'vpConsume'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.tabConsume = null;
        target.vpConsume = null;
    }
}
