/*
 * Connects the loan form screen's fields and click handlers to the views of its inflated layout.
 * bind lets the parent binder attach the base screen's views first. It then finds each required
 * view by id, casts it to the field's type and stores it on the target. Four views also get click
 * listeners that forward to the screen's handler methods. unbind drops the field references after
 * the parent's unbind, so bind must run before the fields are used.
 */
package com.android.money.fragrant.ui.activity.user.release;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ReleaseWriteBorrowMoneyActivity$$ViewBinder<T extends ReleaseWriteBorrowMoneyActivity> extends BaseActivity$$ViewBinder<T> {
    /**
     * Each lookup passes a quoted description, so a failure names the field or method that needed
     * the view.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the base screen's own views are bound before the ones
        // below.
        super.bind(finder, target, source);

        // One scratch variable is reused for every lookup; after each find it holds the raw view
        // until the cast result is stored on the target.
        View view;
        // If no view with this id exists in the layout, findRequiredView fails with an error that
        // quotes this description.
        view = (View) finder.findRequiredView(source, R.id.chaijie, "field 'mChaijie'");
        // castView checks the found view against the field's type; the same id and text are
        // passed, so a type mismatch reports the same field.
        target.mChaijie = (LinearLayout) finder.castView(view, R.id.chaijie, "field 'mChaijie'");
        view = (View) finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = (TextView) finder.castView(view, R.id.name, "field 'mName'");
        view = (View) finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
        target.mPhone = (TextView) finder.castView(view, R.id.phone, "field 'mPhone'");
        view = (View) finder.findRequiredView(source, R.id.idcard_number, "field 'mIdcard'");
        target.mIdcard = (TextView) finder.castView(view, R.id.idcard_number, "field 'mIdcard'");
        view = (View) finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
        target.mAmount = (TextView) finder.castView(view, R.id.amount, "field 'mAmount'");
        view = (View) finder.findRequiredView(source, R.id.crowdfunding, "field 'mCrowdfunding'");
        target.mCrowdfunding = (TextView) finder.castView(view, R.id.crowdfunding, "field 'mCrowdfunding'");
        view = (View) finder.findRequiredView(source, R.id.crowdfundingtime, "field 'mCrowdfundingtime'");
        target.mCrowdfundingtime = (TextView) finder.castView(view, R.id.crowdfundingtime, "field 'mCrowdfundingtime'");
        // The description names both the field and the method because this view is stored and also
        // gets a click listener.
        view = (View) finder.findRequiredView(source, R.id.discover_wechat, "field 'mDiscoverwechat' and method 'onclickDiscoverwechat'");
        target.mDiscoverwechat = (RelativeLayout) finder.castView(view, R.id.discover_wechat, "field 'mDiscoverwechat'");
        // The listener goes on the raw view, not on the cast field. DebouncingOnClickListener
        // ignores extra clicks that arrive right after one is delivered, so a quick double tap
        // opens one dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            // The clicked view p0 is ignored; the handler takes no arguments and reads what it
            // needs from the screen.
            target.onclickDiscoverwechat();
          }
        });
        view = (View) finder.findRequiredView(source, R.id.select_user, "field 'mSelectuser' and method 'onclickSelectUser'");
        target.mSelectuser = (RelativeLayout) finder.castView(view, R.id.select_user, "field 'mSelectuser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onclickSelectUser();
          }
        });
        // Plain text views are only stored; no listener is attached to them.
        view = (View) finder.findRequiredView(source, R.id.borrow_item_three_describe, "field 'mborrow_item_three_describe'");
        target.mborrow_item_three_describe = (TextView) finder.castView(view, R.id.borrow_item_three_describe, "field 'mborrow_item_three_describe'");
        view = (View) finder.findRequiredView(source, R.id.disconver_item_three_describe, "field 'mdisconver_item_three_describe'");
        target.mdisconver_item_three_describe = (TextView) finder.castView(view, R.id.disconver_item_three_describe, "field 'mdisconver_item_three_describe'");
        view = (View) finder.findRequiredView(source, R.id.jiekuanamount, "field 'mJiekuanamount'");
        target.mJiekuanamount = (TextView) finder.castView(view, R.id.jiekuanamount, "field 'mJiekuanamount'");
        view = (View) finder.findRequiredView(source, R.id.jiekuantime, "field 'mJiekuantime'");
        target.mJiekuantime = (TextView) finder.castView(view, R.id.jiekuantime, "field 'mJiekuantime'");
        view = (View) finder.findRequiredView(source, R.id.poundage, "field 'mPoundage'");
        // poundage is bound as a RelativeLayout to match its field, so a different view type at
        // this id would fail the cast.
        target.mPoundage = (RelativeLayout) finder.castView(view, R.id.poundage, "field 'mPoundage'");
        view = (View) finder.findRequiredView(source, R.id.repayment_way_edit, "field 'mRepayment_way_edit'");
        target.mRepayment_way_edit = (TextView) finder.castView(view, R.id.repayment_way_edit, "field 'mRepayment_way_edit'");
        view = (View) finder.findRequiredView(source, R.id.scale, "field 'mScale'");
        target.mScale = (TextView) finder.castView(view, R.id.scale, "field 'mScale'");
        view = (View) finder.findRequiredView(source, R.id.borrow_interest, "field 'mBorrowInterest'");
        target.mBorrowInterest = (TextView) finder.castView(view, R.id.borrow_interest, "field 'mBorrowInterest'");
        // select_apr and btnSubmit are looked up only to attach listeners and are stored in no
        // field, which is why unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.select_apr, "method 'onclickselectApr'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onclickselectApr();
          }
        });
        view = (View) finder.findRequiredView(source, R.id.btnSubmit, "method 'onclickSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onclickSubmit();
          }
        });
    }

    /**
     * Only the field references set in bind are cleared here; the listeners attached in bind stay
     * on their views.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
        target.mChaijie = null;
        target.mName = null;
        target.mPhone = null;
        target.mIdcard = null;
        target.mAmount = null;
        target.mCrowdfunding = null;
        target.mCrowdfundingtime = null;
        target.mDiscoverwechat = null;
        target.mSelectuser = null;
        target.mborrow_item_three_describe = null;
        target.mdisconver_item_three_describe = null;
        target.mJiekuanamount = null;
        target.mJiekuantime = null;
        target.mPoundage = null;
        target.mRepayment_way_edit = null;
        target.mScale = null;
        target.mBorrowInterest = null;
    }
}
