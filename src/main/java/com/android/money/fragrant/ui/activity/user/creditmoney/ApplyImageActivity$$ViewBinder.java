/*
 * Binds ApplyImageActivity's layout views to its fields and click handlers, and clears those
 * fields again on unbind. bind first lets the base binder bind its own views. It then looks up
 * each id in source through the Finder and casts the view to the field's declared type. For the
 * nine upload rows and the submit button it also installs a debouncing listener that calls the
 * matching onclick method on target. unbind also runs the base first, then nulls every field bound
 * here, so the activity keeps no references to its views after unbind.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class ApplyImageActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.creditmoney.ApplyImageActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without any of these ids fails here with an exception.
   * The text passed with it names the field and method, and that is the text the error shows.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so views bound by BaseActivity exist before this activity's
    // fields are filled.
    super.bind(finder, target, source);

    View view;
    // Each row's view is fetched once and used twice: castView stores it in the field, and the
    // same reference then gets the click listener.
    view = finder.findRequiredView(source, R.id.idcard_positive, "field 'mIdcardpositive' and method 'onclickIdcardPositive'");
    target.mIdcardpositive = finder.castView(view, R.id.idcard_positive, "field 'mIdcardpositive'");
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables clicks. A fast double tap therefore opens one chooser dialog, not two.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // The clicked view p0 is not passed on, because each activity handler takes no arguments
        // and knows its slot by itself.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickIdcardPositive();
        }
      });
    // The caption and image views of a row are bound without listeners. setTransFerFails writes
    // the failure text into the caption, and the upload callbacks show or hide the image.
    view = finder.findRequiredView(source, R.id.idcard_positive_text, "field 'mText1'");
    target.mText1 = finder.castView(view, R.id.idcard_positive_text, "field 'mText1'");
    view = finder.findRequiredView(source, R.id.image1, "field 'mImage1'");
    target.mImage1 = finder.castView(view, R.id.image1, "field 'mImage1'");
    // Second row: its handler selects the cardNegative image type.
    view = finder.findRequiredView(source, R.id.idcard_navegation, "field 'midcard_navegation' and method 'onclickidcard_navegation'");
    target.midcard_navegation = finder.castView(view, R.id.idcard_navegation, "field 'midcard_navegation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickidcard_navegation();
        }
      });
    view = finder.findRequiredView(source, R.id.idcard_navegation_text, "field 'mText2'");
    target.mText2 = finder.castView(view, R.id.idcard_navegation_text, "field 'mText2'");
    view = finder.findRequiredView(source, R.id.image2, "field 'mImage2'");
    target.mImage2 = finder.castView(view, R.id.image2, "field 'mImage2'");
    // Third row: its handler selects the cardUser image type.
    view = finder.findRequiredView(source, R.id.peopleCard, "field 'mpeopleCard' and method 'onclickpeopleCard'");
    target.mpeopleCard = finder.castView(view, R.id.peopleCard, "field 'mpeopleCard'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickpeopleCard();
        }
      });
    view = finder.findRequiredView(source, R.id.peopleCard_text, "field 'mText3'");
    target.mText3 = finder.castView(view, R.id.peopleCard_text, "field 'mText3'");
    view = finder.findRequiredView(source, R.id.image3, "field 'mimage3'");
    target.mimage3 = finder.castView(view, R.id.image3, "field 'mimage3'");
    // Fourth row: its handler selects peopleCredit, a type that the submit check in the activity
    // does not track.
    view = finder.findRequiredView(source, R.id.centralbank, "field 'mcentralbank' and method 'onclickcentralbank'");
    target.mcentralbank = finder.castView(view, R.id.centralbank, "field 'mcentralbank'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickcentralbank();
        }
      });
    view = finder.findRequiredView(source, R.id.centralbank_text, "field 'mText4'");
    target.mText4 = finder.castView(view, R.id.centralbank_text, "field 'mText4'");
    view = finder.findRequiredView(source, R.id.image4, "field 'mimage4'");
    target.mimage4 = finder.castView(view, R.id.image4, "field 'mimage4'");
    // Fifth row: its handler selects businessLicense, which the submit check requires.
    view = finder.findRequiredView(source, R.id.businesslicence, "field 'mbusinesslicence' and method 'onclickbusinesslicence'");
    target.mbusinesslicence = finder.castView(view, R.id.businesslicence, "field 'mbusinesslicence'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickbusinesslicence();
        }
      });
    view = finder.findRequiredView(source, R.id.businesslicence_text, "field 'mText5'");
    target.mText5 = finder.castView(view, R.id.businesslicence_text, "field 'mText5'");
    view = finder.findRequiredView(source, R.id.image5, "field 'mimage5'");
    target.mimage5 = finder.castView(view, R.id.image5, "field 'mimage5'");
    // Sixth row: its handler selects taxLicense, which the submit check requires.
    view = finder.findRequiredView(source, R.id.taxregister, "field 'mtaxregister' and method 'onclicktaxregister'");
    target.mtaxregister = finder.castView(view, R.id.taxregister, "field 'mtaxregister'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclicktaxregister();
        }
      });
    view = finder.findRequiredView(source, R.id.taxregister_text, "field 'mText6'");
    target.mText6 = finder.castView(view, R.id.taxregister_text, "field 'mText6'");
    view = finder.findRequiredView(source, R.id.image6, "field 'mimage6'");
    target.mimage6 = finder.castView(view, R.id.image6, "field 'mimage6'");
    // Seventh row: its handler selects accountLicense, which the submit check requires.
    view = finder.findRequiredView(source, R.id.open_a_account, "field 'mopen_a_account' and method 'onclickopen_a_account'");
    target.mopen_a_account = finder.castView(view, R.id.open_a_account, "field 'mopen_a_account'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickopen_a_account();
        }
      });
    view = finder.findRequiredView(source, R.id.open_a_account_text, "field 'mText7'");
    target.mText7 = finder.castView(view, R.id.open_a_account_text, "field 'mText7'");
    view = finder.findRequiredView(source, R.id.image7, "field 'mimage7'");
    target.mimage7 = finder.castView(view, R.id.image7, "field 'mimage7'");
    // Eighth row: its handler selects organizationLicense, which the submit check does not track.
    view = finder.findRequiredView(source, R.id.zuzhijigou, "field 'mzuzhijigou' and method 'onclickzuzhijigou'");
    target.mzuzhijigou = finder.castView(view, R.id.zuzhijigou, "field 'mzuzhijigou'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickzuzhijigou();
        }
      });
    view = finder.findRequiredView(source, R.id.zuzhijigou_text, "field 'mText8'");
    target.mText8 = finder.castView(view, R.id.zuzhijigou_text, "field 'mText8'");
    view = finder.findRequiredView(source, R.id.image8, "field 'mimage8'");
    target.mimage8 = finder.castView(view, R.id.image8, "field 'mimage8'");
    // Ninth row: its handler selects institutionalCredit, which the submit check does not track.
    view = finder.findRequiredView(source, R.id.jigou, "field 'mjigou' and method 'onclickjigou'");
    target.mjigou = finder.castView(view, R.id.jigou, "field 'mjigou'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickjigou();
        }
      });
    view = finder.findRequiredView(source, R.id.jigou_text, "field 'mText9'");
    target.mText9 = finder.castView(view, R.id.jigou_text, "field 'mText9'");
    view = finder.findRequiredView(source, R.id.image9, "field 'mimage9'");
    target.mimage9 = finder.castView(view, R.id.image9, "field 'mimage9'");
    // The submit button is bound as a Button, so the layout must declare a Button or a subclass
    // under this id, or castView fails.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onclickbtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickbtnSubmit();
        }
      });
    // This hint view gets no listener. The submit handler only toggles its visibility when
    // required uploads are missing.
    view = finder.findRequiredView(source, R.id.bichuan, "field 'mBuChuan'");
    target.mBuChuan = finder.castView(view, R.id.bichuan, "field 'mBuChuan'");
  }

  /**
   * Call unbind only after bind on the same target. It clears just the fields set above and leaves
   * the base binder's fields to super.unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // After these assignments, any callback that reaches the activity's view fields, such as a
    // late upload result, would meet null.
    target.mIdcardpositive = null;
    target.mText1 = null;
    target.mImage1 = null;
    target.midcard_navegation = null;
    target.mText2 = null;
    target.mImage2 = null;
    target.mpeopleCard = null;
    target.mText3 = null;
    target.mimage3 = null;
    target.mcentralbank = null;
    target.mText4 = null;
    target.mimage4 = null;
    target.mbusinesslicence = null;
    target.mText5 = null;
    target.mimage5 = null;
    target.mtaxregister = null;
    target.mText6 = null;
    target.mimage6 = null;
    target.mopen_a_account = null;
    target.mText7 = null;
    target.mimage7 = null;
    target.mzuzhijigou = null;
    target.mText8 = null;
    target.mimage8 = null;
    target.mjigou = null;
    target.mText9 = null;
    target.mimage9 = null;
    target.mBtnSubmit = null;
    target.mBuChuan = null;
  }
}
