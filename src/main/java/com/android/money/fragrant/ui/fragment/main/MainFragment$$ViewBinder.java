/*
 * Binds the home fragment's views and click handlers for MainFragment. bind() first lets the base
 * binder handle its own fields, then looks up each view by id in source, casts it into the
 * matching target field, and attaches debounced click listeners that call target methods. unbind()
 * clears the same view fields after the base class has cleared its own. bind must run before any
 * target code reads these fields, and after unbind they are null again.
 */
package com.android.money.fragrant.ui.fragment.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

/**
 * Restricted to MainFragment subtypes so that each field assignment and method call below compiles
 * against the fragment's package-private members.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so fields declared in BaseFragment are set before this class
        // binds its own.
        super.bind(finder, target, source);

        View view;
        // Each lookup is required: the last argument names the field or method that needs the
        // view, and the Finder uses it in its error when the id is missing from the layout. The
        // view is then cast to the declared type of the target field.
        view = finder.findRequiredView(source, R.id.sliderLayout, "field 'sliderLayout'");
        target.sliderLayout = finder.castView(view, R.id.sliderLayout, "field 'sliderLayout'");
        view = finder.findRequiredView(source, R.id.bannerIndicator, "field 'bannerIndicator'");
        target.bannerIndicator = finder.castView(view, R.id.bannerIndicator, "field 'bannerIndicator'");
        view = finder.findRequiredView(source, R.id.bannerLayout, "field 'bannerLayout'");
        target.bannerLayout = finder.castView(view, R.id.bannerLayout, "field 'bannerLayout'");
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
        target.swipe_container = finder.castView(view, R.id.swipe_container, "field 'swipe_container'");
        view = finder.findRequiredView(source, R.id.vpProject, "field 'vpProject'");
        target.vpProject = finder.castView(view, R.id.vpProject, "field 'vpProject'");
        // This view is both stored in a field and wired to a click handler, so one lookup serves
        // both.
        view = finder.findRequiredView(source, R.id.tsAnnouncement, "field 'tsAnnouncement' and method 'clickAnnouncement'");
        target.tsAnnouncement = finder.castView(view, R.id.tsAnnouncement, "field 'tsAnnouncement'");
        // The debouncing listener drops repeat taps that arrive before the previous click has been
        // handled, so clickAnnouncement cannot fire twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.clickAnnouncement();
            }
        });
        view = finder.findRequiredView(source, R.id.main_fragment_scrollView, "field 'mainScrollview'");
        target.mainScrollview = finder.castView(view, R.id.main_fragment_scrollView, "field 'mainScrollview'");
        view = finder.findRequiredView(source, R.id.tabDiscover, "field 'mTabDiscover'");
        target.mTabDiscover = finder.castView(view, R.id.tabDiscover, "field 'mTabDiscover'");
        view = finder.findRequiredView(source, R.id.delete_switcher, "field 'mDelete_switcher' and method 'OnclickDelete'");
        target.mDelete_switcher = finder.castView(view, R.id.delete_switcher, "field 'mDelete_switcher'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.OnclickDelete();
            }
        });
        view = finder.findRequiredView(source, R.id.notice_switcher, "field 'mNotice_switcher'");
        target.mNotice_switcher = finder.castView(view, R.id.notice_switcher, "field 'mNotice_switcher'");
        // The last three ids are only looked up for their click listeners and are not kept in any
        // field, which is why unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.platformdata, "method 'PlatFormData'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.PlatFormData();
            }
        });
        view = finder.findRequiredView(source, R.id.safeensure, "method 'safeensure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.safeensure();
            }
        });
        view = finder.findRequiredView(source, R.id.invitationfriends, "method 'invitationfriends'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.invitationfriends();
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners attached in bind stay on their
     * views.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.sliderLayout = null;
        target.bannerIndicator = null;
        target.bannerLayout = null;
        target.swipe_container = null;
        target.vpProject = null;
        target.tsAnnouncement = null;
        target.mainScrollview = null;
        target.mTabDiscover = null;
        target.mDelete_switcher = null;
        target.mNotice_switcher = null;
    }
}
