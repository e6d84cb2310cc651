/*
 * Confirmation screen filled entirely from the Intent that launched it. TITLE_TEXT and
 * CONTENT_TEXT give the title and body, and each optional MESSAGE extra fills one line and makes
 * the message row visible. Its button reports RESULT_OK and closes, which the launcher reads to
 * close itself as well.
 */
package com.android.money.fragrant.ui.activity.user.settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class ModifyInfoSuccessActivity extends BaseActivity{

    /**
     * Extra keys that callers must use when building the launching Intent.
     */
    public static final String  CONTENT_TEXT = "CONTENT_TEXT";
    public static final String  TITLE_TEXT = "TITLE_TEXT";
    public static final String  MESSAGE_1 = "MESSAGE_1";
    public static final String  MESSAGE_2 = "MESSAGE_2";

    @Bind(R.id.tvContent) TextView     tvContent;
    @Bind(R.id.btnBackAccount) Button  btnBackAccount;

    @Bind(R.id.tvMessageOne)   TextView     tvMessageOne;
    @Bind(R.id.tvMessageTwo)   TextView     tvMessageTwo;
    @Bind(R.id.llMessage)   LinearLayout     llMessage;


    /**
     * This screen has no presenter, so nothing needs preparing before the layout.
     */
    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_info_success;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText(requestIntent.getStringExtra(TITLE_TEXT));
        // getStringExtra gives null for a missing key, and TextView shows null as empty text.
        tvContent.setText(requestIntent.getStringExtra(CONTENT_TEXT));
        // If neither MESSAGE extra is present, llMessage keeps the visibility set in the layout.
        if(requestIntent.hasExtra(MESSAGE_1)){
            llMessage.setVisibility(View.VISIBLE);
            tvMessageOne.setText(requestIntent.getStringExtra(MESSAGE_1));
        }
        if(requestIntent.hasExtra(MESSAGE_2)) {
            llMessage.setVisibility(View.VISIBLE);
            tvMessageTwo.setText(requestIntent.getStringExtra(MESSAGE_2));
        }
    }

    @OnClick(R.id.btnBackAccount) void clickBackAccount(){
        // RESULT_OK must be set before closing, so that the caller's onActivityResult sees it.
        setResult(RESULT_OK);
        this.onBackPressed();
    }
}
