/*
 * Lets the user choose one of three deadline buttons, kept as a single choice through their
 * selected state, and moves to MarryDebtActivity on submit.
 */
package com.android.money.fragrant.ui.activity.product;

import android.content.Intent;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

/**
 * 兑换/白拿
 */
public class FragrantBeanMoneyActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fragrant_bean_money;
    }

    @Override
    protected void afterSetContentView() {
    }

    /**
     * The selected state of these buttons, not a separate field, records the current choice.
     */
    @Bind(R.id.btnDeadlineOne)
    Button btnDeadlineOne;
    @OnClick(R.id.btnDeadlineOne)
    void clickDeadlineOne()
    {
        // Each handler selects its own button and clears the other two, so after any click exactly
        // one is selected.
        btnDeadlineOne.setSelected(true);
        btnDeadlineTwo.setSelected(false);
        btnDeadlineThree.setSelected(false);
    }
    @Bind(R.id.btnDeadlineTwo)
    Button btnDeadlineTwo;
    @OnClick(R.id.btnDeadlineTwo)
    void clickDeadlineTwo()
    {
        btnDeadlineOne.setSelected(false);
        btnDeadlineTwo.setSelected(true);
        btnDeadlineThree.setSelected(false);
    }
    @Bind(R.id.btnDeadlineThree)
    Button btnDeadlineThree;
    @OnClick(R.id.btnDeadlineThree)
    void clickDeadlineThree()
    {
        btnDeadlineOne.setSelected(false);
        btnDeadlineTwo.setSelected(false);
        btnDeadlineThree.setSelected(true);
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit(){
        // Opens MarryDebtActivity with no extras.
        startActivity(new Intent(mContext,MarryDebtActivity.class));
    }
}
