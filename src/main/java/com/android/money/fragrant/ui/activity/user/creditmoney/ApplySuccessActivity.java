/*
 * Shows a result screen after an application is submitted, with the title, main text, secondary
 * text and button label taken from intent extras. The extras are read in beforeSetContentView and
 * applied in afterSetContentView, once the bound views exist. The "applytype" extra picks what the
 * button does: open MainCreditMoneyActivity, return RESULT_OK and go back, or store a preference
 * flag and go back.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class ApplySuccessActivity extends BaseActivity{
    /**
     * These are the extra keys a caller uses to fill the screen; the "applytype" key read below
     * has no constant.
     */
    public static final String CONTENT="content";
    public static final String SUBCONTENT="subcontent";
    public static final String BTNCONTENT="btncontent";
    public static final String TITLE="title";

    @Bind(R.id.btnSubmit) Button btnSubmit;
    @Bind(R.id.content) TextView content;
    @Bind(R.id.subcontent) TextView subcontent;

    private String mApplytype;
    private String mContent;
    private String mSubcontent;
    private String mBtncontent;

    private String mTitle;


    @Override
    protected void beforeSetContentView() {
        mApplytype = requestIntent.getStringExtra("applytype");
        mContent = requestIntent.getStringExtra(CONTENT);
        mSubcontent = requestIntent.getStringExtra(SUBCONTENT);
        mBtncontent = requestIntent.getStringExtra(BTNCONTENT);
        mTitle = requestIntent.getStringExtra(TITLE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_submit_apply_success;
    }

    @Override
    protected void afterSetContentView() {
        // A missing or empty title falls back to a fixed default. The other texts keep the
        // layout's own wording unless their extra is non-empty.
        if (!TextUtils.isEmpty(mTitle)){
            setTitleText(mTitle);
        }else {
            setTitleText("提交");
        }
        showBackButton();
        if (!TextUtils.isEmpty(mContent)){
            content.setText(mContent);
        }
        if (!TextUtils.isEmpty(mSubcontent)){
            subcontent.setText(mSubcontent);
        }
        if (!TextUtils.isEmpty(mBtncontent)){
            btnSubmit.setText(mBtncontent);
        }

    }

    @OnClick(R.id.btnSubmit)
    public void onclickbtnSubmit(){
        Intent intent = new Intent();
        // ApplytemporaryAmountActivity sends "applytype_range", which lands here and opens
        // MainCreditMoneyActivity without finishing this screen.
        if (mApplytype.equals("applytype_range")) {
            intent.setClass(mContext, MainCreditMoneyActivity.class);
            startActivity(intent);
        }else if (mApplytype.equals("返回账户")){
            // The result is set before going back, so the activity that started this one for a
            // result receives RESULT_OK.
            setResult(RESULT_OK);
            onBackPressed();
        }else if (mApplytype.equals("applytype_range")){
            finish();
            setResult(RESULT_OK);
        }else if (mApplytype.equals("applytype_danbao")){
            setResult(RESULT_OK);
            onBackPressed();
        }else if(mApplytype.equals("applytype_grantCreditApply")){
            // Sets "isGotoUser" to true in preferences and goes back without setting any result.
            PreferencesHelper.putBoolean(mContext, "isGotoUser", true);
            onBackPressed();
        }

    }
}
