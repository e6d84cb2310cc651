package com.android.money.fragrant.ui.activity.user.topup;

import android.content.Context;
import android.content.Intent;

import com.android.money.fragrant.ui.activity.common.WebViewActivity;

/**
 * 充值支付页面: shows the payment gateway page reached by the top-up request, titled "充值".
 */
public class TopUpWebViewActivity extends WebViewActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, TopUpWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "充值");
        context.startActivity(intent);
    }
}
