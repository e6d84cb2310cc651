/*
 * Success screen that reads an amount and display strings from the launching intent and shows the
 * amount in the money label. On submit it stores a preference flag and goes back.
 */
package com.android.money.fragrant.ui.activity.product;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

/**
 * 投资成功
 */
public class InvestSuccessActivity extends BaseActivity {

    @Bind(R.id.tvMoney) TextView mTvMoney;
    @Bind(R.id.content)
    TextView mCon;
    @Bind(R.id.subcontent)
    TextView mSubCon;

    /**
     * Amount text from the "money" extra; it stays null when the extra is absent.
     */
    String money;
    private String mType,mContent,mSubContent;
    /**
     * Values the caller may pass as the "type" extra; initViews compares against them.
     */
    public static final String type_interbanklending = "type_interbanklending";
    public static final String type_financial = "type_financial";
    @Override
    protected void beforeSetContentView() {
        if(requestIntent.hasExtra("money")) {
            money = requestIntent.getStringExtra("money");
        }
        // getStringExtra returns null for a missing key, so these three fields may be null.
        mType = requestIntent.getStringExtra("type");
        mContent = requestIntent.getStringExtra("content");
        mSubContent = requestIntent.getStringExtra("subcontent");


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_invest_success;
    }

    @Override
    protected void afterSetContentView() {
        initViews();
    }

    private void initViews() {
        showBackButton();
        setTitleText("兑换成功");
        if(type_interbanklending.equals(mType)){
            mTvMoney.setText(money);
        }else if(type_financial.equals(mType)){
            mTvMoney.setText(money);
        }else{
            mTvMoney.setText(money);
        }
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit(){
        // The "isGotoUser" flag is written before leaving, so it is already saved when this screen
        // closes.
        PreferencesHelper.putBoolean(mContext,"isGotoUser",true);
        onBackPressed();
    }
}
