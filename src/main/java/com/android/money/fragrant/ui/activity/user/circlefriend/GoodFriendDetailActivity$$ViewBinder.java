/*
 * Wires the friend-detail screen's widgets to GoodFriendDetailActivity. bind looks up each
 * required view by resource id in source, casts it to the field's type and stores it on target,
 * and unbind clears those same fields. The parent binder runs first in both directions, so the
 * base activity's own views are handled before these. The send-message button also gets a
 * debouncing click listener that forwards to target.onclickSendMessage, so that handler only fires
 * once bind has run.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.view.RoundImageView;

public class GoodFriendDetailActivity$$ViewBinder<T extends GoodFriendDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the id is absent from the layout, and castView fails when the
    // view has another type; the quoted text only names the field in that failure.
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.creditRank, "field 'mCreditRank'");
    target.mCreditRank = (TextView) finder.castView(view, R.id.creditRank, "field 'mCreditRank'");
    view = finder.findRequiredView(source, R.id.VipRank, "field 'mVipRank'");
    target.mVipRank = (TextView) finder.castView(view, R.id.VipRank, "field 'mVipRank'");
    view = finder.findRequiredView(source, R.id.company, "field 'mCompany'");
    target.mCompany = (TextView) finder.castView(view, R.id.company, "field 'mCompany'");
    view = finder.findRequiredView(source, R.id.chairman, "field 'mChairman'");
    target.mChairman = (TextView) finder.castView(view, R.id.chairman, "field 'mChairman'");
    view = finder.findRequiredView(source, R.id.card, "field 'mCard'");
    target.mCard = (TextView) finder.castView(view, R.id.card, "field 'mCard'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = (TextView) finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.company_profile, "field 'mCompanyprofile'");
    target.mCompanyprofile = (TextView) finder.castView(view, R.id.company_profile, "field 'mCompanyprofile'");
    view = finder.findRequiredView(source, R.id.sendMessage, "field 'mSendMessage' and method 'onclickSendMessage'");
    target.mSendMessage = (Button) finder.castView(view, R.id.sendMessage, "field 'mSendMessage'");
    // The listener goes on the looked-up view rather than the cast field, and the debouncing
    // listener drops rapid repeat clicks, so a quick double tap runs onclickSendMessage once
    // instead of twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclickSendMessage();
        }
      });
    view = finder.findRequiredView(source, R.id.yanzheng, "field 'mYanzheng'");
    target.mYanzheng = (TextView) finder.castView(view, R.id.yanzheng, "field 'mYanzheng'");
    view = finder.findRequiredView(source, R.id.headimage, "field 'mRoundImage'");
    target.mRoundImage = (RoundImageView) finder.castView(view, R.id.headimage, "field 'mRoundImage'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Nulling the fields lets the activity drop its view references; any code that reads these
    // fields after unbind sees null.
    target.mName = null;
    target.mCreditRank = null;
    target.mVipRank = null;
    target.mCompany = null;
    target.mChairman = null;
    target.mCard = null;
    target.mPhone = null;
    target.mCompanyprofile = null;
    target.mSendMessage = null;
    target.mYanzheng = null;
    target.mRoundImage = null;
  }
}
