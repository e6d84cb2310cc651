/*
 * Connects each view of the product detail layout to the matching field of a
 * NewProductDetailActivity, wires three of them to click handlers, and later clears those fields.
 * bind first lets the base binder attach its own views. Then, for each id, it looks the view up
 * with findRequiredView, casts it with castView to the field's declared type, and stores it on the
 * target. unbind reverses this after the base class unbinds, nulling every field that bind set.
 * bind has to run before the activity reads any of these fields, and unbind leaves them all null
 * again.
 */
package com.android.money.fragrant.ui.activity.product.newproduct;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.android.money.fragrant.ui.widget.WaveLoadingView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class NewProductDetailActivity$$ViewBinder<T extends NewProductDetailActivity> extends BaseActivity$$ViewBinder<T> {
    /**
     * findRequiredView fails with an error naming the field when the id is absent from the layout,
     * and castView fails when the view has another type. A layout missing any of these ids
     * therefore fails right here instead of leaving a null field to crash later. The quoted text
     * is what that error message reports.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // pending reset. A quick double tap therefore calls clickSubmit once, not twice, which
        // matters because each call can start another screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickSubmit();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnProjectDetail, "field 'mBtnProjectDetail' and method 'clickProjectDetail'");
        target.mBtnProjectDetail = (LinearLayout) finder.castView(view, R.id.btnProjectDetail, "field 'mBtnProjectDetail'");
        // Same pattern as the submit button: the layout field is stored first, then the whole row
        // forwards taps to clickProjectDetail through a debounced listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickProjectDetail();
            }
        });
        // The ensure-way row, repay plan row and agreement row are stored without any listener;
        // the activity only toggles their visibility.
        view = (View) finder.findRequiredView(source, R.id.btnensureway, "field 'mbtnensureway'");
        target.mbtnensureway = (LinearLayout) finder.castView(view, R.id.btnensureway, "field 'mbtnensureway'");
        view = (View) finder.findRequiredView(source, R.id.btnRepayPlan, "field 'mBtnRepayPlan'");
        target.mBtnRepayPlan = (LinearLayout) finder.castView(view, R.id.btnRepayPlan, "field 'mBtnRepayPlan'");
        view = (View) finder.findRequiredView(source, R.id.btnFinancialRecord, "field 'mBtnFinancialRecord' and method 'clickFinancialRecord'");
        target.mBtnFinancialRecord = (LinearLayout) finder.castView(view, R.id.btnFinancialRecord, "field 'mBtnFinancialRecord'");
        // Taps on the financial record row go to clickFinancialRecord, debounced like the other
        // two handlers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickFinancialRecord();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.relevantagreement, "field 'mRelevantagreement'");
        target.mRelevantagreement = (LinearLayout) finder.castView(view, R.id.relevantagreement, "field 'mRelevantagreement'");
        // The swipe container is bound here; the activity registers its refresh listener on it
        // only after binding, in afterSetContentView.
        view = (View) finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
        target.mSwipeContainer = (SwipyRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
        view = (View) finder.findRequiredView(source, R.id.Productprogress, "field 'mProductprogress'");
        target.mProductprogress = (WaveLoadingView) finder.castView(view, R.id.Productprogress, "field 'mProductprogress'");
        view = (View) finder.findRequiredView(source, R.id.new_title, "field 'mNewTitle'");
        target.mNewTitle = (TextView) finder.castView(view, R.id.new_title, "field 'mNewTitle'");
        view = (View) finder.findRequiredView(source, R.id.yearrate, "field 'mYearRate'");
        target.mYearRate = (TextView) finder.castView(view, R.id.yearrate, "field 'mYearRate'");
        view = (View) finder.findRequiredView(source, R.id.projectduration, "field 'mProjectDuration'");
        target.mProjectDuration = (TextView) finder.castView(view, R.id.projectduration, "field 'mProjectDuration'");
        view = (View) finder.findRequiredView(source, R.id.releasetime, "field 'mReleasetime'");
        target.mReleasetime = (TextView) finder.castView(view, R.id.releasetime, "field 'mReleasetime'");
        view = (View) finder.findRequiredView(source, R.id.projectscale, "field 'mProjectScale'");
        target.mProjectScale = (TextView) finder.castView(view, R.id.projectscale, "field 'mProjectScale'");
        view = (View) finder.findRequiredView(source, R.id.tvPeopleCount, "field 'tvPeopleCount'");
        target.tvPeopleCount = (TextView) finder.castView(view, R.id.tvPeopleCount, "field 'tvPeopleCount'");
        view = (View) finder.findRequiredView(source, R.id.currentinterest, "field 'mCurrentInterest'");
        target.mCurrentInterest = (TextView) finder.castView(view, R.id.currentinterest, "field 'mCurrentInterest'");
        view = (View) finder.findRequiredView(source, R.id.youzhizhaiquan, "field 'mYouzhizhaiquan'");
        target.mYouzhizhaiquan = (TextView) finder.castView(view, R.id.youzhizhaiquan, "field 'mYouzhizhaiquan'");
        view = (View) finder.findRequiredView(source, R.id.benxibaozhang, "field 'mBenxibaozhang'");
        target.mBenxibaozhang = (TextView) finder.castView(view, R.id.benxibaozhang, "field 'mBenxibaozhang'");
        view = (View) finder.findRequiredView(source, R.id.daoqihuanben, "field 'mDaoqihuanben'");
        target.mDaoqihuanben = (TextView) finder.castView(view, R.id.daoqihuanben, "field 'mDaoqihuanben'");
        view = (View) finder.findRequiredView(source, R.id.remainingtime, "field 'mRemainingtime'");
        target.mRemainingtime = (TextView) finder.castView(view, R.id.remainingtime, "field 'mRemainingtime'");
    }

    /**
     * Clears the target's references so the activity no longer holds these views. The base fields
     * are released by super.unbind first, and the order of the assignments below has no effect.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        // Every field assigned in bind is set to null here, including the three whose click
        // listeners remain attached to the views themselves.
        target.btnSubmit = null;
        target.mBtnProjectDetail = null;
        target.mbtnensureway = null;
        target.mBtnRepayPlan = null;
        target.mBtnFinancialRecord = null;
        target.mRelevantagreement = null;
        target.mSwipeContainer = null;
        target.mProductprogress = null;
        target.mNewTitle = null;
        target.mYearRate = null;
        target.mProjectDuration = null;
        target.mReleasetime = null;
        target.mProjectScale = null;
        target.tvPeopleCount = null;
        target.mCurrentInterest = null;
        target.mYouzhizhaiquan = null;
        target.mBenxibaozhang = null;
        target.mDaoqihuanben = null;
        target.mRemainingtime = null;
    }
}
