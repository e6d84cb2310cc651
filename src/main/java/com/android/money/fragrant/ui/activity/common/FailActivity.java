/*
 * Shows a failure screen whose title, message, button label and optional detail come from the
 * starting intent's extras. The extras are read before the content view is set and are applied to
 * the bound views in initViews. The detail button is shown only when a detail string was passed,
 * and tapping it opens an error dialog with that text.
 */
package com.android.money.fragrant.ui.activity.common;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.util.DialogFactory;

public class FailActivity extends BaseActivity{

	/**
	 * Keys a caller puts on the intent; an absent extra reads as null.
	 */
	public static final String PAGE_TITLE = "PAGE_TITLE";
	public static final String FAIL_MESSAGE = "FAIL_MESSAGE";
	public static final String BUTTON_TEXT = "BUTTON_TEXT";
	public static final String FAIL_DETAIL = "FAIL_DETAIL";

	@Bind(R.id.tvError)TextView tvError;
	@Bind(R.id.btnSubmit) Button btnSubmit;
	@Bind(R.id.btnFailReason) View btnFailReason;

	private String pageTitle,failMsg,buttonText,failDetail;

	@Override
	protected void beforeSetContentView() {
		pageTitle = requestIntent.getStringExtra(PAGE_TITLE);
		failMsg = requestIntent.getStringExtra(FAIL_MESSAGE);
		buttonText = requestIntent.getStringExtra(BUTTON_TEXT);
		failDetail = requestIntent.getStringExtra(FAIL_DETAIL);
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_fail;
	}

	@Override
	protected void afterSetContentView() {
		initViews();
	}

	private void initViews() {
		showBackButton();
		// A missing or empty title falls back to a fixed default label.
		if(TextUtils.isEmpty(pageTitle)){
			setTitleText("操作失败");
		}else{
			setTitleText(pageTitle);
		}
		tvError.setText(failMsg);
		btnSubmit.setText(buttonText);
		// GONE rather than INVISIBLE, so the hidden button takes no layout space.
		btnFailReason.setVisibility(TextUtils.isEmpty(failDetail) ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.btnFailReason)
	void clickFailReason() {
		// Mirrors the visibility rule in initViews, so the dialog only opens with non-empty detail
		// text.
		if(!TextUtils.isEmpty(failDetail)){
			Dialog errorDialog = DialogFactory.createSimpleOkErrorDialog(mContext, "错误详情", failDetail);
			errorDialog.show();
		}
	}

	@OnClick(R.id.btnContact)
	void clickContact() {

	}

	@OnClick(R.id.btnSubmit)
	void clickSubmit() {
		// The action depends on the label passed in BUTTON_TEXT; only these two exact labels go
		// back, and any other label leaves the tap without effect.
		if("返回我的账户".equals(buttonText)){
			onBackPressed();
		}
		if("返回投标页面".equals(buttonText)) {

			onBackPressed();
		}
	}



}
