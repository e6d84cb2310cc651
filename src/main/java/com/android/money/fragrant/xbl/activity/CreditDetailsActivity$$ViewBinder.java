/*
 * Copies views from the inflated layout into the activity's fields and later clears them. bind
 * lets the parent binder handle its own views first, then looks up each id with findRequiredView
 * and casts the view to the field's declared type with castView. unbind calls the parent first,
 * then sets every field it bound back to null so the activity stops holding those views. bind must
 * run once the layout is in place and before any of these fields is read.
 */
package com.android.money.fragrant.xbl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class CreditDetailsActivity$$ViewBinder<T extends CreditDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Every lookup here is required, so ButterKnife throws as soon as one id is missing from the
   * layout or a view has the wrong type. A layout lacking any of these ids stops binding at that
   * point, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The quoted text only names the field in the error message when a lookup or cast fails; it
    // does not affect which view is found.
    view = finder.findRequiredView(source, R.id.name, "field 'userName'");
    target.userName = finder.castView(view, R.id.name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.creditRank, "field 'txtGrade'");
    target.txtGrade = finder.castView(view, R.id.creditRank, "field 'txtGrade'");
    view = finder.findRequiredView(source, R.id.VipRank, "field 'txtLevel'");
    target.txtLevel = finder.castView(view, R.id.VipRank, "field 'txtLevel'");
    view = finder.findRequiredView(source, R.id.company, "field 'txtCompany'");
    target.txtCompany = finder.castView(view, R.id.company, "field 'txtCompany'");
    view = finder.findRequiredView(source, R.id.chairman, "field 'txtpPosition'");
    target.txtpPosition = finder.castView(view, R.id.chairman, "field 'txtpPosition'");
    view = finder.findRequiredView(source, R.id.idcard, "field 'txtIdCard'");
    target.txtIdCard = finder.castView(view, R.id.idcard, "field 'txtIdCard'");
    view = finder.findRequiredView(source, R.id.phone, "field 'txtPhone'");
    target.txtPhone = finder.castView(view, R.id.phone, "field 'txtPhone'");
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.headimage, "field 'roundImageView'");
    target.roundImageView = finder.castView(view, R.id.headimage, "field 'roundImageView'");
    // Several ids differ from their field names, for example txtSpare reads R.id.editName and
    // txtCrowdAmount reads R.id.releasetime. Changing a layout id therefore means changing both
    // this pair of lines and the matching @Bind annotation in the activity.
    view = finder.findRequiredView(source, R.id.editName, "field 'txtSpare'");
    target.txtSpare = finder.castView(view, R.id.editName, "field 'txtSpare'");
    view = finder.findRequiredView(source, R.id.max_money, "field 'txtMaxMoney'");
    target.txtMaxMoney = finder.castView(view, R.id.max_money, "field 'txtMaxMoney'");
    view = finder.findRequiredView(source, R.id.releasetime, "field 'txtCrowdAmount'");
    target.txtCrowdAmount = finder.castView(view, R.id.releasetime, "field 'txtCrowdAmount'");
    view = finder.findRequiredView(source, R.id.overplustime, "field 'txtResidualAmountGuarantee'");
    target.txtResidualAmountGuarantee = finder.castView(view, R.id.overplustime, "field 'txtResidualAmountGuarantee'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.swipyrefresh, "field 'mSwipyrefresh'");
    target.mSwipyrefresh = finder.castView(view, R.id.swipyrefresh, "field 'mSwipyrefresh'");
    view = finder.findRequiredView(source, R.id.edu, "field 'mEdu'");
    target.mEdu = finder.castView(view, R.id.edu, "field 'mEdu'");
    view = finder.findRequiredView(source, R.id.touziedu, "field 'mTouziedu'");
    target.mTouziedu = finder.castView(view, R.id.touziedu, "field 'mTouziedu'");
    view = finder.findRequiredView(source, R.id.btn_guarantee, "field 'mBtnGuarantee'");
    target.mBtnGuarantee = finder.castView(view, R.id.btn_guarantee, "field 'mBtnGuarantee'");
  }

  /**
   * Nulls the same eighteen fields that bind assigns. A field added to bind but left out here
   * would keep its view after unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.userName = null;
    target.txtGrade = null;
    target.txtLevel = null;
    target.txtCompany = null;
    target.txtpPosition = null;
    target.txtIdCard = null;
    target.txtPhone = null;
    target.mAmount = null;
    target.roundImageView = null;
    target.txtSpare = null;
    target.txtMaxMoney = null;
    target.txtCrowdAmount = null;
    target.txtResidualAmountGuarantee = null;
    target.radioGroup = null;
    target.mSwipyrefresh = null;
    target.mEdu = null;
    target.mTouziedu = null;
    target.mBtnGuarantee = null;
  }
}
