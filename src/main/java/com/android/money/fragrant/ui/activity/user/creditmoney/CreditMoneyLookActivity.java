/*
 * Shows the credit rank and score passed in the intent. Once the window has focus it sizes a
 * square image to two thirds of the screen width, and taps on the integralLook view open a web
 * page.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;
import com.android.money.fragrant.util.ScreenUtils;

/**
 * Description:显示页面
 */
public class CreditMoneyLookActivity extends BaseActivity {
    @Bind(R.id.creditRank) TextView creditRank;
    @Bind(R.id.creditscore) TextView creditscore;
    @Bind(R.id.credit_hu) ImageView mCreditHu;

    private String mCreditRank;
    private String mCreditscore;
    @Override
    protected void beforeSetContentView() {
        mCreditRank = requestIntent.getStringExtra("creditRank");
        mCreditscore = requestIntent.getStringExtra("creditscore");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_credit_money_look;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("信用与额度");
        showBackButton();
        // A missing extra is concatenated as the text "null".
        creditRank.setText("信用级别："+mCreditRank);
        creditscore.setText(""+mCreditscore);
    }



    /**
     * Runs on every focus change, gained or lost, so the size is worked out again each time. A
     * screen 1080 pixels wide gives a 720 by 720 image, with the float product truncated to int.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int width = ScreenUtils.getScreenWidth(mContext);
        ViewGroup.LayoutParams layoutParams = mCreditHu.getLayoutParams();
        layoutParams.width=(int)(2.0f*width/3);
        layoutParams.height=(int)(2.0f*width/3);
        mCreditHu.setLayoutParams(layoutParams);
    }
    @OnClick(R.id.integralLook)
    public void onclickIntegralLook(){
        // The third argument is passed to WebViewActivity as given.
        WebViewActivity.startUrl(mContext,"http://activity.example/web/address/activity-integral","TwoLoad");
    }
}
