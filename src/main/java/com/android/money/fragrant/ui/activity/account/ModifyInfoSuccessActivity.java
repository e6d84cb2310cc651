/*
 * Generic confirmation screen whose title, body text and up to two extra messages all come from
 * intent extras keyed by the public constants. The back button returns RESULT_OK to the caller and
 * closes the screen.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class ModifyInfoSuccessActivity extends BaseActivity {
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.btnBackAccount)
    Button btnBackAccount;
    @Bind(R.id.tvMessageOne)
    TextView tvMessageOne;
    @Bind(R.id.tvMessageTwo)
    TextView tvMessageTwo;
    @Bind(R.id.llMessage)
    LinearLayout llMessage;

    /**
     * Extra keys that callers use to fill the screen; MESSAGE_1 and MESSAGE_2 are optional.
     */
    public static final String CONTENT_TEXT = "CONTENT_TEXT";
    public static final String TITLE_TEXT = "TITLE_TEXT";
    public static final String MESSAGE_1 = "MESSAGE_1";
    public static final String MESSAGE_2 = "MESSAGE_2";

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
        // A missing TITLE_TEXT or CONTENT_TEXT extra yields null, which is passed straight to the
        // views.
        setTitleText(requestIntent.getStringExtra(TITLE_TEXT));
        tvContent.setText(requestIntent.getStringExtra(CONTENT_TEXT));
        // Either message extra alone makes llMessage visible; when a message is absent, its label
        // keeps whatever the layout set.
        if (requestIntent.hasExtra(MESSAGE_1)) {
            llMessage.setVisibility(View.VISIBLE);
            tvMessageOne.setText(requestIntent.getStringExtra(MESSAGE_1));
        }

        if (requestIntent.hasExtra(MESSAGE_2)) {
            llMessage.setVisibility(View.VISIBLE);
            tvMessageTwo.setText(requestIntent.getStringExtra(MESSAGE_2));
        }
    }

    @OnClick(R.id.btnBackAccount)
    void clickBackAccount() {
        setResult(RESULT_OK);
        onBackPressed();
    }
}
