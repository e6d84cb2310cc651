/*
 * Copies views found by id in a source into the fields of an AssureAndLoanActivity, and clears
 * those fields again on unbind. bind lets the parent binder fill the base fields first, then looks
 * up nine TextViews and one RadioGroup. unbind follows the same parent-first order.
 */
package com.android.money.fragrant.xbl.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class AssureAndLoanActivity$$ViewBinder<T extends AssureAndLoanActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView fails with the quoted field name when the id is
   * missing from source, and castView fails when the found view is not of the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binds the fields that BaseActivity declares; without this call they would stay null for the
    // subclass.
    super.bind(finder, target, source);

    View view;
    // The id and the field name pair one to one here, so renaming either side in the layout or the
    // activity has to be matched in this call and in unbind.
    view = finder.findRequiredView(source, R.id.txt_security, "field 'txtSecurity'");
    target.txtSecurity = finder.castView(view, R.id.txt_security, "field 'txtSecurity'");
    view = finder.findRequiredView(source, R.id.txt_loan, "field 'txtLoan'");
    target.txtLoan = finder.castView(view, R.id.txt_loan, "field 'txtLoan'");
    view = finder.findRequiredView(source, R.id.txt_lending, "field 'txtLending'");
    target.txtLending = finder.castView(view, R.id.txt_lending, "field 'txtLending'");
    view = finder.findRequiredView(source, R.id.txt_danbao, "field 'txtDanbao'");
    target.txtDanbao = finder.castView(view, R.id.txt_danbao, "field 'txtDanbao'");
    view = finder.findRequiredView(source, R.id.txt_danbao_time, "field 'txtDanbaoTime'");
    target.txtDanbaoTime = finder.castView(view, R.id.txt_danbao_time, "field 'txtDanbaoTime'");
    view = finder.findRequiredView(source, R.id.txt_huankuan, "field 'txtHuankuan'");
    target.txtHuankuan = finder.castView(view, R.id.txt_huankuan, "field 'txtHuankuan'");
    view = finder.findRequiredView(source, R.id.txt_huankuan_time, "field 'txtHuankuanTime'");
    target.txtHuankuanTime = finder.castView(view, R.id.txt_huankuan_time, "field 'txtHuankuanTime'");
    view = finder.findRequiredView(source, R.id.txt_chaijie, "field 'txtChaijie'");
    target.txtChaijie = finder.castView(view, R.id.txt_chaijie, "field 'txtChaijie'");
    view = finder.findRequiredView(source, R.id.txt_chaijie_time, "field 'txtChaijieTime'");
    target.txtChaijieTime = finder.castView(view, R.id.txt_chaijie_time, "field 'txtChaijieTime'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
  }

  /**
   * Nulls every field bound above so the activity no longer holds the views; any use after this
   * needs a new bind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.txtSecurity = null;
    target.txtLoan = null;
    target.txtLending = null;
    target.txtDanbao = null;
    target.txtDanbaoTime = null;
    target.txtHuankuan = null;
    target.txtHuankuanTime = null;
    target.txtChaijie = null;
    target.txtChaijieTime = null;
    target.radioGroup = null;
  }
}
